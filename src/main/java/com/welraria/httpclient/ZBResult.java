package com.welraria.httpclient;

/**
 * @description: 执行结果: success flag and the message to show when it failed
 */
public class ZBResult {
    /**
     * False until the request succeeded.
     */
    boolean success = false;
    /**
     * 提示信息
     */
    String message = null;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
