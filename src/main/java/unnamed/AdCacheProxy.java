/*
 * Forwards every bridge call to the shared TimedCache singleton and returns its result unchanged.
 * The calls cover loading with or without a unit id, reading the stored value and the remaining
 * time-to-live, and checking whether a value is cached. Each method reads the wall-clock time
 * before and after the delegated call. It prints the elapsed milliseconds plus a decoded suffix
 * only when that span exceeds a fixed constant. The proxy keeps no state of its own, so every
 * caller shares whatever TimedCache holds.
 */
package unnamed;

public class AdCacheProxy extends BaseApplicationHolder implements AdBridgeSourceThree {

    @Override
    public void loadWithCallback(String adSourceId, String adUnitId,
                                 AdCallback callback) {
        // Only the delegated call is timed. The print fires solely when the difference is greater
        // than the constant; otherwise the method is silent, and the same pattern repeats in every
        // method below.
        long startTime = System.currentTimeMillis();
        TimedCache.getInstance().fetchAndStore(adSourceId, adUnitId, callback);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602319L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String describeCache() {
        long startTime = System.currentTimeMillis();
        String result = TimedCache.getInstance().getStoredValue();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602319L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void registerCallback(String adSourceId, AdCallback callback) {
        long startTime = System.currentTimeMillis();
        TimedCache.getInstance().load(adSourceId, callback);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602319L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public long getExpireTime() {
        long startTime = System.currentTimeMillis();
        long result = TimedCache.getInstance().getRemainingTtl();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602319L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean result = TimedCache.getInstance().hasCachedValue();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602319L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
