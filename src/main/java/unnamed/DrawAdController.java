/*
 * Loads one draw-style video ad through the KsAdSDK load manager and passes load, show and click
 * events to the AdListener inherited from KsBiddingAd. loadAd hands loadDrawAd to runIfSdkReady.
 * The success callback keeps the first non-null ad in drawAd, passes its media extras to
 * handleRewardExtras, builds and attaches an interaction listener, and then reports onAdLoaded. An
 * empty result or an SDK error calls finishLoad and then onLoadFailed. showAd depends on a
 * finished load, because it adds the stored ad's view to the slot container. The anonymous
 * callbacks read and write instance state (logTag, adListener, drawAd, adInteractionListener)
 * through the static helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Adapter for the draw ad format on top of KsBiddingAd. It reports itself as always supported, and
 * it holds at most one loaded ad at a time.
 */
public class DrawAdController extends KsBiddingAd {
    /**
     * Starts as null and is set only in onDrawAdLoad through setDrawAd. Each successful load
     * replaces it. showAd does nothing while it is null.
     */
    private KsDrawAd drawAd;
    /**
     * A new listener is built on each successful load. It is stored so that showAd can attach the
     * same instance again before the view is added.
     */
    private KsDrawAd.AdInteractionListener adInteractionListener;

    /**
     * All arguments go unchanged to KsBiddingAd. No SDK request is made until loadAd is called.
     */
    public DrawAdController(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adSlotState, String str) {
        super(context, timedTask, positionConfigItem, adListener, adSlotState, str);
    }

