/*
 * Extends ZBResult with a typed payload that stays null until setResult is called.
 */
package com.welraria.httpclient;

/**
 * @description: 执行结果,可以传递json对象
 */
public class ZBResultObject<T> extends ZBResult {
    T result = null;


    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
