/*
 * Requests, renders and shows a single banner express ad through the TTAdNative SDK and reports
 * its lifecycle to adListener. loadAd builds a slot sized from the slot container, keeps the first
 * returned ad in expressAd, attaches listeners and calls render. onAdLoaded is reported only after
 * a successful render, not when the ad arrives. showAd reattaches the shared listeners and adds
 * the ad view to the container, so it displays nothing until loadAd has stored an ad. destroy
 * releases that ad, and getRequestId reuses the same slot construction to fetch a bidding token.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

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
 * Banner广告
 */
public class BannerExpressAd extends AbstractCsjBiddingLoader {

    /**
     * 广告实例
     */
    public TTNativeExpressAd expressAd;
    /**
     * 广告交互接口
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;


    /**
     * 广告容器的高度
     */
    public int expressHeight = 0;

    public BannerExpressAd(Context context, TimedTask adLoadContext, PositionConfigBean.PositionConfigItem currentPosition, AdListener adListener, AdSlotState slotState, String adParams) {
        super(context, adLoadContext, currentPosition, adListener, slotState, adParams);
    }

    @Override
    public void showAd(Activity activity) {
        // The ad view must have no parent, because Android rejects adding a view that already
        // belongs to a ViewGroup; a second call after the first has attached the view therefore
        // does nothing.
        boolean expressActively = expressAd != null
                    && expressAd.getExpressAdView().getParent() == null
                    && slotState != null
                    && slotState.getContainer() != null;
        if (expressActively) {
            // Listeners are set again on each show, so callbacks reach this instance even though
            // loadAd already installed them.
            expressAd.setDownloadListener(new AdDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (expressAd != null) {
                        // Choosing a dislike reason detaches the banner from whatever parent holds
                        // it before the close is reported.
                        ViewUtils.remove(expressAd.getExpressAdView());
                    }
                    if (adListener != null){
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            slotState.getContainer().addView(expressAd.getExpressAdView());
        }
    }

    @Override
    public void loadAd() {
        AdSlot adSlot7 = buildAdSlot7();
        getAdNative().loadBannerExpressAd(adSlot7, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // The error code, a decoded string and the SDK message are joined into one failure
                // text, and finishLoad ends the attempt.
                onLoadFailed(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                finishLoad();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // 返回结果处理
                if (list == null || list.size() == 0) {
                    // String.valueOf gives "null" for a null list and "[]" for an empty one, so
                    // the failure text shows which case occurred.
                    onLoadFailed(String.valueOf(list));
                    finishLoad();
                    return;
                }
                // Only the first ad is used, matching the single ad requested through
                // setAdCount(1).
                expressAd = list.get(0);

                logExtras(expressAd.getMediaExtraInfo());

                expressAd.setDownloadListener(new AdDownloadListener());

                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        // A render failure ends the load without calling onAdLoaded.
                        finishLoad();
                        LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        // Once the ad is on screen, the inherited loadSucceeded and cached flags
                        // are cleared.
                        loadSucceeded = false;
                        cached = false;
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }

                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdClicked(View view, int i) {
                        if (adListener != null){
                            adListener.onAdClicked();
                        }
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // Rendering triggers either onRenderSuccess or onRenderFail on the listener set
                // just above.
                expressAd.render();
            }
        });
    }

    @Override
    public Object getAdInfoObject() throws Throwable {
        // Reads a field of expressAd, then a field of that object, then calls a method on the
        // result and casts it to JSONObject. All member names come from decoded strings, and any
        // reflection failure propagates as a Throwable.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    /**
     * 构建广告请求参数
     *
     * @return {@link AdSlot}
     */
    public final AdSlot buildAdSlot7() {
        // 320 dp is the fallback width when there is no container or it has no measured width yet.
        int w = 320;
        if (slotState != null && slotState.getContainer() != null) {
            ViewGroup view = slotState.getContainer();
            // Padding is excluded: a container 1080 px wide with 24 px start and end padding gives
            // 1032 px, which DensityUtils.pxToDp converts to dp.
            int viewWidth = view.getWidth() - view.getPaddingStart() - view.getPaddingEnd();
            if (viewWidth > 0) {
                w = DensityUtils.pxToDp(viewWidth);
            }
        }
        // The height comes from expressHeight, which is 0 unless it has been set elsewhere.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                // 单独设置Banner的属性
                .setAdCount(1)
                .setExpressViewAcceptedSize(w, expressHeight)
                .setImageAcceptedSize(640, 320);
        // A bid payload is attached only when bidAdm is non-empty.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyRitToBuilder(builder);
        return builder.build();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Nulling expressAd makes a later showAd skip display and a repeated destroy do nothing.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public String getRequestId() {
        // The token is built from a fresh slot, so its width reflects the container's size at the
        // moment of the call.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot7(), true, 1);
    }
}
