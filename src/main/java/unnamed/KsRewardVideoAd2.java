/*
 * Wraps one full-screen video ad from the ad SDK as a bidding ad slot, from request through
 * playback. loadAd passes the request through the inherited SDK-readiness gate. The load callback
 * keeps the first returned ad, passes its extra info on, converts its eCPM and reports success or
 * failure. showAd later attaches an interaction listener that forwards playback events to the
 * inherited adListener, then plays the ad in portrait. The fullScreenVideoAd field is written by
 * the load callback and read by showAd and getAdInfoObject, so a load must succeed before either
 * does useful work.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 激励视频广告（全屏视频）。
 */
public class KsRewardVideoAd2 extends KsBiddingAd {

    /**
     * Stays null until the load callback receives a non-empty list whose first element is
     * non-null; showAd checks it for null, but getAdInfoObject dereferences it directly.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;

    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Only forwards every argument to KsBiddingAd; no ad is requested until loadAd is called.
     */
    public KsRewardVideoAd2(Context context,
                            TimedTask timedTask,
                            PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener adListener,
                            AdSlotState adSlotState,
                            String adSlotId) {
        super(context, timedTask, positionConfigItem, adListener, adSlotState, adSlotId);
    }

    /**
     * Reads the inherited adListener unchanged; the shown caller is onAdClicked, which invokes
     * onAdClicked on the result after getAdCallback12 found the same field non-null.
     */
    public static AdListener getAdCallback1(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksRewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


    /**
     * Returns the same adListener field; onPageDismiss calls onAdClosed on it, after onPageDismiss
     * has been forwarded through getAdCallback11.
     */
    public static AdListener getAdCallback2(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksRewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


    /**
     * Returns the inherited adId unchanged; onVideoPlayEnd uses it as the tag for its log line.
     */
    public static String getAdSlotId1(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksRewardVideoAd2.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    /**
     * Same adListener read; onSkippedVideo uses it only as the null check before forwarding
     * through getAdCallback10.
     */
    public static AdListener getAdCallback3(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksRewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


    /**
     * Returns adId as the log tag for the success branch of the load callback, which logs before
     * it inspects the returned list.
     */
    public static String getAdSlotId2(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksRewardVideoAd2.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601770L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    /**
     * Returns the stored ad, or null before a successful load; the load callback calls it right
     * after setFullScreenVideoAd, so there it always sees the ad just stored.
     */
    public static KsFullScreenVideoAd getFullScreenVideoAd(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        KsFullScreenVideoAd ksFullScreenVideoAd = ksRewardVideoAd2.fullScreenVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601770L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksFullScreenVideoAd;
    }


    /**
     * Returns adId as the log tag used by onVideoPlayStart.
     */
    public static String getAdSlotId3(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksRewardVideoAd2.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    /**
     * Forwards the message to the inherited onLoadFailed; onError calls it after resetAdState1,
     * with the error code and message joined into one string.
     */
    public static void setErrorMessage1(KsRewardVideoAd2 ksRewardVideoAd2, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ksRewardVideoAd2.onLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601770L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns adId as the log tag used by onSkippedVideo.
     */
    public static String getAdSlotId4(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksRewardVideoAd2.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    /**
     * Returns adId as the log tag used by onAdClicked.
     */
    public static String getAdSlotId5(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksRewardVideoAd2.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    /**
     * Arity picks the inherited instance setEcpm(Double) here rather than this static method, so
     * the call does not recurse; the load callback passes the already scaled value.
     */
    public static void setEcpm(KsRewardVideoAd2 ksRewardVideoAd2, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        ksRewardVideoAd2.setEcpm(d);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601770L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Same adListener read; onVideoPlayEnd uses it as the null check before calling through
     * getAdCallback7.
     */
    public static AdListener getAdCallback4(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksRewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


    /**
     * Stores the ad in the private field so the anonymous callbacks can write it, and returns the
     * same ad; the load callback ignores the return value.
     */
    public static KsFullScreenVideoAd setFullScreenVideoAd(KsRewardVideoAd2 ksRewardVideoAd2, KsFullScreenVideoAd ksFullScreenVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ksRewardVideoAd2.fullScreenVideoAd = ksFullScreenVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601770L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksFullScreenVideoAd;
    }


    /**
     * Returns adId as the log tag used by onPageDismiss.
     */
    public static String getAdSlotId6(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksRewardVideoAd2.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    /**
     * Same adListener read; the load callback calls onAdLoaded on it after getAdCallback8 found it
     * non-null.
     */
    public static AdListener getAdCallback5(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksRewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601770L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


    /**
     * Returns adId as the log tag used by onVideoPlayError.
     */
    public static String getAdSlotId7(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksRewardVideoAd2.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    /**
     * 加载全屏广告位
     */
    private void loadFullScreenAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request is built from the inherited buildSceneBuilder, and the listener below
        // receives the outcome, so this method can return before any result or error arrives.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The failure path logs the code and message, then calls finishLoad before
                // onLoadFailed, so the inherited load state is closed before the failure is
                // reported.
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.error(getAdSlotId8(KsRewardVideoAd2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                resetAdState1(KsRewardVideoAd2.this);
                setErrorMessage1(KsRewardVideoAd2.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1711078601768L) {
                    System.out.println(
                            currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1711078601768L) {
                    System.out.println(
                            currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.error(getAdSlotId2(KsRewardVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list and a null first element are all treated as a failed
                // load: finishLoad runs, then onLoadFailed with a fixed message. Entries after the
                // first are never used.
                if (adList == null || adList.size() <= 0 || adList.get(0) == null) {
                    resetAdState2(KsRewardVideoAd2.this);
                    setErrorMessage2(KsRewardVideoAd2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // The ad must be stored before the next lines, because each of them reads it
                    // back through getFullScreenVideoAd.
                    KsRewardVideoAd2.setFullScreenVideoAd(KsRewardVideoAd2.this, adList.get(0));
                    // Passes the ad's media extra info to the inherited handleRewardExtras before
                    // eCPM is set or success is reported.
                    handleRewardExtras(getFullScreenVideoAd(KsRewardVideoAd2.this).getMediaExtraInfo());
                    // A zero or negative eCPM leaves the inherited eCPM untouched. A positive one
                    // is divided by 100.0; for example, 1250 is stored as 12.5 and 7 as 0.07.
                    if (getFullScreenVideoAd(KsRewardVideoAd2.this).getECPM() > 0) {
                        setEcpm(KsRewardVideoAd2.this, getFullScreenVideoAd(KsRewardVideoAd2.this).getECPM() / 100.0);
                    }
                    // With no listener set, the load still stores the ad and eCPM, but no load
                    // notification is sent.
                    if (getAdCallback8(KsRewardVideoAd2.this) != null) {
                        getAdCallback5(KsRewardVideoAd2.this).onAdLoaded();
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1711078601768L) {
                    System.out.println(
                            currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Same adListener read; onVideoPlayStart calls onVideoPlayStart on it after getAdCallback9's
     * null check.
     */
    public static AdListener getAdCallback6(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksRewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


    /**
     * Forwards to onLoadFailed like setErrorMessage1; its caller is the empty-result branch, after
     * resetAdState2.
     */
    public static void setErrorMessage2(KsRewardVideoAd2 ksRewardVideoAd2, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ksRewardVideoAd2.onLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601770L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Same adListener read; onVideoPlayEnd forwards onVideoPlayEnd through it.
     */
    public static AdListener getAdCallback7(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksRewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


    /**
     * Same adListener read; the load callback uses it as the null check before onAdLoaded.
     */
    public static AdListener getAdCallback8(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksRewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601770L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


    /**
     * Calls the inherited finishLoad; onError runs it before reporting the failure.
     */
    public static void resetAdState1(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        ksRewardVideoAd2.finishLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601770L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Same adListener read; onVideoPlayStart uses it as the null check.
     */
    public static AdListener getAdCallback9(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksRewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


    /**
     * Same adListener read; onSkippedVideo calls onSkippedVideo on it.
     */
    public static AdListener getAdCallback10(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksRewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


    /**
     * Returns adId as the log tag used by onError.
     */
    public static String getAdSlotId8(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksRewardVideoAd2.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601770L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    /**
     * Same adListener read; onPageDismiss calls onPageDismiss on it before onAdClosed goes out
     * through getAdCallback2.
     */
    public static AdListener getAdCallback11(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksRewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


    /**
     * Same adListener read; onAdClicked uses it as the null check before calling through
     * getAdCallback1.
     */
    public static AdListener getAdCallback12(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksRewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


    /**
     * Calls finishLoad like resetAdState1; the empty-result branch of the load callback uses it
     * before setErrorMessage2.
     */
    public static void resetAdState2(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        ksRewardVideoAd2.finishLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601770L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Same adListener read; onPageDismiss uses it as the null check guarding both of its forwarded
     * calls.
     */
    public static AdListener getAdCallback13(KsRewardVideoAd2 ksRewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksRewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        runIfSdkReady(this::loadFullScreenAd);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfoObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK keeps the AdInfo in a private field of the ad object
        Field declaredField = fullScreenVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is private, so without this call the get below would throw
        // IllegalAccessException.
        declaredField.setAccessible(true);
        AdInfo adInfo = (AdInfo) declaredField.get(fullScreenVideoAd);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Plays only when an ad is stored, the SDK still reports it enabled and an activity is
        // given. Otherwise the method returns without playing and without notifying the listener.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && activity != null) {
            // A new listener is attached on every call, so each show replaces whatever listener a
            // previous show installed on the same ad.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onSkippedVideo() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Logs the skip and forwards it to adListener only when one is set.
                    LogUtils.info(getAdSlotId4(KsRewardVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getAdCallback3(KsRewardVideoAd2.this) != null) {
                        getAdCallback10(KsRewardVideoAd2.this).onSkippedVideo();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1711078601769L) {
                        System.out.println(
                                currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtils.info(getAdSlotId7(KsRewardVideoAd2.this),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1711078601769L) {
                        System.out.println(
                                currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Logs the dismissal, then forwards onPageDismiss followed by onAdClosed, in
                    // that order, when a listener is set.
                    LogUtils.info(getAdSlotId6(KsRewardVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getAdCallback13(KsRewardVideoAd2.this) != null) {
                        getAdCallback11(KsRewardVideoAd2.this).onPageDismiss();
                        getAdCallback2(KsRewardVideoAd2.this).onAdClosed();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1711078601769L) {
                        System.out.println(
                                currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Logs the playback start and forwards it to adListener when one is set.
                    LogUtils.info(getAdSlotId3(KsRewardVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getAdCallback9(KsRewardVideoAd2.this) != null) {
                        getAdCallback6(KsRewardVideoAd2.this).onVideoPlayStart();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1711078601769L) {
                        System.out.println(
                                currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Logs the end of playback and forwards onVideoPlayEnd when a listener is set.
                    LogUtils.info(getAdSlotId1(KsRewardVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getAdCallback4(KsRewardVideoAd2.this) != null) {
                        getAdCallback7(KsRewardVideoAd2.this).onVideoPlayEnd();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1711078601769L) {
                        System.out.println(
                                currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Logs the click and forwards onAdClicked when a listener is set.
                    LogUtils.info(getAdSlotId5(KsRewardVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getAdCallback12(KsRewardVideoAd2.this) != null) {
                        getAdCallback1(KsRewardVideoAd2.this).onAdClicked();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1711078601768L) {
                        System.out.println(
                                currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // showLandscape(false) requests portrait playback.
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // 0 keeps the SDK default; 1 mutes the video
            if (mutedMode != 0) {
                // Any mutedMode other than 0 and 1 turns sound on; for example, mutedMode 2 yields
                // setVideoSoundEnable(true).
                videoPlayConfig.setVideoSoundEnable(mutedMode != 1);
            }
            // Playback starts only after the interaction listener is attached, so the SDK has it
            // before playback begins.
            fullScreenVideoAd.showFullScreenVideoAd(activity, videoPlayConfig);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isVideoAd() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601769L) {
            System.out.println(
                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
