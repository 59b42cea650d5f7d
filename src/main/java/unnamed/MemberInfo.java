package unnamed;

/**
 * 会员信息：会员到期时间与会员凭证（见 {@link InnerBuyImpl#queryUserInfo}）
 */
public class MemberInfo {
    private long expireTime;
    private String token;

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
