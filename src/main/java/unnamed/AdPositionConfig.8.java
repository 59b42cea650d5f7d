package unnamed;

import android.os.SystemClock;

public class AdPositionConfig extends AdMetadata {
    public static final int STATUS_INITIAL = 0;
    public static final int STATUS_LOADED = 2;
    public static final int MODE_DEFAULT = 0;
    public static final int STATUS_INVALID = -1;
    public static final int STATUS_CLOSED = 4;
    public static final int STATUS_SHOWN = 3;
    public static final int TYPE_DEFAULT = 0;

    private boolean enabled;
    private String title;
    private String content;
    private String label2;
    private String bidPlacement;
    private String bidOrigin;
    private String bidSourceName;
    private String coverImage;
    private String version;
    private String hash;
    private String crowdName;
    private int attemptCount = 0;
    private boolean active;
    private Boolean visible;
    private boolean enableFlag;
    private String badgeText;
    @Deprecated
    private String legacyCode;
    private String qrImage;


    private String configLabel;
    private String address;
    private int index2;
    private String authorId;
    private String authToken;
    private String accountNumber;
    private String folderPath;
    private String cursor;
    private boolean dirty;

    private Long baseTimeMillis;
    private long startUptime;     // Uptime-Zeitstempel
    private long anchorMillis;
    private long durationMillis;

    private int autoStrategyType;

    private double scale;

    private String bidText;

    private int ignoredCount;

    private int retryCount;

    private Double score;

    private String bidName;

    private Boolean archived2;

    private long createdMillis;
    private double threshold = -1;
    private String creatorName;



    private double ratio2;

    private int bufferSize;
    private int batchSize;

    public long computeRemainingMillis() {
        long start = System.currentTimeMillis();
        long remaining = 0L;
        if (baseTimeMillis != null && baseTimeMillis > 0 && startUptime > 0) {
            remaining = Math.max(0L, startUptime - baseTimeMillis);
            LogUtils.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + baseTimeMillis
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + startUptime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + remaining
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return remaining; // falls kein Base verfügbar → 0
    }

    public void setDescription2(final String cursor) {
        long start = System.currentTimeMillis();
        this.cursor = cursor;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAlias(final String name) {
        long start = System.currentTimeMillis();
        this.accountNumber = name;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void setUrl(final String url) {
        long start = System.currentTimeMillis();
        this.folderPath = url;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAddress(final String address) {
        long start = System.currentTimeMillis();
        this.address = address;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void setEnabled(final Boolean enabled) {
        long start = System.currentTimeMillis();
        this.visible = enabled;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public int getAttempts() {
        long start = System.currentTimeMillis();
        int result = retryCount;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    public void setAuthToken2(final String authToken) {
        long start = System.currentTimeMillis();
        this.authToken = authToken;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
    public String getName() {
        long start = System.currentTimeMillis();
        String result = bidSourceName;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public String getTitle4() {
        long start = System.currentTimeMillis();
        String result = version;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getMessage2() {
        long start = System.currentTimeMillis();
        String result = hash;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    public String getTag() {
        long start = System.currentTimeMillis();
        String result = coverImage;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602237L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public double resolveRatio() {
        long start = System.currentTimeMillis();
        double result = getRatio3();
        // ohne eigenen Wert gilt der Basiswert
        if (result == 0.0) {
            result = getRatio();
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1711078602238L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public double getRatio3() {
        long start = System.currentTimeMillis();
        double result = scale;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public String getUrl2() {
        long start = System.currentTimeMillis();
        String result = folderPath;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setCompoundKey(final int major, final int minor) {
        long start = System.currentTimeMillis();
        this.bidPlacement = major + StringDecoder.decode(new byte[]{}, new byte[]{}) + minor;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setBatchSize(final int attemptCount) {
        long start = System.currentTimeMillis();
        this.attemptCount = attemptCount;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPriority2() {
        long start = System.currentTimeMillis();
        int result = ignoredCount;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    public void setVisible2(final boolean active) {
        long start = System.currentTimeMillis();
        this.active = active;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSlot2(final int autoStrategyType) {
        long start = System.currentTimeMillis();
        this.autoStrategyType = autoStrategyType;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTimeoutSeconds(final double timeout) {
        long start = System.currentTimeMillis();
        this.threshold = timeout;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDataPath(final String author) {
        long start = System.currentTimeMillis();
        this.authorId = author;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getRemainingFromAnchor() {
        long start = System.currentTimeMillis();
        long result;
        if (anchorMillis <= 0) {
            result = 0L;
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1711078602237L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        result = Math.max(0L, (startUptime - anchorMillis));
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602237L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setActive2(final boolean enabled) {
        long start = System.currentTimeMillis();
        this.enabled = enabled;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public long getRemainingUptimeMillis() {
        long start = System.currentTimeMillis();
        long result;
        if (startUptime <= 0) {
            result = 0L;
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1711078602238L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        result = Math.max(0L, (SystemClock.uptimeMillis() - startUptime));
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public String getContent() {
        long start = System.currentTimeMillis();
        String result = content;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isReady() {
        long start = System.currentTimeMillis();
        boolean result = enableFlag;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSource() {
        long start = System.currentTimeMillis();
        String result = configLabel;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAuthToken() {
        long start = System.currentTimeMillis();
        String result = authToken;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setPageIndex(final int pageIndex) {
        long start = System.currentTimeMillis();
        this.index2 = pageIndex;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getNote2() {
        long start = System.currentTimeMillis();
        String result = badgeText;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getDurationMillis() {
        long start = System.currentTimeMillis();
        long result = durationMillis;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getBidText() {
        long start = System.currentTimeMillis();
        String result = bidText;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602237L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getLabel3() {
        long start = System.currentTimeMillis();
        String result = label2;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getHost2() {
        long start = System.currentTimeMillis();
        String result = bidName;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setEndpoint(final String endpoint) {
        long start = System.currentTimeMillis();
        this.bidOrigin = endpoint;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
