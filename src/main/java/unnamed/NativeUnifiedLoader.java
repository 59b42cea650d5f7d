/*
 * Loads one native ad from the ad SDK for a slot and fits it to the RewardVideoLoader contract.
 * loadAd registers an anonymous SDK listener and requests a single ad. On success the first
 * returned ad is stored in nativeAd, its price and extras are reported, it is wrapped in a
 * NativeUnifiedAdItem held in nativeAdData, and the slot's AdListener is told it loaded. On an
 * empty result or no ad, finishLoad and onLoadFailed run instead. The bidding notifications,
 * resume and destroy skip the SDK ad while nativeAd is null, and getAdJson needs nativeAd set; the
 * static helpers give the anonymous listener its access to the loader's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Extends RewardVideoLoader and reads or writes inherited state from it: context, adId, requestId,
 * positionId, mutedMode, price, loadSucceeded, adListener and nativeAdData.
 */
public class NativeUnifiedLoader extends RewardVideoLoader {

    /**
     * The SDK ad from the last successful load, null before one; the bidding, resume, destroy and
     * reflection paths all act on this object.
     */
    private NativeUnifiedADData nativeAd;

    public NativeUnifiedLoader(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem item, AdListener adListener, AdSlotState adSlotState, String posId) {
        super(context, timedTask, item, adListener, adSlotState, posId);
    }

    /**
     * Stores the ad and returns the same reference; in the shown code onADLoaded calls it with the
     * first list element.
     */
    public static NativeUnifiedADData setNativeAd(NativeUnifiedLoader loader, NativeUnifiedADData nativeAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.nativeAd = nativeAd;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAd;
    }

