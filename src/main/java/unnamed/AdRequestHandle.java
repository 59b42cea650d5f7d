package unnamed;

import android.app.Activity;

/**
 * An ad the host's ad component created from {@link AdRequestParams}: it loads, shows (or shows in
 * an activity), can be prepared again, cancelled and destroyed, and tells what it loaded.
 */
public interface AdRequestHandle {

    void load();

    void show();

    void display(Activity activity);

    void prepare();

    void cancel();

    void destroy();

    AdInfo3 getAdInfo();

    AdData getAdData();

    /** The platform the loaded ad came from and its price. */
    interface AdData {
        int getPlatformId();

        double getPrice();
    }
}
