/*
 * Callback that reports load progress as a float and delivers a loaded ad.
 */
package unnamed;

public interface AdLoadListener2 {
    void onProgress(float progress);

    void onAdLoaded(NativeAdData<?> ad);
}
