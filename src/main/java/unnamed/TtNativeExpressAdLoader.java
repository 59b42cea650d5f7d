/*
 * Loads one Pangle (TTAdSdk) express template ad, renders it and attaches the rendered view to the
 * slot's container when shown. loadAd builds the request with buildAdSlot5 and asks the SDK
 * asynchronously. onNativeExpressAdLoad keeps the first returned ad, binds listeners and calls
 * render. onRenderSuccess stores the view and its pixel size, then reports onAdLoaded to
 * adListener. Load errors, empty results and render failures each call onLoadFailed and finishLoad
 * instead. showAd later rebinds the listeners, adds a dislike callback and wraps adView in a
 * centered FrameLayout inside slotState's container, so it has nothing to show until a render has
 * succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲模板渲染广告加载器，加载成功后开始渲染，渲染成功后保存 adView
 */
public class TtNativeExpressAdLoader extends AbstractCsjBiddingLoader {

    /**
     * 广告视图
     */
    public View adView;

    /**
     * First ad of the most recent successful load. It is replaced on each load, destroyed and
     * nulled in destroy, and showAd rebinds its listeners before display.
     */
    public TTNativeExpressAd expressAd;

    /**
     * Interaction listener built once per load. It is kept in a field so showAd can set the same
     * instance again, which keeps click, show and render callbacks routed to this loader.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    /**
     * 广告宽度
     */
    public int width;

    /**
     * 广告高度
     */
    public int height;

    /**
     * Hands every argument to the superclass and sets nothing itself, so adView, expressAd and
     * interactionListener stay null and width and height stay 0 until a load renders.
     */
    public TtNativeExpressAdLoader(Context context,
                                   TimedTask task,
                                   PositionConfigBean.PositionConfigItem positionConfigItem,
                                   AdListener adListener,
                                   AdSlotState adSlotState,
                                   String asid) {
        super(context, task, positionConfigItem, adListener, adSlotState, asid);
    }

    /**
     * Returns the loader's logTag unchanged. The anonymous callbacks use it as the tag for
     * LogUtils; getSlotId, getSlotIdForRender and getSlotIdOnLoad return the same field.
     */
    public static String getSlotIdOnRenderSuccess(TtNativeExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String ideaId = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ideaId;
    }

