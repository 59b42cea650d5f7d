/*
 * Gathers app and device facts into JSON objects and hands them to AnalyticsTracker, and also
 * provides small helpers that pick between two ints, normalise the manufacturer brand, and copy or
 * merge JSON objects. reportDeviceInfo and uploadJson merge their object into the tracker's data
 * through mergeData. reportAppInfo instead sends its object as an event through sendEvent.
 * copyJson overwrites matching keys in dest, while mergeJson first drops a dest key that matches
 * ignoring case. Every method also times itself and prints only when the elapsed milliseconds
 * exceed a fixed threshold.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceReporter2 {

    /**
     * Returns keep when source is 0 or 2 and dest for any other source. For example, source 2,
     * keep 5 and dest 9 give 5, while source 1 gives 9.
     */
    public static int pickWhenNotZeroOrTwo(int source, int keep, int dest) {
        long _st = System.currentTimeMillis();
        int r = source == 0 || source == 2 ? keep : dest;
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602354L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Mirror of the method above: source 0 or 2 gives dest, and anything else gives keep. For
     * example, source 0, keep 5 and dest 9 give 9.
     */
    public static int pickWhenZeroOrTwo(int source, int keep, int dest) {
        long _st = System.currentTimeMillis();
        int r = source == 0 || source == 2 ? dest : keep;
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602354L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * 上传设备信息
     */
    public static void reportDeviceInfo() {
        long _st = System.currentTimeMillis();
        JSONObject args = new JSONObject();
        try {
            // Server URL and channel name each go in twice, under the keys returned by two
            // separate decode calls. If a pair of keys turns out equal, the later put replaces the
            // earlier one.
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  AppBootstrap.getServerUrl());
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getServerUrl());
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getChannelName());
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getChannelName());
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The data is merged into the tracker's shared data rather than sent as an event.
        AnalyticsTracker.getInstance().mergeData(args);
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602354L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getBrandName() {
        long _st = System.currentTimeMillis();
        String brand = Build.MANUFACTURER;
        // A null manufacturer gets a decoded default. Otherwise the value is trimmed, so the
        // case-insensitive comparisons below are not affected by surrounding spaces.
        if (brand == null) {
            brand = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            brand = brand.trim();
        }
        try {
            // An empty brand skips the mapping and is returned unchanged.
            if (!TextUtils.isEmpty(brand)) {
                // Each branch maps one manufacturer name, compared ignoring case, to a
                // replacement. The first match wins, and a brand matching none is returned
                // trimmed. Any exception is swallowed and keeps the brand as it stood.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
        }
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602354L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brand;
    }

    /****以下JSON工具****/

    /**
     * 复制JSON对象
     */
    public static void copyJson(JSONObject src, JSONObject dest) {
        long _st = System.currentTimeMillis();
        // A null src returns without touching dest.
        if (src == null) {
            long _du = System.currentTimeMillis() - _st;
            if (_du > 1711078602354L) {
                System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            Iterator<String> iterator = src.keys();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                // Keys already in dest are overwritten, and dest keys absent from src are kept. An
                // exception, including one from a null dest, stops the copy partway and is
                // swallowed, leaving the keys copied so far.
                dest.put(fieldName, src.get(fieldName));
            }
        } catch (Exception e) {
        }
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602354L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 合并JSON对象
     */
    public static void mergeJson(JSONObject src, JSONObject dest) {
        long _st = System.currentTimeMillis();
        try {
            // A null src throws here inside the try and is swallowed, so dest stays unchanged.
            Iterator<String> iterator = src.keys();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                // Scans dest for one key equal to fieldName ignoring case and removes it, so the
                // two spellings never coexist. For example, dest {"Name":1} merged with src
                // {"name":2} ends as {"name":2}. The break right after remove stops the scan, so
                // fit is not advanced after the removal and only the first matching key is
                // dropped.
                Iterator<String> fit = dest.keys();
                while (fit.hasNext()) {
                    String f = fit.next();
                    // An empty fieldName skips the removal and is put directly.
                    if (!TextUtils.isEmpty(fieldName) && fieldName.toLowerCase().equals(f.toLowerCase())) {
                        dest.remove(f);
                        break;
                    }
                }
                dest.put(fieldName, src.get(fieldName));
            }
        } catch (Exception e) {
        }
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602354L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 上报数据
     */
    public static void uploadJson(JSONObject data) {
        long _st = System.currentTimeMillis();
        // Takes the same path as reportDeviceInfo: the caller's object is merged into the
        // tracker's data, not sent as an event.
        AnalyticsTracker.getInstance().mergeData(data);
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602354L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报APP信息
     */
    public static void reportAppInfo() {
        long _st = System.currentTimeMillis();
        try {
            JSONObject args = new JSONObject();
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  AppBootstrap.getServerUrl());
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  AppBootstrap.getChannelName());
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppName());
            // The event is sent only if all three puts succeed. A JSONException skips sending
            // entirely, unlike reportDeviceInfo, which still merges a partial object.
            AnalyticsTracker.getInstance().sendEvent(args);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602354L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
