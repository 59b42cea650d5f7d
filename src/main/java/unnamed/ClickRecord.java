/*
 * Plain data holder for one ad click, mapped to and from JSON by Gson, with an expiry check
 * against the device clock.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 点击记录数据模型
 * 存储用户点击广告的相关信息
 */
public class ClickRecord {
    
    private String clickId;
    
    @SerializedName("clickTime")
    private long clickTime;
    
    @SerializedName("adAppPackageName")
    private String adAppPackageName;
    
    public String getClickId() {
        return clickId;
    }
    
    public void setClickId(String clickId) {
        this.clickId = clickId;
    }
    
    public String getAdAppPackageName() {
        return adAppPackageName;
    }
    
    public void setAdAppPackageName(String adAppPackageName) {
        this.adAppPackageName = adAppPackageName;
    }
    
    public long getClickTime() {
        return clickTime;
    }
    
    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }
    
    /**
     * 检查记录是否过期
     * @return 如果已达到或超过3天返回true
     */
    public boolean isExpired() {
        long currentTime = System.currentTimeMillis();
        // Three days is 259,200,000 ms, which fits in an int before being widened to long.
        long threeDaysMillis = 3 * 24 * 60 * 60 * 1000;
        // A clickTime in the future gives a negative age, so the record is not expired; an age of
        // exactly three days counts as expired.
        return (currentTime - clickTime) >= threeDaysMillis;
    }
    
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + adAppPackageName + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + clickTime
                + "}";
    }
}