    /**
     * Forwards the message to onLoadFailed. Callers pair it with one of the finishLoad wrappers so
     * the failure is reported and the load is ended.
     */
    public static void notifyFailure(TtNativeExpressAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the current adListener field, which may be null. Callers null-check through this
     * getter before calling the matching ToNotify getter.
     */
    public static AdListener getLoadedListener(TtNativeExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getLoadedListenerToNotify(TtNativeExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Ends the load through finishLoad. It is used after a render failure, while
     * resetStateAfterError covers SDK load errors and resetStateEmpty covers an empty result.
     */
    public static void resetState(TtNativeExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.finishLoad();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same read of logTag, used when logging an SDK load error.
     */
    public static String getSlotId(TtNativeExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String ideaId = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ideaId;
    }

    /**
     * Returns adListener for the dislike path, where a selection is reported as onAdClosed.
     */
    public static AdListener getClosedListener(TtNativeExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Calls finishLoad after onError has already reported the failure, so the listener hears about
     * it before the load is ended.
     */
    public static void resetStateAfterError(TtNativeExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.finishLoad();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getClickedListenerToNotify(TtNativeExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Calls finishLoad for a null or empty ad list. In that branch it runs before notifyFailure,
     * which is the reverse of the onError order.
     */
    public static void resetStateEmpty(TtNativeExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.finishLoad();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getClickedListener(TtNativeExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getClosedListenerToNotify(TtNativeExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getSlotIdForRender(TtNativeExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String ideaId = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ideaId;
    }

    public static AdListener getShownListenerToNotify(TtNativeExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same as notifyFailure, but called from onRenderFail, so a render failure reaches the
     * listener as a load failure.
     */
    public static void notifyRenderFailure(TtNativeExpressAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSlotIdOnLoad(TtNativeExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String ideaId = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ideaId;
    }

    public static AdListener getShownListener(TtNativeExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Starts an asynchronous request and returns at once; every outcome arrives later through the
     * NativeExpressAdListener below.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The slot is built at request time, so its accepted width reflects the container's width
        // at that moment.
        AdSlot adSlot = buildAdSlot5();
        getAdNative().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // The failure text is the SDK error code, a fixed decoded string and the SDK
                // message, concatenated.
                notifyFailure(TtNativeExpressAdLoader.this,
                        code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                LogUtils.error(getSlotId(TtNativeExpressAdLoader.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // The load is ended after the failure is reported and logged.
                resetStateAfterError(TtNativeExpressAdLoader.this);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078602012L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // A null or empty list skips rendering and goes to the failure branch.
                if (ads != null && !ads.isEmpty()) {
                    LogUtils.info(getSlotIdOnLoad(TtNativeExpressAdLoader.this),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only the first ad is used; the request asks for a count of one.
                    expressAd = ads.get(0);
                    // Passes the ad's media extra info to logExtras before any rendering.
                    logExtras(expressAd.getMediaExtraInfo());

                    expressAd.setDownloadListener(new AdDownloadListener());
                    // The listener captures this loader, and its render callbacks decide whether
                    // the load ends as loaded or failed.
                    interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

                        @Override
                        public void onAdClicked(View view, int type) {
                            //点击图片或标题、描述或广告的 logo 时
                            long currentTimeMillis = System.currentTimeMillis();
                            // The field is checked for null first, so a loader without a listener
                            // drops clicks silently.
                            if (getClickedListener(TtNativeExpressAdLoader.this) != null) {
                                getClickedListenerToNotify(TtNativeExpressAdLoader.this).onAdClicked();
                            }
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1711078602057L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            //广告开始展示
                            long currentTimeMillis = System.currentTimeMillis();
                            // Show events are forwarded as onAdShowed when a listener is set.
                            if (getShownListener(TtNativeExpressAdLoader.this) != null) {
                                getShownListenerToNotify(TtNativeExpressAdLoader.this).onAdShowed();
                            }
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1711078602057L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            //广告渲染失败
                            long currentTimeMillis = System.currentTimeMillis();
                            // Render failure is logged, reported through onLoadFailed with code
                            // and message, and the load is then ended.
                            LogUtils.error(getSlotIdForRender(TtNativeExpressAdLoader.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                            notifyRenderFailure(TtNativeExpressAdLoader.this,
                                    code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                            resetState(TtNativeExpressAdLoader.this);
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1711078602057L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float widthDp, float heightDp) {
                            //广告渲染成功，保存广告视图和宽高
                            long currentTimeMillis = System.currentTimeMillis();
                            // Stores the rendered view and converts the SDK's dp size with
                            // DensityUtils.dpToPx. showAd uses the results directly as pixel
                            // layout params.
                            adView = view;
                            width = DensityUtils.dpToPx(widthDp);
                            height = DensityUtils.dpToPx(heightDp);
                            LogUtils.info(getSlotIdOnRenderSuccess(TtNativeExpressAdLoader.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // onAdLoaded fires here rather than on load, so "loaded" means a
                            // rendered view is ready for showAd.
                            if (getLoadedListener(TtNativeExpressAdLoader.this) != null) {
                                getLoadedListenerToNotify(TtNativeExpressAdLoader.this).onAdLoaded();
                            }
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1711078602057L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    };
                    // The listener is set before render so that render success or failure reaches
                    // this loader.
                    expressAd.setExpressInteractionListener(interactionListener);
                    // Triggers onRenderSuccess or onRenderFail on the listener set above.
                    expressAd.render();
                } else {
                    // 没有返回广告，按加载失败处理
                    resetStateEmpty(TtNativeExpressAdLoader.this);
                    // String.valueOf gives "null" for a null list and "[]" for an empty one, and
                    // that becomes the failure message.
                    notifyFailure(TtNativeExpressAdLoader.this, String.valueOf(ads));
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1711078602012L) {
                    System.out.println(l1
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when no ad is held. Otherwise it reads a field of the ad, then a field of that
     * object, then calls a method on the result, all through ReflectUtils with decoded names, and
     * casts the result to JSONObject. Any reflection failure or wrong result type propagates to
     * the caller.
     */
    @Override
    public Object getAdInfoObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        TTNativeExpressAd expressAd = this.expressAd;
        JSONObject extraInfo = expressAd == null ? null
                : (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    /**
     * Superclass cleanup runs first, then the SDK ad is destroyed and cleared. After that
     * getAdInfoObject returns null and showAd skips listener binding, but adView and
     * interactionListener keep their values.
     */
    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no activity the call logs an error and returns without binding or attaching
        // anything.
        if (activity == null) {
            LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602048L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Listeners are rebound on the held ad before display. The dislike callback needs the
        // activity, which is why it is set here and not during load.
        if (expressAd != null) {
            expressAd.setDownloadListener(new AdDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int selectedIndex, String value, boolean enforce) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (expressAd != null) {
                        // On a dislike selection, the SDK's express view is removed from its
                        // parent before onAdClosed is reported.
                        ViewUtils.remove(expressAd.getExpressAdView());
                    }
                    if (getClosedListener(TtNativeExpressAdLoader.this) != null) {
                        getClosedListenerToNotify(TtNativeExpressAdLoader.this).onAdClosed();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1711078602038L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                @Override
                public void onCancel() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1711078602038L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                @Override
                public void onShow() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1711078602038L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
        }
        // 已经渲染出广告视图且尚未添加到父布局时则添加到容器中
        if (adView != null && adView.getParent() == null) {
            // Nothing is attached when there is no slot state or container; the method then just
            // finishes without reporting anything.
            if (slotState != null && slotState.getContainer() != null) {
                ViewGroup container = slotState.getContainer();
                // The wrapper is as wide as the container and as tall as its content, with center
                // gravity.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // A new wrapper is created on each call that reaches here. The parent check above
                // keeps adView from being added twice, since Android rejects adding a view that
                // already has a parent.
                FrameLayout adContainer = new FrameLayout(activity);
                lp.gravity = Gravity.CENTER;
                container.addView(adContainer, lp);
                // 如果宽高有效则按该宽高居中显示
                // 否则按默认布局参数添加
                if (width > 0 && height > 0) {
                    // With a rendered size of, say, 960 by 540 px, adView gets exactly that size
                    // centered in the wrapper; a zero in either dimension falls back to default
                    // params.
                    FrameLayout.LayoutParams lp0 = new FrameLayout.LayoutParams(width, height);
                    lp0.gravity = Gravity.CENTER;
                    adContainer.addView(adView, lp0);
                } else {
                    adContainer.addView(adView);
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh slot from the current container width and asks the SDK ad manager for a
     * bidding token with the arguments true and 5. That token is returned as the request id.
     */
    @Override
    public String getRequestId() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), true, 5);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * The slot asks for one ad. Its accepted width defaults to 320 dp and its height is 0.
     * Example: a container 1080 px wide with 24 px padding on each side gives parentWidth 1032,
     * which pxToDp converts. A container not yet laid out reports width 0, so the width stays 320.
     */
    public final AdSlot buildAdSlot5() {
        long currentTimeMillis = System.currentTimeMillis();
        int expressViewWidth = 320;
        if (slotState != null && slotState.getContainer() != null) {
            ViewGroup container = slotState.getContainer();
            int parentWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (parentWidth > 0) {
                expressViewWidth = DensityUtils.pxToDp(parentWidth);
            }
        }
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, 0.0F)
                .setImageAcceptedSize(640, 320);
        // TextUtils.isEmpty treats both null and "" as empty, so withBid is applied only when a
        // bid payload is present.
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
        }
        // Applied last, just before build, so the superclass can add its settings to the finished
        // builder.
        applyRitToBuilder(adSlotBuilder);
        AdSlot adSlot = adSlotBuilder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602048L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }
}