    /**
     * Passes the message to onLoadFailed. onError calls it after clearAdOnError, with the SDK
     * error code and message joined by a StringDecoder string between them.
     */
    public static void reportLoadError(DrawAdController drawAdController, String message) {
        long startTime = System.currentTimeMillis();
        drawAdController.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited adListener, which can be null. onAdShow uses this value only as its
     * null check and fetches the listener again through getAdListenerForShow.
     */
    public static AdListener getAdListener(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = drawAdController.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Behaves like reportLoadError. It is used in the empty-result branch, after clearAdOnEmpty
     * has already called finishLoad.
     */
    public static void reportLoadFailure(DrawAdController drawAdController, String message) {
        long startTime = System.currentTimeMillis();
        drawAdController.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each get...LogTag helper returns the same logTag field. The different names only tell the
     * call sites apart, so changing logTag changes the tag of every callback log.
     */
    public static String getLoadLogTag(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        String str = drawAdController.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Used as the tag for the click log line in onAdClicked.
     */
    public static String getClickLogTag(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        String str = drawAdController.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Calls finishLoad. In both failure paths finishLoad runs before onLoadFailed, so the load is
     * already closed when the listener hears about the failure.
     */
    public static void clearAdOnEmpty(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        drawAdController.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used as the tag when onAdShow logs.
     */
    public static String getShowLogTag(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        String str = drawAdController.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Used as the tag for the load error log line in onError.
     */
    public static String getErrorLogTag(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        String str = drawAdController.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Stores the ad and returns the same reference. The caller in onDrawAdLoad ignores the return
     * value and reads the ad back through getDrawAd.
     */
    public static KsDrawAd setDrawAd(DrawAdController drawAdController, KsDrawAd ksDrawAd) {
        long startTime = System.currentTimeMillis();
        drawAdController.drawAd = ksDrawAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksDrawAd;
    }

    /**
     * Returns null until a non-empty load result has been stored.
     */
    public static KsDrawAd getDrawAd(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        KsDrawAd ksDrawAd = drawAdController.drawAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksDrawAd;
    }

    /**
     * Used as the tag in onVideoPlayResume.
     */
    public static String getResumeLogTag(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        String str = drawAdController.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Stores the listener and returns it. The listener only reaches the ad when
     * setAdInteractionListener is called afterwards.
     */
    public static KsDrawAd.AdInteractionListener setInteractionListener(DrawAdController drawAdController, KsDrawAd.AdInteractionListener adInteractionListener) {
        long startTime = System.currentTimeMillis();
        drawAdController.adInteractionListener = adInteractionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInteractionListener;
    }

    /**
     * Reads the same adListener field as getAdListenerForClickCheck. The check and the call read
     * the field separately.
     */
    public static AdListener getAdListenerForClick(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = drawAdController.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used as the tag in onVideoPlayPause.
     */
    public static String getPauseLogTag(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        String str = drawAdController.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Used as the tag in onVideoPlayError.
     */
    public static String getVideoErrorLogTag(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        String str = drawAdController.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the listener stored by the most recent successful load, or null if no load has
     * succeeded yet.
     */
    public static KsDrawAd.AdInteractionListener getInteractionListener(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        KsDrawAd.AdInteractionListener adInteractionListener = drawAdController.adInteractionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInteractionListener;
    }

    /**
     * Returns the listener that onAdLoaded is called on, once the ad and its interaction listener
     * are in place.
     */
    public static AdListener getAdListenerForLoaded(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = drawAdController.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Serves as the null check before a click is forwarded.
     */
    public static AdListener getAdListenerForClickCheck(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = drawAdController.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the listener used to forward onAdShowed.
     */
    public static AdListener getAdListenerForShow(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = drawAdController.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Serves as the null check before onAdLoaded is called.
     */
    public static AdListener getAdListenerForLoadCheck(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = drawAdController.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Builds the request from buildSceneBuilder() and passes it to the SDK load manager. Results
     * come back only through the DrawAdListener callbacks below.
     */
    private void loadDrawAd() {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadDrawAd(buildSceneBuilder().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                long startTime = System.currentTimeMillis();
                // Logged on every load callback, before the list is checked.
                LogUtils.error(DrawAdController.getLoadLogTag(DrawAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first element all go to the failure branch.
                // With a list of three ads, only index 0 is kept and the other two are ignored.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    DrawAdController.setDrawAd(DrawAdController.this, list.get(0));
                    // The media extras are read from the ad that was just stored and go to
                    // handleRewardExtras before any listener is attached.
                    DrawAdController.this.handleRewardExtras(DrawAdController.getDrawAd(DrawAdController.this).getMediaExtraInfo());
                    // Replaces any listener from an earlier load. Its callbacks log and, for click
                    // and show, forward to adListener.
                    DrawAdController.setInteractionListener(DrawAdController.this, new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.info(DrawAdController.getClickLogTag(DrawAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A click is forwarded only when adListener is set. Without one, the
                            // click is only logged.
                            if (DrawAdController.getAdListenerForClickCheck(DrawAdController.this) != null) {
                                DrawAdController.getAdListenerForClick(DrawAdController.this).onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1711078601776L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.info(DrawAdController.getShowLogTag(DrawAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Show is forwarded as onAdShowed, but only when adListener is
                            // non-null.
                            if (DrawAdController.getAdListener(DrawAdController.this) != null) {
                                DrawAdController.getAdListenerForShow(DrawAdController.this).onAdShowed();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1711078601776L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.info(DrawAdController.getEndLogTag(DrawAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1711078601776L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayError() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.info(DrawAdController.getVideoErrorLogTag(DrawAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1711078601776L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayPause() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.info(DrawAdController.getPauseLogTag(DrawAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1711078601776L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayResume() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.info(DrawAdController.getResumeLogTag(DrawAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1711078601776L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.info(DrawAdController.getStartLogTag(DrawAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1711078601776L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    // The listener is attached at load time, so events raised before showAd still
                    // reach it. showAd attaches it again before adding the view.
                    DrawAdController.getDrawAd(DrawAdController.this).setAdInteractionListener(DrawAdController.getInteractionListener(DrawAdController.this));
                    // onAdLoaded is the last step. A listener that calls showAd from inside
                    // onAdLoaded finds drawAd and adInteractionListener already set.
                    if (DrawAdController.getAdListenerForLoadCheck(DrawAdController.this) != null) {
                        DrawAdController.getAdListenerForLoaded(DrawAdController.this).onAdLoaded();
                    }
                } else {
                    // finishLoad runs before the failure report, the same order as in onError.
                    DrawAdController.clearAdOnEmpty(DrawAdController.this);
                    DrawAdController.reportLoadFailure(DrawAdController.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078601776L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int i, String str) {
                long startTime = System.currentTimeMillis();
                // Logs the numeric SDK code and its message, joined by StringDecoder strings.
                LogUtils.error(DrawAdController.getErrorLogTag(DrawAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // For example, code 123 with message "m" passes 123, then the separator string,
                // then "m" to onLoadFailed. drawAd keeps any ad from an earlier success.
                DrawAdController.clearAdOnError(DrawAdController.this);
                DrawAdController.reportLoadError(DrawAdController.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078601776L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same behavior as clearAdOnEmpty. It is used on the SDK error path.
     */
    public static void clearAdOnError(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        drawAdController.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used as the tag in onVideoPlayStart.
     */
    public static String getStartLogTag(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        String str = drawAdController.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Used as the tag in onVideoPlayEnd.
     */
    public static String getEndLogTag(DrawAdController drawAdController) {
        long startTime = System.currentTimeMillis();
        String str = drawAdController.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The SDK request is made only through runIfSdkReady, so loadDrawAd is gated by that
        // base-class method. loadAd itself does not wait for a result.
        runIfSdkReady(this::loadDrawAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfoObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The ad template is a private field of the SDK's draw ad, read through reflection
        Field declaredField = drawAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        declaredField.setAccessible(true);
        // The field value is cast to AdTemplate. A value of any other type raises
        // ClassCastException.
        AdTemplate adTemplate = (AdTemplate) declaredField.get(drawAd);
        AdInfo adInfo = null;
        // Returns the first AdInfo. The result is null when the template is null or its adInfoList
        // is empty.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        KsDrawAd ksDrawAd = drawAd;
        // Needs a loaded ad, a non-null activity, and a draw view that has no parent yet. Adding a
        // view that already has a parent to an Android ViewGroup throws IllegalStateException, so
        // a second showAd call does nothing.
        if (ksDrawAd != null && activity != null && ksDrawAd.getDrawView(activity).getParent() == null) {
            AdSlotState adSlotState = this.slotState;
            // Without a slot state or container there is nowhere to put the view, so the call
            // returns without doing anything.
            if (adSlotState != null && adSlotState.getContainer() != null) {
                // The listener saved at load time is attached again just before the view is shown.
                drawAd.setAdInteractionListener(adInteractionListener);
                this.slotState.getContainer().addView(drawAd.getDrawView(activity));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true every time, with no check of the SDK or the configuration.
        return true;
    }
}
