/*
 * Decides whether an ad placement may show an ad, using placement configs parsed from a JSON array
 * kept in an MMKV store. updatePlacements parses a new array into the in-memory map right away and
 * writes the raw text to the store on a background executor, while checkFrequency reads the map
 * and loads it from the store on first use. A placement passes only if its config exists, the
 * calendar days since install are below its day limit, and its launch limit is -1 or at least the
 * current launch count. Every other path, including any parse error, yields false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Decides per ad placement whether it may be shown, based on a cached list of
 * placement configs (user groups and a "days,times" limit).
 */
public class AdFrequencyManager {
    private static final String keyPrefix = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{}) + AdFrequencyManager.class.getSimpleName();
    /**
     * Null until the first parse that gets past the device-id gate with a non-null list; while it
     * stays null, getPlacements rereads the store on every call and checkFrequency answers false.
     */
    private Map<String, AdPlacementConfig> placementMap = null;

    private final MMKV kvStore = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{},
            new byte[]{}));


    /**
     * Lazy load: the store is only consulted while no map exists, so a later store write does not
     * replace a map that is already built.
     */
    private Map<String, AdPlacementConfig> getPlacements() {
        if (placementMap == null) {
            parsePlacements(kvStore.decodeString(cacheKey, ""));
        }
        return placementMap;
    }


    /**
     * Holder-class singleton; the JVM creates INSTANCE once, on first access to InstanceHolder,
     * and class initialization makes that creation thread-safe.
     */
    public static AdFrequencyManager getInstance() {
        return  InstanceHolder.getInstance();
    }

    private static final class InstanceHolder {
        private static final AdFrequencyManager INSTANCE = new AdFrequencyManager();

        private InstanceHolder() {
        }

        public static AdFrequencyManager getInstance() {
            return INSTANCE;
        }
    }

    private AdFrequencyManager() {
    }

    private void parsePlacements(String cacheValue) {
        // Without a device id from DeviceInfoHelper nothing is parsed and the current map,
        // possibly null, is kept.
        if (TextUtils.isEmpty(DeviceInfoHelper.getOaidOrFallback(AppUtils4.getApplication()))) {
            return;
        }
        try {
            if (null != cacheValue) {
                List<AdPlacementConfig> configs = null;
                configs = JSON.parseArray(cacheValue, AdPlacementConfig.class);
                if (null != configs) {
                    // A fresh map replaces the old one, so each successful parse discards earlier
                    // placements instead of merging with them.
                    placementMap = new HashMap<>();
                    for (AdPlacementConfig config : configs) {
                        // Configs without a userGroup field are skipped and never become
                        // placements.
                        String[] userGroup = config.getUserGroups();
                        if (null == userGroup) {
                            continue;
                        }

                        for (String code : userGroup) {
                            // A config is kept if any one of its group codes passes
                            // CodeChecksumUtils; a later config with the same adPlacement
                            // overwrites an earlier one.
                            if (CodeChecksumUtils.isCodeValid(code)) {
                                placementMap.put(config.adPlacement, config);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private void savePlacements(String value) {
        try {
            kvStore.encode(cacheKey, value);
        } catch (Exception e) {
        }
    }

    /**
     * Null or empty input is ignored. Parsing runs on the caller's thread so the next
     * checkFrequency sees the new map, while persisting is asynchronous, so the store can briefly
     * lag behind memory.
     */
    public void updatePlacements(String value) {
        if (!TextUtils.isEmpty(value)) {
            parsePlacements(value);

            BackgroundExecutor.getInstance().execute(() -> {
                savePlacements(value);
            });
        }
    }

    /**
     * Returns true only for a known placement that passes both the day check and the launch-count
     * check; the caller gets no reason for a false result.
     */
    public boolean checkFrequency(String adPlacement) {
        /* 获取出广告位的配置信息 */

        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String logTag = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
        Map<String, AdPlacementConfig> placements = getPlacements();
        // Null means no map has been built yet, for example because the device id was empty or
        // nothing was cached.
        if (placements == null) {
            String logTag1 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String logTag8 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }

        if (placements.isEmpty()) {
            String log = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String logTag10 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }



        // Unknown placements fall through to the final return false.
        if (placements.containsKey(adPlacement)) {
            AdPlacementConfig config = placements.get(adPlacement);
            if (config != null) {
                String logTag3 = adPlacement + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String dayAndTimes = config.dayAndTimes;
                try {
                    /* 校验配置信息 */
                    String[] split = dayAndTimes.split(StringDecoder.decode(new byte[]{},
                            new byte[]{}));

                    // dayAndTimes is split into two numbers, days then launches; for values 7 and
                    // 3, maxDays is 7 and maxTimes is 3. A null field, fewer than two parts, or
                    // non-numeric text throws and lands in the catch, which returns false.
                    int maxDays = Integer.parseInt(split[0]);
                    int maxTimes = Integer.parseInt(split[1]);

                    String logTag4 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxDays;
                    String logTag7 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxTimes;
                    UserInfo3 userInfo = ComponentManager.Companion
                            .getInstance()
                            .getUserProvider()
                            .getUserInfo();
                    long l = System.currentTimeMillis();
                    // With no user info the install time is taken as now, so the placement is
                    // judged as if on its first day.
                    long installTime = userInfo != null ? userInfo.installTime : l;
                    long dayLong = DateUtils3.calendarDaysBetween(installTime, System.currentTimeMillis());

                    String logTag5 = adPlacement + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + dayLong + StringDecoder.decode(new byte[]{},
                            new byte[]{});

                    // Strict comparison: with maxDays 7, days 0 through 6 pass and day 7 fails; a
                    // maxDays of 0 or less never passes.
                    if (dayLong < maxDays) {
                        //天条件满足
                        String logTag6 = adPlacement + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + dayLong;
                        // Only exactly -1 means no launch limit; any other negative value goes
                        // through the normal comparison below.
                        if (maxTimes == -1) {
                            //无限制
                            String logTag2 = adPlacement + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + maxTimes;
                            String message = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            return true;
                        }


                        /* 获取当前启动次数 */
                        long launchCount = AppSettings.getLaunchCount();

                        String logTag1 = adPlacement + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + launchCount + StringDecoder.decode(new byte[]{},
                                new byte[]{});

                        // Inclusive comparison: with maxTimes 3, launch counts up to 3 pass and
                        // the fourth launch fails.
                        if (launchCount <= maxTimes) {
                            //次条件满足
                            String logTag10 = adPlacement + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + maxTimes;
                            String logTag11 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            return true;
                        }


                        String messagePre3 = adPlacement + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + dayLong;
                        String messagePre4 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        return false;
                    }

                    //天条件不满足
                    String timeConditionFail = adPlacement + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + dayLong;
                    String timeConditionFail1 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    return false;
                } catch (Exception e) {
                    String checkError = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString();
                    String checkError2 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    // Any exception while reading the limits or user info makes the placement not
                    // allowed instead of propagating to the caller.
                    return false;
                }
            }

            String checkErrorLog = adPlacement + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String checkError1 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }

        String noPlacementLog = adPlacement + StringDecoder.decode(new byte[]{},
                new byte[]{});
        String noPlacementLog1 = adPlacement + StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        return false;
    }

    /**
     * Bean that fastjson fills from each array element; the JSONField names must match the keys in
     * the cached JSON.
     */
    public static class AdPlacementConfig {
        @JSONField(name = "adPlacement")
        public String adPlacement;

        @JSONField(name = "userGroup")
        public String userGroup;

        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        /**
         * Splits the group list on a fixed separator; returns null when the field is absent, which
         * parsePlacements treats as a config to skip.
         */
        public String[] getUserGroups() {
            if (null != userGroup) {
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
