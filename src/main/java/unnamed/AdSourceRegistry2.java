/*
 * Holds one process-wide map from string keys to AdSourceIDConfig, filled from
 * PositionConfigCache.loadAdSourceIdConfigs. init creates the single instance on first use and
 * replaces the map on every call; reload and clear both end by calling init, with clear first
 * emptying the old map. getInstance throws IllegalStateException until init, reload or clear has
 * run once. The two lookups tolerate a null map, returning an empty map or null.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceRegistry2 {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static AdSourceRegistry2 instance;
    /**
     * Replaced wholesale by init rather than merged, so entries dropped from the cache vanish on
     * reload; the getters guard against null because init stores whatever the loader returns.
     */
    private Map<String, AdSourceIDConfig> adSourceConfigs = new HashMap<>();

    private AdSourceRegistry2() {
    }

    public static AdSourceRegistry2 getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance != null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602171L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
        // The instance is never created lazily here, so callers must run init, reload or clear
        // before the first getInstance.
        IllegalStateException illegalStateException = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711078602171L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw illegalStateException;
    }

    public static void clear() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance != null) {
            // The clear runs before reload, so the map held afterwards is whatever
            // loadAdSourceIdConfigs returns, not necessarily an empty one.
            instance.adSourceConfigs.clear();
        }
        reload();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602171L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Deprecated
    public static void init(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdSourceRegistry2();
        }
        // The map is reassigned on each call, even when the instance already existed.
        instance.adSourceConfigs = PositionConfigCache.loadAdSourceIdConfigs();
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + instance.adSourceConfigs.toString());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602171L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reload() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reload is exactly an init call, so it also creates the instance if none exists yet.
        init(null);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602171L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Map<String, AdSourceIDConfig> getAdSourceConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> map = this.adSourceConfigs;
        // A null map yields a new empty HashMap each time, so anything a caller adds to it is not
        // kept by the registry.
        if (map == null) {
            HashMap<String, AdSourceIDConfig> hashMap = new HashMap<>();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602171L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hashMap;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711078602171L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    public AdSourceIDConfig getConfig(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> map = this.adSourceConfigs;
        if (map == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602171L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (!map.containsKey(str)) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1711078602171L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            AdSourceIDConfig adSourceIDConfig = this.adSourceConfigs.get(str);
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1711078602171L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adSourceIDConfig;
        }
    }
}
