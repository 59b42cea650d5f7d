package com.yao.guang.base.net;

/**
 * Base of the models a JSON answer is parsed into: whether the request succeeded and the
 * server's code when it did not.
 */
public class BaseModel {
    private int code;
    private boolean success;

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
