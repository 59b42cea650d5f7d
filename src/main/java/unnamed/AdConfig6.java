/*
 * Holds one ad placement's settings as public fields. These cover source and ordering, counts and
 * expiry, caching, URLs, account info, item options and session data, plus a set of result codes.
 * isEnabled decides whether the placement is on, and falls back to autoShow when enabled was never
 * set.
 */
package unnamed;

import java.util.List;

public class AdConfig6 {
    public String placementId;
    public int sourceType;
    public String sourceName;
    public int sortOrder;

    /**
     * Boxed so that null can mean "not set", in which case isEnabled uses autoShow instead.
     */
    public Boolean enabled;
    public boolean autoShow = true;

    /**
     * Starts at 1 rather than the int default of 0.
     */
    public int maxCount = 1;
    public long expireTime;
    public boolean cacheEnabled;
    public boolean allowReuse;

    public List<String> urls;

    public AccountInfo adInfo;

    public String itemId;
    public int level;
    public int weight;
    public boolean optionEnabled;
    public boolean checkEnabled;
    public String extra;
    public List<String> idList;
    public long timeValue;

    /** the session the answer opens: token, whether it came from the cache, login state and server time */
    public String token;
    public boolean useCache;
    public boolean loggedIn;
    public long timestamp;


    public interface ResultCodes {
        int CODE_OK = 200;
        int CODE_SERVER_ERROR = 500;
        int CODE_CANCELLED = -2;
        int CODE_UNKNOWN = -1;
    }

    /**
     * A non-null enabled always wins. Otherwise autoShow decides, and it defaults to true, so a
     * freshly built instance reports enabled.
     */
    public boolean isEnabled() {
        final long start = System.currentTimeMillis();
        if (this.enabled != null) {
            boolean value = this.enabled;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602289L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        boolean value = this.autoShow;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602289L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


}
