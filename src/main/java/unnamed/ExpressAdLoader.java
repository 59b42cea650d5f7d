/*
 * Requests one express draw-feed ad from the openadsdk SDK, renders it and forwards its events to
 * the AdListener. loadAd builds the request with buildAdSlot10 and keeps the first returned ad in
 * expressAd. It then calls render, and onAdLoaded is reported only from the render-success
 * callback. showAd later attaches the rendered view to the slot container, and destroy releases
 * it. getRequestId builds the same kind of slot to fetch a bidding token.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressAdLoader extends AbstractCsjBiddingLoader {
    /**
     * Set only on a non-empty load result; null before loading and after destroy, which showAd and
     * destroy check for.
     */
    public TTNativeExpressAd expressAd;

    public ExpressAdLoader(Context context, TimedTask task, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, AdSlotState adSlotState, String slotId) {
        super(context, task, positionConfigItem, listener, adSlotState, slotId);
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot10();

        getAdNative().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Request errors are logged, reported through onLoadFailed and then end the load
                // with finishLoad.
                LogUtils.error(adId, StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                finishLoad();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result counts as a failure; String.valueOf turns it into "null"
                // or "[]" for the failure message.
                if (list == null || list.size() == 0) {
                    finishLoad();
                    onLoadFailed(String.valueOf(list));
                    return;
                }

                // Only the first ad is kept, matching the slot's ad count of 1.
                expressAd = list.get(0);
                logExtras(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AdDownloadListener());
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int enhancedType) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int enhancedType) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        // A render failure is handled like a load failure, so the ad is never
                        // reported as loaded.
                        LogUtils.error(adId, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        finishLoad();
                        onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Loaded is signalled only here, after rendering, so listeners get a view
                        // that is ready to show.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                });

                // Starts rendering; the outcome arrives through onRenderSuccess or onRenderFail
                // above.
                expressAd.render();
            }
        });
    }

    // Reads the ad's JSON data from nested SDK internals via reflection
    @Override
    public Object getAdInfoObject() throws Throwable {
        // Any missing field or method, or a null expressAd, makes this throw, and the Throwable
        // reaches the caller.
        Object innerObject = ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object nestedObject = ReflectUtils.reflect(innerObject).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject mediaJson = ReflectUtils.reflect(nestedObject).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return mediaJson;
    }

    @Override
    public void destroy() {
        // Clears expressAd after destroying it, so a second destroy or a later showAd does
        // nothing.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Adds the view only when it has no parent, so repeated calls don't attach it twice.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null && slotState != null && slotState.getContainer() != null) {
            slotState.getContainer().addView(expressAd.getExpressAdView());
        }
    }

    /**
     * Sizes the slot from the screen unless the container has been laid out. For example, a
     * 1080x600 px container gives 1080x600; a 0x0 container, not yet measured, falls back to the
     * screen size.
     */
    public final AdSlot buildAdSlot10() {
        int expressWidth = ScreenUtils.getAppScreenWidth();
        int expressHeight = ScreenUtils.getAppScreenHeight();

        AdSlotState state = slotState;
        if (state != null && state.getContainer() != null) {
            ViewGroup adContainer = state.getContainer();
            int w = adContainer.getWidth();
            int h = adContainer.getHeight();
            if (w > 0 && h > 0) {
                expressWidth = w;
                expressHeight = h;
            }
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DensityUtils.pxToDp(expressWidth), DensityUtils.pxToDp(expressHeight))
                .setImageAcceptedSize(expressWidth, expressHeight)
                .setOrientation(1);
        // Bid markup is attached only when present, turning this into a bid-based load.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        // Applied after the base settings and before build, so its changes end up in the built
        // slot.
        applyRitToBuilder(builder);
        return builder.build();
    }

    @Override
    public String getRequestId() {
        AdSlot adSlot = buildAdSlot10();
        // A fresh slot is built each time, so the token uses the container's current size.
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 9);
    }
}
