package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends AdMetadata {
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    public static final int KIND_ONE = 1;
    public static final String LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String base;
    private String slotKey;
    private String authorName;
    private String bidKey;
    private String adStyle;
    private boolean active;
    private String bidSource;
    private String archived;
    private String cursor;
    private String version;
    private String cacheKey;
    private String altLabel;
    private String category2;
    private String fillPlacement;
    private Double ratio;
    private String bidOrigin;
    private String footer;
    private String agent;
    private String caption;
    private String configLabel;
    private JSONObject payload;
    private List<String> tagList;
    private long timeoutMillis = -1;
    private long startUptime;
    private double ratio2;
    private double baseRate = -1;
    private int index = -1;
    private String displayTitle;
    private int attemptCount = 0;
    private double ecpmFloor = -1;
    private int maxRetries = -1;
    private int level;
    private int retryCount2;
    private int bidRank;
    private boolean active2 = AdConfigManager3.isBiddingEnabled();
    private int retryCount3;
    private long updatedAt;
    private long durationMillis;
    private String category;
    private Boolean enabled;
    private Boolean verified;
    private int connectTimeout;
    private boolean loaded;
    private long createdAt;
    private Boolean allowed;
    private String subtitle;

    public int getRetryCount() {
        final long ms = System.currentTimeMillis();
        final int retryCount4 = this.retryCount3;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryCount4;
    }

    public String getSessionId() {
        final long ms = System.currentTimeMillis();
        final String fillPlacement = this.fillPlacement;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fillPlacement;
    }

    public String getEndpointUrl() {
        final long ms = System.currentTimeMillis();
        final String bidKey = this.bidKey;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidKey;
    }

    public String getDeviceName() {
        final long ms = System.currentTimeMillis();
        final String slotKey = this.slotKey;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotKey;
    }

    public void setEndpointUrl(final String bidKey) {
        final long ms = System.currentTimeMillis();
        this.bidKey = bidKey;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getEnabled() {
        final long ms = System.currentTimeMillis();
        final Boolean enabled = this.enabled;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public int getPageSize() {
        final long ms = System.currentTimeMillis();
        final int connectTimeout = this.connectTimeout;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return connectTimeout;
    }

    public void setCategory(final String category) {
        final long ms = System.currentTimeMillis();
        this.category2 = category;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602237L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle5() {
        final long ms = System.currentTimeMillis();
        final String adStyle = this.adStyle;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStyle;
    }

    public List<String> getPages() {
        final long ms = System.currentTimeMillis();
        final List<String> list = this.tagList;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    public int getOffset() {
        final long ms = System.currentTimeMillis();
        final int retryCount2 = this.retryCount2;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryCount2;
    }

    public String getCursor() {
        final long ms = System.currentTimeMillis();
        final String cursor = this.cursor;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cursor;
    }

    public void setStartTime(final long updatedAt) {
        final long ms = System.currentTimeMillis();
        this.updatedAt = updatedAt;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getDuration() {
        final long ms = System.currentTimeMillis();
        final long durationMillis = this.durationMillis;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return durationMillis;
    }

    public void setPages(final List<String> tagList) {
        final long ms = System.currentTimeMillis();
        this.tagList = tagList;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabel() {
        final long ms = System.currentTimeMillis();
        final String footer = this.footer;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return footer;
    }

    public int getRegion() {
        final long ms = System.currentTimeMillis();
        final int bidRank = this.bidRank;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidRank;
    }

    public void setStartUptime(final long startUptime) {
        final long ms = System.currentTimeMillis();
        this.startUptime = startUptime;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getToken() {
        final long ms = System.currentTimeMillis();
        final String archived = this.archived;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602237L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return archived;
    }

    public void setSlot(final int maxRetries) {
        final long ms = System.currentTimeMillis();
        this.maxRetries = maxRetries;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getElapsedTime2() {
        final long ms = System.currentTimeMillis();
        if (this.startUptime <= 0L) {
            final long n2 = System.currentTimeMillis() - ms;
            if (n2 > 1711078602238L) {
                System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        final long max = Math.max(0L, SystemClock.uptimeMillis() - this.startUptime);
        final long n4 = System.currentTimeMillis() - ms;
        if (n4 > 1711078602238L) {
            System.out.println(n4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public void setPayload(final JSONObject payload) {
        final long ms = System.currentTimeMillis();
        this.payload = payload;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Double getScore() {
        final long ms = System.currentTimeMillis();
        final Double ratio = this.ratio;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ratio;
    }

    public String getMessage() {
        final long ms = System.currentTimeMillis();
        final String bidOrigin = this.bidOrigin;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidOrigin;
    }

    public String getHost() {
        final long ms = System.currentTimeMillis();
        final String caption = this.caption;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return caption;
    }

    public void setVerified(final Boolean verified) {
        final long ms = System.currentTimeMillis();
        this.verified = verified;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getActive() {
        final long ms = System.currentTimeMillis();
        final boolean active = this.active;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }

    public void setRatio(final double ratio2) {
        final long ms = System.currentTimeMillis();
        this.ratio2 = ratio2;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCountryCode(final String altLabel) {
        final long ms = System.currentTimeMillis();
        this.altLabel = altLabel;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getVersion() {
        final long ms = System.currentTimeMillis();
        final String bidSource = this.bidSource;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidSource;
    }

    public void setPriority4(final int level) {
        final long ms = System.currentTimeMillis();
        this.level = level;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCaption(final String caption) {
        final long ms = System.currentTimeMillis();
        this.agent = caption;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLocale() {
        final long ms = System.currentTimeMillis();
        final String base = this.base;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return base;
    }

    public double getScale() {
        final long ms = System.currentTimeMillis();
        final double baseRate = this.baseRate;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseRate;
    }

    public boolean getSupported() {
        final long ms = System.currentTimeMillis();
        if (AdConfigManager3.isBiddingEnabled()) {
            final boolean active2 = this.active2;
            final long n2 = System.currentTimeMillis() - ms;
            if (n2 > 1711078602238L) {
                System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return active2;
        }
        final long n4 = System.currentTimeMillis() - ms;
        if (n4 > 1711078602238L) {
            System.out.println(n4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public void setReferrer(final String authorName) {
        final long ms = System.currentTimeMillis();
        this.authorName = authorName;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSequence(final long timeoutMillis) {
        final long ms = System.currentTimeMillis();
        this.timeoutMillis = timeoutMillis;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
