package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取穿山甲自渲染广告
 *
 */
@Deprecated
public class NativeAdLoader extends AbstractCsjBiddingLoader {

    public TTNativeAd nativeAd;

    public NativeAdLoader(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, AdSlotState adSlotState, String adSlotBid) {
        super(context, timedTask, positionConfigItem, listener, adSlotState, adSlotBid);
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        getAdNative().loadNativeAd(buildAdSlot8(), new TTAdNative.NativeAdListener() {

            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                resetOnError(NativeAdLoader.this);
                failWithMessage(NativeAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602032L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                long start = System.currentTimeMillis();
                if (ads == null || ads.isEmpty()) {
                    resetOnEmpty(NativeAdLoader.this);
                    failOnEmptyResult(NativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078602032L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                nativeAd = ads.get(0);
                logExtras(nativeAd.getMediaExtraInfo());
                setSession(NativeAdLoader.this, new NativeAdWrapper(nativeAd, getItemCallback(NativeAdLoader.this), NativeAdLoader.this));
                LogUtils.info(getTag(NativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCallback(NativeAdLoader.this) != null) {
                    getAdListener(NativeAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602032L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602044L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a JSON object from the ad's internal fields via reflection.
     */
    @Override
    public Object getAdInfoObject() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject result = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})
        ).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})
        ).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})
        ).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602044L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602044L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        showNativeAd(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602044L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot8() {
        long start = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adId).setSupportDeepLink(true).setImageAcceptedSize(600, 257).setNativeAdType(2).setAdCount(1);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyRitToBuilder(builder);
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602044L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public String getRequestId() {
        long start = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot8(), false, 2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602044L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    public static String getTag(NativeAdLoader paramNativeAdLoader) {
        long l = System.currentTimeMillis();
        String str = paramNativeAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602044L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return str;
    }

    public static void resetOnError(NativeAdLoader paramNativeAdLoader) {
        long l = System.currentTimeMillis();
        paramNativeAdLoader.finishLoad();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602044L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static AdListener getCallback(NativeAdLoader paramNativeAdLoader) {
        long l = System.currentTimeMillis();
        AdListener localAdListener = paramNativeAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602044L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return localAdListener;
    }

    public static AdListener getAdListener(NativeAdLoader paramNativeAdLoader) {
        long l = System.currentTimeMillis();
        AdListener localAdListener = paramNativeAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602044L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return localAdListener;
    }

    public static AdListener getItemCallback(NativeAdLoader paramNativeAdLoader) {
        long l = System.currentTimeMillis();
        AdListener localAdListener = paramNativeAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602044L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return localAdListener;
    }

    public static NativeAdData setSession(NativeAdLoader paramNativeAdLoader, NativeAdData paramNativeAdData) {
        long l = System.currentTimeMillis();
        paramNativeAdLoader.nativeAdData = paramNativeAdData;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602044L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return paramNativeAdData;
    }

    public static void failOnEmptyResult(NativeAdLoader paramNativeAdLoader, String paramString) {
        long l = System.currentTimeMillis();
        paramNativeAdLoader.onLoadFailed(paramString);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602044L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void failWithMessage(NativeAdLoader paramNativeAdLoader, String paramString) {
        long l = System.currentTimeMillis();
        paramNativeAdLoader.onLoadFailed(paramString);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602044L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void resetOnEmpty(NativeAdLoader paramNativeAdLoader) {
        long l = System.currentTimeMillis();
        paramNativeAdLoader.finishLoad();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602044L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
