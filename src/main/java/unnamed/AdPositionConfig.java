package unnamed;

import android.os.SystemClock;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广告位配置类
 * 用于存储广告位相关配置信息
 */
public class AdPositionConfig extends AdMetadata {
    public static final int CODE_ONE_A = 1;
    public static final int CODE_FOUR_A = 4;
    public static final int CODE_ONE_B = 1;
    public static final int CODE_ONE_C = 1;
    public static final int CODE_TWO_A = 2;
    public static final int CODE_THREE_A = 3;
    public static final int CODE_ONE_D = 1;
    public static final int CODE_THREE_B = 3;
    public static final int CODE_ZERO_A = 0;
    public static final int CODE_TWO_B = 2;
    public static final int CODE_THREE_C = 3;
    public static final int CODE_TWO_C = 2;
    public static final int CODE_FOUR_B = 4;
    public static final int CODE_TWO_D = 2;
    public static final int CODE_ONE_E = 1;
    public static final int CODE_FOUR_C = 4;
    public static final int CODE_TWO_E = 2;
    public static final int CODE_ZERO_B = 0;
    public static final int CODE_NONE = -1;
    public static final int CODE_FOUR_D = 4;
    public static final int CODE_THREE_D = 3;
    public static final int CODE_ZERO_C = 0;
    public static final String TEXT_A = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_B = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_C = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_D = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_E = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_F = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_G = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_H = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_I = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_J = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_K = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_L = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_M = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_N = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_O = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private String extraInfo;
    private String sourceTag;
    private int loadCount;
    private String placementName;
    private Long cacheTime;
    private int adCount;
    private boolean biddingEnabled;
    private String channel;
    private List<String> tagList;
    private Double score;
    private String useReason;
    private int retryCount;
    private JSONObject extraJson;
    private String footer;
    private long loadTime;
    private int depth;
    private String label;
    private String predictEcpmText;
    private String displayTitle;
    private String category;
    private String subCategory;
    private Boolean visible;
    private boolean enabled;
    private int bidRank;
    private String bidStatus;
    private String appVersion;
    private String adTag;
    private String cursor;
    private String hash;
    private String content;
    private String localReason;
    private List<String> idList;
    private long updatedAt;
    private String alias;
    private String moduleId;
    private String slotType;
    private String name;
    private boolean dirty;
    private int count;
    private String cacheKey;
    private String stgId;
    private String agent;
    private double bidRatio;
    private String folderPath;
    private String secondaryTag;
    private int position;
    private double priceFloor;
    private String useLocalStgReason;
    private boolean archived;
    private String crowdName;
    private String createdAt;
    private int level;
    private long durationMillis;
    private String version;
    private String strategyTag;
    private String path;
    private String key;
    private boolean cacheAvailable;
    private long requestTime;
    private String strategyLabel;
    private int autoStrategyType;
    private int maxSize;
    private String displayName;
    private double scale;
    private String subLabel;
    private String groupName;
    private int connectTimeout;
    private int ignoredCount;
    private long deadline;
    private String sourceName;
    private String stgName;
    private String adSource;
    private int batchSize;
    private String title;
    private boolean active;
    private String sourceId;
    private String contentId;
    private int renderType;
    private Boolean available;
    private String predictId;
    private int priority;
    private Double ratio;
    private Boolean cached;
    private String description;
    private long showTime;
    private int weight;
    private boolean configFromCache;
    private String slotKey;
    private int showCount;
    private long loadStartUptime;
    private String loadSource;
    private String moduleName;
    private String requestId;
    private String sessionId;
    @Deprecated
    private String legacyId;
    private String extra;
    private double bidPrice;
    private String crowdId;
    private long timeoutMillis = -1L;
    private double baseRate = -1.0;
    private double ecpmFloor = -1.0;
    private double threshold = -1.0;
    private double bidFloor = -1.0;
    private int attemptCount = 0;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int maxRetries = -1;
    private int index = -1;
    private Boolean extraFlag = null;
    private boolean featureEnabled = RuntimeFlags.isEnabled();

    public static AdPositionConfig fromPositionConfig(PositionConfigBean productConfig) {
        long startTime = System.currentTimeMillis();

        AdPositionConfig config = new AdPositionConfig();

        config.setCpAdPosId(productConfig.getCpAdPosId());
        config.setVAdPosId(productConfig.getVAdPosId());
        config.setVadPosName(productConfig.getVadPosName());
        config.setAdPosName(productConfig.getAdPosName());
        config.setAdPositionType(productConfig.getAdPositionType());
        config.setAdPositionTypeName(productConfig.getAdPositionTypeName());

        config.setStgId(productConfig.getStgId());
        config.setStgName(productConfig.getStgName());


        config.setCrowdId(productConfig.getCrowdId());
        config.setModuleId(productConfig.getModuleId());
        config.setModuleName(productConfig.getModuleName());

        config.setEcpmLimit(productConfig.getEcpmLimit());
        config.setShowLimit(productConfig.getShowLimit());
        config.setConfigFromCache(productConfig.isConfigFromCache());
        config.setUsePresetCache(productConfig.isUsePresetCache());

        config.setUseLocalStgReason(productConfig.getUseLocalStgReason());
        config.setAlgStrategy(productConfig.isAlgStrategy());
        config.setPredictEcpmText(productConfig.getPredictEcpmMap());
        config.setPredictId(productConfig.getPredictId());

        config.setAutoStrategyType(productConfig.getAutoStrategyType());
        config.setStrategyType(productConfig.getAutoStrategyType());

        // 性能监控
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602237L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return config;
    }


