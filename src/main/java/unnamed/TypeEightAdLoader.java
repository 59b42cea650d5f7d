/*
 * Loads one draw-feed ad through the Pangle SDK, wraps it for native display, and can redraw it as
 * a banner inside the slot's container. loadAd keeps the first returned ad in drawFeedAd, builds
 * nativeAdData from it and then notifies adListener. An empty result or an SDK error ends the load
 * and reports failure instead. showAd, destroy and getAdInfoObject all work on drawFeedAd after a
 * load has set it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TypeEightAdLoader extends AbstractCsjBiddingLoader {

    /**
     * First ad from the latest successful load; null until then.
     */
    public TTDrawFeedAd drawFeedAd;

    public TypeEightAdLoader(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem configItem, AdListener adListener, AdSlotState slotH, String logTag) {
        super(context, timedTask, configItem, adListener, slotH, logTag);
    }

    @Override
    public void loadAd() {
        getAdNative().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {


            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {

                // An empty or null list counts as a failed load, and finishLoad runs before the
                // failure is reported.
                if (ads == null || ads.isEmpty()) {
                    //广告数据为空，视为广告拉取失败
                    finishLoad();
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is used; any others in the list are ignored.
                drawFeedAd = ads.get(0);
                logExtras(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);
                // The wrapper receives this loader so that its callbacks can reach back to it.
                nativeAdData = new NativeAdWrapper(drawFeedAd, adListener, TypeEightAdLoader.this);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            /**
             * 请求广告失败
             */
            @Override
            public void onError(int code, String message) {
                finishLoad();
                // The SDK error code and message are joined into a single failure text.
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }


    @Override
    public Object getAdInfoObject() throws Throwable {
        // Reads the ad's internal info object through two nested fields and a method call
        JSONObject adInfo = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(drawFeedAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return adInfo;
    }


    @Override
    public void destroy() {
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        // The SDK ad is released before the base class cleans up.
        super.destroy();
    }

    @Override
    public void showAd(Activity activity) {
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        showNativeAd(activity);
    }

    @Override
    public AdRenderResult renderAd(AdRenderResult render) {
        // The base result is kept when it is already a banner or the slot has no container.
        // Otherwise a banner is drawn in that container, and an index of 0 leaves the default
        // button color.
        AdRenderResult result = super.renderAd(render);
        if (result instanceof BannerAdRender) {
            return result;
        }
        ViewGroup viewGroup = slotState == null ? null : slotState.getContainer();
        if (viewGroup == null) {
            return result;
        }
        BannerAdRender bannerRender = new BannerAdRender(context, viewGroup);
        if (slotState.getIds() != null) {
            bannerRender.setGradientColors(slotState.getIds());
        }
        if (slotState.getIndex() != 0) {
            bannerRender.setButtonTextColor(slotState.getIndex());
        }
        return bannerRender;
    }

    @Override
    public String getRequestId() {
        // The bidding token uses the same slot that loadAd requests.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
    }
}
