package com.syvetor.basis.net;

/**
 * A server failure of the host's JSON requests: besides code and message it keeps the status
 * the server gave and the raw answer.
 */
public class CommonServerError extends StarbabaServerError {
    private int status;
    private String response;

    public CommonServerError() {
        super();
    }

    public CommonServerError(String detail) {
        super(detail);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
