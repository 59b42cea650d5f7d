package unnamed;

/**
 * 设备与用户的标识：服务端分配的唯一标识（queryId）、OAID 与登录凭证，由 {@link AppBootstrap} 持有。
 */
public class AdConfig3 {
    private volatile String queryId;
    private volatile String oaid;
    private volatile String token;

    public String getQueryId() {
        return queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
