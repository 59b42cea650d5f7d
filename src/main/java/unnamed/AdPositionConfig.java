/*
 * Holds one ad position's configuration and runtime state as a large mutable record on top of
 * AdMetadata. fromPositionConfig fills it from a PositionConfigBean, and individual setters and
 * Lombok accessors fill the rest. Most hand-written accessors read or write one field between two
 * System.currentTimeMillis reads and print through StringDecoder only when the difference passes a
 * fixed bound, so their result never depends on that timing. Many accessors reach a field whose
 * name differs from their own (getRegion reads bidRank, setSummary writes footer), and some fields
 * have two writers, so trace the field rather than trust the method name. equals and hashCode walk
 * a long fixed list of these getters after AdMetadata's own checks, toString joins another list
 * with decoded separators, and a few helpers turn stored start stamps into elapsed or remaining
 * milliseconds clamped at zero.
 */
package unnamed;

import android.os.SystemClock;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import lombok.Getter;
import lombok.Setter;

/**
 * 广告位配置类
 * 用于存储广告位相关配置信息
 */
public class AdPositionConfig extends AdMetadata {
    /**
     * These int codes are compile-time constants, so any class that reads them gets the literal
     * copied in when it is compiled, and changing a value here does not reach those callers until
     * they are recompiled. Several share one value: CODE_ONE_A, CODE_ONE_B and CODE_ONE_C are all
     * 1, so a comparison against one of them also matches the others.
     */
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
    /**
     * CODE_NONE is the only negative code in this group, at -1, the same sentinel the -1 field
     * defaults below use.
     */
    public static final int CODE_NONE = -1;
    public static final int CODE_FOUR_D = 4;
    public static final int CODE_THREE_D = 3;
    public static final int CODE_ZERO_C = 0;
    /**
     * Each TEXT_ constant is produced once, during class initialization, by StringDecoder.decode
     * over a pair of byte arrays. An exception thrown there would surface as
     * ExceptionInInitializerError, and the class could not be used afterwards.
     */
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
    /**
     * Exposed only through the Lombok getter; toString prints it.
     */
    @Getter
    private int loadCount;
    @Getter
    private String placementName;
    /**
     * A boxed Long, so it is null until setCacheTime runs; that setter autoboxes its long
     * argument, and after the first call the field is never null again through this class.
     */
    private Long cacheTime;
    private int adCount;
    private boolean biddingEnabled;
    private String channel;
    /**
     * Backs getPages and setPages. The setter stores the caller's list reference, so later edits
     * to that list change what equals, hashCode and any holder of this object see.
     */
    private List<String> tagList;
    /**
     * A boxed score handled by getScore and setScore. equals compares it null-safely, so two nulls
     * count as equal, while a null against any number does not.
     */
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
    /**
     * A boxed flag written by setEnabled(Boolean) and returned by getFeatured. getEnabled does not
     * read it, because getEnabled boxes the primitive enabled field instead.
     */
    private Boolean visible;
    /**
     * A primitive flag written by setActive2 and returned by isEnabled and, boxed, by getEnabled.
     * equals checks it through both of those getters.
     */
    private boolean enabled;
    /**
     * Written by setMaxRetries and returned by getRegion. getMaxRetries reads the separate
     * maxRetries field, so a value passed to setMaxRetries does not come back from getMaxRetries.
     */
    private int bidRank;
    private String bidStatus;
    /**
     * Read by the Lombok getter and by getThemeName, and written by setAppVersion. equals reaches
     * it only through getThemeName, while toString prints it through getAppVersion.
     */
    @Getter
    private String appVersion;
    private String adTag;
    private String cursor;
    private String hash;
    private String content;
    private String localReason;
    private List<String> idList;
    private long updatedAt;
    private String alias;
    @Setter
    private String moduleId;
    private String slotType;
    private String name;
    private boolean dirty;
    private int count;
    /**
     * Read by the Lombok getCacheKey and by getTitle2. equals and hashCode see it under the name
     * getTitle2.
     */
    @Getter
    private String cacheKey;
    @Setter
    private String stgId;
    private String agent;
    /**
     * Starts at -1.0, and setBidRatio overwrites it.
     */
    private double bidRatio = -1.0;
    private String folderPath;
    private String secondaryTag;
    private int position;
    /**
     * Initialized from NO_VALUE, the int -1 widened to -1.0. The Lombok getter, getScore2 and
     * getRatio2 all return this one field, and setPriceFloor writes it.
     */
    @Getter
    private double priceFloor = NO_VALUE;
    @Setter
    private String useLocalStgReason;
    private String archived;
    private String crowdName;
    @Getter
    private long createdAt;
    private int level;
    private long durationMillis;
    private String version;
    private String strategyTag;
    private String path;
    private String key;
    private boolean cacheAvailable;
    private long requestTime;
    private String strategyLabel;
    /**
     * Written both by the Lombok setter and by setSlot2, and read by the hand-written
     * getAutoStrategyType. fromPositionConfig sets it together with strategyType from the same
     * bean value.
     */
    @Setter
    private int autoStrategyType;
    /**
     * Defaults to -1; the Lombok setter writes it and getMaxSize reads it. joinSummary takes a
     * maxSize argument but does not store it here.
     */
    @Setter
    private int maxSize = -1;
    private String displayName;
    /**
     * Defaults to -1.0. setScale writes it and getRatio3 reads it, so resolveRatio checks this
     * field first.
     */
    private double scale = -1.0;
    private String subLabel;
    private String groupName;
    private int connectTimeout;
    private int ignoredCount;
    private long deadline;
    private String sourceName;
    @Setter
    private String stgName;
    private String adSource;
    /**
     * Read by the Lombok getter and compared in equals and hashCode. setBatchSize writes
     * attemptCount, not this field.
     */
    @Getter
    private int batchSize;
    private String title;
    private boolean active;
    @Getter
    private String sourceId;
    private String contentId;
    private int renderType;
    private Boolean available;
    @Setter
    private String predictId;
    private int priority;
    private Double ratio;
    private Boolean cached;
    private String description;
    private long showTime;
    private double weight;
    @Setter
    private boolean configFromCache;
    private String slotKey;
    @Getter
    private int showCount;
    /**
     * An uptime stamp in SystemClock.uptimeMillis units that getElapsedTime measures from. A value
     * of zero or less means no start has been recorded.
     */
    private long loadStartUptime;
    private String loadSource;
    private String moduleName;
    private String requestId;
    private String sessionId;
    @Deprecated
    private String legacyId;
    @Getter
    private String extra;
    // more of what the loaders read from the network's ad object for the statistics (reportAdData)
    @Setter
    private String corporationName;
    @Setter
    private String showStart;
    @Setter
    private String showEnd;
    @Setter
    private String bidInfo;
    /**
     * A boxed value that can be null. In that case toString appends the text null, because
     * StringBuilder.append(Object) prints a null reference that way.
     */
    @Getter
    private Double bidPrice;
    @Setter
    private String crowdId;
    /**
     * Starts at -1. setSequence writes it and getDuration2 reads it, so equals and hashCode see
     * this field under the name getDuration2.
     */
    private long timeoutMillis = -1L;
    /**
     * Starts at -1.0. setBaseRate writes it and getScale reads it; setScale writes the separate
     * scale field.
     */
    private double baseRate = -1.0;
    /**
     * Starts at -1.0 and is touched only by getEcpmFloor and setEcpmFloor.
     */
    private double ecpmFloor = -1.0;
    /**
     * Starts at -1.0. Both the Lombok setter and setTimeoutSeconds write it, and getThreshold
     * reads it.
     */
    @Setter
    private double threshold = -1.0;
    /**
     * Starts at -1.0. hashCode boxes the getter's primitive result into a Double before hashing
     * it.
     */
    @Getter
    private double bidFloor = -1.0;
    private int attemptCount = 0;
    /**
     * Starts at Integer.MAX_VALUE and goes through its Lombok getter and setter;
     * fromPositionConfig copies the bean's value over the default.
     */
    @Getter @Setter
    private int ecpmLimit = Integer.MAX_VALUE;
    /**
     * Starts at -1. setSlot writes it and the Lombok getMaxRetries reads it.
     */
    @Getter
    private int maxRetries = -1;
    private int index = -1;
    /**
     * Null by default. getExtraFlag returns it, and equals treats null on both sides as a match.
     */
    private Boolean extraFlag = null;
    /**
     * Evaluated during construction, so each instance keeps the RuntimeFlags.isEnabled() result
     * from the moment it was created and does not follow later changes.
     */
    private boolean featureEnabled = RuntimeFlags.isEnabled();

