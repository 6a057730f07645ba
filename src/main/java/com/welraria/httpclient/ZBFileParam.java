package com.welraria.httpclient;

/**
 * @description: 上传文件参数, one file part of a multipart body
 */
public class ZBFileParam {
    /**
     * File name sent in the part's filename.
     */
    String fileName;
    /**
     * File content; null is sent as an empty part.
     */
    byte[] data;

    public ZBFileParam(String fileName, byte[] data) {
        this.fileName = fileName;
        this.data = data;
    }

    public String getFileName() {
        return fileName;
    }

    public byte[] getData() {
        return data;
    }
}
