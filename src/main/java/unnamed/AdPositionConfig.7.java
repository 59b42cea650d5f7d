package unnamed;

import java.util.List;

public class AdPositionConfig extends AdMetadata {

    public static final int ORDER_MIXED = 2;

    public static final int ORDER_ASC = 1;

    public static final int ORDER_DESC = 4;

    public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private String type;
    private String label;
    private int depth;
    private String name;
    private Double ratio;
    private String summary;
    private String prefix;
    private String channel;
    private String path;
    private List<String> entries;
    private boolean active;
    private double weight;
    private String text;
    private String owner;
    private boolean showCloseButton;
    private int position;
    private long timestamp;
    private String alias;
    private String display;
    private double scale;
    private String bidToken;
    private String title;
    private int layerIndex;
    private int layerLevel;
    private long updateTime;
    private String crowdName;
    private String adCode;
    private String tag;
    private int retryCount;
    private String city;
    private boolean dirty;
    private String dsp;
    private String scope;
    private int index;
    private Boolean visible;
    private String adName;
    private int attemptCount;
    private Double score;
    private String description;
    private int flowType;
    private boolean enabled;
    private String paramsJson;
    private String region;
    private double threshold = -1.0;
    private int minSize = 0;
    private int limit = Integer.MAX_VALUE;
    private int maxSize = -1;
    private int startIndex = -1;
    private Boolean override = null;
    private boolean bidEnabled = AdConfigManager.isBiddingEnabled();

    // Every accessor times itself and reports only when the elapsed time exceeds a huge fixed bound.
    public void setPosition(int position) {
        long currentTimeMillis = System.currentTimeMillis();
        this.position = position;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setScale(double scale) {
        long currentTimeMillis = System.currentTimeMillis();
        this.scale = scale;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getLayerIndex() {
        long currentTimeMillis = System.currentTimeMillis();
        int layerIndex = this.layerIndex;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layerIndex;
    }

    public void setLimit(int limit) {
        long currentTimeMillis = System.currentTimeMillis();
        this.limit = limit;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Double getScore() {
        long currentTimeMillis = System.currentTimeMillis();
        Double score = this.score;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return score;
    }

    public double getThreshold() {
        long currentTimeMillis = System.currentTimeMillis();
        double threshold = this.threshold;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return threshold;
    }

    public void setChannel(String channel) {
        long currentTimeMillis = System.currentTimeMillis();
        this.channel = channel;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDepth(int depth) {
        long currentTimeMillis = System.currentTimeMillis();
        this.depth = depth;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setName(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        this.name = name;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getFlowType() {
        long currentTimeMillis = System.currentTimeMillis();
        int flowType = this.flowType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flowType;
    }

    public int getMinSize() {
        long currentTimeMillis = System.currentTimeMillis();
        int minSize = this.minSize;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return minSize;
    }

    public void setStartIndex(int startIndex) {
        long currentTimeMillis = System.currentTimeMillis();
        this.startIndex = startIndex;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getName() {
        long currentTimeMillis = System.currentTimeMillis();
        String name = this.name;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    public void setOwner(String owner) {
        long currentTimeMillis = System.currentTimeMillis();
        this.owner = owner;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String title = this.title;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    public void setLabel(String label) {
        long currentTimeMillis = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDirty(boolean dirty) {
        long currentTimeMillis = System.currentTimeMillis();
        this.dirty = dirty;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getParamsJson() {
        long currentTimeMillis = System.currentTimeMillis();
        String paramsJson = this.paramsJson;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return paramsJson;
    }

    public boolean isActive() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean active = this.active;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }

    public void setTag(String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDisplay(String display) {
        long currentTimeMillis = System.currentTimeMillis();
        this.display = display;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setBidEnabled(boolean bidEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        this.bidEnabled = bidEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRatio(Double ratio) {
        long currentTimeMillis = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPath() {
        long currentTimeMillis = System.currentTimeMillis();
        String path = this.path;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    public void setRegion(String region) {
        long currentTimeMillis = System.currentTimeMillis();
        this.region = region;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getType() {
        long currentTimeMillis = System.currentTimeMillis();
        String type = this.type;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    public void setPrefix(String prefix) {
        long currentTimeMillis = System.currentTimeMillis();
        this.prefix = prefix;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEntries(List<String> entries) {
        long currentTimeMillis = System.currentTimeMillis();
        this.entries = entries;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public void setText(String text) {
        long currentTimeMillis = System.currentTimeMillis();
        this.text = text;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setShowCloseButton(boolean showCloseButton) {
        long currentTimeMillis = System.currentTimeMillis();
        this.showCloseButton = showCloseButton;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getMaxSize() {
        long currentTimeMillis = System.currentTimeMillis();
        int maxSize = this.maxSize;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return maxSize;
    }

    public String getAlias() {
        long currentTimeMillis = System.currentTimeMillis();
        String alias = this.alias;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return alias;
    }

    public void setOverride(Boolean override) {
        long currentTimeMillis = System.currentTimeMillis();
        this.override = override;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setBidToken(String bidToken) {
        long currentTimeMillis = System.currentTimeMillis();
        this.bidToken = bidToken;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getLayerLevel() {
        long currentTimeMillis = System.currentTimeMillis();
        int layerLevel = this.layerLevel;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layerLevel;
    }

    public boolean isDirty() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean dirty = this.dirty;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dirty;
    }

    public void joinSummary(int maxSize, int minSize) {
        long currentTimeMillis = System.currentTimeMillis();
        summary = maxSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + minSize;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getWeight() {
        long currentTimeMillis = System.currentTimeMillis();
        double weight = this.weight;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return weight;
    }

    public String getDescription() {
        long currentTimeMillis = System.currentTimeMillis();
        String description = this.description;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    public void setCreateTime(long timestamp) {
        long currentTimeMillis = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
