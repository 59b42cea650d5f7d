package unnamed;

import android.os.SystemClock;

import java.util.List;

public class AdPositionConfig extends AdConfigBase {
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int STAGE_TWO = 2;
    private int adWidth;
    private boolean enabled;
    private String appId;
    private long createTime;
    private int adHeight;
    private String appName;
    private String placementId;
    private int adPosition;
    private String channel;
    private String appVersion;
    private String packageName;
    private List<String> keywords;
    private long expireTime;
    private String category;
    private String userAgent;
    private String language;
    private String charset;
    private boolean cacheEnabled;
    private int adCount;
    private String serverUrl;
    private String title;
    private String description;
    private double bidRatio;
    private String iconUrl;
    private String imageUrl;
    private int retryCount;
    private double floorPrice;
    private String clickUrl;
    private boolean trackEnabled;
    private String deepLink;
    private String reportUrl;
    private int timeoutSeconds;
    private long lastUpdateTime;
    private String token;
    private String userName;
    private String nickName;
    private String referer;
    private boolean gzipEnabled;
    private long anchorMillis;
    private int depth;
    private String headerJson;
    private String androidId;
    private int level;
    private String traceId;
    private String oaid;
    private String network;
    private Boolean enabled3;
    private int bufferSize;
    private String extra;
    private int threadCount;
    private long startUptime;
    private String cursor;
    private double baseRate = -1.0;
    private boolean active2 = AdConfigManager3.isBiddingEnabled();

    public void setCategory(String category) {
        long currentTimeMillis = System.currentTimeMillis();
        this.category = category;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDeepLink() {
        long currentTimeMillis = System.currentTimeMillis();
        String deepLink = this.deepLink;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deepLink;
    }

    public int getTimeoutSeconds() {
        long currentTimeMillis = System.currentTimeMillis();
        int timeoutSeconds = this.timeoutSeconds;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timeoutSeconds;
    }

    public int getAdHeight() {
        long currentTimeMillis = System.currentTimeMillis();
        int adHeight = this.adHeight;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adHeight;
    }

    public String getToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String token = this.token;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    public String getReportUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String reportUrl = this.reportUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reportUrl;
    }

    public String getReferer() {
        long currentTimeMillis = System.currentTimeMillis();
        String referer = this.referer;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return referer;
    }

    public void setBidRatio(double bidRatio) {
        long currentTimeMillis = System.currentTimeMillis();
        this.bidRatio = bidRatio;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPlacementId() {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = this.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public String getNetwork() {
        long currentTimeMillis = System.currentTimeMillis();
        String network = this.network;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return network;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.lastUpdateTime = lastUpdateTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String appId = this.appId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Milliseconds of uptime since startUptime, or 0 when it is not set.
     */
    public long getElapsedSinceStart() {
        long currentTimeMillis = System.currentTimeMillis();
        if (startUptime <= 0L) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602238L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long max = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public void setUserName(String userName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.userName = userName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdPosition(int adPosition) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adPosition = adPosition;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdWidth(int adWidth) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adWidth = adWidth;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setBufferSize(int bufferSize) {
        long currentTimeMillis = System.currentTimeMillis();
        this.bufferSize = bufferSize;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setVerbose(Boolean verbose) {
        long currentTimeMillis = System.currentTimeMillis();
        this.enabled3 = verbose;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getNickName() {
        long currentTimeMillis = System.currentTimeMillis();
        String nickName = this.nickName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nickName;
    }

    public void setOaid(String oaid) {
        long currentTimeMillis = System.currentTimeMillis();
        this.oaid = oaid;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getHeaderJson() {
        long currentTimeMillis = System.currentTimeMillis();
        String headerJson = this.headerJson;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headerJson;
    }

    public void setAppName(String appName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.appName = appName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCharset(String charset) {
        long currentTimeMillis = System.currentTimeMillis();
        this.charset = charset;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLevel(int level) {
        long currentTimeMillis = System.currentTimeMillis();
        this.level = level;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getDepth() {
        long currentTimeMillis = System.currentTimeMillis();
        int depth = this.depth;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return depth;
    }

    public long getCreateTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long createTime = this.createTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createTime;
    }

    public void setAndroidId(String androidId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.androidId = androidId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getChannel() {
        long currentTimeMillis = System.currentTimeMillis();
        String channel = this.channel;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    public void setUserAgent(String userAgent) {
        long currentTimeMillis = System.currentTimeMillis();
        this.userAgent = userAgent;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setExtra(String extra) {
        long currentTimeMillis = System.currentTimeMillis();
        this.extra = extra;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setThreadCount(int threadCount) {
        long currentTimeMillis = System.currentTimeMillis();
        this.threadCount = threadCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isGzipEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean gzipEnabled = this.gzipEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gzipEnabled;
    }

    public void setTraceId(String traceId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.traceId = traceId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCursor(String cursor) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cursor = cursor;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getAnchorMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        long anchorMillis = this.anchorMillis;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return anchorMillis;
    }

    public void setClickUrl(String clickUrl) {
        long currentTimeMillis = System.currentTimeMillis();
        this.clickUrl = clickUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isDebugMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean active2 = this.active2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active2;
    }

    public long getStartUptime() {
        long currentTimeMillis = System.currentTimeMillis();
        long startUptime = this.startUptime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startUptime;
    }

    public void setAppVersion(String appVersion) {
        long currentTimeMillis = System.currentTimeMillis();
        this.appVersion = appVersion;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setBaseRate(double baseRate) {
        long currentTimeMillis = System.currentTimeMillis();
        this.baseRate = baseRate;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
