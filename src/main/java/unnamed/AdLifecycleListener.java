/*
 * Callback contract for four events in an ad's life: loaded, shown, clicked and closed.
 */
package unnamed;

public interface AdLifecycleListener {
    void onAdLoaded();

    void onAdShown();

    void onAdClicked();

    void onAdClosed();
}
