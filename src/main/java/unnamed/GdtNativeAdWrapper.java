/*
 * Wraps a native unified ad from the com.qq.e SDK as a loader in the RewardVideoLoader hierarchy.
 * loadAd builds a NativeUnifiedAD whose listener keeps the first returned item in nativeAd,
 * reports its eCPM, wraps it in a NativeUnifiedAdItem and flags success; on an empty result or no
 * fill it ends loading and reports failure. Later calls such as win and loss notices, rendering,
 * resume and destroy act on that kept nativeAd and skip it while it is null. readExtraInfo is the
 * exception and needs a loaded ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAdWrapper extends RewardVideoLoader {

    /**
     * Set only in onADLoaded, so it stays null until a fill arrives; the guarded methods below do
     * nothing with the SDK until then.
     */
    private NativeUnifiedADData nativeAd;

    public GdtNativeAdWrapper(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdSlotState slotState, String appId) {
        super(context, timedTask, configItem, listener, slotState, appId);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long startTime = System.currentTimeMillis();
                // A null list and an empty list are both failures; String.valueOf gives "null" for
                // the first and "[]" for the second, and that text becomes the failure reason.
                if (list == null || list.isEmpty()) {
                    // Loading is ended before the failure is reported, the same order onNoAD uses.
                    finishLoad();
                    onLoadFailed(String.valueOf(list));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078601900L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first item is used, which matches the single ad requested by
                // loadData(1) below.
                nativeAd = list.get(0);
                // The price is reported before the item is wrapped and before
                // adListener.onAdLoaded fires, so listeners see a priced ad.
                reportPrice(nativeAd.getECPM(), nativeAd.getECPMLevel());
                handleExtras(nativeAd.getExtraInfo());
                nativeAdData = new NativeUnifiedAdItem(nativeAd, getRequestId(), adId, positionId, adListener);
                // The success flag is raised before the callback so code run from onAdLoaded
                // already sees the loader as loaded.
                loadSucceeded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078601900L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // A win-url report with an empty URL and a zero price is sent before the failure
                // is logged and passed on.
                reportWinUrl("", 0, 3);
                LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());
                finishLoad();
                // The failure reason is the SDK error code followed by a decoded separator and the
                // error message.
                onLoadFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078601900L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        NativeUnifiedAD nativeUnifiedAD;
        // The requestId decides the constructor: a null or empty id uses the three-argument form,
        // and any other value is passed to the SDK as a fourth argument.
        if (TextUtils.isEmpty(requestId)) {
            nativeUnifiedAD = new NativeUnifiedAD(context, adId, listener);
        } else {
            nativeUnifiedAD = new NativeUnifiedAD(context, adId, listener, requestId);
        }
        // 加载广告
        nativeUnifiedAD.loadData(1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601900L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void sendWinNotification() {
        long startTime = System.currentTimeMillis();
        // The win notice carries the inherited price and is sent only once an ad has loaded.
        if (nativeAd != null) {
            nativeAd.sendWinNotification(price);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601900L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfoObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject extraInfo = readExtraInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601900L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    /**
     * Walks three levels of fields by reflection: one field of nativeAd, one field of that value,
     * then a field declared on the superclass of the second value's class. A null nativeAd or null
     * field value fails at getClass with a NullPointerException, and a last value that is not a
     * JSONObject fails the cast; both reach the caller as Throwable.
     */
    public JSONObject readExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object data = ReflectionUtils.getFieldValue(nativeAd, nativeAd.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object gdtAd = ReflectionUtils.getFieldValue(data, data.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject extraInfo = (JSONObject) ReflectionUtils.getFieldValue(gdtAd, gdtAd.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601900L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (adListener != null) {
            // nativeAdData is set only on a successful load, so showing before that fails here
            // with a NullPointerException. The item's listener is replaced by a
            // CompositeAdListener around adListener whose preload only calls the inherited one.
            nativeAdData.setAdListener(new CompositeAdListener(adListener, null){
                @Override
                public void preload() {
                    long startTime = System.currentTimeMillis();
                    super.preload();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078601900L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Showing is marked finished whether or not a listener was attached above.
        finishShow();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601900L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601900L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public AdRenderResult renderAd(AdRenderResult i) {
        long startTime = System.currentTimeMillis();
        // Only the NativeAdStyle29 style gets the app details filled in, and that happens before
        // the base class renders it.
        if (i instanceof NativeAdStyle29) {
            fillAppInfo(((NativeAdStyle29) i));
        }
        AdRenderResult result = super.renderAd(i);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601900L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The base class is torn down first, then the SDK ad is destroyed if one was loaded.
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601900L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601900L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Copies version name, author name, privacy agreement and permissions URL from the ad's app
     * info into the style. Nothing is set when no ad is loaded or the ad has no app info, so the
     * style keeps its earlier values.
     */
    public void fillAppInfo(NativeAdStyle29 style) {
        long startTime = System.currentTimeMillis();
        if (nativeAd != null && nativeAd.getAppMiitInfo() != null) {
            style.setVersionName(nativeAd.getAppMiitInfo().getVersionName());
            style.setAuthorName(nativeAd.getAppMiitInfo().getAuthorName());
            style.setPrivacyAgreement(nativeAd.getAppMiitInfo().getPrivacyAgreement());
            style.setPermissionsUrl(nativeAd.getAppMiitInfo().getPermissionsUrl());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601900L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void sendResult(String adAdnId, int price) {
        long startTime = System.currentTimeMillis();
        if (nativeAd != null) {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotState().getListener()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adAdnId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            nativeAd.sendLossNotification(price, 1, adAdnId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601900L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void resume() {
        long startTime = System.currentTimeMillis();
        // The base class resumes first, then the SDK ad resumes if one has been loaded.
        super.resume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601900L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
