// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by Maven Central).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTDrawFeedAd extends TTFeedAd {
    void setActivityForDownloadApp(Activity activity);

    void setCanInterruptVideoPlay(boolean canInterrupt);
}
