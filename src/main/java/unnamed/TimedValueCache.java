/*
 * Keeps one long in a PreferenceStore under a decoded key and memoises it in a field. setValue
 * writes to the store and then to the field. getValue compares the current time against the cached
 * value itself, so it rereads the store unless that value is a time within the last 30 seconds.
 */
package unnamed;

public class TimedValueCache {
    private static final int timeoutMillis = 30000;

    /**
     * The store is created with each instance, from whatever AppBootstrap.getApplication() returns
     * at that moment.
     */
    private final PreferenceStore store = new PreferenceStore(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Starting at 0 makes the first getValue read the store, since the current time minus 0 is far
     * above 30000.
     */
    private long cachedValue = 0L;

    public long getTimeoutMillis() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 30000;
    }

    public long getValue() {
        long startTime = System.currentTimeMillis();
        // For example, a cached value of now - 10000 is returned as it is. A value of now - 40000,
        // or any small number that is not a time, triggers a reread.
        if (System.currentTimeMillis() - this.cachedValue > 30000L)
            this.cachedValue = this.store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long value = this.cachedValue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setValue(long value) {
        long startTime = System.currentTimeMillis();
        // The store is written before the field, so if putLong throws, the old cached value stays.
        this.store.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        this.cachedValue = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
