package com.welraria.httpclient;

/**
 * @description: 请求方法
 */
public enum ZBMethod {
    GET,
    POST
}
