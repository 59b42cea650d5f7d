package unnamed;

/**
 * 微信授权得到的用户资料（WeChatAuthHelper 从友盟的授权结果里取出，AccountApiClient 上报给服务端）。
 */
public class UserInfo2 {
    public String openId;
    public String unionId;
    public String nickname;
    public String sex;
    public String province;
    public String city;
    public String country;
    public String headImgUrl;
    public String language;
    public String privilege;
    public String accessToken;
}
