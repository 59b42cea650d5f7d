/*
 * Parses a parameter map into the fields of a signed request. The constructor first picks three
 * entries straight from the map into appKey, pairs and sessionToken. It then splits pairs into
 * parts and assigns each part to deviceId, channel, signature or timestamp by matching its leading
 * prefix. Before assignment, stripPrefix removes the prefix and trimValue, when pure is true,
 * removes a leading marker and one trailing character. The getters return the fields as set, and
 * any field not found stays null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

public class SignedParams {

    private String signature;
    private String pairs;
    private String sessionToken;
    private String appKey;
    private String channel;
    private String deviceId;
    private String timestamp;

    /**
     * A null map returns at once and leaves every field null.
     */
    public SignedParams(Map<String, String> params, boolean pure) {
        if (params == null) {
            return;
        }

        Set<String> keys = params.keySet();
        // Keys that match none of the three decoded names are ignored. When checked in order, only
        // the first matching branch takes the value.
        for (String key : keys) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},new byte[]{}))) {
                this.appKey = params.get(key);
            }
            else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},new byte[]{}))) {
                this.pairs = params.get(key);
            }
            else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},new byte[]{}))) {
                this.sessionToken = params.get(key);
            }
        }

        // Without a pairs entry, deviceId, channel, signature and timestamp all stay null.
        if (pairs == null) {
            return;
        }
        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty parts.
        String[] parms = pairs.split(StringDecoder.decode(new byte[]{11},new byte[]{}));
        for (String p : parms) {
            // The branches are tried in order and the first prefix that matches wins. If a later
            // part carries the same prefix, it overwrites the earlier value.
            if (p.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                this.deviceId = trimValue(stripPrefix(StringDecoder.decode(new byte[]{},new byte[]{}), p), pure);
            } else if (p.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                this.channel = trimValue(stripPrefix(StringDecoder.decode(new byte[]{},new byte[]{}), p), pure);
            } else if (p.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                this.signature = trimValue(stripPrefix(StringDecoder.decode(new byte[]{},new byte[]{}), p), pure);
            } else if (p.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                this.timestamp = trimValue(stripPrefix(StringDecoder.decode(new byte[]{},new byte[]{}), p), pure);
            }
        }
    }

    /**
     * Runs only when pure is true and the value is non-empty, so null or empty values are returned
     * unchanged.
     */
    private String trimValue(String v, boolean pure) {
        long _et0 = System.currentTimeMillis();
        String r = v;
        if (pure && !TextUtils.isEmpty(r)) {
            if (r.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                // replaceFirst interprets its first argument as a regular expression, not as
                // literal text.
                r = r.replaceFirst(StringDecoder.decode(new byte[]{},new byte[]{}), "");
            }
            if (r.endsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                // Exactly one character is dropped. For example, "x123y" becomes "x123" when it
                // ends with the checked suffix.
                r = r.substring(0, r.length() - 1);
            }
        }
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602434L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }

    private String stripPrefix(String prefix, String pairKeyValue) {
        long _et0 = System.currentTimeMillis();
        // The caller has already checked startsWith, so the substring index stays in range. For
        // example, a three-character prefix on "abc123" leaves "123".
        String r = pairKeyValue.substring(prefix.length(), pairKeyValue.length());
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602434L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }

    public String getSessionToken() {
        long _et0 = System.currentTimeMillis();
        String r = sessionToken;
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602434L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }

    public String getSignature() {
        long _et0 = System.currentTimeMillis();
        String r = signature;
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602434L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }

    public String getChannel() {
        long _et0 = System.currentTimeMillis();
        String r = channel;
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602434L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }

    public String getDeviceId() {
        long _et0 = System.currentTimeMillis();
        String r = deviceId;
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602434L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }

    public String getTimestamp() {
        long _et0 = System.currentTimeMillis();
        String r = timestamp;
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602434L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }

    public String getAppKey() {
        long _et0 = System.currentTimeMillis();
        String r = appKey;
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602434L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }

    public String getPairs() {
        long _et0 = System.currentTimeMillis();
        String r = pairs;
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602434L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }

    @Override
    public String toString() {
        long _et0 = System.currentTimeMillis();
        // Joins signature, appKey, sessionToken and pairs with decoded labels, and null fields
        // print as "null". deviceId, channel and timestamp are not included.
        String r = StringDecoder.decode(new byte[]{},new byte[]{}) + signature +
                StringDecoder.decode(new byte[]{},new byte[]{}) + appKey +
                StringDecoder.decode(new byte[]{},new byte[]{}) + sessionToken +
                StringDecoder.decode(new byte[]{},new byte[]{}) + pairs +
                StringDecoder.decode(new byte[]{},new byte[]{});
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602434L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }
}
