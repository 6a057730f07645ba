package com.zb.byjy.strategy;

/**
 * 策略点击
 * */
public interface ClickHandlerStrategy<T> {

    /**
     * 处理点击事件
     *
     * @param data 需要处理的数据
     */
    void handleClick(T data);
}