    public static AdListener getLoadCallback(NativeUnifiedLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns mutedMode, the same field getVideoMode reads; onADLoaded uses a non-zero value as
     * the test for building a VideoOption at all.
     */
    public static int getAdType(NativeUnifiedLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        int videoMode = loader.mutedMode;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return videoMode;
    }

    public static int getVideoMode(NativeUnifiedLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        int videoMode = loader.mutedMode;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return videoMode;
    }

    public static String getPositionId(NativeUnifiedLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static NativeUnifiedADData getNativeAd(NativeUnifiedLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NativeUnifiedADData nativeAd = loader.nativeAd;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAd;
    }

    /**
     * Sets loadSucceeded and returns the value passed in.
     */
    public static boolean setLoaded(NativeUnifiedLoader loader, boolean loaded) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.loadSucceeded = loaded;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Returns getRequestId(), which onADLoaded passes into the ad item.
     */
    public static String getAppId(NativeUnifiedLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String appId = loader.getRequestId();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    /**
     * Stores the display wrapper in the inherited nativeAdData field, which showAd reads later.
     */
    public static NativeAdData setDisplayHandler(NativeUnifiedLoader loader, NativeAdData displayHandler) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.nativeAdData = displayHandler;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return displayHandler;
    }

    public static AdListener getListener(NativeUnifiedLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adId, the same id loadAd passes to the SDK request.
     */
    public static String getUnitId(NativeUnifiedLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String unitId = loader.adId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    /**
     * Runs finishLoad; onADLoaded calls it for a null or empty result before dispatchLoadError.
     */
    public static void handleEmptyLoad(NativeUnifiedLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.finishLoad();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Also runs finishLoad; onNoAD calls it before dispatching its error message.
     */
    public static void handleLoadFailure(NativeUnifiedLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.finishLoad();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getAdListener(NativeUnifiedLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards the message to the inherited onLoadFailed.
     */
    public static void dispatchLoadError(NativeUnifiedLoader loader, String message) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the SDK listener first, because both NativeUnifiedAD constructors take it, then
     * issues the request; the outcome reaches this loader only through onADLoaded or onNoAD.
     */
    @Override
    public void loadAd() {
        NativeUnifiedAD unifiedNativeAD;
        long jCurrentTimeMillis = System.currentTimeMillis();
        NativeADUnifiedListener nativeADUnifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> adDataList) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                // A null or empty list counts as a failure and returns before nativeAd is touched;
                // the message is String.valueOf the list, so a null list yields "null" and an
                // empty one "[]".
                if (adDataList == null || adDataList.isEmpty()) {
                    NativeUnifiedLoader.handleEmptyLoad(NativeUnifiedLoader.this);
                    NativeUnifiedLoader.dispatchLoadError(NativeUnifiedLoader.this, String.valueOf(adDataList));
                    long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (j > 1711078601893L) {
                        System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                // Only the first ad is kept; loadData(1) asks for one, and any further entries are
                // ignored.
                NativeUnifiedLoader.setNativeAd(NativeUnifiedLoader.this, adDataList.get(0));
                // Reports the ad's eCPM and its eCPM level, then hands its extra info to
                // handleExtras, before the ad item is built.
                NativeUnifiedLoader.this.reportPrice(NativeUnifiedLoader.getNativeAd(NativeUnifiedLoader.this).getECPM(), NativeUnifiedLoader.getNativeAd(NativeUnifiedLoader.this).getECPMLevel());
                NativeUnifiedLoader.this.handleExtras(NativeUnifiedLoader.getNativeAd(NativeUnifiedLoader.this).getExtraInfo());
                VideoOption videoOption = null;
                // mutedMode 0 leaves videoOption null; 1 builds an option muted both in autoplay
                // and on the detail page; any other value, for example 2, builds an option with
                // sound in both.
                if (NativeUnifiedLoader.getAdType(NativeUnifiedLoader.this) != 0) {
                    boolean videoMuted = NativeUnifiedLoader.getVideoMode(NativeUnifiedLoader.this) == 1;
                    videoOption = new VideoOption.Builder().setAutoPlayMuted(videoMuted).setDetailPageMuted(videoMuted).build();
                }
                // Wraps the ad with the video option, request id, source value, adId and listener
                // in a NativeUnifiedAdItem, which showAd later reads back as nativeAdData.
                NativeUnifiedLoader.setDisplayHandler(NativeUnifiedLoader.this, new NativeUnifiedAdItem(NativeUnifiedLoader.getNativeAd(NativeUnifiedLoader.this), videoOption, NativeUnifiedLoader.getAppId(NativeUnifiedLoader.this), NativeUnifiedLoader.this.getSource().getValue(), NativeUnifiedLoader.getUnitId(NativeUnifiedLoader.this), NativeUnifiedLoader.getListener(NativeUnifiedLoader.this)));
                // The flag is set before onAdLoaded, so a listener that checks it during the
                // callback already sees true.
                NativeUnifiedLoader.setLoaded(NativeUnifiedLoader.this, true);
                // The callback is skipped when no AdListener was supplied; the null check and the
                // call read the same adListener field.
                if (NativeUnifiedLoader.getLoadCallback(NativeUnifiedLoader.this) != null) {
                    NativeUnifiedLoader.getAdListener(NativeUnifiedLoader.this).onAdLoaded();
                }
                long j2 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j2 > 1711078601893L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                // Calls reportWinUrl with an empty url and a price of zero, then logs the SDK
                // error code and message under the position id.
                NativeUnifiedLoader.this.reportWinUrl("", 0, 3);
                LogUtils.error(NativeUnifiedLoader.getPositionId(NativeUnifiedLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // Ends the load and dispatches a message made of the SDK error code followed by
                // its text.
                NativeUnifiedLoader.handleLoadFailure(NativeUnifiedLoader.this);
                NativeUnifiedLoader.dispatchLoadError(NativeUnifiedLoader.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1711078601893L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // A null or empty requestId selects the constructor without it, since TextUtils.isEmpty
        // treats both alike.
        if (TextUtils.isEmpty(this.requestId)) {
            unifiedNativeAD = new NativeUnifiedAD(this.context, this.adId, nativeADUnifiedListener);
        } else {
            unifiedNativeAD = new NativeUnifiedAD(this.context, this.adId, nativeADUnifiedListener, this.requestId);
        }
        // Requests a single ad from the SDK.
        unifiedNativeAD.loadData(1);
        long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis3 > 1711078601894L) {
            System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the inherited price to the SDK as the winning price; does nothing if no ad has loaded.
     */
    @Override
    public void sendWinNotification() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        IBidding bidding = this.nativeAd;
        if (bidding != null) {
            bidding.sendWinNotification(this.price);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1711078601894L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the reflected ad JSON as a plain Object; any error from the reflection propagates to
     * the caller.
     */
    @Override
    public Object getAdInfoObject() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        JSONObject adJson = getAdJson();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1711078601894L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adJson;
    }

    // Reads the raw ad JSON by walking the SDK's internal fields via reflection.
    public JSONObject getAdJson() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
        // Each step reads a named field off the previous object, so nativeAd must be non-null, as
        // must each intermediate value, or getClass throws NullPointerException.
        Object fieldValue = ReflectionUtils.getFieldValue(nativeUnifiedADData, nativeUnifiedADData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectionUtils.getFieldValue(fieldValue, fieldValue.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is looked up on the superclass of the second object's class rather than
        // its own class, and the result is cast to JSONObject.
        JSONObject adJson = (JSONObject) ReflectionUtils.getFieldValue(fieldValue2, fieldValue2.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1711078601894L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adJson;
    }

    /**
     * When an ad item exists, attaches a CompositeAdListener built around adListener to it;
     * showNativeAd then runs whether or not an item was set.
     */
    @Override
    public void showAd(Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NativeAdData nativeAdData = this.nativeAdData;
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new CompositeAdListener(this.adListener, null) {
                // Only delegates to the parent preload.
                @Override
                public void preload() {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    super.preload();
                    long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (j > 1711078601893L) {
                        System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        showNativeAd(activity);
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1711078601894L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports true.
     */
    @Override
    public boolean hasActivity() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1711078601894L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Base teardown runs before the SDK ad is destroyed; a loader that never loaded skips the SDK
     * step.
     */
    @Override
    public void destroy() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        super.destroy();
        NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
        if (nativeUnifiedADData != null) {
            nativeUnifiedADData.destroy();
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1711078601894L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports true.
     */
    @Override
    public boolean isEnabled() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1711078601894L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Tells the SDK this ad lost, passing the winner's price, the fixed reason value 1 and the
     * winner's id, after logging source, adId, winner and price; skipped when no ad loaded.
     */
    @Override
    public void sendResult(String winnerAdnId, int winPrice) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (this.nativeAd != null) {
            LogUtils.debugChunked(this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerAdnId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice);
            this.nativeAd.sendLossNotification(winPrice, 1, winnerAdnId);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1711078601894L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Base resume runs first, then the SDK ad's own resume if an ad has loaded.
     */
    @Override
    public void resume() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        super.resume();
        NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
        if (nativeUnifiedADData != null) {
            nativeUnifiedADData.resume();
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1711078601894L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
