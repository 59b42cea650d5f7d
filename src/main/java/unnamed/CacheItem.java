package unnamed;

public class CacheItem {
    public String key;
    public String value;
    public long expireTime;
    public int priority;

    public CacheItem(String key) {
        this.key = key;
    }


    public void setValue(String value) {
        this.value = value;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void clearExpiry() {
        this.expireTime = 0;
    }

    // True once a set expire time has passed; a cleared (0) expire time never expires.
    public boolean isExpired() {
        return expireTime > 0 && expireTime <= System.currentTimeMillis();
    }
}
