/*
 * Wraps one interstitial ad from the Ks SDK load manager in the KsBiddingAd contract. loadAd hands
 * requestAd to the base class, and requestAd starts an asynchronous load whose callback keeps the
 * first returned ad, builds an interaction listener that forwards clicks, shows, dismissals and
 * skips to adListener, and then reports the load. Both failure paths call finishLoad and then
 * onLoadFailed. The fields interstitialAd and adInteractionListener are written only by that load
 * callback and read by showAd and getAdInfoObject, so those two methods depend on a successful
 * load having happened first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * @description ks插屏
 */
public class KsInterstitialWrapper extends KsBiddingAd {
    /**
     * Built anew on each successful load and kept so showAd can attach it again just before
     * displaying.
     */
    private KsInterstitialAd.AdInteractionListener adInteractionListener;
    /**
     * First ad of the latest successful load, replaced on each new one; null until then, which
     * makes showAd do nothing and getAdInfoObject throw from getClass.
     */
    private KsInterstitialAd interstitialAd;

    /**
     * Hands every argument to the base class unchanged; this class sets no state of its own until
     * a load completes.
     */
    public KsInterstitialWrapper(Context context, TimedTask handleTimeout, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adDisplayListener, AdSlotState adSlotState, String tag) {
        super(context, handleTimeout, positionConfigItem, adDisplayListener, adSlotState, tag);
    }

    /**
     * The only value returned is INTERACTION, whatever the state of the ad.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601780L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Returns true unconditionally; no SDK or config check is made here.
     */
    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601780L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Reads a field declared on the ad's runtime class by reflection. getDeclaredField ignores
     * inherited fields, and a missing field surfaces as NoSuchFieldException through the throws
     * clause. The value is cast to AdTemplate and its first AdInfo returned. Needs a loaded
     * interstitialAd.
     */
    @Override
    public Object getAdInfoObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Field templateField = interstitialAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        templateField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) templateField.get(interstitialAd);
        AdInfo adInfo = null;
        // A null template or an empty list yields null instead of an IndexOutOfBoundsException; a
        // list of three entries yields entry 0.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601780L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The method reference is handed to the base class, which decides when or whether
        // requestAd runs; loadAd returns without waiting for the result.
        runIfSdkReady(this::requestAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601780L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAd() {
        long startTime = System.currentTimeMillis();
        // The scene comes from the base class builder, so slot settings are applied there, not in
        // this class.
        KsScene scene = buildSceneBuilder().build();
        // The load is asynchronous; exactly how results arrive is defined by the three callbacks
        // below.
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                LogUtils.error(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // finishLoad precedes onLoadFailed here and in the empty-result branch, so both
                // failure paths end the load in the same order.
                finishLoad();
                // The reason joins the numeric code, a fixed separator and the SDK message, so
                // code 5 with message m becomes "5", separator, "m".
                onLoadFailed( code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078601780L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> ksInterstitialAds) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + ksInterstitialAds);
                // A null list and an empty list are both treated as a failed load, never as
                // success with no ad.
                if (ksInterstitialAds == null || ksInterstitialAds.size() == 0) {
                    finishLoad();
                    onLoadFailed(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078601780L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only index 0 is used; further ads in the list are dropped.
                interstitialAd = ksInterstitialAds.get(0);
                // The media extra of the chosen ad goes to the base reward handling before
                // adListener hears that the load succeeded.
                handleRewardExtras(interstitialAd.getMediaExtraInfo());
                // Each callback checks adListener for null before forwarding, since the load may
                // finish with no listener set.
                adInteractionListener = new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1711078601779L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1711078601779L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1711078601779L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1711078601779L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1711078601779L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1711078601779L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{},
                                new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1711078601779L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1711078601779L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached before onAdLoaded so events from a show started inside
                // that callback are already forwarded.
                interstitialAd.setAdInteractionListener(adInteractionListener);
                // Sent only after interstitialAd and adInteractionListener are both set, so showAd
                // called from here finds a ready ad.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078601780L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRequestResult(int adCount) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adCount);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078601780L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601780L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null && activity != null) {
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
            // Attaches the stored listener again so this show reports through it.
            interstitialAd.setAdInteractionListener(adInteractionListener);
            // mutedMode 0 leaves the SDK's default sound setting; 1 turns sound off; any other
            // value, e.g. 2, gives muted false and turns sound on.
            if (mutedMode != 0) {
                boolean muted = mutedMode == 1;
                config.setVideoSoundEnable(!muted);
            }
            // The config built above, with any sound setting, is passed to this show.
            interstitialAd.showInterstitialAd(activity, config);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601780L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601780L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
