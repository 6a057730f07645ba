package com.welraria.httpclient;

/**
 * @description: 请求体编码
 */
public enum ZBContentType {
    /**
     * application/x-www-form-urlencoded
     */
    UrlEncoded,
    /**
     * application/json
     */
    Json,
    /**
     * multipart/form-data, for requests that carry files
     */
    FormData
}
