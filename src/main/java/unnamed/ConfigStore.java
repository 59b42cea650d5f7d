/*
 * Persists one JSON string under a fixed key in an MMKV store obtained from MmkvManager, and
 * parses it back into an AdStatsSnapshot with fastjson. When the store is unavailable, saving does
 * nothing and loading yields an empty string.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class ConfigStore {

    private static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void saveJson(String json) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeId);
        if (null != mmkv) {
            mmkv.encode(configKey, json);
        }
    }

    public static AdStatsSnapshot loadConfig() {
        String json = loadJson();
        AdStatsSnapshot config = null;
        try {
            // Any parse exception is swallowed and leaves config null, so callers must check for
            // null.
            config = JSON.parseObject(json, AdStatsSnapshot.class);
        } catch (Exception e) {
        }
        return config;
    }

    public static String loadJson() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeId);
        String json = "";
        if (null != mmkv) {
            json = mmkv.decodeString(configKey, "");
        }
        return json;
    }
}