    /**
     * Builds a new instance by copying the position identity, strategy, crowd, module, limits,
     * cache flags and prediction data out of a PositionConfigBean. Fields not copied here keep
     * their declared defaults, such as priceFloor at -1.0 and limit at Integer.MAX_VALUE. A null
     * bean throws NullPointerException at the first getter call, before any state is built. The
     * returned object is new on each call and shares no builder state with other calls.
     */
    public static AdPositionConfig fromPositionConfig(PositionConfigBean productConfig) {
        // Wall-clock start for the timing check at the end; it has no effect on the object
        // returned.
        long startTime = System.currentTimeMillis();

        AdPositionConfig config = new AdPositionConfig();

        // Position identity: both id and name pairs plus the type code and its name, each passed
        // through unchanged by Lombok setters.
        config.setCpAdPosId(productConfig.getCpAdPosId());
        config.setVAdPosId(productConfig.getVAdPosId());
        config.setVadPosName(productConfig.getVadPosName());
        config.setAdPosName(productConfig.getAdPosName());
        config.setAdPositionType(productConfig.getAdPositionType());
        config.setAdPositionTypeName(productConfig.getAdPositionTypeName());

        // Strategy id and name come next through Lombok setters, followed by crowd and module;
        // setModuleName is the hand-written setter.
        config.setStgId(productConfig.getStgId());
        config.setStgName(productConfig.getStgName());


        config.setCrowdId(productConfig.getCrowdId());
        config.setModuleId(productConfig.getModuleId());
        config.setModuleName(productConfig.getModuleName());

        // Limits and cache provenance flags are copied as given, with no range checks applied.
        config.setEcpmLimit(productConfig.getEcpmLimit());
        config.setShowLimit(productConfig.getShowLimit());
        config.setConfigFromCache(productConfig.isConfigFromCache());
        config.setUsePresetCache(productConfig.isUsePresetCache());

        // The reason text and the algorithm flag are copied as given. The prediction map is
        // flattened to text at this moment, so later changes to the bean's map do not reach this
        // object.
        config.setUseLocalStgReason(productConfig.getUseLocalStgReason());
        config.setAlgStrategy(productConfig.isAlgStrategy());
        config.setPredictEcpmText(productConfig.getPredictEcpmMap());
        config.setPredictId(productConfig.getPredictId());

        // The same bean value is stored twice: into autoStrategyType, which getAutoStrategyType,
        // equals and hashCode read, and into strategyType through its own Lombok setter.
        config.setAutoStrategyType(productConfig.getAutoStrategyType());
        config.setStrategyType(productConfig.getAutoStrategyType());

        // 性能监控
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        // Prints the elapsed milliseconds plus a decoded suffix only past the fixed bound. The
        // comparison is strict, so a difference equal to the bound does not print.
        if (duration > 1711078602237L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return config;
    }


    /**
     * Stores the slot key. The only reader is getDeviceName, which equals and hashCode compare, so
     * two configs that differ only in slot key are unequal.
     */
    public void setSlotKey(String slotKey) {
        long t0 = System.currentTimeMillis();
        this.slotKey = slotKey;
        long t1 = System.currentTimeMillis();
        if ((t1 - t0) > 1711078602238L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Stores the module name; fromPositionConfig is the caller in this class.
     */
    public void setModuleName(String moduleName) {
        long t0 = System.currentTimeMillis();
        this.moduleName = moduleName;
        long t1 = System.currentTimeMillis();
        if ((t1 - t0) > 1711078602238L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the render type that getRenderType returns; equals and hashCode both include it.
     */
    public void setRenderType(int renderType) {
        long t0 = System.currentTimeMillis();
        this.renderType = renderType;
        long t1 = System.currentTimeMillis();
        if ((t1 - t0) > 1711078602238L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns ecpmFloor, which is -1.0 until setEcpmFloor runs. equals compares it with
     * Double.compare, so NaN matches NaN while 0.0 and -0.0 differ.
     */
    public double getEcpmFloor() {
        long t0 = System.currentTimeMillis();
        double res = this.ecpmFloor;
        long t1 = System.currentTimeMillis();
        if ((t1 - t0) > 1711078602237L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Stores the caller's timestamp in loadTime as given, with no unit conversion.
     */
    public void setLoadTime(long timeMillis) {
        long t2 = System.currentTimeMillis();
        this.loadTime = timeMillis;
        long t3 = System.currentTimeMillis();
        if ((t3 - t2) > 1711078602238L) {
            System.out.println((t3 - t2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value last written by the Lombok setter or by setSlot2; equals compares it and
     * hashCode mixes it in.
     */
    public int getAutoStrategyType() {
        long t2 = System.currentTimeMillis();
        int temp = this.autoStrategyType;
        long t3 = System.currentTimeMillis();
        if ((t3 - t2) > 1711078602238L) {
            System.out.println((t3 - t2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Writes priceFloor, which three getters return: getPriceFloor, getScore2 and getRatio2. One
     * call therefore changes two of the values equals compares and three hashCode terms.
     */
    public void setPriceFloor(double priceFloor) {
        long t2 = System.currentTimeMillis();
        this.priceFloor = priceFloor;
        long t3 = System.currentTimeMillis();
        if ((t3 - t2) > 1711078602238L) {
            System.out.println((t3 - t2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns deadline as stored by setDeadline, 0 by default. hashCode folds its two 32-bit
     * halves together.
     */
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

    /**
     * Writes ecpmFloor even though the parameter is named priceFloor. The priceFloor field is
     * separate and is written by setPriceFloor.
     */
    public void setEcpmFloor(double priceFloor) {
        long startTime = System.currentTimeMillis();
        this.ecpmFloor = priceFloor;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602237L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns strategyTag, which is null until assigned; equals treats two nulls as equal.
     */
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

    /**
     * Returns adTag, which setHost writes.
     */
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

    /**
     * Stores the reason text in useReason.
     */
    public void setUseReason(String useReason) {
        long startTime = System.currentTimeMillis();
        this.useReason = useReason;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602237L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A hand-written setter paired with the Lombok getShowCount, whose value toString prints.
     */
    public void setShowCount(int showCount) {
        long startTime = System.currentTimeMillis();
        this.showCount = showCount;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Flattens a map into one string by appending, for each entry in the map's iteration order,
     * the key, a decoded separator, the value and a decoded terminator; the terminator also
     * follows the last entry. For a map holding a=1.5 then b=2.0 the text is a, separator, 1.5,
     * terminator, b, separator, 2.0, terminator. A null or empty map sets predictEcpmText to the
     * empty string, not null.
     */
    public void setPredictEcpmText(Map<String, Double> predictEcpmMap) {
        long startTime = System.currentTimeMillis();

        StringBuilder predictEcpmText = new StringBuilder();
        // The null check keeps a missing map from throwing. Without it the empty builder is
        // converted as it is.
        if (predictEcpmMap != null) {
            for (Map.Entry<String, Double> entry : predictEcpmMap.entrySet()) {
                // Values are appended in Double's own text form, so 2 becomes 2.0 and a null value
                // becomes the text null.
                predictEcpmText.append(entry.getKey())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(entry.getValue())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Replaces the field on every call; text from earlier calls is not kept.
        this.predictEcpmText = predictEcpmText.toString();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns loadSource, which equals compares null-safely.
     */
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

    /**
     * Stores cacheAvailable.
     */
    public void setCacheAvailable(boolean cacheAvailable) {
        long startTime = System.currentTimeMillis();
        this.cacheAvailable = cacheAvailable;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the boxed extraFlag, which starts as null; equals compares it null-safely.
     */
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


    /**
     * Returns slotType, included in equals and hashCode.
     */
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

    /**
     * Returns adCount, 0 by default, which equals compares right after getDuration2.
     */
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
        // The timing start is taken before the branch, so both return paths measure from the same
        // point.
        long startTime = System.currentTimeMillis();
        // A zero or negative start means no load has been stamped. The method reports 0 instead of
        // the whole uptime since boot.
        if (loadStartUptime <= 0) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602238L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Uptime since boot, not counting deep sleep, so it matches a start stamp taken with the
        // same clock.
        long currentTime = SystemClock.uptimeMillis();
        // Clamped at zero. With loadStartUptime 10000 and uptime 12500 the result is 2500, while a
        // start later than now, such as 13000, gives 0 rather than -500.
        long result = Math.max(0, currentTime - loadStartUptime);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns renderType as set by setRenderType.
     */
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

    /**
     * Stores the deadline; getDeadline returns it unchanged and equals compares it.
     */
    public void setDeadline(long deadline) {
        long startTime = System.currentTimeMillis();
        this.deadline = deadline;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602237L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores strategyLabel.
     */
    public void setStrategyLabel(String strategyLabel) {
        long startTime = System.currentTimeMillis();
        this.strategyLabel = strategyLabel;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Boxes the long into the Long cacheTime field, so cacheTime is non-null after this call.
     */
    public void setCacheTime(long adLoadTime) {
        long startTime = System.currentTimeMillis();
        this.cacheTime = adLoadTime;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores localReason.
     */
    public void setLocalReason(String localReason) {
        long startTime = System.currentTimeMillis();
        this.localReason = localReason;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602237L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Three more compile-time int constants, inlined into callers like the codes above.
     */
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    public static final int KIND_ONE = 1;
    /**
     * Decoded once when the class initializes, like the TEXT_ constants.
     */
    public static final String LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String base;
    private String authorName;
    private String bidKey;
    private String adStyle;
    private String bidSource;
    private String altLabel;
    private String category2;
    private String fillPlacement;
    private String bidOrigin;
    private String caption;
    private String configLabel;
    private JSONObject payload;
    /**
     * An uptime-based start stamp shared by getElapsedTime2, getElapsedSinceStart,
     * getRemainingUptimeMillis, computeRemainingMillis and getRemainingFromAnchor. setStartUptime
     * writes it.
     */
    private long startUptime;
    /**
     * Written by setRatio(double) and read by getRatio; resolveRatio falls back to it.
     */
    private double ratio2;
    /**
     * Written by setRetryCount2 and read by getOffset.
     */
    private int retryCount2;
    /**
     * Captured from AdConfigManager3.isBiddingEnabled() at construction. getSupported returns it
     * only while that check is still true, and isDebugMode returns it with no recheck.
     */
    private boolean active2 = AdConfigManager3.isBiddingEnabled();
    /**
     * Read by getRetryCount, the accessor that equals, hashCode and toString use.
     */
    private int retryCount3;
    private Boolean verified;
    private boolean loaded;
    private Boolean allowed;
    private String subtitle;

    /**
     * Returns retryCount3, not retryCount; getAttempts is the accessor that reads retryCount.
     */
    public int getRetryCount() {
        final long ms = System.currentTimeMillis();
        final int retryCount4 = this.retryCount3;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryCount4;
    }

    /**
     * Returns fillPlacement. The field named sessionId is not read here.
     */
    public String getSessionId() {
        final long ms = System.currentTimeMillis();
        final String fillPlacement = this.fillPlacement;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fillPlacement;
    }

    /**
     * Returns bidKey, the field setEndpointUrl writes.
     */
    public String getEndpointUrl() {
        final long ms = System.currentTimeMillis();
        final String bidKey = this.bidKey;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidKey;
    }

    /**
     * Returns slotKey, the field setSlotKey writes.
     */
    public String getDeviceName() {
        final long ms = System.currentTimeMillis();
        final String slotKey = this.slotKey;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotKey;
    }

    /**
     * Stores into bidKey, so the value comes back from getEndpointUrl and takes part in equals.
     */
    public void setEndpointUrl(final String bidKey) {
        final long ms = System.currentTimeMillis();
        this.bidKey = bidKey;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Boxes the primitive enabled field, so the result is never null. equals still runs its
     * null-aware comparison on it.
     */
    public Boolean getEnabled() {
        final long ms = System.currentTimeMillis();
        final Boolean enabled = this.enabled;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Returns connectTimeout. setPageSize writes ignoredCount, so a value passed to setPageSize
     * does not come back from this getter.
     */
    public int getPageSize() {
        final long ms = System.currentTimeMillis();
        final int connectTimeout = this.connectTimeout;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return connectTimeout;
    }

    /**
     * Writes category2. setCategory writes category and setCategory2 writes category3, so these
     * are three separate fields.
     */
    public void setCategory3(final String category) {
        final long ms = System.currentTimeMillis();
        this.category2 = category;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602237L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the String adStyle, which is separate from the int returned by getAdStyle.
     */
    public String getTitle5() {
        final long ms = System.currentTimeMillis();
        final String adStyle = this.adStyle;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStyle;
    }

    /**
     * Returns the stored list itself. A caller that modifies it changes this object's state and
     * its hash code.
     */
    public List<String> getPages() {
        final long ms = System.currentTimeMillis();
        final List<String> list = this.tagList;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Returns retryCount2, written by setRetryCount2.
     */
    public int getOffset() {
        final long ms = System.currentTimeMillis();
        final int retryCount2 = this.retryCount2;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryCount2;
    }

    /**
     * Returns cursor, which both setCursor and setDescription2 write.
     */
    public String getCursor() {
        final long ms = System.currentTimeMillis();
        final String cursor = this.cursor;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cursor;
    }

    /**
     * Writes updatedAt, as setStartOffset also does. getRemainingTime and getElapsed treat a zero
     * or negative value as unset and return 0.
     */
    public void setStartTime(final long updatedAt) {
        final long ms = System.currentTimeMillis();
        this.updatedAt = updatedAt;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns durationMillis, the same field getDurationMillis returns; equals and hashCode
     * include both getters.
     */
    public long getDuration() {
        final long ms = System.currentTimeMillis();
        final long durationMillis = this.durationMillis;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return durationMillis;
    }

    /**
     * Stores the list reference as given, without copying it.
     */
    public void setPages(final List<String> tagList) {
        final long ms = System.currentTimeMillis();
        this.tagList = tagList;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns footer, the field setSummary writes.
     */
    public String getLabel() {
        final long ms = System.currentTimeMillis();
        final String footer = this.footer;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return footer;
    }

    /**
     * Returns bidRank, written by setMaxRetries.
     */
    public int getRegion() {
        final long ms = System.currentTimeMillis();
        final int bidRank = this.bidRank;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidRank;
    }

    /**
     * Stores the uptime stamp the elapsed and remaining helpers measure from. A value of zero or
     * less makes those helpers return 0.
     */
    public void setStartUptime(final long startUptime) {
        final long ms = System.currentTimeMillis();
        this.startUptime = startUptime;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the String archived; getHidden reads the separate Boolean archived2.
     */
    public String getArchived() {
        final long ms = System.currentTimeMillis();
        final String archived = this.archived;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602237L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return archived;
    }

    /**
     * Writes maxRetries, which the Lombok getMaxRetries returns. setMaxRetries writes bidRank
     * instead.
     */
    public void setSlot(final int maxRetries) {
        final long ms = System.currentTimeMillis();
        this.maxRetries = maxRetries;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does the same computation as getElapsedSinceStart and getRemainingUptimeMillis: 0 while
     * startUptime is unset, otherwise uptime minus startUptime clamped at 0.
     */
    public long getElapsedTime2() {
        final long ms = System.currentTimeMillis();
        if (this.startUptime <= 0L) {
            final long n2 = System.currentTimeMillis() - ms;
            if (n2 > 1711078602238L) {
                System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // For example, startUptime 4000 and uptime 9000 give 5000.
        final long max = Math.max(0L, SystemClock.uptimeMillis() - this.startUptime);
        final long n4 = System.currentTimeMillis() - ms;
        if (n4 > 1711078602238L) {
            System.out.println(n4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Stores the JSONObject reference. Later changes to that object show up in equals and
     * hashCode.
     */
    public void setPayload(final JSONObject payload) {
        final long ms = System.currentTimeMillis();
        this.payload = payload;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the boxed ratio field, written by setRatio(Double).
     */
    public Double getScore3() {
        final long ms = System.currentTimeMillis();
        final Double ratio = this.ratio;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ratio;
    }

    /**
     * Returns bidOrigin, which setEndpoint writes.
     */
    public String getMessage() {
        final long ms = System.currentTimeMillis();
        final String bidOrigin = this.bidOrigin;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidOrigin;
    }

    /**
     * Returns caption, which setPath writes. setCaption writes agent instead.
     */
    public String getHost() {
        final long ms = System.currentTimeMillis();
        final String caption = this.caption;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return caption;
    }

    /**
     * Stores verified.
     */
    public void setVerified(final Boolean verified) {
        final long ms = System.currentTimeMillis();
        this.verified = verified;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns active, the same field isActive reads; setVisible2 writes it.
     */
    public boolean getActive() {
        final long ms = System.currentTimeMillis();
        final boolean active = this.active;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }

    /**
     * The primitive overload. A call with a double such as 1.5 resolves here and writes ratio2,
     * while a Double argument resolves to the boxed overload that writes ratio. A literal
     * therefore changes what getRatio returns, not getScore3.
     */
    public void setRatio(final double ratio2) {
        final long ms = System.currentTimeMillis();
        this.ratio2 = ratio2;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes altLabel.
     */
    public void setCountryCode(final String altLabel) {
        final long ms = System.currentTimeMillis();
        this.altLabel = altLabel;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns bidSource.
     */
    public String getVersion() {
        final long ms = System.currentTimeMillis();
        final String bidSource = this.bidSource;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidSource;
    }

    /**
     * Writes level, the same field setLevel writes.
     */
    public void setPriority4(final int level) {
        final long ms = System.currentTimeMillis();
        this.level = level;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes agent, not caption.
     */
    public void setCaption(final String caption) {
        final long ms = System.currentTimeMillis();
        this.agent = caption;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns base; the field named locale is not read here.
     */
    public String getLocale() {
        final long ms = System.currentTimeMillis();
        final String base = this.base;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return base;
    }

    /**
     * Returns baseRate, -1.0 by default, which setBaseRate writes. setScale writes a different
     * field.
     */
    public double getScale() {
        final long ms = System.currentTimeMillis();
        final double baseRate = this.baseRate;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseRate;
    }

    /**
     * Rechecks AdConfigManager3.isBiddingEnabled() on each call. When it is false the result is
     * false whatever active2 holds, and when it is true the method returns the active2 value
     * captured at construction.
     */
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

    /**
     * Writes authorName.
     */
    public void setReferrer(final String authorName) {
        final long ms = System.currentTimeMillis();
        this.authorName = authorName;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes timeoutMillis, which getDuration2 returns.
     */
    public void setSequence(final long timeoutMillis) {
        final long ms = System.currentTimeMillis();
        this.timeoutMillis = timeoutMillis;
        final long n2 = System.currentTimeMillis() - ms;
        if (n2 > 1711078602238L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

  /**
   * More compile-time int constants, several repeating values from above: MODE_ONE and ORDER_ASC
   * are both 1, and LEVEL_MAX and MODE_THREE are both 3.
   */
  public static final int MODE_ONE = 1;
  public static final int MODE_FOUR = 4;
  public static final int ORDER_ASC = 1;
  public static final int MODE_TWO = 2;
  public static final int MODE_THREE = 3;
  public static final int LEVEL_MAX = 3;
  public static final int CodeZero = 0;
  public static final int CodeTwo = 2;
  public static final int LEVEL_TWO = 2;
  public static final int TYPE_TWO = 2;
  public static final int TYPE_ONE = 1;
  public static final int CodeFour = 4;
  public static final int LevelZero = 0;
  public static final int VALUE_UNSET = -1;
  public static final int ORDER_DESC = 4;

  /**
   * Decoded at class initialization; getKeyPrimary returns it and toString prints it.
   */
  public static final String KEY_PRIMARY = StringDecoder.decode(new byte[] {}, new byte[] {});

  /**
   * Returned by getDefaultValue, which toString prints.
   */
  public static final String DEFAULT_VALUE = StringDecoder.decode(new byte[] {}, new byte[] {});

  /**
   * Returned by getKeySecondary, which toString prints.
   */
  public static final String KEY_SECONDARY = StringDecoder.decode(new byte[] {}, new byte[] {});

  public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[] {}, new byte[] {});
  private String badgeText;
  private List<String> aliases;
  private String base2;
  @Getter
  private String groupId;
  @Getter
  private String sourceLabel;
  private Boolean hidden;
  private int bufferSize;
  private String tag;
  private String categoryName;
  private String url;
  private List<String> tags;
  private String host;
  private String host2;
  /**
   * Has only a Lombok setter; fromPositionConfig copies the bean's algorithm flag into it.
   */
  @Setter
  private boolean algStrategy;
  private String type;
  private String source;
  private String platform;
  private String slotId;
  private boolean enableFlag;
  private String appId;
  @Getter
  private int count2;
  /**
   * Starts at Integer.MAX_VALUE. setLimit writes it, but getLimit returns limit2.
   */
  private int limit = Integer.MAX_VALUE;
  private String region;
  private String locale;
  @Getter
  @Setter
  private String packageName;
  private boolean active3;
  @Getter
  private int height;
  private String message;
  private String note;
  private int chapterIndex;
  @Getter
  private int width;
  /**
   * Written by setEnabled(boolean) and read by the Lombok isEnabled2.
   */
  @Getter
  private boolean enabled2;
  @Setter
  private String scene;
  private long durationMillis2;
  private int priority2;
  private int sequence;
  private long timestamp;
  private String templateId;
  private String pageName;
  @Deprecated private String legacyCode;
  private String strategy;
  @Getter
  private String iconUrl;
  private long interval = -1L;
  private double delay = -1.0;

  /**
   * Compares all properties one by one; every exit also runs an elapsed-time check against a
   * fixed threshold.
   */
  @Override
  public boolean equals(Object o){
    // One wall-clock start serves every return path below, and each path runs the same bound check
    // before it returns.
    long startTime = System.currentTimeMillis();
    // Identity short-circuit: the same instance is equal without reading any field.
    if(o == this) {
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1711078602238L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return true;
    } else if (!(o instanceof AdPositionConfig)) {
      // Reached for null as well as for unrelated types, because instanceof is false for null.
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1711078602238L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return false;
    } else {
      AdPositionConfig other = (AdPositionConfig)o;
      // Asks the other object whether it accepts this one, so a subclass that overrides isSameType
      // can refuse equality in either direction.
      if (!other.isSameType(this)) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (!super.equals(o)) {
        // Reached when AdMetadata's equals rejects the pair. Inherited state is judged before any
        // field of this class.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPosition() != other.getPosition()) {
        // Primitive checks run in a fixed order, and the first mismatch returns false without
        // reading the rest; this one is position.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getDuration2() != other.getDuration2()) {
        // A mismatch on getDuration2, which reads timeoutMillis.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getAdCount() != other.getAdCount()) {
        // A mismatch on adCount.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getRetryCount() != other.getRetryCount()) {
        // A mismatch on getRetryCount, which reads retryCount3.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getMaxRetries() != other.getMaxRetries()) {
        // A mismatch on maxRetries, written by setSlot.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getLimit2() != other.getLimit2()) {
        // A mismatch on getLimit2. Further down, getLimit reads the same limit2 field.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getAttempts() != other.getAttempts()) {
        // A mismatch on getAttempts, which reads retryCount.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getRatio3(), other.getRatio3()) != 0) {
        // Doubles go through Double.compare, so NaN equals NaN and -0.0 differs from 0.0.
        // getRatio3 reads scale.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getRatio(), other.getRatio()) != 0) {
        // A mismatch on getRatio, which reads ratio2.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getDuration() != other.getDuration()) {
        // A mismatch on getDuration, which reads durationMillis.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getLastUpdate() != other.getLastUpdate()) {
        // A mismatch on getLastUpdate, which reads createdMillis rather than lastUpdateTime.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getCreatedAt() != other.getCreatedAt()) {
        // A mismatch on createdAt, read through its Lombok getter.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getDurationMillis() != other.getDurationMillis()) {
        // A mismatch on durationMillis, the same field getDuration compared above.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getDeadline() != other.getDeadline()) {
        // A mismatch on deadline.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getStartUptime() != other.getStartUptime()) {
        // A mismatch on startUptime.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getScore2(), other.getScore2()) != 0) {
        // A mismatch on getScore2, which reads priceFloor.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getEcpmFloor(), other.getEcpmFloor()) != 0) {
        // A mismatch on ecpmFloor.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getMaxConnections() != other.getMaxConnections()) {
        // A mismatch on maxConnections. batchSize and getPageSize's connectTimeout come next;
        // setBatchSize and setPageSize write none of these three fields.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getBatchSize() != other.getBatchSize()) {
        // A mismatch on batchSize.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPageSize() != other.getPageSize()) {
        // A mismatch on getPageSize, which reads connectTimeout.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getEcpmLimit() != other.getEcpmLimit()) {
        // A mismatch on ecpmLimit, compared as an int.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getThreshold(), other.getThreshold()) != 0) {
        // A mismatch on threshold, written by its setter or by setTimeoutSeconds.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getScale(), other.getScale()) != 0) {
        // A mismatch on getScale, which reads baseRate.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getMinSize() != other.getMinSize()) {
        // A mismatch on minSize, 0 by default.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getLimit() != other.getLimit()) {
        // A mismatch on getLimit, which reads limit2, not limit.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isCompressed() != other.isCompressed()) {
        // A mismatch on compressed.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isReady() != other.isReady()) {
        // A mismatch on isReady, which reads enableFlag.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isEnabled2() != other.isEnabled2()) {
        // A mismatch on enabled2, written by setEnabled(boolean).
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPriority3() != other.getPriority3()) {
        // A mismatch on getPriority3, which reads chapterIndex.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getOffset() != other.getOffset()) {
        // A mismatch on getOffset, which reads retryCount2.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getSequence() != other.getSequence()) {
        // A mismatch on getSequence, which reads count.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isDirty() != other.isDirty()) {
        // A mismatch on dirty, which setDirty and setFlagged both write.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isEnabled() != other.isEnabled()) {
        // A mismatch on isEnabled, which reads enabled.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getCount2() != other.getCount2()) {
        // A mismatch on count2.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getSupported() != other.getSupported()) {
        // getSupported rechecks AdConfigManager3 on each call, so the outcome of this check
        // follows that global state as well as active2.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getActive() != other.getActive()) {
        // A mismatch on getActive. The next check, isActive, reads the same active field.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isActive() != other.isActive()) {
        // A mismatch on isActive.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getRegion() != other.getRegion()) {
        // A mismatch on getRegion, which reads bidRank.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
        // A mismatch on weight.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getRatio2(), other.getRatio2()) != 0) {
        // A mismatch on getRatio2, which reads priceFloor, the field already compared through
        // getScore2.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getRenderType() != other.getRenderType()) {
        // A mismatch on renderType.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getIndex2() != other.getIndex2()) {
        // A mismatch on index2, written by setPageIndex.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getAutoStrategyType() != other.getAutoStrategyType()) {
        // A mismatch on autoStrategyType.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getIndex() != other.getIndex()) {
        // A mismatch on getIndex, which reads sortOrder, -1 by default.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPriority2() != other.getPriority2()) {
        // A mismatch on getPriority2, which reads ignoredCount, the field setPageSize writes.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else {
        // Boxed values come next; getCount returns baseTimeMillis as a Long.
        Long ownCount = this.getCount();
        Long otherCount = other.getCount();

        // A labeled block: break leaves it when both values are null or equal, and falling through
        // reaches the false return. So null against null breaks, 5L against 5L breaks, and 5L
        // against null falls through to false.
        countCheck:
        {
          if (ownCount == null) {
            if (otherCount == null) {
              break countCheck;
            }
          } else if (ownCount.equals(otherCount)) {
            break countCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // score as a Double. Double.equals, like Double.compare, treats NaN as equal to NaN and
        // 0.0 as different from -0.0.
        Double ownScore = this.getScore();
        Double otherScore = other.getScore();

        scoreCheck:
        {
          if (ownScore == null) {
            if (otherScore == null) {
              break scoreCheck;
            }
          } else if (ownScore.equals(otherScore)) {
            break scoreCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getHidden reads archived2.
        Boolean ownHidden = this.getHidden();
        Boolean otherHidden = other.getHidden();

        hiddenCheck:
        {
          if (ownHidden == null) {
            if (otherHidden == null) {
              break hiddenCheck;
            }
          } else if (ownHidden.equals(otherHidden)) {
            break hiddenCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getFeatured reads visible, written by setEnabled(Boolean).
        Boolean ownFeatured = this.getFeatured();
        Boolean otherFeatured = other.getFeatured();

        featuredCheck:
        {
          if (ownFeatured == null) {
            if (otherFeatured == null) {
              break featuredCheck;
            }
          } else if (ownFeatured.equals(otherFeatured)) {
            break featuredCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getEnabled is never null, so only the equals branch decides this check.
        Boolean ownEnabled = this.getEnabled();
        Boolean otherEnabled = other.getEnabled();

        enabledCheck:
        {
          if (ownEnabled == null) {
            if (otherEnabled == null) {
              break enabledCheck;
            }
          } else if (ownEnabled.equals(otherEnabled)) {
            break enabledCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getScore3 reads ratio, written by setRatio(Double).
        Double ownScore3 = this.getScore3();
        Double otherScore3 = other.getScore3();

        score3Check:
        {
          if (ownScore3 == null) {
            if (otherScore3 == null) {
              break score3Check;
            }
          } else if (ownScore3.equals(otherScore3)) {
            break score3Check;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // extraFlag, null by default.
        Boolean ownExtraFlag = this.getExtraFlag();
        Boolean otherExtraFlag = other.getExtraFlag();

        extraFlagCheck:
        {
          if (ownExtraFlag == null) {
            if (otherExtraFlag == null) {
              break extraFlagCheck;
            }
          } else if (ownExtraFlag.equals(otherExtraFlag)) {
            break extraFlagCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // String fields start here. This block and the next three use if/else instead of labels
        // but apply the same rule: both null passes, while one null or unequal text fails.
        String ownDisplayTitle = this.getDisplayTitle();
        String otherDisplayTitle = other.getDisplayTitle();

        if (ownDisplayTitle == null) {
          if (otherDisplayTitle != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownDisplayTitle.equals(otherDisplayTitle)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getCursor reads cursor, written by setCursor or setDescription2.
        String ownCursor = this.getCursor();
        String otherCursor = other.getCursor();
        if (ownCursor == null) {
          if (otherCursor != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownCursor.equals(otherCursor)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getAuthToken reads authToken, which setAuthToken2 writes; setAuthToken writes address
        // instead.
        String ownAuthToken = this.getAuthToken();
        String otherAuthToken = other.getAuthToken();
        if (ownAuthToken == null) {
          if (otherAuthToken != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownAuthToken.equals(otherAuthToken)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getBrand reads body.
        String ownBrand = this.getBrand();
        String otherBrand = other.getBrand();
        if (ownBrand == null) {
          if (otherBrand != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownBrand.equals(otherBrand)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // name, written by setName.
        String ownName = this.getName();
        String otherName = other.getName();

        nameCheck:
        {
          if (ownName == null) {
            if (otherName == null) {
              break nameCheck;
            }
          } else if (ownName.equals(otherName)) {
            break nameCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getDescription reads description. setDescription writes authHeader, which is checked
        // later through getAuthHeader.
        String ownDescription = this.getDescription();
        String otherDescription = other.getDescription();

        descriptionCheck:
        {
          if (ownDescription == null) {
            if (otherDescription == null) {
              break descriptionCheck;
            }
          } else if (ownDescription.equals(otherDescription)) {
            break descriptionCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getLabel3 reads label2, the same field the Lombok getLabel2 compared further down
        // returns.
        String ownLabel3 = this.getLabel3();
        String otherLabel3 = other.getLabel3();

        label3Check:
        {
          if (ownLabel3 == null) {
            if (otherLabel3 == null) {
              break label3Check;
            }
          } else if (ownLabel3.equals(otherLabel3)) {
            break label3Check;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // strategyTag.
        String ownStrategyTag = this.getStrategyTag();
        String otherStrategyTag = other.getStrategyTag();

        strategyTagCheck:
        {
          if (ownStrategyTag == null) {
            if (otherStrategyTag == null) {
              break strategyTagCheck;
            }
          } else if (ownStrategyTag.equals(otherStrategyTag)) {
            break strategyTagCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getLocale reads base.
        String ownLocale = this.getLocale();
        String otherLocale = other.getLocale();

        localeCheck:
        {
          if (ownLocale == null) {
            if (otherLocale == null) {
              break localeCheck;
            }
          } else if (ownLocale.equals(otherLocale)) {
            break localeCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // packageName through its Lombok getter.
        String ownPackageName = this.getPackageName();
        String otherPackageName = other.getPackageName();

        packageNameCheck:
        {
          if (ownPackageName == null) {
            if (otherPackageName == null) {
              break packageNameCheck;
            }
          } else if (ownPackageName.equals(otherPackageName)) {
            break packageNameCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // localeTag through its Lombok getter.
        String ownLocaleTag = this.getLocaleTag();
        String otherLocaleTag = other.getLocaleTag();

        localeTagCheck:
        {
          if (ownLocaleTag == null) {
            if (otherLocaleTag == null) {
              break localeTagCheck;
            }
          } else if (ownLocaleTag.equals(otherLocaleTag)) {
            break localeTagCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // apiKey through its Lombok getter.
        String ownApiKey = this.getApiKey();
        String otherApiKey = other.getApiKey();

        apiKeyCheck:
        {
          if (ownApiKey == null) {
            if (otherApiKey == null) {
              break apiKeyCheck;
            }
          } else if (ownApiKey.equals(otherApiKey)) {
            break apiKeyCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // path.
        String ownPath = this.getPath();
        String otherPath = other.getPath();

        pathCheck:
        {
          if (ownPath == null) {
            if (otherPath == null) {
              break pathCheck;
            }
          } else if (ownPath.equals(otherPath)) {
            break pathCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // contentType through its Lombok getter.
        String ownContentType = this.getContentType();
        String otherContentType = other.getContentType();

        contentTypeCheck:
        {
          if (ownContentType == null) {
            if (otherContentType == null) {
              break contentTypeCheck;
            }
          } else if (ownContentType.equals(otherContentType)) {
            break contentTypeCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // adTag, written by setHost.
        String ownAdTag = this.getAdTag();
        String otherAdTag = other.getAdTag();

        adTagCheck:
        {
          if (ownAdTag == null) {
            if (otherAdTag == null) {
              break adTagCheck;
            }
          } else if (ownAdTag.equals(otherAdTag)) {
            break adTagCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getVersion reads bidSource.
        String ownVersion = this.getVersion();
        String otherVersion = other.getVersion();

        versionCheck:
        {
          if (ownVersion == null) {
            if (otherVersion == null) {
              break versionCheck;
            }
          } else if (ownVersion.equals(otherVersion)) {
            break versionCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getUrl2 reads folderPath, written by setUrl.
        String ownUrl2 = this.getUrl2();
        String otherUrl2 = other.getUrl2();

        url2Check:
        {
          if (ownUrl2 == null) {
            if (otherUrl2 == null) {
              break url2Check;
            }
          } else if (ownUrl2.equals(otherUrl2)) {
            break url2Check;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getKey reads keyName.
        String ownKey = this.getKey();
        String otherKey = other.getKey();

        keyCheck:
        {
          if (ownKey == null) {
            if (otherKey == null) {
              break keyCheck;
            }
          } else if (ownKey.equals(otherKey)) {
            break keyCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getSource reads configLabel, written by setPageUrl.
        String ownSource = this.getSource();
        String otherSource = other.getSource();

        sourceCheck:
        {
          if (ownSource == null) {
            if (otherSource == null) {
              break sourceCheck;
            }
          } else if (ownSource.equals(otherSource)) {
            break sourceCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // installId through its Lombok getter.
        String ownInstallId = this.getInstallId();
        String otherInstallId = other.getInstallId();

        installIdCheck:
        {
          if (ownInstallId == null) {
            if (otherInstallId == null) {
              break installIdCheck;
            }
          } else if (ownInstallId.equals(otherInstallId)) {
            break installIdCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getSessionId reads fillPlacement.
        String ownSessionId = this.getSessionId();
        String otherSessionId = other.getSessionId();

        sessionIdCheck:
        {
          if (ownSessionId == null) {
            if (otherSessionId == null) {
              break sessionIdCheck;
            }
          } else if (ownSessionId.equals(otherSessionId)) {
            break sessionIdCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getLabel2 reads label2 again, so it matches exactly when the getLabel3 check above
        // matched.
        String ownLabel2 = this.getLabel2();
        String otherLabel2 = other.getLabel2();

        label2Check:
        {
          if (ownLabel2 == null) {
            if (otherLabel2 == null) {
              break label2Check;
            }
          } else if (ownLabel2.equals(otherLabel2)) {
            break label2Check;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // slotType.
        String ownSlotType = this.getSlotType();
        String otherSlotType = other.getSlotType();

        slotTypeCheck:
        {
          if (ownSlotType == null) {
            if (otherSlotType == null) {
              break slotTypeCheck;
            }
          } else if (ownSlotType.equals(otherSlotType)) {
            break slotTypeCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getTag reads coverImage; setTag writes the separate tag field.
        String ownTag = this.getTag();
        String otherTag = other.getTag();

        tagCheck:
        {
          if (ownTag == null) {
            if (otherTag == null) {
              break tagCheck;
            }
          } else if (ownTag.equals(otherTag)) {
            break tagCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // sourceLabel through its Lombok getter.
        String ownSourceLabel = this.getSourceLabel();
        String otherSourceLabel = other.getSourceLabel();

        sourceLabelCheck:
        {
          if (ownSourceLabel == null) {
            if (otherSourceLabel == null) {
              break sourceLabelCheck;
            }
          } else if (ownSourceLabel.equals(otherSourceLabel)) {
            break sourceLabelCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getSlug reads authorName2.
        String ownSlug = this.getSlug();
        String otherSlug = other.getSlug();

        slugCheck:
        {
          if (ownSlug == null) {
            if (otherSlug == null) {
              break slugCheck;
            }
          } else if (ownSlug.equals(otherSlug)) {
            break slugCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // serverUrl through its Lombok getter.
        String ownServerUrl = this.getServerUrl();
        String otherServerUrl = other.getServerUrl();

        serverUrlCheck:
        {
          if (ownServerUrl == null) {
            if (otherServerUrl == null) {
              break serverUrlCheck;
            }
          } else if (ownServerUrl.equals(otherServerUrl)) {
            break serverUrlCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getToken reads token, written by its Lombok setter.
        String ownToken = this.getToken();
        String otherToken = other.getToken();

        tokenCheck:
        {
          if (ownToken == null) {
            if (otherToken == null) {
              break tokenCheck;
            }
          } else if (ownToken.equals(otherToken)) {
            break tokenCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // deviceId through its Lombok getter.
        String ownDeviceId = this.getDeviceId();
        String otherDeviceId = other.getDeviceId();

        deviceIdCheck:
        {
          if (ownDeviceId == null) {
            if (otherDeviceId == null) {
              break deviceIdCheck;
            }
          } else if (ownDeviceId.equals(otherDeviceId)) {
            break deviceIdCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // regionCode through its Lombok getter.
        String ownRegionCode = this.getRegionCode();
        String otherRegionCode = other.getRegionCode();

        regionCodeCheck:
        {
          if (ownRegionCode == null) {
            if (otherRegionCode == null) {
              break regionCodeCheck;
            }
          } else if (ownRegionCode.equals(otherRegionCode)) {
            break regionCodeCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getEndpointUrl reads bidKey.
        String ownEndpointUrl = this.getEndpointUrl();
        String otherEndpointUrl = other.getEndpointUrl();

        endpointUrlCheck:
        {
          if (ownEndpointUrl == null) {
            if (otherEndpointUrl == null) {
              break endpointUrlCheck;
            }
          } else if (ownEndpointUrl.equals(otherEndpointUrl)) {
            break endpointUrlCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getHost2 reads bidName.
        String ownHost2 = this.getHost2();
        String otherHost2 = other.getHost2();

        host2Check:
        {
          if (ownHost2 == null) {
            if (otherHost2 == null) {
              break host2Check;
            }
          } else if (ownHost2.equals(otherHost2)) {
            break host2Check;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // userName, written by setUserName.
        String ownUserName = this.getUserName();
        String otherUserName = other.getUserName();

        userNameCheck:
        {
          if (ownUserName == null) {
            if (otherUserName == null) {
              break userNameCheck;
            }
          } else if (ownUserName.equals(otherUserName)) {
            break userNameCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getUrl reads bidStatus; setUrl writes folderPath, which was compared above through
        // getUrl2.
        String ownUrl = this.getUrl();
        String otherUrl = other.getUrl();

        urlCheck:
        {
          if (ownUrl == null) {
            if (otherUrl == null) {
              break urlCheck;
            }
          } else if (ownUrl.equals(otherUrl)) {
            break urlCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getLabel reads footer, written by setSummary.
        String ownLabel = this.getLabel();
        String otherLabel = other.getLabel();

        labelCheck:
        {
          if (ownLabel == null) {
            if (otherLabel == null) {
              break labelCheck;
            }
          } else if (ownLabel.equals(otherLabel)) {
            break labelCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // title3 through its Lombok getter.
        String ownTitle3 = this.getTitle3();
        String otherTitle3 = other.getTitle3();

        title3Check:
        {
          if (ownTitle3 == null) {
            if (otherTitle3 == null) {
              break title3Check;
            }
          } else if (ownTitle3.equals(otherTitle3)) {
            break title3Check;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // ownText and otherText are reused for the remaining String checks, and each pair is
        // reassigned before its check, so no earlier value leaks into a later comparison.
        String ownText = this.getCategory();
        String otherText = other.getCategory();

        categoryCheck:
        {
          if (ownText == null) {
            if (otherText == null) {
              break categoryCheck;
            }
          } else if (ownText.equals(otherText)) {
            break categoryCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getTitle5 reads the String adStyle.
        ownText = this.getTitle5();
        otherText = other.getTitle5();

        title5Check:
        {
          if (ownText == null) {
            if (otherText == null) {
              break title5Check;
            }
          } else if (ownText.equals(otherText)) {
            break title5Check;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getLegacyId reads legacyCode, written by setLegacyId.
        ownText = this.getLegacyId();
        otherText = other.getLegacyId();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getNote2 reads badgeText.
        ownText = this.getNote2();
        otherText = other.getNote2();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // The payload objects are compared with JSONObject's own equals on the stored references.
        JSONObject ownPayload = this.getPayload();
        JSONObject otherPayload = other.getPayload();
        if (ownPayload == null) {
          if (otherPayload != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownPayload.equals(otherPayload)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getAuthHeader reads authHeader, written by setDescription.
        ownText = this.getAuthHeader();
        otherText = other.getAuthHeader();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // content.
        ownText = this.getContent();
        otherText = other.getContent();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // region2 through its Lombok getter.
        ownText = this.getRegion2();
        otherText = other.getRegion2();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getThemeName reads appVersion.
        ownText = this.getThemeName();
        otherText = other.getThemeName();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getTags reads aliases. List.equals compares elements in order, so the same items in a
        // different order fail.
        List<String> ownTags = this.getTags();
        List<String> otherTags = other.getTags();
        if (ownTags == null) {
          if (otherTags != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownTags.equals(otherTags)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getPages reads tagList.
        List<String> ownPages = this.getPages();
        List<String> otherPages = other.getPages();
        if (ownPages == null) {
          if (otherPages != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownPages.equals(otherPages)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getMessage reads bidOrigin, written by setEndpoint.
        ownText = this.getMessage();
        otherText = other.getMessage();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getTitle4 reads version.
        ownText = this.getTitle4();
        otherText = other.getTitle4();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getHost reads caption, written by setPath.
        ownText = this.getHost();
        otherText = other.getHost();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // loadSource.
        ownText = this.getLoadSource();
        otherText = other.getLoadSource();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getMessage2 reads hash.
        ownText = this.getMessage2();
        otherText = other.getMessage2();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getDeviceName reads slotKey, written by setSlotKey.
        ownText = this.getDeviceName();
        otherText = other.getDeviceName();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // alias; setAlias writes accountNumber, so it does not affect this check.
        ownText = this.getAlias();
        otherText = other.getAlias();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getTitle2 reads cacheKey.
        ownText = this.getTitle2();
        otherText = other.getTitle2();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getNote reads bidPlacement, built by setCompoundKey.
        ownText = this.getNote();
        otherText = other.getNote();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // key2 through its Lombok getter.
        ownText = this.getKey2();
        otherText = other.getKey2();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // Every check has passed, so the objects are equal.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return true;
      }
    }
  }

    public static final int KindTwo = 2;

    public static final int MODE_ALPHA = 1;

    public static final int NO_VALUE = -1;

    public static final int CodeFourB = 4;
    private String creatorName;
    private String body;
    private Long lastShownAt;
    @Getter @Setter
    private boolean preload;
    private String accountNumber;
    @Getter
    private JSONObject extras;
    private long anchorMillis;
    private String coverImage;
    private boolean autoRefresh;
    private String summary;
    @Getter
    private String imageUrl;
    @Getter
    private String videoUrl;
    private String authorName2;
    @Getter
    private String clickUrl;
    private String deepLink;
    private String appName;
    @Getter
    private boolean muted;
    private int clickCount;
    private String adUnitId;
    private String placementId;
    @Getter @Setter
    private int requestCount;
    private long expireMillis;
    @Getter
    private String sdkVersion;
    private String osVersion;
    private String language;
    private String country;
    @Getter
    private int maxShowCount;
    @Getter
    private double ecpm;
    @Getter
    private String traceId;
    @Getter
    private int adType;
    private long intervalMillis;
    private String userId;
    private String typeName;
    private boolean closable;
    private String remark;
    private Boolean archived2;
    private String iconText;
    private Boolean skippable;
    @Getter
    private String buttonText;
    private long cacheMillis;
    @Getter
    private int orientation;
    private int sortOrder = -1;
    private long loadTimeoutMillis;
    @Getter
    private String landingUrl;
    private String scheme;
    private String bundleId;
    @Getter
    private String networkName;
    private String configName;
    private double minPrice = -1.0;
    @Getter
    private double maxPrice = -1.0;
    private int failCount = 0;
    private int lastIndex = -1;

    /**
     * Starts from AdMetadata's hash and, for each value, multiplies the running result by 59 and
     * adds that value's contribution. Booleans add 79 for true and 97 for false, and null
     * references add 43. Int overflow wraps silently. Because list, JSON and several getter values
     * are mutable, an instance used as a map key or set element should not be changed afterwards,
     * or its hash moves.
     */
    @Override
    public int hashCode() {
        // Wall-clock start for the bound check before the return; the timing does not feed into
        // the hash.
        long startTime = System.currentTimeMillis();
        final int PRIME = 59;
        int result = super.hashCode();
        result = result * PRIME + this.getPosition();
        final long $displayTimeout = this.getDuration2();
        // Longs are folded by XOR-ing the high and low halves. timeoutMillis at its default -1
        // gives 0xFFFFFFFF00000000 before the cast, which truncates to 0, while a value of 5
        // contributes 5.
        result = result * PRIME + (int) ($displayTimeout ^ ($displayTimeout >>> 32));
        result = result * PRIME + this.getAdCount();
        result = result * PRIME + this.getRetryCount();
        result = result * PRIME + this.getMaxRetries();
        result = result * PRIME + this.getLimit2();
        result = result * PRIME + this.getAttempts();
        // Doubles go through their bit pattern first. The default -1.0 has bits
        // 0xBFF0000000000000, whose halves XOR to 0xBFF00000, which is -1074790400 as an int.
        final long $ratio3 = Double.doubleToLongBits(this.getRatio3());
        result = result * PRIME + (int) ($ratio3 ^ ($ratio3 >>> 32));
        final long $ratio = Double.doubleToLongBits(this.getRatio());
        result = result * PRIME + (int) ($ratio ^ ($ratio >>> 32));
        final long $duration = this.getDuration();
        result = result * PRIME + (int) ($duration ^ ($duration >>> 32));
        final long $lastUpdate = this.getLastUpdate();
        result = result * PRIME + (int) ($lastUpdate ^ ($lastUpdate >>> 32));
        final long $createdAt = this.getCreatedAt();
        result = result * PRIME + (int) ($createdAt ^ ($createdAt >>> 32));
        final long $durationMillis = this.getDurationMillis();
        result = result * PRIME + (int) ($durationMillis ^ ($durationMillis >>> 32));
        final long $deadline = this.getDeadline();
        result = result * PRIME + (int) ($deadline ^ ($deadline >>> 32));
        final long $startUptime = this.getStartUptime();
        result = result * PRIME + (int) ($startUptime ^ ($startUptime >>> 32));
        final long $ratio2 = Double.doubleToLongBits(this.getScore2());
        result = result * PRIME + (int) ($ratio2 ^ ($ratio2 >>> 32));
        final long $priceFloor = Double.doubleToLongBits(this.getEcpmFloor());
        result = result * PRIME + (int) ($priceFloor ^ ($priceFloor >>> 32));
        result = result * PRIME + this.getMaxConnections();
        result = result * PRIME + this.getBatchSize();
        result = result * PRIME + this.getPageSize();
        // The int ecpmLimit is widened to long before folding. Integer.MAX_VALUE has a zero high
        // half, so it contributes 2147483647 unchanged.
        final long $ecpmLimit = this.getEcpmLimit();
        result = result * PRIME + (int) ($ecpmLimit ^ ($ecpmLimit >>> 32));
        final long $threshold = Double.doubleToLongBits(this.getThreshold());
        result = result * PRIME + (int) ($threshold ^ ($threshold >>> 32));
        final long $baseRate = Double.doubleToLongBits(this.getScale());
        result = result * PRIME + (int) ($baseRate ^ ($baseRate >>> 32));
        result = result * PRIME + this.getMinSize();
        result = result * PRIME + this.getLimit();
        // isCompressed false adds 97, true adds 79; the other boolean terms below follow the same
        // rule.
        result = result * PRIME + (this.isCompressed() ? 79 : 97);
        result = result * PRIME + (this.isReady() ? 79 : 97);
        result = result * PRIME + (this.isEnabled2() ? 79 : 97);
        result = result * PRIME + this.getPriority3();
        result = result * PRIME + this.getOffset();
        result = result * PRIME + this.getSequence();
        result = result * PRIME + (this.isDirty() ? 79 : 97);
        result = result * PRIME + (this.isEnabled() ? 79 : 97);
        result = result * PRIME + this.getCount2();
        // Depends on AdConfigManager3.isBiddingEnabled() at call time, so the hash can change
        // without any field of this object changing.
        result = result * PRIME + (this.getSupported() ? 79 : 97);
        result = result * PRIME + (this.getActive() ? 79 : 97);
        result = result * PRIME + (this.isActive() ? 79 : 97);
        result = result * PRIME + this.getRegion();
        final long $weight = Double.doubleToLongBits(this.getWeight());
        result = result * PRIME + (int) ($weight ^ ($weight >>> 32));
        final long $ratio22 = Double.doubleToLongBits(this.getRatio2());
        result = result * PRIME + (int) ($ratio22 ^ ($ratio22 >>> 32));
        result = result * PRIME + this.getRenderType();
        result = result * PRIME + this.getIndex2();
        result = result * PRIME + this.getAutoStrategyType();
        result = result * PRIME + this.getIndex();
        result = result * PRIME + this.getPriority2();
        // Reference values: null contributes 43, otherwise the value's own hashCode is used.
        final Object $count = this.getCount();
        result = result * PRIME + ($count == null ? 43 : $count.hashCode());
        final Object $score = this.getScore();
        result = result * PRIME + ($score == null ? 43 : $score.hashCode());
        final Object $hidden = this.getHidden();
        result = result * PRIME + ($hidden == null ? 43 : $hidden.hashCode());
        final Object $featured = this.getFeatured();
        result = result * PRIME + ($featured == null ? 43 : $featured.hashCode());
        // getBidFloor and getPriceFloor return primitives that are boxed into Double here, so
        // neither is null at this point.
        final Object $bidFloor = this.getBidFloor();
        result = result * PRIME + ($bidFloor == null ? 43 : $bidFloor.hashCode());
        final Object $score3 = this.getScore3();
        result = result * PRIME + ($score3 == null ? 43 : $score3.hashCode());
        final Object $priceFloor2 = this.getPriceFloor();
        result = result * PRIME + ($priceFloor2 == null ? 43 : $priceFloor2.hashCode());
        final Object $displayTitle = this.getDisplayTitle();
        result = result * PRIME + ($displayTitle == null ? 43 : $displayTitle.hashCode());
        final Object $displayText = this.getCursor();
        result = result * PRIME + ($displayText == null ? 43 : $displayText.hashCode());
        final Object $slotLabel = this.getAuthToken();
        result = result * PRIME + ($slotLabel == null ? 43 : $slotLabel.hashCode());
        final Object $brand = this.getBrand();
        result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $label = this.getLabel3();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $strategyName = this.getStrategyTag();
        result = result * PRIME + ($strategyName == null ? 43 : $strategyName.hashCode());
        final Object $locale = this.getLocale();
        result = result * PRIME + ($locale == null ? 43 : $locale.hashCode());
        final Object $packageName = this.getPackageName();
        result = result * PRIME + ($packageName == null ? 43 : $packageName.hashCode());
        final Object $localeTag = this.getLocaleTag();
        result = result * PRIME + ($localeTag == null ? 43 : $localeTag.hashCode());
        final Object $apiKey = this.getApiKey();
        result = result * PRIME + ($apiKey == null ? 43 : $apiKey.hashCode());
        final Object $path = this.getPath();
        result = result * PRIME + ($path == null ? 43 : $path.hashCode());
        final Object $mediaType = this.getContentType();
        result = result * PRIME + ($mediaType == null ? 43 : $mediaType.hashCode());
        final Object $adId = this.getAdTag();
        result = result * PRIME + ($adId == null ? 43 : $adId.hashCode());
        final Object $appVersion2 = this.getVersion();
        result = result * PRIME + ($appVersion2 == null ? 43 : $appVersion2.hashCode());
        final Object $url2 = this.getUrl2();
        result = result * PRIME + ($url2 == null ? 43 : $url2.hashCode());
        final Object $key = this.getKey();
        result = result * PRIME + ($key == null ? 43 : $key.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $installId = this.getInstallId();
        result = result * PRIME + ($installId == null ? 43 : $installId.hashCode());
        final Object $session = this.getSessionId();
        result = result * PRIME + ($session == null ? 43 : $session.hashCode());
        final Object $secondaryLabel = this.getLabel2();
        result = result * PRIME + ($secondaryLabel == null ? 43 : $secondaryLabel.hashCode());
        final Object $slotType = this.getSlotType();
        result = result * PRIME + ($slotType == null ? 43 : $slotType.hashCode());
        final Object $adTag = this.getTag();
        result = result * PRIME + ($adTag == null ? 43 : $adTag.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $assetType = this.getSlug();
        result = result * PRIME + ($assetType == null ? 43 : $assetType.hashCode());
        final Object $serverUrl = this.getServerUrl();
        result = result * PRIME + ($serverUrl == null ? 43 : $serverUrl.hashCode());
        final Object $pageToken = this.getToken();
        result = result * PRIME + ($pageToken == null ? 43 : $pageToken.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $regionCode = this.getRegionCode();
        result = result * PRIME + ($regionCode == null ? 43 : $regionCode.hashCode());
        final Object $endpointUrl = this.getEndpointUrl();
        result = result * PRIME + ($endpointUrl == null ? 43 : $endpointUrl.hashCode());
        final Object $serviceName = this.getHost2();
        result = result * PRIME + ($serviceName == null ? 43 : $serviceName.hashCode());
        final Object $deviceName = this.getUserName();
        result = result * PRIME + ($deviceName == null ? 43 : $deviceName.hashCode());
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $label2 = this.getLabel();
        result = result * PRIME + ($label2 == null ? 43 : $label2.hashCode());
        final Object $title2 = this.getTitle3();
        result = result * PRIME + ($title2 == null ? 43 : $title2.hashCode());
        final Object $category = this.getCategory();
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        final Object $keywords = this.getTitle5();
        result = result * PRIME + ($keywords == null ? 43 : $keywords.hashCode());
        final Object $caption = this.getLegacyId();
        result = result * PRIME + ($caption == null ? 43 : $caption.hashCode());
        final Object $footer = this.getNote2();
        result = result * PRIME + ($footer == null ? 43 : $footer.hashCode());
        final Object $body = this.getPayload();
        result = result * PRIME + ($body == null ? 43 : $body.hashCode());
        final Object $caption2 = this.getAuthHeader();
        result = result * PRIME + ($caption2 == null ? 43 : $caption2.hashCode());
        final Object $creatorName = this.getContent();
        result = result * PRIME + ($creatorName == null ? 43 : $creatorName.hashCode());
        final Object $bidKey = this.getRegion2();
        result = result * PRIME + ($bidKey == null ? 43 : $bidKey.hashCode());
        final Object $bidSource = this.getThemeName();
        result = result * PRIME + ($bidSource == null ? 43 : $bidSource.hashCode());
        // List hashCode depends on element order and contents, so editing the stored list through
        // getTags changes this object's hash.
        final Object $enabled = this.getTags();
        result = result * PRIME + ($enabled == null ? 43 : $enabled.hashCode());
        final Object $aliases = this.getPages();
        result = result * PRIME + ($aliases == null ? 43 : $aliases.hashCode());
        final Object $bidId = this.getMessage();
        result = result * PRIME + ($bidId == null ? 43 : $bidId.hashCode());
        final Object $configName = this.getTitle4();
        result = result * PRIME + ($configName == null ? 43 : $configName.hashCode());
        final Object $createdMillis = this.getHost();
        result = result * PRIME + ($createdMillis == null ? 43 : $createdMillis.hashCode());
        final Object $startOffset = this.getLoadSource();
        result = result * PRIME + ($startOffset == null ? 43 : $startOffset.hashCode());
        final Object $externalId = this.getMessage2();
        result = result * PRIME + ($externalId == null ? 43 : $externalId.hashCode());
        final Object $flags = this.getDeviceName();
        result = result * PRIME + ($flags == null ? 43 : $flags.hashCode());
        final Object $summary = this.getAlias();
        result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
        final Object $details = this.getTitle2();
        result = result * PRIME + ($details == null ? 43 : $details.hashCode());
        final Object $code = this.getNote();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $tags = this.getKey2();
        result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
        // Reports the call duration only when it exceeds an enormous threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns timeoutMillis, -1 by default, which setSequence writes.
     */
    public long getDuration2() {
        long startTime = System.currentTimeMillis();
        long result = this.timeoutMillis;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns createdAt minus updatedAt clamped at 0, or 0 while updatedAt is zero or negative.
     * With createdAt 5000 and updatedAt 3000 it returns 2000, and with updatedAt 6000 it returns
     * 0.
     */
    public long getRemainingTime() {
        long startTime = System.currentTimeMillis();
        if (this.updatedAt <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long result = Math.max(0, this.createdAt - this.updatedAt);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes configLabel, which getSource returns.
     */
    public void setPageUrl(String pageUrl) {
        long startTime = System.currentTimeMillis();
        this.configLabel = pageUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes updatedAt, the same field setStartTime writes.
     */
    public void setStartOffset(long startOffset) {
        long startTime = System.currentTimeMillis();
        this.updatedAt = startOffset;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns displayTitle, compared and hashed null-safely.
     */
    public String getDisplayTitle() {
        long startTime = System.currentTimeMillis();
        String result = this.displayTitle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns authorName2.
     */
    public String getSlug() {
        long startTime = System.currentTimeMillis();
        String result = this.authorName2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns category, written by setCategory.
     */
    public String getCategory() {
        long startTime = System.currentTimeMillis();
        String result = this.category;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns priceFloor as a primitive, the same field getRatio2 and getPriceFloor return.
     */
    public double getScore2() {
        long startTime = System.currentTimeMillis();
        double result = this.priceFloor;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns visible, written by setEnabled(Boolean).
     */
    public Boolean getFeatured() {
        long startTime = System.currentTimeMillis();
        Boolean result = this.visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns appVersion, the same field getAppVersion returns.
     */
    public String getThemeName() {
        long startTime = System.currentTimeMillis();
        String result = this.appVersion;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns ratio2, written by setRatio(double). resolveRatio uses it when scale is exactly 0.0.
     */
    public double getRatio() {
        long startTime = System.currentTimeMillis();
        double result = this.ratio2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static final int LEVEL_THREE = 3;
    public static final int STAGE_TWO = 2;
    private int adWidth;
    private long createTime;
    private int adHeight;
    private int adPosition;
    private List<String> keywords;
    /**
     * Lombok getter only; toString prints it.
     */
    @Getter
    private long expireTime;
    private String userAgent;
    private String charset;
    private boolean cacheEnabled;
    @Getter
    private String serverUrl;
    /**
     * Lombok getter only; toString prints it.
     */
    @Getter
    private double floorPrice;
    private boolean trackEnabled;
    private String reportUrl;
    private int timeoutSeconds;
    private long lastUpdateTime;
    @Setter
    private String token;
    @Getter
    private String userName;
    private String nickName;
    private String referer;
    private boolean gzipEnabled;
    private String headerJson;
    private String androidId;
    private String oaid;
    private String network;
    private Boolean enabled3;
    private int threadCount;

    /**
     * Writes category, the field getCategory returns. The other category setters write category2
     * or category3.
     */
    public void setCategory(String category) {
        long currentTimeMillis = System.currentTimeMillis();
        this.category = category;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns deepLink, which toString prints.
     */
    public String getDeepLink() {
        long currentTimeMillis = System.currentTimeMillis();
        String deepLink = this.deepLink;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deepLink;
    }

    /**
     * Returns the int timeoutSeconds. setTimeoutSeconds writes the double threshold field instead.
     */
    public int getTimeoutSeconds() {
        long currentTimeMillis = System.currentTimeMillis();
        int timeoutSeconds = this.timeoutSeconds;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timeoutSeconds;
    }

    /**
     * Returns adHeight.
     */
    public int getAdHeight() {
        long currentTimeMillis = System.currentTimeMillis();
        int adHeight = this.adHeight;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adHeight;
    }

    /**
     * Returns token, written by its Lombok setter.
     */
    public String getToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String token = this.token;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Returns reportUrl, which toString prints.
     */
    public String getReportUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String reportUrl = this.reportUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reportUrl;
    }

    /**
     * Returns referer.
     */
    public String getReferer() {
        long currentTimeMillis = System.currentTimeMillis();
        String referer = this.referer;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return referer;
    }

    /**
     * Overwrites the -1.0 default of bidRatio.
     */
    public void setBidRatio(double bidRatio) {
        long currentTimeMillis = System.currentTimeMillis();
        this.bidRatio = bidRatio;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns placementId.
     */
    public String getPlacementId() {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = this.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Returns network.
     */
    public String getNetwork() {
        long currentTimeMillis = System.currentTimeMillis();
        String network = this.network;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return network;
    }

    /**
     * Writes lastUpdateTime. getLastUpdate reads createdMillis instead.
     */
    public void setLastUpdateTime(long lastUpdateTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.lastUpdateTime = lastUpdateTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns appId, which toString prints.
     */
    public String getAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String appId = this.appId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    /**
     * Returns enabled, written by setActive2. setEnabled(boolean) writes enabled2 instead.
     */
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
        // The timing start is taken before the branch so both exits share one measurement.
        long currentTimeMillis = System.currentTimeMillis();
        if (startUptime <= 0L) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602238L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // With startUptime 2000 and uptime 2750 this returns 750.
        long max = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * A hand-written setter beside the Lombok getUserName.
     */
    public void setUserName(String userName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.userName = userName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes adPosition. getPosition reads the separate position field.
     */
    public void setAdPosition(int adPosition) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adPosition = adPosition;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes adWidth.
     */
    public void setAdWidth(int adWidth) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adWidth = adWidth;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes bufferSize.
     */
    public void setBufferSize(int bufferSize) {
        long currentTimeMillis = System.currentTimeMillis();
        this.bufferSize = bufferSize;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the Boolean enabled3; null is accepted.
     */
    public void setVerbose(Boolean verbose) {
        long currentTimeMillis = System.currentTimeMillis();
        this.enabled3 = verbose;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns nickName.
     */
    public String getNickName() {
        long currentTimeMillis = System.currentTimeMillis();
        String nickName = this.nickName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nickName;
    }

    /**
     * Writes oaid.
     */
    public void setOaid(String oaid) {
        long currentTimeMillis = System.currentTimeMillis();
        this.oaid = oaid;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored header text as is, without parsing it.
     */
    public String getHeaderJson() {
        long currentTimeMillis = System.currentTimeMillis();
        String headerJson = this.headerJson;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headerJson;
    }

    /**
     * Writes appName.
     */
    public void setAppName(String appName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.appName = appName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes charset.
     */
    public void setCharset(String charset) {
        long currentTimeMillis = System.currentTimeMillis();
        this.charset = charset;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes level, the same field setPriority4 writes.
     */
    public void setLevel(int level) {
        long currentTimeMillis = System.currentTimeMillis();
        this.level = level;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns depth, written by setDepth.
     */
    public int getDepth() {
        long currentTimeMillis = System.currentTimeMillis();
        int depth = this.depth;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return depth;
    }

    /**
     * Returns createTime. setCreateTime writes timestamp instead.
     */
    public long getCreateTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long createTime = this.createTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createTime;
    }

    /**
     * Writes androidId.
     */
    public void setAndroidId(String androidId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.androidId = androidId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns channel, written by setChannel and printed by toString.
     */
    public String getChannel() {
        long currentTimeMillis = System.currentTimeMillis();
        String channel = this.channel;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    /**
     * Writes userAgent.
     */
    public void setUserAgent(String userAgent) {
        long currentTimeMillis = System.currentTimeMillis();
        this.userAgent = userAgent;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes extra, read back by the Lombok getExtra.
     */
    public void setExtra(String extra) {
        long currentTimeMillis = System.currentTimeMillis();
        this.extra = extra;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes threadCount.
     */
    public void setThreadCount(int threadCount) {
        long currentTimeMillis = System.currentTimeMillis();
        this.threadCount = threadCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns gzipEnabled, false by default.
     */
    public boolean isGzipEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean gzipEnabled = this.gzipEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gzipEnabled;
    }

    /**
     * Writes traceId, read back by the Lombok getTraceId.
     */
    public void setTraceId(String traceId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.traceId = traceId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes cursor, as setDescription2 also does.
     */
    public void setCursor(String cursor) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cursor = cursor;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns anchorMillis, the reference point that getElapsed and getRemainingFromAnchor measure
     * against.
     */
    public long getAnchorMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        long anchorMillis = this.anchorMillis;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return anchorMillis;
    }

    /**
     * Writes clickUrl, read back by the Lombok getClickUrl and printed by toString.
     */
    public void setClickUrl(String clickUrl) {
        long currentTimeMillis = System.currentTimeMillis();
        this.clickUrl = clickUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns active2 without rechecking AdConfigManager3, unlike getSupported.
     */
    public boolean isDebugMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean active2 = this.active2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active2;
    }

    /**
     * Returns startUptime, written by setStartUptime.
     */
    public long getStartUptime() {
        long currentTimeMillis = System.currentTimeMillis();
        long startUptime = this.startUptime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startUptime;
    }

    /**
     * Writes appVersion, which getAppVersion and getThemeName both return.
     */
    public void setAppVersion(String appVersion) {
        long currentTimeMillis = System.currentTimeMillis();
        this.appVersion = appVersion;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes baseRate, which getScale returns.
     */
    public void setBaseRate(double baseRate) {
        long currentTimeMillis = System.currentTimeMillis();
        this.baseRate = baseRate;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A compile-time constant like the others, inlined into callers.
     */
    public static final int DEFAULT_RETRIES = 4;

    private long timeoutMillis2 = -1;
    private double speed = -1;
    private double threshold2 = -1;

    private String bidPlacement;

    /**
     * Starts at Integer.MAX_VALUE and is read by both getLimit2 and getLimit.
     */
    @Getter
    private int limit2 = Integer.MAX_VALUE;
    private String authorId;
    private String category3;
    private String colorHex;
    private String keyName;

    private String fillName;

    /**
     * Written by setDescription and read by the Lombok getAuthHeader.
     */
    @Getter
    private String authHeader;

    private String address;

    private String contentLanguage;

    /**
     * Boxed, so null until assigned. While it is null, getCount returns null and
     * computeRemainingMillis returns 0.
     */
    private Long baseTimeMillis;
    /**
     * Read by getLastUpdate and getWaitTime.
     */
    private long createdMillis;

    // Every accessor times its own work and prints a message once the elapsed time passes the threshold.
    public void setPriority3(int chapterIndex) {
        // Writes chapterIndex, the field getPriority3 returns.
        long startTime = System.currentTimeMillis();
        this.chapterIndex = chapterIndex;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Writes dirty, the same field setDirty writes.
     */
    public void setFlagged(boolean dirty) {
        long startTime = System.currentTimeMillis();
        this.dirty = dirty;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns cacheKey, the same field the Lombok getCacheKey returns.
     */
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

    /**
     * Writes speed; the parameter is stored as given, including negative values.
     */
    public void setSpeed(double speed) {
        long startTime = System.currentTimeMillis();
        this.speed = speed;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the stored JSONObject itself, not a copy.
     */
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

    /**
     * Returns bidStatus.
     */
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

    /**
     * Returns the Boolean archived2, which can be null.
     */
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

    /**
     * Returns sortOrder, -1 by default.
     */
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

    /**
     * Writes adTag, which getAdTag returns.
     */
    public void setHost(String adTag) {
        long startTime = System.currentTimeMillis();
        this.adTag = adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Writes bidRank, which getRegion returns. getMaxRetries reads maxRetries, which setSlot
     * writes.
     */
    public void setMaxRetries(int bidRank) {
        long startTime = System.currentTimeMillis();
        this.bidRank = bidRank;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the boxed baseTimeMillis, null until assigned.
     */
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

    /**
     * Returns body.
     */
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

    /**
     * Writes contentLanguage. The Lombok getIconUrl reads the separate iconUrl field.
     */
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

    /**
     * Returns the aliases list itself.
     */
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

    /**
     * Returns createdMillis, not lastUpdateTime.
     */
    public long getLastUpdate() {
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

    /**
     * Returns limit2, the same field getLimit2 returns. setLimit writes limit instead.
     */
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

    /**
     * Returns keyName.
     */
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

    /**
     * The primitive overload. setEnabled(true) resolves here and writes enabled2, while a Boolean
     * argument such as Boolean.TRUE resolves to the boxed overload that writes visible.
     */
    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled2 = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Writes address, as setAddress does. getAuthToken reads authToken, which setAuthToken2
     * writes.
     */
    public void setAuthToken(String address) {
        long startTime = System.currentTimeMillis();
        this.address = address;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Writes footer, which getLabel returns.
     */
    public void setSummary(String footer) {
        long startTime = System.currentTimeMillis();
        this.footer = footer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Writes retryCount2, which getOffset returns.
     */
    public void setRetryCount2(int retries) {
        long startTime = System.currentTimeMillis();
        retryCount2 = retries;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Writes label.
     */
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

    /**
     * Writes count2, read back by the Lombok getCount2.
     */
    public void setCount2(int count2) {
        long startTime = System.currentTimeMillis();
        this.count2 = count2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns createdMillis minus durationMillis clamped at 0, or 0 while durationMillis is zero
     * or negative. With createdMillis 8000 and durationMillis 3000 it returns 5000, and with
     * durationMillis 9000 it returns 0.
     */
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

    /**
     * Writes caption, which getHost returns.
     */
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

    /**
     * Returns anchorMillis minus updatedAt clamped at 0, or 0 while updatedAt is zero or negative.
     * With anchorMillis 7000 and updatedAt 4500 it returns 2500.
     */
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

    /**
     * Returns count.
     */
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

    /**
     * Returns priceFloor, the same field getScore2 returns.
     */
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

    /**
     * Writes the boxed score; null is accepted, and equals treats it null-safely.
     */
    public void setScore(Double score) {
        long startTime = System.currentTimeMillis();
        this.score = score;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Writes legacyCode, the field getLegacyId returns. The deprecated legacyId field is not
     * touched.
     */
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

    /**
     * Used by equals on the other object. It is true for any AdPositionConfig instance, including
     * subclasses, unless a subclass overrides it.
     */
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

    /**
     * Returns position, the first field of this class that equals compares after AdMetadata.
     */
    public int getPosition() {
        long startTime = System.currentTimeMillis();
        int result = position;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes category3. setCategory3 writes category2.
     */
    public void setCategory2(String category2) {
        long startTime = System.currentTimeMillis();
        this.category3 = category2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Writes authHeader, not description; getDescription keeps returning the description field.
     */
    public void setDescription(String description) {
        long startTime = System.currentTimeMillis();
        this.authHeader = description;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Writes ignoredCount, which getPriority2 returns. getPageSize reads connectTimeout.
     */
    public void setPageSize(int pageSize) {
        long startTime = System.currentTimeMillis();
        this.ignoredCount = pageSize;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns legacyCode, written by setLegacyId.
     */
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

    /**
     * Writes colorHex.
     */
    public void setFolder(String folder) {
        long startTime = System.currentTimeMillis();
        this.colorHex = folder;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Writes name, which getName returns.
     */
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

    /**
     * Returns bidPlacement, which setCompoundKey builds.
     */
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

    /**
     * A compile-time constant, with the same value as KindTwo and MODE_TWO.
     */
    public static final int ORDER_MIXED = 2;
    private String prefix;
    private List<String> entries;
    private String text;
    private String owner;
    private boolean showCloseButton;
    private String display;
    @Getter
    private String bidToken;
    private int layerIndex;
    private int layerLevel;
    @Getter
    private long updateTime;
    private String adCode;
    private String city;
    private String dsp;
    private String scope;
    @Getter
    private String adName;
    private int flowType;
    private String paramsJson;
    /**
     * Starts at 0, read by getMinSize.
     */
    private int minSize = 0;
    /**
     * Starts at -1 and is written by setStartIndex.
     */
    private int startIndex = -1;
    /**
     * Null by default and written by setOverride.
     */
    private Boolean override = null;
    /**
     * Captured from AdConfigManager3.isBiddingEnabled() at construction, and later overwritten by
     * setBidEnabled.
     */
    private boolean bidEnabled = AdConfigManager3.isBiddingEnabled();

    // Every accessor times itself and reports only when the elapsed time exceeds a huge fixed bound.
    public void setPosition(int position) {
        // Writes position, which getPosition returns.
        long currentTimeMillis = System.currentTimeMillis();
        this.position = position;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes scale, which getRatio3 returns and resolveRatio consults first.
     */
    public void setScale(double scale) {
        long currentTimeMillis = System.currentTimeMillis();
        this.scale = scale;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns layerIndex.
     */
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

    /**
     * Writes limit. getLimit returns limit2.
     */
    public void setLimit(int limit) {
        long currentTimeMillis = System.currentTimeMillis();
        this.limit = limit;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the boxed score, which may be null.
     */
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

    /**
     * Returns threshold, -1.0 by default.
     */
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

    /**
     * Writes channel, which getChannel returns.
     */
    public void setChannel(String channel) {
        long currentTimeMillis = System.currentTimeMillis();
        this.channel = channel;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes depth, which getDepth returns.
     */
    public void setDepth(int depth) {
        long currentTimeMillis = System.currentTimeMillis();
        this.depth = depth;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns flowType.
     */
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

    /**
     * Returns minSize, 0 by default.
     */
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

    /**
     * Overwrites the -1 default of startIndex.
     */
    public void setStartIndex(int startIndex) {
        long currentTimeMillis = System.currentTimeMillis();
        this.startIndex = startIndex;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns name.
     */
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

    /**
     * Writes owner.
     */
    public void setOwner(String owner) {
        long currentTimeMillis = System.currentTimeMillis();
        this.owner = owner;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns title, which toString prints and hashCode mixes in.
     */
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

    /**
     * Writes dirty, the same field setFlagged writes.
     */
    public void setDirty(boolean dirty) {
        long currentTimeMillis = System.currentTimeMillis();
        this.dirty = dirty;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored parameter text as is.
     */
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

    /**
     * Returns active, the same field getActive returns; setVisible2 writes it.
     */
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

    /**
     * Writes tag. getTag returns coverImage instead.
     */
    public void setTag(String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes display.
     */
    public void setDisplay(String display) {
        long currentTimeMillis = System.currentTimeMillis();
        this.display = display;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites the bidEnabled value captured at construction.
     */
    public void setBidEnabled(boolean bidEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        this.bidEnabled = bidEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The boxed overload, chosen for Double arguments including null; it writes ratio, which
     * getScore3 returns.
     */
    public void setRatio(Double ratio) {
        long currentTimeMillis = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns path.
     */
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

    /**
     * Writes the String region. getRegion returns the int bidRank.
     */
    public void setRegion(String region) {
        long currentTimeMillis = System.currentTimeMillis();
        this.region = region;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns type.
     */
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

    /**
     * Writes prefix.
     */
    public void setPrefix(String prefix) {
        long currentTimeMillis = System.currentTimeMillis();
        this.prefix = prefix;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the entries list reference without copying it.
     */
    public void setEntries(List<String> entries) {
        long currentTimeMillis = System.currentTimeMillis();
        this.entries = entries;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes text.
     */
    public void setText(String text) {
        long currentTimeMillis = System.currentTimeMillis();
        this.text = text;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes showCloseButton.
     */
    public void setShowCloseButton(boolean showCloseButton) {
        long currentTimeMillis = System.currentTimeMillis();
        this.showCloseButton = showCloseButton;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns maxSize, -1 by default.
     */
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

    /**
     * Returns alias. setAlias writes accountNumber instead.
     */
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

    /**
     * Writes the Boolean override; null is accepted.
     */
    public void setOverride(Boolean override) {
        long currentTimeMillis = System.currentTimeMillis();
        this.override = override;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes bidToken, read back by the Lombok getBidToken.
     */
    public void setBidToken(String bidToken) {
        long currentTimeMillis = System.currentTimeMillis();
        this.bidToken = bidToken;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns layerLevel.
     */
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

    /**
     * Returns dirty.
     */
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

    /**
     * Builds summary from the two ints with a decoded separator between them. joinSummary(10, 2)
     * gives 10, separator, 2. The maxSize and minSize fields are not changed.
     */
    public void joinSummary(int maxSize, int minSize) {
        long currentTimeMillis = System.currentTimeMillis();
        summary = maxSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + minSize;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns weight.
     */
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

    /**
     * Returns description. setDescription writes authHeader.
     */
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

    /**
     * Writes timestamp. getCreateTime reads createTime.
     */
    public void setCreateTime(long timestamp) {
        long currentTimeMillis = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Status constants returned by the getStatusX accessors at the end of the class and printed by
     * toString.
     */
    public static final int STATUS_INITIAL = 0;
    public static final int STATUS_LOADED = 2;
    public static final int MODE_DEFAULT = 0;
    public static final int STATUS_INVALID = -1;
    public static final int STATUS_CLOSED = 4;
    public static final int STATUS_SHOWN = 3;
    public static final int TYPE_DEFAULT = 0;
    /**
     * Read by both the Lombok getLabel2 and getLabel3.
     */
    @Getter
    private String label2;
    private String bidSourceName;
    private String qrImage;
    /**
     * Written by setPageIndex and read by the Lombok getIndex2.
     */
    @Getter
    private int index2;
    private String authToken;

    private String bidText;

    private String bidName;

    /**
     * Returns startUptime minus baseTimeMillis clamped at 0, but only when baseTimeMillis is
     * non-null and positive and startUptime is positive; otherwise it returns 0. With
     * baseTimeMillis 4000 and startUptime 9000 it returns 5000 and logs the three numbers.
     */
    public long computeRemainingMillis() {
        long start = System.currentTimeMillis();
        long remaining = 0L;
        if (baseTimeMillis != null && baseTimeMillis > 0 && startUptime > 0) {
            remaining = Math.max(0L, startUptime - baseTimeMillis);
            // Logs through LogUtils.debugChunked with a null first argument and the base, start
            // and result joined with decoded labels; logging happens only on the computed path.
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

    /**
     * Writes cursor, the same field setCursor writes.
     */
    public void setDescription2(final String cursor) {
        long start = System.currentTimeMillis();
        this.cursor = cursor;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes accountNumber. getAlias reads the separate alias field.
     */
    public void setAlias(final String name) {
        long start = System.currentTimeMillis();
        this.accountNumber = name;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes folderPath, which getUrl2 returns. getUrl reads bidStatus.
     */
    public void setUrl(final String url) {
        long start = System.currentTimeMillis();
        this.folderPath = url;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes address, the same field setAuthToken writes.
     */
    public void setAddress(final String address) {
        long start = System.currentTimeMillis();
        this.address = address;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The boxed overload, chosen for Boolean arguments including null; it writes visible, which
     * getFeatured returns.
     */
    public void setEnabled(final Boolean enabled) {
        long start = System.currentTimeMillis();
        this.visible = enabled;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns retryCount. getRetryCount reads retryCount3.
     */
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
    /**
     * Writes authToken, which getAuthToken returns.
     */
    public void setAuthToken2(final String authToken) {
        long start = System.currentTimeMillis();
        this.authToken = authToken;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
    /**
     * Returns bidSourceName.
     */
    public String getBidSourceName() {
        long start = System.currentTimeMillis();
        String result = bidSourceName;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns version.
     */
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

    /**
     * Returns hash.
     */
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
    /**
     * Returns coverImage. setTag does not write it.
     */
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

    /**
     * Returns getRatio3, meaning scale, unless it is exactly 0.0, in which case it returns
     * getRatio, meaning ratio2. With scale at its default -1.0 the result is -1.0 with no
     * fallback, and with scale 0.0 and ratio2 0.75 the result is 0.75. A -0.0 scale also equals
     * 0.0 under == and falls back.
     */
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

    /**
     * Returns scale, -1.0 by default.
     */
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

    /**
     * Returns folderPath, written by setUrl.
     */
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

    /**
     * Builds bidPlacement from the two ints joined by a decoded separator, so setCompoundKey(3, 7)
     * stores 3, separator, 7; getNote returns the result.
     */
    public void setCompoundKey(final int major, final int minor) {
        long start = System.currentTimeMillis();
        this.bidPlacement = major + StringDecoder.decode(new byte[]{}, new byte[]{}) + minor;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes attemptCount. getBatchSize returns the separate batchSize field.
     */
    public void setBatchSize(final int attemptCount) {
        long start = System.currentTimeMillis();
        this.attemptCount = attemptCount;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns ignoredCount, written by setPageSize.
     */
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
    /**
     * Writes active, which getActive and isActive return.
     */
    public void setVisible2(final boolean active) {
        long start = System.currentTimeMillis();
        this.active = active;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes autoStrategyType, the same field as the Lombok setAutoStrategyType.
     */
    public void setSlot2(final int autoStrategyType) {
        long start = System.currentTimeMillis();
        this.autoStrategyType = autoStrategyType;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the double as threshold with no unit conversion; getThreshold returns it.
     */
    public void setTimeoutSeconds(final double timeout) {
        long start = System.currentTimeMillis();
        this.threshold = timeout;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes authorId.
     */
    public void setDataPath(final String author) {
        long start = System.currentTimeMillis();
        this.authorId = author;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns startUptime minus anchorMillis clamped at 0, or 0 while anchorMillis is zero or
     * negative. With anchorMillis 1000 and startUptime 1600 it returns 600.
     */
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

    /**
     * Writes enabled, which isEnabled and getEnabled return. setEnabled writes other fields.
     */
    public void setActive2(final boolean enabled) {
        long start = System.currentTimeMillis();
        this.enabled = enabled;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does the same computation as getElapsedTime2 and getElapsedSinceStart. With startUptime 3000
     * and uptime 3400 it returns 400.
     */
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

    /**
     * Returns content.
     */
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

    /**
     * Returns enableFlag, false by default.
     */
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

    /**
     * Returns configLabel, written by setPageUrl.
     */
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

    /**
     * Returns authToken, written only by setAuthToken2.
     */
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

    /**
     * Writes index2, read back by the Lombok getIndex2.
     */
    public void setPageIndex(final int pageIndex) {
        long start = System.currentTimeMillis();
        this.index2 = pageIndex;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns badgeText.
     */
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

    /**
     * Returns durationMillis, the same field getDuration returns.
     */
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

    /**
     * Returns bidText.
     */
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

    /**
     * Returns label2, the same field the Lombok getLabel2 returns.
     */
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

    /**
     * Returns bidName.
     */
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

    /**
     * Writes bidOrigin, which getMessage returns.
     */
    public void setEndpoint(final String endpoint) {
        long start = System.currentTimeMillis();
        this.bidOrigin = endpoint;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711078602238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type, orientation, mode and status constants. Values repeat across families, for example
     * TYPE_INTERSTITIAL and ORIENTATION_LANDSCAPE are both 2, so an int alone does not tell which
     * family it came from.
     */
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_NATIVE = 4;
    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int ORIENTATION_LANDSCAPE = 2;
    public static final int TYPE_SPLASH = 3;
    public static final int ORIENTATION_AUTO = 0;
    public static final int MODE_BIDDING = 2;
    public static final int TYPE_INTERSTITIAL = 2;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_ERROR = -1;
    public static final int MODE_MIXED = 4;
    @Getter
    private String privacyUrl;
    @Getter
    private String downloadUrl;
    @Getter
    private List<String> clickTrackers;
    @Getter
    private long loadTimeout;
    @Getter
    private String developerName;
    @Getter
    private Boolean autoPlay;
    @Getter
    private boolean downloadable;
    @Getter
    private String adId;
    @Getter
    private List<String> showTrackers;
    @Getter
    private long cacheDuration;
    @Getter
    private String creativeId;
    @Getter
    private boolean bidding;
    @Getter
    private String appKey;
    @Getter
    private String brandName;
    @Getter
    private int layer;
    @Getter
    private long showInterval;
    @Getter
    private String permissionUrl;
    @Getter
    private String coverUrl;
    @Getter
    private long videoDuration;
    @Getter
    private String extraData;
    @Getter
    private String unitId;
    @Getter
    private String currency;
    @Getter
    private String appDescription;
    @Getter
    private boolean closeable;
    @Getter
    private String trackingUrl;
    @Getter
    private String appIconUrl;
    @Getter
    private Boolean rewarded;
    @Getter
    private String rewardName;
    @Getter
    private int rewardAmount;
    @Getter
    private Boolean testMode;
    @Getter
    private String strategyId;
    @Getter
    private int skipDelay;
    @Getter
    private long startTime;
    @Getter
    private String format;
    @Getter
    private String configVersion;
    /**
     * Starts at -1, printed by toString through getEndTime.
     */
    @Getter
    private long endTime = -1L;
    /**
     * Starts at -1.0.
     */
    @Getter
    private double aspectRatio = -1.0;
    /**
     * Starts at -1.0.
     */
    @Getter
    private double winPrice = -1.0;
    @Getter
    private int errorCode = 0;
    /**
     * Starts at -1, the same value as STATUS_ERROR.
     */
    @Getter
    private int status = -1;
    /**
     * Captured from AppBootstrap.isDebug() at construction.
     */
    @Getter
    private boolean debug = AppBootstrap.isDebug();

    /**
     * Builds one text by alternating a decoded label with getter values, so each call runs one
     * StringDecoder.decode per label plus the timed getters. Null references print as null.
     * Getters that read a differently named field print that field, for example getScale prints
     * baseRate.
     */
    @Override
    public String toString() {
        // Wall-clock start for the bound check after the builder finishes.
        long currentTimeMillis = System.currentTimeMillis();
        // A single StringBuilder chain; reordering appends changes the output layout that anything
        // parsing this text relies on.
        String s = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getAdId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAdType())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAdName())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAdSource())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStatusIdle())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStatusLoading())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getFloorPrice())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getTypeBanner())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getPlacementName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPriority())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getExpireTime())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isEnabled())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAppKey())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAppId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isBidding())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getSdkVersion())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getRequestCount())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getPlatform())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getUnitId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getTypeNative())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getSlotId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getModeMixed())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getMaxPrice())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getTestMode())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStatusError())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getOrientationAuto())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getFormat())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getChannel())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getOrientationLandscape())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStatusClosed())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getOrientationPortrait())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getExtras())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTemplateId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isMuted())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLegacyId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isPreload())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getGroupId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getEndTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getOrientation())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getConfigVersion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getDescription())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getTitle())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getButtonText())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLoadTimeout())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRequestId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getCacheDuration())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getErrorCode())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCreativeId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStatusShown())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTypeInterstitial())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getShowTrackers())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getClickTrackers())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getTag())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getModeBidding())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getKeySecondary())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getDefaultValue())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getKeyPrimary())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getTypeSplash())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLoadCount())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getStatusLoaded())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getAutoPlay())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCurrency())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCreateTime())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getWinPrice())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getBrandName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getNetworkName())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getClickUrl())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getBidToken())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isDebug())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTrackingUrl())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getShowInterval())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getLandingUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getIconUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStartTime())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStatus())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getShowCount())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getVideoUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCoverUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getBidPrice())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isCloseable())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getHeight())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getWidth())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getPackageName())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getImageUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAspectRatio())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getVideoDuration())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isDownloadable())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDeepLink())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStrategyId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDeveloperName())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDownloadUrl())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getUpdateTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRewardName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAppVersion())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAppName())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAppIconUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getRewardAmount())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getReportUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getRetryCount())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getRewarded())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLayer())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getMaxShowCount())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAppDescription())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPrivacyUrl())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPermissionUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getExtraData())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSkipDelay())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getScale())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        // Report when building the description took unusually long
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602238L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    // Accessors the callers use: the record's own fields, its constants, and the fields only they set or read.
    @Setter private String adDetail;
    @Setter private String adExtra;
    @Setter private String adField;
    @Setter private int adHash;
    /**
     * Lombok getter only.
     */
    @Getter private int adIndex;
    @Setter private String adPosName;
    @Setter private int adPositionType;
    @Setter private String adPositionTypeName;
    @Getter private String apiKey;
    @Setter private double bidEcpm;
    @Getter private int bidType;
    @Getter private boolean compressed;
    @Getter private String contentType;
    @Setter private String cpAdPosId;
    @Getter private String deviceId;
    @Setter private String extDetail;
    @Setter private String extField;
    @Setter private long finishTime;
    @Setter private String hint;
    @Getter private String installId;
    @Setter private boolean installed;
    @Getter private String key2;
    @Getter private String localeTag;
    @Setter private boolean locked;
    @Setter private String logTag;
    @Setter private String mapExtra;
    @Getter private int maxConnections;
    @Setter private String mimeType;
    @Setter private String path2;
    /**
     * Lombok getter and setter.
     */
    @Getter @Setter private String positionId;
    @Setter private String positionKey;
    @Setter private String proxyHost;
    @Getter private String region2;
    @Getter private String regionCode;
    @Setter private int requestIndex;
    @Setter private String requestSource;
    @Setter private int requestType;
    @Setter private double scaleFactor;
    @Setter private String sceneId;
    /**
     * Written by fromPositionConfig through its Lombok setter.
     */
    @Setter private int showLimit;
    @Setter private String slotLabel;
    @Setter private String slotName;
    @Setter private String stateBinary;
    @Setter private int strategyType;
    @Setter private long successTime;
    @Setter private long timeout;
    @Getter private String title3;
    @Setter private String token2;
    @Setter private boolean usePresetCache;
    @Setter private String vAdPosId;
    @Setter private String vadPosName;
    @Setter private String value;
    @Setter private double winnerEcpm;
    @Setter private int winnerBidType;
    @Setter private String winnerSourceId;
    @Setter private String winnerSourceName;
    @Setter private long winnerLoadDuration;
    @Setter private String showSourceId;
    @Setter private String bidSourceId;
    @Setter private int bidCount;
    @Setter private int bidRound;
    @Setter private long loadStartTime;
    @Setter private long cacheStartTime;
    private int adStyleType;

    /**
     * Returns adStyleType directly, without the timing wrapper; this int is separate from the
     * String adStyle that getTitle5 returns.
     */
    public int getAdStyle() {
        return adStyleType;
    }

    /**
     * Writes adStyleType directly.
     */
    public void setAdStyle(int adStyle) {
        this.adStyleType = adStyle;
    }

    /**
     * Returns chapterIndex directly, the field setPriority3 writes; equals and hashCode use it.
     */
    public int getPriority3() {
        return chapterIndex;
    }

    /**
     * Instance accessors for static constants, letting toString print them through a getter. The
     * value is the same for every instance.
     */
    public String getDefaultValue() {
        return DEFAULT_VALUE;
    }

    /**
     * Returns KEY_PRIMARY.
     */
    public String getKeyPrimary() {
        return KEY_PRIMARY;
    }

    /**
     * Returns KEY_SECONDARY.
     */
    public String getKeySecondary() {
        return KEY_SECONDARY;
    }

    /**
     * Returns MODE_BIDDING, 2.
     */
    public int getModeBidding() {
        return MODE_BIDDING;
    }

    /**
     * Returns MODE_MIXED, 4.
     */
    public int getModeMixed() {
        return MODE_MIXED;
    }

    /**
     * Returns ORIENTATION_AUTO, 0.
     */
    public int getOrientationAuto() {
        return ORIENTATION_AUTO;
    }

    /**
     * Returns ORIENTATION_LANDSCAPE, 2.
     */
    public int getOrientationLandscape() {
        return ORIENTATION_LANDSCAPE;
    }

    /**
     * Returns ORIENTATION_PORTRAIT, 1.
     */
    public int getOrientationPortrait() {
        return ORIENTATION_PORTRAIT;
    }

    /**
     * Returns STATUS_CLOSED, 4.
     */
    public int getStatusClosed() {
        return STATUS_CLOSED;
    }

    /**
     * Returns STATUS_ERROR, -1.
     */
    public int getStatusError() {
        return STATUS_ERROR;
    }

    /**
     * Returns STATUS_IDLE, 0.
     */
    public int getStatusIdle() {
        return STATUS_IDLE;
    }

    /**
     * Returns STATUS_LOADED, 2.
     */
    public int getStatusLoaded() {
        return STATUS_LOADED;
    }

    /**
     * Returns STATUS_LOADING, 1.
     */
    public int getStatusLoading() {
        return STATUS_LOADING;
    }

    /**
     * Returns STATUS_SHOWN, 3.
     */
    public int getStatusShown() {
        return STATUS_SHOWN;
    }

    /**
     * Returns TYPE_BANNER, 1.
     */
    public int getTypeBanner() {
        return TYPE_BANNER;
    }

    /**
     * Returns TYPE_INTERSTITIAL, 2.
     */
    public int getTypeInterstitial() {
        return TYPE_INTERSTITIAL;
    }

    /**
     * Returns TYPE_NATIVE, 4.
     */
    public int getTypeNative() {
        return TYPE_NATIVE;
    }

    /**
     * Returns TYPE_SPLASH, 3.
     */
    public int getTypeSplash() {
        return TYPE_SPLASH;
    }
}
