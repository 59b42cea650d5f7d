/*
 * Adds close-button handling on top of BaseNativeRenderer. After the renderer binds the ad data,
 * setNativeDate shows the subclass's close button and gives it a click listener. The listener
 * detaches the ad view, tells the ad's listener the ad was closed, and reports the click to
 * Sensors Data auto-tracking. Subclasses only need to supply getCloseButton. A null close button
 * or null data leaves the button untouched.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class BaseNativeAdView extends BaseNativeRenderer {

    public BaseNativeAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public void setNativeDate(NativeAdData<?> adData) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(adData);
        View closeButton = getCloseButton();
        if (adData != null && closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(v -> {
                long clickStartTime = System.currentTimeMillis();
                // The parent is read before rootView is removed, because detaching rootView would
                // leave no parent to inspect.
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (parent != null) {
                    try {
                        String className = parent.getClass().getName();
                        // The parent is handed to ViewUtils.remove only when its runtime class
                        // name equals one of four decoded names. Any other parent stays in place
                        // and only rootView is detached.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)
                                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)
                                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)
                                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)
                        ) {
                            ViewUtils.remove(parent);
                        }
                    } catch (Exception e) {
                    }
                }
                // Failures while removing are swallowed, so the close listener and click tracking
                // below still run even if detaching throws.
                try {
                    ViewUtils.remove(rootView);
                } catch (Exception e) {
                }
                // Uses the adData captured when the listener was installed, so a later rebind
                // installs a new listener rather than changing this one.
                AdListener listener = adData.getAdListener();
                if (listener != null) {
                    listener.onAdClosed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                long elapsed = System.currentTimeMillis() - clickStartTime;
                if (elapsed > 1711078602330L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602330L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
