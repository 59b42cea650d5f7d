package com.yao.guang.base.net;

import com.android.volley.VolleyError;

/**
 * The SDK server answered, but with a failure code: the code and the server's message travel
 * down the Volley error path to the caller's ErrorListener.
 */
public class YGServerError extends VolleyError {
    private int errorCode;
    private String message;

    public YGServerError() {
        super();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }
}
