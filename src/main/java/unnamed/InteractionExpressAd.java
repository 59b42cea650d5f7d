/*
 * Loads, renders and shows one interaction-style express ad through TTAdNative, reporting each
 * outcome to the inherited adListener. loadAd builds the request with buildAdSlot3 and keeps the
 * first returned ad in expressAd. It then attaches a download listener and an
 * AdInteractionListener and starts render(). The loaded signal reaches adListener only from
 * onRenderSuccess, not when the raw ad arrives. showAd depends on a finished load, because it
 * reuses expressAd and interactionListener, and destroy clears expressAd so later showAd calls do
 * nothing. The static helpers let the anonymous callbacks read adListener or logTag, or call
 * onLoadFailed or finishLoad, on the outer instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public class InteractionExpressAd extends AbstractCsjBiddingLoader {

    /**
     * Copied from the position config in the constructor and read only by buildAdSlot3, where it
     * picks the express view height: 52 gives 350, 53 gives 525, 54 gives 232, and any other value
     * gives 0.
     */
    public int adStyle;//广告样式
    /**
     * Holds the first ad from a successful load. It is null before loading and after destroy, and
     * showAd, getAdInfoObject and destroy all read it.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Built inside the load callback and attached before render; showAd attaches this same
     * instance again, so show, click and dismiss events after display go to the same handlers.
     */
    public TTNativeExpressAd.AdInteractionListener interactionListener;

    /**
     * The superclass constructor runs first, so itemBean must be non-null by the time getAdStyle
     * is read for adStyle.
     */
    public InteractionExpressAd(Context context, TimedTask callback,
                                PositionConfigBean.PositionConfigItem itemBean,
                                AdListener listener, AdSlotState slotState, String logTag) {
        super(context, callback, itemBean, listener, slotState, logTag);
        adStyle = itemBean.getAdStyle();
    }

    /**
     * Returns the current adListener. Callbacks check the matching Ref getter for null and then
     * call through this one, and both read the same field, so the check only protects the call
     * while adListener is not reassigned in between.
     */
    public static AdListener getShowListener(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards the message to onLoadFailed. On an SDK error it is the code, a separator and the
     * message; for an empty result it is String.valueOf(ads), which reads "null" for a null list
     * or "[]" for an empty one.
     */
    public static void reportLoadError(InteractionExpressAd ad, String message) {
        long start = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getRenderFailLogTag(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used by onRenderFail; it calls finishLoad and nothing else, so a render failure ends the
     * load without passing any message to onLoadFailed.
     */
    public static void handleRenderFailure(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        ad.finishLoad();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getShowListenerRef(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getErrorLogTag(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener getLoadListener(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getLoadListenerRef(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getCloseListener(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Used when the SDK returns no ads; here finishLoad runs before reportLoadError, the reverse
     * of the error path, where the failure is reported first.
     */
    public static void notifyEmptyLoad(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        ad.finishLoad();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getCloseListenerRef(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Ends the load after an SDK error, once reportLoadError has already passed the failure
     * message on.
     */
    public static void notifyLoadError(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        ad.finishLoad();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getShowLogTag(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener getClickListenerRef(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getClickListener(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getDismissLogTag(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getClickLogTag(InteractionExpressAd ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Results arrive only through the listener below: an error or empty list ends the load, and a
     * non-empty list leads to render, whose callback decides between loaded and finished.
     */
    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        AdSlot slot = buildAdSlot3();
        getAdNative().loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                LogUtils.error(getErrorLogTag(InteractionExpressAd.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                reportLoadError(InteractionExpressAd.this,
                        code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                notifyLoadError(InteractionExpressAd.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602029L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long loadStart = System.currentTimeMillis();
                // A null list and an empty list take the same path, so callers never see a
                // successful load without an ad in expressAd.
                if (ads == null || ads.size() == 0) {
                    notifyEmptyLoad(InteractionExpressAd.this);
                    reportLoadError(InteractionExpressAd.this, String.valueOf(ads));
                    long elapsed = System.currentTimeMillis() - loadStart;
                    if (elapsed > 1711078602029L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The slot asks for one ad, so only index 0 is kept; any extra ads in the list are
                // ignored.
                expressAd = ads.get(0);

                // The media extra info is logged before listeners are set, so it is recorded even
                // if rendering later fails.
                logExtras(expressAd.getMediaExtraInfo());
                //应用推广类广告相关信息
                expressAd.setDownloadListener(new AdDownloadListener());

                //渲染状态关注
                interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                    // Click events are logged, then forwarded as onAdClicked only when adListener
                    // is non-null; the view and type arguments are not used.
                    @Override
                    public void onAdClicked(View view, int type) {
                        long start = System.currentTimeMillis();
                        LogUtils.info(getClickLogTag(InteractionExpressAd.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getClickListenerRef(InteractionExpressAd.this) != null) {
                            getClickListener(InteractionExpressAd.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1711078602035L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Show events are logged and forwarded as onAdShow under the same null guard.
                    @Override
                    public void onAdShow(View view, int type) {
                        long start = System.currentTimeMillis();
                        LogUtils.info(getShowLogTag(InteractionExpressAd.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getShowListenerRef(InteractionExpressAd.this) != null) {
                            getShowListener(InteractionExpressAd.this).onAdShow();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1711078602035L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Dismissal is reported to adListener as onAdClosed; expressAd is kept, so
                    // destroy is still needed to release it.
                    @Override
                    public void onAdDismiss() {
                        long start = System.currentTimeMillis();
                        LogUtils.info(getDismissLogTag(InteractionExpressAd.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getCloseListenerRef(InteractionExpressAd.this) != null) {
                            getCloseListener(InteractionExpressAd.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1711078602035L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Only the message is logged; the code and view are not used, and the load
                    // ends through handleRenderFailure.
                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        long start = System.currentTimeMillis();
                        LogUtils.error(getRenderFailLogTag(InteractionExpressAd.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        handleRenderFailure(InteractionExpressAd.this);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1711078602035L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // This is the single point where onAdLoaded fires, so a listener learns of a
                    // load only after rendering succeeds, never from the raw load callback alone.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long start = System.currentTimeMillis();
                        if (getLoadListenerRef(InteractionExpressAd.this) != null) {
                            getLoadListener(InteractionExpressAd.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1711078602035L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };

                // The listener has to be attached before render() is called, or the render success
                // and failure callbacks would have no handler to reach.
                expressAd.setExpressInteractionListener(interactionListener);

                //调用render开始渲染广告
                expressAd.render();
                long elapsed = System.currentTimeMillis() - loadStart;
                if (elapsed > 1711078602029L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses reflection to read a declared field from expressAd's runtime class, then calls a
     * no-argument declared method on that field's value and casts the result to JSONObject. A null
     * expressAd, a missing field or method, or a result that is not a JSONObject throws, and the
     * throws Throwable clause passes that on to the caller.
     */
    @Override
    public Object getAdInfoObject() throws Throwable {
        long start = System.currentTimeMillis();
        // 通过反射读取广告对象内部字段，再调用其无参方法取得 JSON
        Field field = expressAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Needed because the field is read through getDeclaredField, which also returns non-public
        // fields, and field.get on an inaccessible field throws IllegalAccessException.
        field.setAccessible(true);
        Object fieldValue = field.get(expressAd);
        Method method = fieldValue.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject json = (JSONObject) method.invoke(fieldValue);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * The superclass cleanup runs first. Then the ad is destroyed and the reference set to null,
     * so a repeated call skips the ad branch and showAd becomes a no-op.
     */
    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Does nothing when no ad is loaded or no activity is given. Otherwise it attaches a fresh
     * download listener and the saved interaction listener again before showing, so display events
     * reach the same handlers as render events.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (expressAd != null && activity != null) {
            expressAd.setDownloadListener(new AdDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.showInteractionExpressAd(activity);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Builds the request for one ad with deep links enabled, a 640x320 image size and an express
     * width of 350. For example, adStyle 53 gives an express size of 350x525, and an unlisted
     * style gives 350x0. loadAd and getRequestId each call this, so both use the same settings.
     */
    public final AdSlot buildAdSlot3() {
        long start = System.currentTimeMillis();
        // 创建广告请求参数AdSlot
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1
                .setExpressViewAcceptedSize(350,
                        (adStyle == 52) ? 350 : ((adStyle == 53) ? 525 : ((adStyle == 54) ? 232 : 0)))
                .setImageAcceptedSize(640, 320);
        // TextUtils.isEmpty is true for both null and empty strings, so the slot carries a bid
        // only when bidAdm holds a value.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Applied after the bid and before build, so whatever this sets on the builder ends up in
        // the returned slot.
        applyRitToBuilder(builder);
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    /**
     * Builds a new slot on each call and returns the bidding token the TTAdSdk ad manager produces
     * for it as the request id. Any change to buildAdSlot3 therefore also changes the slot this
     * token is built from.
     */
    @Override
    public String getRequestId() {
        long start = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(), true, 2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
