/*
 * Adapts a splash-screen ad from the KsAdSDK load manager to the KsBiddingAd base class. loadAd
 * passes requestSplashAd to runIfSdkReady, and the SDK answers asynchronously through an anonymous
 * load listener. On success that listener stores the ad in splashAd, hands its media extras to
 * handleRewardExtras and tells adListener. On an error or a null ad it calls finishLoad and then
 * onLoadFailed. showAd and getAdInfoObject rely on a stored ad. showSplashView attaches the SDK's
 * view and turns its show, click, skip, end and error events into adListener or base-class calls,
 * and the many static getters give the anonymous callbacks access to inherited fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

/**
 * Adds a single field, splashAd. Listener, log tag, slot state and the load and show helpers all
 * come from KsBiddingAd, so changes to how callbacks are reported belong in the base class.
 */
public class KsSplashAdProvider extends KsBiddingAd {
    /**
     * Stays null until onSplashScreenAdLoad receives a non-null ad. showAd checks it before
     * showing, but getAdInfoObject and showSplashView dereference it directly, so they need a
     * successful load first.
     */
    private KsSplashScreenAd splashAd;

    /**
     * Passes every argument to the base constructor unchanged and sets no state of its own, so a
     * new instance has no ad until loadAd completes.
     */
    public KsSplashAdProvider(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem item, AdListener adListener, AdSlotState adSlotState, String str) {
        super(context, timedTask, item, adListener, adSlotState, str);
    }

    /**
     * Static setter used by the anonymous load listener to store the delivered ad on the outer
     * instance. It returns the same ad it was given; the only caller ignores that value.
     */
    public static KsSplashScreenAd setSplashAd(KsSplashAdProvider ksSplashAdProvider, KsSplashScreenAd ksSplashScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ksSplashAdProvider.splashAd = ksSplashScreenAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ksSplashScreenAd;
    }

