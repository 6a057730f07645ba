/*
 * Describes one request: its URL, HTTP method and body content type. The constructor assigns all
 * three fields, so the GET and UrlEncoded initializers are always overwritten, even by null
 * arguments.
 */
package com.welraria.httpclient;

/**
 * @description: 新的请求路径信息
 */
public class ZBRequest {
    /**
     * 请求路径,可以是相对路径也可是绝对路径,相对路径时则使用默认hostUrl
     */
    String url = null;
    /**
     * 请求方法
     */
    ZBMethod method = ZBMethod.GET;
    ZBContentType contentType = ZBContentType.UrlEncoded;

    public ZBRequest(String url, ZBMethod method, ZBContentType contentType) {
        this.url = url;
        this.contentType = contentType;
        this.method = method;
    }
    public ZBMethod getMethod() {
        return method;
    }
    public String getUrl() {
        return url;
    }
    public ZBContentType getContentType() {
        return contentType;
    }
}
