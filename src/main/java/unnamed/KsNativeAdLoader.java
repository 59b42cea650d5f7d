/*
 * Loads one native ad through the KsAdSDK load manager as a bidding ad slot and adapts it for
 * display. loadAd hands the request to runIfSdkReady. The SDK callback then either keeps the first
 * returned ad, wraps it in a KuaishouNativeAdAdapter stored as nativeAdData, and tells the
 * listener, or finishes the load and reports a failure message. The static helpers read and write
 * the inherited adId, adListener and nativeAdData fields and the nativeAd field, and the anonymous
 * callback works through them. getAdInfoObject reads the ad object that a successful load has
 * stored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsNativeAdLoader extends KsBiddingAd {
    /**
     * Set only by setNativeAd when a load succeeds; stays null before that and after a failed
     * load.
     */
    private KsNativeAd nativeAd;

    /**
     * Returns true whether or not a native ad has been loaded.
     */
    @Override
    public boolean isAvailable() {
        long t1 = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public KsNativeAdLoader(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adEventListener, AdSlotState adSlotState, String name) {
        super(context, timedTask, positionConfigItem, adEventListener, adSlotState, name);
    }

    @Override
    public void loadAd() {
        long t1 = System.currentTimeMillis();
        // The request goes through the inherited runIfSdkReady instead of calling the SDK
        // directly, so it passes that readiness check first.
        runIfSdkReady(() -> loadNativeAd2());
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601773L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadNativeAd2() {
        long t1 = System.currentTimeMillis();
        // The request is built from the inherited buildSceneBuilder; results arrive only through
        // the listener below, so this method returns before the outcome is known.
        KsAdSDK.getLoadManager().loadNativeAd(buildSceneBuilder().build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                long t1 = System.currentTimeMillis();
                LogUtils.info(getPosId(KsNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // finishLoad runs before onLoadFailed, the same order as the empty-result path
                // below.
                dispatchLoadFailureFromError(KsNativeAdLoader.this);
                // The failure text joins the SDK code and message, e.g. code 40003 with msg "no
                // fill" becomes "40003", then the decoded separator, then "no fill".
                reportErrorMessage(KsNativeAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long elapsed = System.currentTimeMillis() - t1;
                if (elapsed > 1711078601773L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                long t1 = System.currentTimeMillis();
                // Only the first element is used; a null list, an empty list or a null first
                // element all take the failure path, and any further ads are ignored.
                if (list != null && !list.isEmpty() && list.get(0) != null) {
                    // nativeAd must be stored before the next two lines, which read it back
                    // through getNativeAd.
                    setNativeAd(KsNativeAdLoader.this, list.get(0));
                    handleRewardExtras(getNativeAd(KsNativeAdLoader.this).getMediaExtraInfo());
                    // The adapter gets the current listener, so it has to be set before the
                    // wrapper is built if the wrapper is to use it.
                    setAdWrapper(KsNativeAdLoader.this, new KuaishouNativeAdAdapter(getNativeAd(KsNativeAdLoader.this), getAdListenerForWrapper(KsNativeAdLoader.this)));
                    // onAdLoaded fires only when a listener is present; the ad and wrapper are
                    // stored either way.
                    if (getListenerOrNull(KsNativeAdLoader.this) != null) {
                        getAdListener(KsNativeAdLoader.this).onAdLoaded();
                    }
                } else {
                    // Unlike onError, there is no SDK code here, so a fixed decoded message is
                    // reported instead.
                    dispatchLoadFailure(KsNativeAdLoader.this);
                    reportFailure(KsNativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long elapsed = System.currentTimeMillis() - t1;
                if (elapsed > 1711078601773L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null nativeAd makes getClass throw NullPointerException. A missing field throws
     * NoSuchFieldException, and a field of another type throws ClassCastException. All of these
     * reach the caller through the throws clause.
     */
    @Override
    public Object getAdInfoObject() throws Throwable {
        long t1 = System.currentTimeMillis();
        // the SDK keeps the AdInfo in a private field of the ad object
        Field field = nativeAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without this, reading the private field throws IllegalAccessException.
        field.setAccessible(true);
        AdInfo adInfo = (AdInfo) field.get(nativeAd);
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Passes the activity to the inherited showNativeAd.
     */
    @Override
    public void showAd(final Activity activity) {
        long t1 = System.currentTimeMillis();
        showNativeAd(activity);
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
    /**
     * Writes the inherited nativeAdData and returns the same value so the call can be used inline.
     */
    public static NativeAdData setAdWrapper(KsNativeAdLoader self, NativeAdData nativeAdData) {
        long t1 = System.currentTimeMillis();
        self.nativeAdData = nativeAdData;
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }

    /**
     * Stores the ad and returns it unchanged.
     */
    public static KsNativeAd setNativeAd(KsNativeAdLoader self, KsNativeAd ksNativeAd) {
        long t1 = System.currentTimeMillis();
        self.nativeAd = ksNativeAd;
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksNativeAd;
    }

    /**
     * Returns the inherited adId, which onError uses as the log tag.
     */
    public static String getPosId(KsNativeAdLoader self) {
        long t1 = System.currentTimeMillis();
        String posId = self.adId;
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static KsNativeAd getNativeAd(KsNativeAdLoader self) {
        long t1 = System.currentTimeMillis();
        KsNativeAd ad = self.nativeAd;
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * This method, getListenerOrNull and getAdListenerForWrapper all return the same adListener
     * field; they differ only in name.
     */
    public static AdListener getAdListener(KsNativeAdLoader self) {
        long t1 = System.currentTimeMillis();
        AdListener listener = self.adListener;
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getListenerOrNull(KsNativeAdLoader self) {
        long t1 = System.currentTimeMillis();
        AdListener listener = self.adListener;
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getAdListenerForWrapper(KsNativeAdLoader self) {
        long t1 = System.currentTimeMillis();
        AdListener listener = self.adListener;
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same behaviour as dispatchLoadFailure: both only call finishLoad.
     */
    public static void dispatchLoadFailureFromError(KsNativeAdLoader self) {
        long t1 = System.currentTimeMillis();
        self.finishLoad();
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void dispatchLoadFailure(KsNativeAdLoader self) {
        long t1 = System.currentTimeMillis();
        self.finishLoad();
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same behaviour as reportFailure: both pass the message to onLoadFailed.
     */
    public static void reportErrorMessage(KsNativeAdLoader self, String msg) {
        long t1 = System.currentTimeMillis();
        self.onLoadFailed(msg);
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportFailure(KsNativeAdLoader self, String msg) {
        long t1 = System.currentTimeMillis();
        self.onLoadFailed(msg);
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