    /**
     * Forwards the SDK error text to the inherited onLoadFailed. onError calls it only after
     * resetAdState, so finishLoad has already run when the failure is reported.
     */
    public static void reportLoadError(KsSplashAdProvider ksSplashAdProvider, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ksSplashAdProvider.onLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns the adListener field as it is at call time. The click callback reads it once through
     * getClickCheckListener for the null test and again here for the call, and both read the same
     * field.
     */
    public static AdListener getClickListener(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAdProvider.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Same field as getLoadListener. The load callback tests this value for null before calling
     * onAdLoaded through the other getter.
     */
    public static AdListener getLoadCheckListener(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAdProvider.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns adListener for the null test in onSkippedAd. getSkipListener then returns the same
     * field for the actual call.
     */
    public static AdListener getSkipCheckListener(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAdProvider.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Reads splashAd back for the load callback, which calls it right after setSplashAd. It
     * therefore returns the ad just stored, never null on that path.
     */
    public static KsSplashScreenAd getSplashAd(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        KsSplashScreenAd ksSplashScreenAd = ksSplashAdProvider.splashAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ksSplashScreenAd;
    }

    /**
     * Calls the inherited finishLoad. It is used on the SDK error path, and clearAdState does the
     * same on the null-ad path.
     */
    public static void resetAdState(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        ksSplashAdProvider.finishLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns the inherited logTag for the click log line. Every tag getter in this class returns
     * this same field.
     */
    public static String getClickTag(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAdProvider.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Returns logTag for the show-error log line in onAdShowError.
     */
    public static String getErrorTag(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAdProvider.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Returns adListener so the load callback can call onAdLoaded after getLoadCheckListener has
     * found it non-null.
     */
    public static AdListener getLoadListener(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAdProvider.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns adListener for the null test in onAdShowStart. getShowListener returns the same
     * field for the onAdShowed call.
     */
    public static AdListener getShowCheckListener(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAdProvider.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns adListener for the null test in onAdShowEnd, paired with getCloseListener for the
     * onAdClosed call.
     */
    public static AdListener getCloseCheckListener(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAdProvider.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Asks the stored ad for its view, bound to the given activity and an interaction listener,
     * then adds that view to the container. It needs splashAd to be non-null, which showAd checks
     * before calling. Every event after this arrives through the listener, not through a return
     * value.
     */
    private void showSplashView(Activity activity, ViewGroup viewGroup) {
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            // The three download-tips dialog callbacks only do timing bookkeeping. No listener is
            // told about the dialog being shown, dismissed or cancelled.
            @Override
            public void onDownloadTipsDialogCancel() {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1711078601778L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1711078601778L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1711078601778L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onAdShowStart() {
                long currentTimeMillis2 = System.currentTimeMillis();
                KsSplashAdProvider ksSplashAdProvider = KsSplashAdProvider.this;
                LogUtils.info(KsSplashAdProvider.getShowStartTag(ksSplashAdProvider), StringDecoder.decode(new byte[0], new byte[0]));
                if (KsSplashAdProvider.getShowCheckListener(KsSplashAdProvider.this) != null) {
                    KsSplashAdProvider.getShowListener(KsSplashAdProvider.this).onAdShowed();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1711078601778L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onAdShowEnd() {
                long currentTimeMillis2 = System.currentTimeMillis();
                KsSplashAdProvider ksSplashAdProvider = KsSplashAdProvider.this;
                LogUtils.info(KsSplashAdProvider.getCloseTag(ksSplashAdProvider), StringDecoder.decode(new byte[0], new byte[0]));
                if (KsSplashAdProvider.getCloseCheckListener(KsSplashAdProvider.this) != null) {
                    KsSplashAdProvider.getCloseListener(KsSplashAdProvider.this).onAdClosed();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1711078601778L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onAdClicked() {
                long currentTimeMillis2 = System.currentTimeMillis();
                KsSplashAdProvider ksSplashAdProvider = KsSplashAdProvider.this;
                LogUtils.info(KsSplashAdProvider.getClickTag(ksSplashAdProvider), StringDecoder.decode(new byte[0], new byte[0]));
                if (KsSplashAdProvider.getClickCheckListener(KsSplashAdProvider.this) != null) {
                    KsSplashAdProvider.getClickListener(KsSplashAdProvider.this).onAdClicked();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1711078601778L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onSkippedAd() {
                long currentTimeMillis2 = System.currentTimeMillis();
                KsSplashAdProvider ksSplashAdProvider = KsSplashAdProvider.this;
                LogUtils.info(KsSplashAdProvider.getSkipTag(ksSplashAdProvider), StringDecoder.decode(new byte[0], new byte[0]));
                if (KsSplashAdProvider.getSkipCheckListener(KsSplashAdProvider.this) != null) {
                    KsSplashAdProvider.getSkipListener(KsSplashAdProvider.this).onAdClosed();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1711078601778L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onAdShowError(int i, String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                KsSplashAdProvider ksSplashAdProvider = KsSplashAdProvider.this;
                LogUtils.info(KsSplashAdProvider.getErrorTag(ksSplashAdProvider), StringDecoder.decode(new byte[0], new byte[0]) + i + StringDecoder.decode(new byte[0], new byte[0]) + str);
                ksSplashAdProvider.onShowFailed(str);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1711078601778L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });
        // When the SDK returns no view, nothing is added and no failure is reported from here. The
        // container stays as it was.
        if (view != null) {
            viewGroup.addView(view);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns logTag for the error log line in the load listener's onError.
     */
    public static String getLoadErrorTag(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAdProvider.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Returns logTag for the log line written when display starts.
     */
    public static String getShowStartTag(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAdProvider.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Returns logTag for the log line written when the ad is skipped.
     */
    public static String getSkipTag(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAdProvider.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Returns logTag for the log line written when display ends.
     */
    public static String getCloseTag(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAdProvider.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Same behaviour as reportLoadError, but used when the SDK reports success with a null ad. It
     * always follows clearAdState, so finishLoad runs before onLoadFailed.
     */
    public static void reportNoAd(KsSplashAdProvider ksSplashAdProvider, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ksSplashAdProvider.onLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns adListener so onSkippedAd can call onAdClosed after getSkipCheckListener has found
     * it non-null.
     */
    public static AdListener getSkipListener(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAdProvider.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns logTag for the log line in onSplashScreenAdLoad, which also records the delivered ad
     * object.
     */
    public static String getLoadTag(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAdProvider.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Calls finishLoad, the same as resetAdState. It is used on the null-ad branch of the load
     * callback before reportNoAd.
     */
    public static void clearAdState(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        ksSplashAdProvider.finishLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Builds the request from the inherited buildSceneBuilder and hands it to the SDK's load
     * manager. The method returns at once, and the result arrives later through exactly one of the
     * listener paths below.
     */
    private void requestSplashAd() {
        long currentTimeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildSceneBuilder().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onRequestResult(int i) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1711078601778L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onError(int i, String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                KsSplashAdProvider ksSplashAdProvider = KsSplashAdProvider.this;
                LogUtils.error(KsSplashAdProvider.getLoadErrorTag(ksSplashAdProvider), StringDecoder.decode(new byte[0], new byte[0]) + i + StringDecoder.decode(new byte[0], new byte[0]) + str);
                KsSplashAdProvider.resetAdState(KsSplashAdProvider.this);
                KsSplashAdProvider.reportLoadError(KsSplashAdProvider.this, i + StringDecoder.decode(new byte[0], new byte[0]) + str);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1711078601778L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                long currentTimeMillis2 = System.currentTimeMillis();
                KsSplashAdProvider ksSplashAdProvider = KsSplashAdProvider.this;
                LogUtils.info(KsSplashAdProvider.getLoadTag(ksSplashAdProvider), StringDecoder.decode(new byte[0], new byte[0]) + ksSplashScreenAd);
                // Without this check, getSplashAd below would return null and the
                // getMediaExtraInfo call would throw inside the SDK callback.
                if (ksSplashScreenAd == null) {
                    KsSplashAdProvider.clearAdState(KsSplashAdProvider.this);
                    KsSplashAdProvider.reportNoAd(KsSplashAdProvider.this, StringDecoder.decode(new byte[0], new byte[0]));
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1711078601778L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                        // Both returns end the callback on the null-ad path. The timing print is
                        // the only difference between them, so splashAd stays unset either way.
                        return;
                    }
                    return;
                }
                // The ad must be stored before the next line, which reads it back through
                // getSplashAd. A later showAd also depends on this field being set.
                KsSplashAdProvider.setSplashAd(KsSplashAdProvider.this, ksSplashScreenAd);
                KsSplashAdProvider ksSplashAdProvider2 = KsSplashAdProvider.this;
                // Passes the ad's media extra info to the inherited handleRewardExtras before
                // announcing the load, so that data is in place by the time onAdLoaded runs.
                ksSplashAdProvider2.handleRewardExtras(KsSplashAdProvider.getSplashAd(ksSplashAdProvider2).getMediaExtraInfo());
                // onAdLoaded is called only when a listener is set. Without one, the ad is stored
                // silently and can still be shown later.
                if (KsSplashAdProvider.getLoadCheckListener(KsSplashAdProvider.this) != null) {
                    KsSplashAdProvider.getLoadListener(KsSplashAdProvider.this).onAdLoaded();
                }
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis4 > 1711078601778L) {
                    System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns adListener for the null test in onAdClicked, paired with getClickListener for the
     * call.
     */
    public static AdListener getClickCheckListener(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAdProvider.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns adListener so onAdShowEnd can call onAdClosed on it.
     */
    public static AdListener getCloseListener(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAdProvider.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns adListener so onAdShowStart can call onAdShowed on it.
     */
    public static AdListener getShowListener(KsSplashAdProvider ksSplashAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAdProvider.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        runIfSdkReady(() -> requestSplashAd());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public Object getAdInfoObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK keeps its ad template in a private field, so it is read through reflection.
        Field declaredField = this.splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[0], new byte[0]));
        // Needed because the field is not public. Without this call, the get below would throw
        // IllegalAccessException.
        declaredField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) declaredField.get(this.splashAd);
        // The size check comes before get(0). For example, a list of three entries yields the
        // first one, while an empty list or a null template yields null instead of an index
        // exception.
        AdInfo adInfo = (adTemplate == null || adTemplate.adInfoList.size() <= 0) ? null : adTemplate.adInfoList.get(0);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The checks run left to right, so getContainer is called only on a non-null slotState,
        // and it is then called a second time to get the container that is passed on.
        if (this.splashAd != null && this.slotState != null && this.slotState.getContainer() != null) {
            showSplashView(activity, this.slotState.getContainer());
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601779L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return true;
    }
}
