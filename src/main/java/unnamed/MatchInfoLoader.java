/*
 * Loads each TestMatchInfo through ApiClient2 at most once per key, remembering successful loads
 * in an MMKV store and suppressing duplicate in-flight requests. load builds the key from owner
 * and testName and returns early if the stored MMKV flag for that key is true or the key is
 * already pending. Otherwise it marks the key pending and sends the request. The success callback
 * stores the flag, and both callbacks clear the pending mark, so a failed key can be requested
 * again by a later load. Callers reach the loader through a lazily created singleton.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class MatchInfoLoader {
    private static final String cacheName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static volatile MatchInfoLoader instance;
    /**
     * Keys of requests that have been sent but not yet answered; a copy-on-write list lets network
     * callbacks remove entries while load checks and adds them.
     */
    private final List<String> pendingRequests = new CopyOnWriteArrayList<>();

    private MatchInfoLoader() {
    }

    private void onLoadSuccess(String key, TestMatchInfo matchInfo, JSONObject response) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(cacheName);
        if (mmkv != null) {
            mmkv.encode(key, true);   // 正确加载，写缓存
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The flag is written before the pending mark is dropped, so a later load for this key
        // sees at least one of the two and does not send again.
        pendingRequests.remove(key);
    }

    public static MatchInfoLoader getInstance() {
            // Double-checked locking: the volatile field makes a fully constructed instance
            // visible to threads that skip the synchronized block.
            if (instance == null) {
                synchronized (MatchInfoLoader.class) {
                    if (instance == null) {
                        instance = new MatchInfoLoader();
                    }
                }
            }
            return instance;
    }

    private void onLoadError(TestMatchInfo matchInfo, String key, VolleyError error) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        pendingRequests.remove(key);
    }

    public void load(TestMatchInfo matchInfo) {
        // The key is plain concatenation, so owner "ab" with testName "c" and owner "a" with
        // testName "bc" both give "abc" and share one cache flag and one pending slot.
        String key = matchInfo.owner + matchInfo.testName;
        try {
            MMKV mmkv = MmkvManager.getInstance().getMmkv(cacheName);
            // decodeBool yields false for an absent key, so only a stored true from an earlier
            // success skips the request; if no MMKV instance is returned, the cache check is
            // bypassed.
            if (mmkv != null && mmkv.decodeBool(key)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }

            if (pendingRequests.contains(key)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            pendingRequests.add(key); // 标记为正在请求

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            ApiClient2.getInstance().sendRequest(matchInfo,
                response -> onLoadSuccess(key, matchInfo, response),
                error -> onLoadError(matchInfo, key, error));
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            // Dropping the pending mark when sending throws lets the next load retry; if the
            // exception came before the key was added, the remove has nothing to do.
            pendingRequests.remove(key);
        }
    }
}
