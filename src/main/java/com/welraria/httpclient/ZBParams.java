package com.welraria.httpclient;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 请求参数: url params go in the query string, body params and file params in the
 * request body. Insertion order is kept.
 */
public class ZBParams {
    /**
     * 地址参数
     */
    Map<String, String> urlParams = new LinkedHashMap<>();
    /**
     * 请求体参数; values are sent as their text, Lists as JSON text (or as JSON in a JSON body).
     */
    Map<String, Object> bodyParams = new LinkedHashMap<>();
    /**
     * 文件参数; one field name may carry several files, so this is a list, not a map.
     */
    List<Map.Entry<String, ZBFileParam>> fileParams = new ArrayList<>();

    public void addUrlParam(String key, String value) {
        urlParams.put(key, value);
    }

    public void addBodyParam(String key, Object value) {
        bodyParams.put(key, value);
    }

    public void addBodyFileParam(String key, ZBFileParam file) {
        fileParams.add(new AbstractMap.SimpleEntry<>(key, file));
    }

    public Map<String, String> getUrlParams() {
        return urlParams;
    }

    public Map<String, Object> getBodyParams() {
        return bodyParams;
    }

    public List<Map.Entry<String, ZBFileParam>> getFileParams() {
        return fileParams;
    }
}