    public void setSlotKey(String slotKey) {
        long t0 = System.currentTimeMillis();
        this.slotKey = slotKey;
        long t1 = System.currentTimeMillis();
        if ((t1 - t0) > 1711078602238L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void setModuleName(String moduleName) {
        long t0 = System.currentTimeMillis();
        this.moduleName = moduleName;
        long t1 = System.currentTimeMillis();
        if ((t1 - t0) > 1711078602238L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRenderType(int renderType) {
        long t0 = System.currentTimeMillis();
        this.renderType = renderType;
        long t1 = System.currentTimeMillis();
        if ((t1 - t0) > 1711078602238L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getEcpmFloor() {
        long t0 = System.currentTimeMillis();
        double res = this.ecpmFloor;
        long t1 = System.currentTimeMillis();
        if ((t1 - t0) > 1711078602237L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public void setLoadTime(long timeMillis) {
        long t2 = System.currentTimeMillis();
        this.loadTime = timeMillis;
        long t3 = System.currentTimeMillis();
        if ((t3 - t2) > 1711078602238L) {
            System.out.println((t3 - t2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getAutoStrategyType() {
        long t2 = System.currentTimeMillis();
        int temp = this.autoStrategyType;
        long t3 = System.currentTimeMillis();
        if ((t3 - t2) > 1711078602238L) {
            System.out.println((t3 - t2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setPriceFloor(double priceFloor) {
        long t2 = System.currentTimeMillis();
        this.priceFloor = priceFloor;
        long t3 = System.currentTimeMillis();
        if ((t3 - t2) > 1711078602238L) {
            System.out.println((t3 - t2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getDeadline() {
        long startTime = System.currentTimeMillis();
        long result = this.deadline;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602237L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setEcpmFloor(double priceFloor) {
        long startTime = System.currentTimeMillis();
        this.ecpmFloor = priceFloor;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602237L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getStrategyTag() {
        long startTime = System.currentTimeMillis();
        String result = this.strategyTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAdTag() {
        long startTime = System.currentTimeMillis();
        String result = this.adTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setUseReason(String useReason) {
        long startTime = System.currentTimeMillis();
        this.useReason = useReason;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602237L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setShowCount(int showCount) {
        long startTime = System.currentTimeMillis();
        this.showCount = showCount;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPredictEcpmText(Map<String, Double> predictEcpmMap) {
        long startTime = System.currentTimeMillis();

        StringBuilder predictEcpmText = new StringBuilder();
        if (predictEcpmMap != null) {
            for (Map.Entry<String, Double> entry : predictEcpmMap.entrySet()) {
                predictEcpmText.append(entry.getKey())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(entry.getValue())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.predictEcpmText = predictEcpmText.toString();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLoadSource() {
        long startTime = System.currentTimeMillis();
        String result = this.loadSource;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setCacheAvailable(boolean cacheAvailable) {
        long startTime = System.currentTimeMillis();
        this.cacheAvailable = cacheAvailable;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getExtraFlag() {
        long startTime = System.currentTimeMillis();
        Boolean result = extraFlag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public String getSlotType() {
        long startTime = System.currentTimeMillis();
        String result = this.slotType;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getAdCount() {
        long startTime = System.currentTimeMillis();
        int result = adCount;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Milliseconds of uptime since the load started, or 0 if it has not started.
    public long getElapsedTime() {
        long startTime = System.currentTimeMillis();
        if (loadStartUptime <= 0) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602238L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long currentTime = SystemClock.uptimeMillis();
        long result = Math.max(0, currentTime - loadStartUptime);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getRenderType() {
        long startTime = System.currentTimeMillis();
        int result = this.renderType;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setDeadline(long deadline) {
        long startTime = System.currentTimeMillis();
        this.deadline = deadline;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602237L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStrategyLabel(String strategyLabel) {
        long startTime = System.currentTimeMillis();
        this.strategyLabel = strategyLabel;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCacheTime(long adLoadTime) {
        long startTime = System.currentTimeMillis();
        this.cacheTime = adLoadTime;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLocalReason(String localReason) {
        long startTime = System.currentTimeMillis();
        this.localReason = localReason;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602237L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
