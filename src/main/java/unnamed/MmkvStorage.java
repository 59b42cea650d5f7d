/*
 * Keeps string values in an MMKV store, each addressed by a key field taken from a JSON object and
 * prefixed with a decoded string. Saves and removals touch only MMKV, while reads fall back to
 * named shared preferences when MMKV yields the default.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class MmkvStorage {

    /**
     * Decoded once at class load, and all three methods pass it to getMmkv, so they share one
     * store.
     */
    private static final String storeId = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * optString gives an empty string for an absent field, so a missing key writes under the
     * prefix alone; returns false when no MMKV instance is available.
     */
    public static boolean saveValue(JSONObject data) {
        String key = data.optString(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        String value = data.optString(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        MMKV mMmkv = MmkvManager.getInstance().getMmkv(storeId);
        if (mMmkv != null)
            return mMmkv.encode(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + key,
                    value);
        else return false;
    }

    public static void removeValue(JSONObject data) {
        String key = data.optString(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        MMKV mMmkv = MmkvManager.getInstance().getMmkv(storeId);
        if (mMmkv != null) mMmkv.remove(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + key);
    }

    public static String getValue(JSONObject data) {
        String key = data.optString(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        String defValue = data.optString(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");
        String value = "";
        MMKV mMmkv = MmkvManager.getInstance().getMmkv(storeId);
        // A stored value equal to the default also triggers the preferences lookup: with default
        // "a" and "a" held in MMKV, the preferences copy is returned instead.
        if (mMmkv != null) value = mMmkv.decodeString(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + key,
                defValue);
        // Nothing stored in MMKV (or no MMKV instance): look the key up in the preferences store
        if (defValue.equals(value))
            value = SharedPrefs.getNamedPreferences(
                            AppUtils4.getApplication())
                    .getString(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + key,
                            defValue);
        return value;
    }
}
