/*
 * Wraps an AdPositionConfig with the time it was created and a key taken from its getTitle3 value.
 * The factory method rejects inputs that have no usable key, so every instance holds a non-empty
 * key. The getters return the fixed values unchanged, timing each read against a large threshold.
 */
package unnamed;

import android.text.TextUtils;

public class PendingTask {
    private final long timestamp;
    /**
     * Copied from getTitle3 once at construction, so later changes to the config do not change
     * this key.
     */
    private final String key;
    public final AdPositionConfig source;
    
    private PendingTask(AdPositionConfig adPositionConfig, long createdAt) {
        this.timestamp = createdAt;
        this.key = adPositionConfig.getTitle3();
        this.source = adPositionConfig;
    }
    
    /**
     * Returns null when the config is null or its getTitle3 value is empty; callers must check for
     * null. Otherwise the timestamp is the current time in milliseconds when the task is created.
     */
    public static PendingTask create(AdPositionConfig adPositionConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adPositionConfig == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602171L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (TextUtils.isEmpty(adPositionConfig.getTitle3())) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602171L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            PendingTask pendingTask = new PendingTask(adPositionConfig, System.currentTimeMillis());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602171L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return pendingTask;
        }
    }
    
    public long getTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        long time = this.timestamp;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }
    
    public String getKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.key;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
