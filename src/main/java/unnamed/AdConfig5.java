/*
 * Holds ad configuration as plain public fields shaped for fastjson. Each JSONField annotation
 * ties a field to its JSON key, and public fields without one bind under their own names. A key
 * missing from the input leaves the Java default of 0, false or null. Nested static classes model
 * the sub-objects and lists, so one parse fills the whole tree. Behaviour lives in only two
 * places: AdPositionTypeConfig.createDefault, which builds an entry with fixed timings, and the
 * deprecated PositionLimit, whose getters parse JSON text from string fields on first use and
 * reuse the result.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 聚合SDK配置信息
 */
public class AdConfig5 {
    /**
     * Both pool lists stay null when their key is absent, so check them before iterating. The
     * field names differ from the keys they bind, so renaming a field must keep its annotation.
     */
    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigs;

    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigs;
    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;
    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;
    /**
     * Bound from the key adReqFreqConfigDto, not from the field name.
     */
    @JSONField(name = "adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfig;
    public static final int STATUS_ENABLED = 1;//开启
    public static final int STATUS_DISABLED = 0;//关闭

    /**
     * Has no JSONField, so it reads the key rangeConfig. The same holds for retryCount,
     * requestTimeout, waterfallDropNum, waterfallParallelNum and presetStrategyTimeout.
     */
    public RangeConfig rangeConfig;
    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;

    @JSONField(name = "positionAdTypeConfigs")
    public List<AdPositionTypeConfig> positionAdTypeConfigs;
    public int retryCount;
    public int requestTimeout;

    @JSONField(name ="closePositionList" )
    public List<String> closePositionList;

    @JSONField(name = "ksMediaId")
    public String ksMediaId;//快手媒体id
    @JSONField(name = "faPrice")
    public String faPrice;
    @JSONField(name ="wiPrice" )
    public String wiPrice;
    /**
     * Boxed, so a missing uploadRate key stays null rather than 0, and unboxing it into an int
     * without a check throws NullPointerException.
     */
    @JSONField(name ="uploadRate" )
    public Integer uploadRate;
    /**
     * Null when the key is absent, so reading riskShowEcpm.riskEcpm needs a null check first.
     */
    @JSONField(name ="riskShowEcpm" )
    public RiskEcpmConfig riskShowEcpm;
    public static class RiskEcpmConfig {
        @JSONField(name ="riskEcpm" )
        public double riskEcpm;
    }

    @JSONField(name ="isUserMustang" )
    public boolean isUserMustang;

    @JSONField(name ="filterEventList" )
    public List<String> filterEventList;

    @JSONField(name ="uploadMarkStatus" )
    public int uploadMarkStatus;


    @JSONField(name ="ip" )
    public String ip;

    @JSONField(name ="projectId" )
    public String projectId;

    /**
     * The field is plural but the key is uploadMissPosition, so the annotation is what makes
     * binding work.
     */
    @JSONField(name ="uploadMissPosition" )
    public List<String> uploadMissPositions;
    @JSONField(name ="appSourceConfig" )
    public String appSourceConfig;

    public int waterfallDropNum;
    /**
     * Binds a JSON object, not a number, under the key waterfallParallelNum. Each of its five ints
     * reads 0 when missing.
     */
    public WaterfallParallelConfig waterfallParallelNum;
    public int presetStrategyTimeout;

    /**
     * 瀑布流各平台并行数
     */
    public static class WaterfallParallelConfig {
        public int csjParallelNum;
        public int gdtParallelNum;
        public int baiduParallelNum;
        public int ksParallelNum;
        public int elsePlatformParallelNum;
    }

    /**
     * Pairs one ad position type string with a list of per-platform bidding limits. The list is
     * null when platformLimits is absent.
     */
    public static final class ImpressionLimit {

        @JSONField(name = "adPositionType")
        public String adPositionType;
        @JSONField(name = "platformLimits")
        public List<BiddingLimit> platformLimits;


    }
    /**
     * One platform's entry within ImpressionLimit.platformLimits. A missing limitedBidding reads
     * false and a missing limitedTime reads 0.
     */
    public static final class BiddingLimit {

        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;//是否限制该渠道 bidding
        @JSONField(name = "limitedTime")
        public int limitedTime;//限制的时间
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;


    }
    public static class AdPositionTypeConfig {
        @JSONField(name = "adType")
        public int adType;
        /**
         * Still bound from the key id while parsing.
         */
        @Deprecated
        @JSONField(name = "id")
        public int id;

        @JSONField(name = "expireTime")
        public int expireTime;
        @JSONField(name = "overTime")
        public int overTime;

        /**
         * Returns a fresh instance on every call with expireTime 30 and overTime 5000. adType and
         * id stay 0 unless the caller sets them.
         */
        public static AdPositionTypeConfig createDefault(){
            // The time read before and after the body feeds a check that prints the elapsed
            // milliseconds only past a fixed limit. The returned value is the same either way.
            long startTime=System.currentTimeMillis();AdPositionTypeConfig varReturn= new AdPositionTypeConfig();
            varReturn.expireTime = 30;
            varReturn.overTime = 5000;
            long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602225L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return varReturn;
        }
    }

    /**
     * Five ints bound by their own names, each 0 when missing.
     */
    public static class RangeConfig {
        public int minValue;
        public int maxValue;
        public int step;
        public int threshold;
        public int limit;
    }

    /**
     * 请求广告配置类
     */
    public static class PoolConfig {
        @JSONField(name ="adType" )
        public int adType;
        @JSONField(name ="poolId" )
        public String poolId;
        /**
         * Bound from the singular key positionId, although the field holds a list.
         */
        @JSONField(name ="positionId" )
        public List<String> positionIds;
    }
    /**
     * Request-frequency settings. Flags are booleans, statuses and counts are ints that default to
     * 0, and shareEcpm is boxed.
     */
    public static class AdReqFreqConfig {
        @JSONField(name ="bidCacheStatus" )
        public boolean bidCacheStatus;

        @JSONField(name ="unusedSharePoolPositionList" )
        public List<String> unusedSharePoolPositionList;

        /**
         * Declared as ArrayList rather than List, so assigning any other List type does not
         * compile.
         */
        @JSONField(name ="fillAudience" )
        public ArrayList<String> fillAudience;
        @JSONField(name ="clientBid" )
        public boolean clientBid;
        @JSONField(name ="mergeStatus" )
        public boolean mergeStatus;
        @JSONField(name ="shareStatus" )
        public boolean shareStatus;
        @JSONField(name ="freqTime" )
        public int freqTime;
        @JSONField(name ="highPriceCacheTime" )
        public int highPriceCacheTime;
        @JSONField(name ="freqAdIdCeil" )
        public int freqAdIdCeil;
        @JSONField(name ="firstUnshowRecycleStatus" )
        public int firstUnshowRecycleStatus;
        @JSONField(name ="highPriceUnshowRecycleStatus" )
        public int highPriceUnshowRecycleStatus;
        @JSONField(name ="highPriceBackendNotify" )
        public int highPriceBackendNotify;
        @JSONField(name ="fillSkipRate" )
        public int fillSkipRate;
        /**
         * Null when absent, unlike the int fields around it that fall back to 0.
         */
        @JSONField(name ="shareEcpm" )
        public Double shareEcpm;
        /**
         * Each PositionEcpm pairs a position type with a boxed ecpm that may be null.
         */
        @JSONField(name ="highPriceUnShowRecycleFields" )
        public List<PositionEcpm> highPriceUnShowRecycleFields;
    }

    public static class PositionEcpm {
        @JSONField(name ="positionType" )
        public int positionType;
        @JSONField(name ="ecpm" )
        public Double ecpm;
    }

    /**
     * Keeps two limits as raw JSON text and turns them into objects only when their getters are
     * called.
     */
    @Deprecated
    public static class PositionLimit {

        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;
        @JSONField(name = "platformLimit")
        public String platformLimit;
        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;
        /**
         * Both caches are private and have no annotation. The getters below fill them on first
         * use.
         */
        private Map<Integer, Integer> positionTypeLimitMap;
        private ChannelLimits platformLimitConfig;

        public boolean isPositionTypeLimitStatus() {
            // Any nonzero value counts as on: 2 gives true and 0 gives false.
            long startTime=System.currentTimeMillis();boolean varReturn= positionTypeLimitStatus != 0;long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602225L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return varReturn;
        }

        public Map<Integer, Integer> getPositionTypeLimitMap() {
            long startTime=System.currentTimeMillis();
            // Null text yields null even if a map was cached earlier.
            if (positionTypeLimit == null) {long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602225L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return null;
            } else {
                // Parses only while the cache is empty. After that, a changed positionTypeLimit
                // string is not read again.
                if (positionTypeLimitMap == null) {
                    // The anonymous TypeReference carries Map<Integer, Integer> so fastjson
                    // converts keys and values to Integer. For example, text {"1":3} gives key 1
                    // mapped to 3. Malformed text makes the parse throw.
                    positionTypeLimitMap = JSON.parseObject(positionTypeLimit, new TypeReference<Map<Integer, Integer>>() {
                    }.getType());
                }
            }
            Map<Integer, Integer> varReturn= positionTypeLimitMap;long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602225L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return varReturn;
        }

        public ChannelLimits getPlatformLimitConfig() {
            long startTime=System.currentTimeMillis();
            if (platformLimit == null) {long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602225L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return null;
            } else {
                // Same parse-once rule as the map: the first successful parse is reused until the
                // text becomes null.
                if (platformLimitConfig == null) {
                    platformLimitConfig = JSON.parseObject(platformLimit, ChannelLimits.class);
                }
            }
            ChannelLimits varReturn= platformLimitConfig;long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602225L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return varReturn;
        }

        /**
         * Filled from platformLimit by getPlatformLimitConfig. A key missing from that text leaves
         * its limit at 0.
         */
        public static class ChannelLimits {
            @JSONField(name ="bdLimit" )
            public int bdLimit;
            @JSONField(name ="gdtLimit" )
            public int gdtLimit;
            @JSONField(name ="csjLimit" )
            public int csjLimit;
            @JSONField(name ="ksLimit" )
            public int ksLimit;
            @JSONField(name ="totalLimit" )
            public int totalLimit;
        }
    }

}
