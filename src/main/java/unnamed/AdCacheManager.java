/*
 * Tracks when ads were loaded and how long each kind of placement may keep a loaded ad, so callers
 * can tell whether that ad is still usable. updateConfig rebuilds a two-level map from position
 * type to platform to limit. getCacheDuration walks that map using the loader's position type and
 * source value, and yields the configured seconds or null. recordLoadTime stamps an ad id with the
 * monotonic clock, and isCacheValid compares the age of that stamp with the looked-up duration.
 * All state is static, so both a stamp and a config must be in place before isCacheValid can
 * report true.
 */
package unnamed;

import android.os.SystemClock;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

public class AdCacheManager {

    /**
     * Tag passed to every debug log call in this class.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 按加载器标识记录加载时间
    private static final Map<String, Long> loadTimes = new HashMap<>();

    // 存储当前配置中每个广告位的投放限制
    // 格式为 Map<广告位类型, Map<平台标识, BiddingLimit>>
    private static final Map<String, Map<String, AdConfig5.BiddingLimit>> placementConfigs = new HashMap<>();

    /**
     * 判断当前广告是否配置了缓存时长
     */
    public static boolean hasCachedAd(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // True whenever the duration lookup finds a limit, even if that duration is zero or the ad
        // has never been loaded. Logging is suppressed for this lookup.
        boolean has = getCacheDuration(loader, false) != null;

        // The timing around the call prints only when the elapsed milliseconds exceed a fixed
        // threshold, and it never changes the returned value. The same pattern closes every method
        // below.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return has;
    }

    /**
     * Returns the limitedTime of the matching platform limit, which isCacheValid reads as seconds.
     * It returns null when the config is empty, the position type has no entry, the source has no
     * entry, or the loader bids while the entry does not allow bidding. The log flag only controls
     * whether each outcome is written to the debug log.
     */
    public static Integer getCacheDuration(AdLoader loader, boolean log) {
        long startTime = System.currentTimeMillis();

        // 配置为空返回null
        if (isConfigEmpty()) {
            if (log)
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId());

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602201L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // The position type serves as the outer key and must match the adPositionType strings
        // stored by updateConfig; for example, type 3 looks up "3".
        String platformId = String.valueOf(loader.getAdPositionType());
        Map<String, AdConfig5.BiddingLimit> platformConfigMap = placementConfigs.get(platformId);

        // The source value selects the platform entry and must match that limit's limitedPlatform.
        String platformDesc = loader.getSource().getValue();
        // Either flag being true is enough to treat the loader as bidding.
        boolean isBiddingPlacement = loader.isBidding() || loader.isBidMode();

        // 无平台配置返回null
        if (platformConfigMap == null || platformConfigMap.size() == 0) {
            if (log)
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + platformId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId());

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602201L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        AdConfig5.BiddingLimit limitForPlatform = platformConfigMap.get(platformDesc);
        if (limitForPlatform == null) {
            if (log)
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + platformId + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformDesc + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId());

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602201L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        // Non-bidding loaders get the duration whatever limitedBidding says. Bidding loaders get
        // it only when limitedBidding is true.
        if (!limitForPlatform.limitedBidding && isBiddingPlacement) {
            if (log)
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + platformId + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformDesc + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId());

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602201L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        if (log)
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + platformId + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformDesc + StringDecoder.decode(new byte[]{}, new byte[]{}) + limitForPlatform.limitedTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());

        Integer result = limitForPlatform.limitedTime;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    private static boolean isConfigEmpty() {
        long startTime = System.currentTimeMillis();
        // True only before updateConfig has stored any entry, or after it ran with a null config
        // or no impression limits.
        boolean empty = placementConfigs.size() == 0;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return empty;
    }

    /**
     * 判断缓存是否仍在配置的有效时长内
     */
    public static boolean isCacheValid(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A missing stamp means recordLoadTime never ran for this ad id, so the cache is reported
        // invalid without consulting the config.
        Long loadTime = loadTimes.get(loader.getAdId());

        if (loadTime == null) {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602201L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        // 缓存时长 = 投放平台的缓存配置;
        Integer cacheDurationSeconds = getCacheDuration(loader, true);
        // When no duration is configured the window stays at 0 ms, so the ad counts as valid only
        // if it is checked in the same millisecond it was stamped.
        long cacheDurationInMs = 0;
        if (cacheDurationSeconds != null) {
            cacheDurationInMs = cacheDurationSeconds * 1000L;
        }

        long currentTime = SystemClock.elapsedRealtime();
        // Both readings come from elapsedRealtime, so wall-clock changes do not affect the age.
        // For example, a stamp of 100000, a current reading of 125000 and a 30 s duration give
        // 25000 <= 30000, which is valid; at 131000 the age is 31000 and the cache is invalid.
        long difference = currentTime - loadTime;
        boolean valid = difference <= cacheDurationInMs;

        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + difference + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheDurationInMs + StringDecoder.decode(new byte[]{}, new byte[]{}) + valid);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return valid;
    }

    /**
     * 记录加载器的加载时间
     */
    public static void recordLoadTime(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        String identifier = loader.getAdId();
        // Loading the same ad id again restarts its validity window.
        loadTimes.put(identifier, SystemClock.elapsedRealtime());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 更新配置，解析投放限制数据并按需要保存
    public static void updateConfig(AdConfig5 config) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Clearing first means a null config leaves no limits at all instead of keeping the
        // previous ones.
        placementConfigs.clear();
        if (config != null && config.impressionLimits != null) {

            for (AdConfig5.ImpressionLimit limit : config.impressionLimits) {
                Map<String, AdConfig5.BiddingLimit> platformMap = new HashMap<>();
                for (AdConfig5.BiddingLimit platformLimit : limit.platformLimits) {
                    // If two platform limits share the same limitedPlatform, the later one wins.
                    platformMap.put(platformLimit.limitedPlatform, platformLimit);
                }
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + limit.adPositionType);
                // A later impression limit with the same adPositionType replaces the earlier
                // platform map entirely.
                placementConfigs.put(limit.adPositionType, platformMap);
            }

        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
