/*
 * Turns a JSON object whose values are encrypted strings into a map from each key to a list of
 * slot IDs, by decrypting every value with a class-wide private key and reading four fields from
 * the decrypted JSON. parseConfigGroups drives that path: it walks the keys, calls decryptString
 * on each value, then hands the plain text to parseSlotIds. reportConfig uses the same decryption
 * but, only in debug mode, rebuilds the object with each value replaced by its decrypted JSON
 * object and logs it. Each method measures its own elapsed time and prints it only when it exceeds
 * a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdConfigParser - 广告配置解析工具
 *
 * 用于解析广告SDK的配置数据
 */
public class AdConfigParser {
    /** 解密密钥字符串 */
    private static final String decryptKey = StringDecoder.decode(new byte[] {},
            new byte[] {});

    /**
     * 解析 JSON 字符串为广告位 ID 列表
     *
     * @param jsonStr JSON 字符串
     * @return 广告位 ID 列表
     */
    private static List<String> parseSlotIds(String jsonStr) {
        long start = System.currentTimeMillis();

        // When the JSON parses, the list holds four entries in the fixed order of the lookups
        // below. A missing field adds an empty string instead of being skipped, so each position
        // keeps its meaning.
        List<String> slotIds = new ArrayList<>();
        try {
            JSONObject jsonArray = new JSONObject(jsonStr);
            String slotId1 = jsonArray.optString(StringDecoder.decode(new byte[] {},
                    new byte[] {}), "");
            String slotId2 = jsonArray.optString(StringDecoder.decode(new byte[] {},
                    new byte[] {}), "");
            String slotId3 = jsonArray.optString(StringDecoder.decode(new byte[] {},
                    new byte[] {}), "");
            String slotId4 = jsonArray.optString(StringDecoder.decode(new byte[] {},
                    new byte[] {}), "");
            slotIds.add(slotId1);
            slotIds.add(slotId2);
            slotIds.add(slotId3);
            slotIds.add(slotId4);
        } catch (JSONException e) {
            // Only the constructor can throw here, so on malformed input nothing has been added
            // and an empty list is returned.
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        long dur = end - start;
        // Elapsed milliseconds are compared with a fixed constant and printed with a decoded
        // suffix only when larger; the same pattern repeats in every method of this class.
        if (dur > 1711078602171L) {
            System.out.println(dur
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return slotIds;
    }

    public static Map<String, List<String>> parseConfigGroups(String jsonStr) {
        long start = System.currentTimeMillis();
        Map<String, List<String>> groups = new HashMap<>();
        // Null or empty input returns an empty map without parsing.
        if (TextUtils.isEmpty(jsonStr)) {
            long end = System.currentTimeMillis();
            long dur = end - start;
            if (dur > 1711078602171L) {
                System.out.println(dur
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return groups;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator<String> keys = jsonObject.keys();
            // The result is a HashMap, so the JSON key order is not kept.
            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.optString(key);
                // Every key gets an entry, even if its value is empty or decrypts to nothing; for
                // example {"a":"","b":cipher} yields a to an empty list and b to four IDs.
                List<String> ids = new ArrayList<>();
                if (!TextUtils.isEmpty(value)) {
                    // A null or empty decryption result leaves this key's list empty instead of
                    // reaching the slot parser.
                    String decrypt = decryptString(value);
                    if (!TextUtils.isEmpty(decrypt)) {
                        ids.addAll(parseSlotIds(decrypt));
                    }
                }
                groups.put(key, ids);
            }
        } catch (JSONException e) {
            // The constructor is the only call in the try block that can throw, so a parse failure
            // returns an empty map.
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1711078602171L) {
            System.out.println(dur
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return groups;
    }

    /**
     * 解密字符串
     *
     * @param str 待解密字符串
     * @return 解密后的字符串
     */
    public static String decryptString(String str) {
        long start = System.currentTimeMillis();
        // The library result is returned unchanged with no null check, which is why callers test
        // it with TextUtils.isEmpty.
        String decrypt = ConvertR.decryptByPrivate(str, decryptKey);

        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1711078602171L) {
            System.out.println(dur
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return decrypt;
    }

    public static void reportConfig(String jsonStr) {
        long start = System.currentTimeMillis();
        // Outside debug mode the method returns at once, so no decryption or logging happens.
        if (!AppBootstrap.isDebug()) {
            long end = System.currentTimeMillis();
            long dur = end - start;
            if (dur > 1711078602171L) {
                System.out.println(dur
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // Empty input logs a warning and returns without parsing.
        if (TextUtils.isEmpty(jsonStr)) {
            LogUtils.warn(null, StringDecoder.decode(new byte[] {},
                    new byte[] {}));

            long end = System.currentTimeMillis();
            long dur = end - start;
            if (dur > 1711078602171L) {
                System.out.println(dur
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonStr);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.optString(key);
                if (!TextUtils.isEmpty(value)) {
                    String decrypt = decryptString(value);
                    // A decrypted value that is not a JSON object throws JSONException, which
                    // stops the loop; the catch then swaps in an empty object, so one bad value
                    // discards all of them.
                    jsonObject.put(key, new JSONObject(decrypt));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        // The logged text is either the rebuilt object or "{}" after a parse failure.
        String decrypt = jsonObject.toString();
        LogUtils.info(null, StringDecoder.decode(new byte[] {},
                new byte[] {}) + decrypt);

        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1711078602171L) {
            System.out.println(dur
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
