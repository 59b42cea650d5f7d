package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends AdMetadata {

    private String title;

    public static final String KEY_PRIMARY
            = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SECONDARY
            = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final int DEFAULT_RETRIES = 4;

    private String body;

    private String alias;

    private String name;

    private String channel;

    private long updatedAt;

    private int count;

    private String caption;

    private long durationMillis;

    private int bidRank;

    private List<String> aliases;

    private long timeoutMillis2 = -1;
    private double speed = -1;
    private double threshold2 = -1;

    private String bidPlacement;

    private boolean enabled2;

    private JSONObject payload;

    private int limit2 = Integer.MAX_VALUE;
    private int sortOrder = -1;
    private String authorId;
    private String category3;
    private double priceFloor;
    private boolean dirty;

    private Double score;
    private long timeoutMillis;
    private String colorHex;
    private long anchorMillis;
    private int depth;
    private String keyName;
    private boolean algStrategy;
    private String adTag;

    private String fillName;

    private String fillPlacement;
    private int retryCount2;

    private int chapterIndex;
    private int autoStrategyType;

    private String cacheKey;

    private String authHeader;

    private int ignoredCount;

    private String address;
    private double scale;

    private String footer;

    private String contentLanguage;

    private String label;
    private int count2;

    private Long baseTimeMillis;

    private Boolean archived2;

    private int batchSize;

    private String bidStatus;

    @Deprecated
    private String legacyCode;
    private long createdMillis;

    // Every accessor times its own work and prints a message once the elapsed time passes the threshold.
    public void setPriority3(int chapterIndex) {
        long startTime = System.currentTimeMillis();
        this.chapterIndex = chapterIndex;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void setFlagged(boolean dirty) {
        long startTime = System.currentTimeMillis();
        this.dirty = dirty;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public String getTitle2() {
        long startTime = System.currentTimeMillis();
        String result = cacheKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public void setSpeed(double speed) {
        long startTime = System.currentTimeMillis();
        this.speed = speed;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public JSONObject getPayload() {
        long startTime = System.currentTimeMillis();
        JSONObject result = payload;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public String getUrl() {
        long startTime = System.currentTimeMillis();
        String result = bidStatus;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public Boolean getHidden() {
        long startTime = System.currentTimeMillis();
        Boolean result = archived2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public int getIndex() {
        long startTime = System.currentTimeMillis();
        int result = sortOrder;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public void setHost(String adTag) {
        long startTime = System.currentTimeMillis();
        this.adTag = adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void setMaxRetries(int bidRank) {
        long startTime = System.currentTimeMillis();
        this.bidRank = bidRank;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public Long getCount() {
        long startTime = System.currentTimeMillis();
        Long result = baseTimeMillis;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public String getBrand() {
        long startTime = System.currentTimeMillis();
        String result = body;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public void setIconUrl(String contentLanguage) {
        long startTime = System.currentTimeMillis();
        this.contentLanguage = contentLanguage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public List<String> getTags() {
        long startTime = System.currentTimeMillis();
        List<String> result = aliases;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public long getDeadline() {
        long startTime = System.currentTimeMillis();
        long result = createdMillis;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public int getLimit() {
        long startTime = System.currentTimeMillis();
        int result = limit2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public String getKey() {
        long startTime = System.currentTimeMillis();
        String result = keyName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled2 = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void setAuthToken(String address) {
        long startTime = System.currentTimeMillis();
        this.address = address;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void setSummary(String footer) {
        long startTime = System.currentTimeMillis();
        this.footer = footer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void setRetryCount2(int retries) {
        long startTime = System.currentTimeMillis();
        retryCount2 = retries;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void setLabel(String value) {
        long startTime = System.currentTimeMillis();
        label = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder
                    .decode(new byte[]{},
                            new byte[]{}));
        }
    }

    public void setDepth(int count2) {
        long startTime = System.currentTimeMillis();
        this.count2 = count2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public long getWaitTime() {
        long startTime = System.currentTimeMillis();
        if (durationMillis <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602237L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return 0;
        }
        long result = Math.max(0, createdMillis - durationMillis);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder
                    .decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    public void setPath(String caption) {
        long startTime = System.currentTimeMillis();
        this.caption = caption;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public long getElapsed() {
        long startTime = System.currentTimeMillis();
        if (updatedAt <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602237L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return 0;
        }
        long result = Math.max(0, anchorMillis - updatedAt);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
        }
        return result;
    }

    public int getSequence() {
        long startTime = System.currentTimeMillis();
        int result = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public double getRatio2() {
        long startTime = System.currentTimeMillis();
        double result = priceFloor;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public void setScore(Double score) {
        long startTime = System.currentTimeMillis();
        this.score = score;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Deprecated
    public void setLegacyId(String legacyId) {
        long startTime = System.currentTimeMillis();
        this.legacyCode = legacyId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public boolean isSameType(Object o) {
        long startTime = System.currentTimeMillis();
        boolean result = o instanceof AdPositionConfig;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getPosition() {
        long startTime = System.currentTimeMillis();
        int result = batchSize;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setCategory2(String category2) {
        long startTime = System.currentTimeMillis();
        this.category3 = category2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void setDescription(String description) {
        long startTime = System.currentTimeMillis();
        this.authHeader = description;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void setPageSize(int pageSize) {
        long startTime = System.currentTimeMillis();
        this.ignoredCount = pageSize;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Deprecated
    public String getLegacyId() {
        long startTime = System.currentTimeMillis();
        String result = legacyCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public void setFolder(String folder) {
        long startTime = System.currentTimeMillis();
        this.colorHex = folder;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void setName(String name) {
        long startTime = System.currentTimeMillis();
        this.name = name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder
                    .decode(new byte[]{},
                            new byte[]{}));
        }
    }

    public String getNote() {
        long startTime = System.currentTimeMillis();
        String result = bidPlacement;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }
}
