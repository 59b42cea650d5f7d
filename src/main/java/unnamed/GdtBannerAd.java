/*
 * Adapts the imported SDK's banner view to the loader base class it extends. loadAd needs an
 * Activity: it wires an anonymous listener that forwards SDK events to the shared adListener, then
 * builds and loads the UnifiedBannerView, which showAd later places into the slot's container. For
 * bidding, a received banner reports its eCPM, and either the base class's price or a rival's
 * winning price is sent back through sendWinNotification or sendResult. The static accessors let
 * the anonymous listener reach instance fields, and extractJson follows a chain of SDK-internal
 * fields by reflection to reach the raw response JSON.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtBannerAd extends RewardVideoLoader {

    /**
     * Created only in loadAd once an Activity exists, so it stays null if that method returned
     * early. The bidding, show and destroy methods check it for null before using it.
     */
    private UnifiedBannerView bannerView;

    /**
     * Set to true by onNoAD through setLoadFailed. While it is true, further onNoAD calls skip the
     * teardown and the error report.
     */
    private boolean isLoadFailed;

    /**
     * Passes every argument to the base loader unchanged. A non-empty requestId later selects the
     * five-argument UnifiedBannerView constructor in loadAd.
     */
    public GdtBannerAd(
            Context appContext,
            TimedTask timedTask,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener,
            AdSlotState adSlotState,
            String requestId
    ) {
        super(appContext, timedTask, positionConfigItem, adListener, adSlotState, requestId);
    }

    /***
     * 请求 banner 广告
     */
    @Override
    public void loadAd() {
        // Without an Activity no banner view can be built, so the load ends at once. finishLoad
        // runs before onLoadFailed, and the message is logged first. A toast naming positionId and
        // the message appears only when the bootstrap config enables popups.
        final long start = System.currentTimeMillis();
        if (getActivity() == null) {
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.info(logTag, errorMsg);
            finishLoad();
            onLoadFailed(errorMsg);
            // 提示
            if (AppBootstrap.getConfig().isPopupEnabled()) {
                Toast.makeText(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + " " + errorMsg, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078601892L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Each callback reaches this instance through the static accessors, passing
        // GdtBannerAd.this explicitly.
        UnifiedBannerADListener uniBannerListener = new UnifiedBannerADListener() {
            // Reports the eCPM and its level and hands the extra info to handleExtras before the
            // listener is told the ad loaded. This means the price is already reported by the time
            // onAdLoaded fires.
            @Override
            public void onADReceive() {
                final long start = System.currentTimeMillis();
                // 竞价上报
                reportPrice(bannerView.getECPM(), bannerView.getECPMLevel());
                handleExtras(bannerView.getExtraInfo());
                // 加载成功
                if (getLoadCallback(GdtBannerAd.this) != null) {
                    getLoadCallbackRef(GdtBannerAd.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078601892L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            // Logs the error code on every call, but handles the failure only once. In that one
            // pass it reports the win URL with the literal arguments shown, destroys the view
            // through hideAd, and passes the error code joined to the SDK message to onLoadFailed.
            // Only after all of that is the flag set.
            @Override
            public void onNoAD(AdError adError) {
                final long start = System.currentTimeMillis();
                // 加载失败
                LogUtils.info(getLogTag(GdtBannerAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode());
                if (!isLoadFailed(GdtBannerAd.this)) {
                    reportWinUrl("", 0, 3);
                    hideAd(GdtBannerAd.this);
                    reportError(GdtBannerAd.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    setLoadFailed(GdtBannerAd.this, true);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078601892L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                final long start = System.currentTimeMillis();
                if (getClickCallback(GdtBannerAd.this) != null) {
                    getClickCallbackRef(GdtBannerAd.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078601892L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                final long start = System.currentTimeMillis();
                if (getExposureCallback(GdtBannerAd.this) != null) {
                    getExposureCallbackRef(GdtBannerAd.this).onAdExposure();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078601892L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                final long start = System.currentTimeMillis();
                if (getCloseCallback(GdtBannerAd.this) != null) {
                    getCloseCallbackRef(GdtBannerAd.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078601892L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Leaving the application is not forwarded to the listener.
            @Override
            public void onADLeftApplication() {
                final long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078601892L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty treats both null and "" as empty, and either one selects the
        // three-argument constructor. Otherwise requestId goes in as the fifth argument, with null
        // as the fourth.
        if (TextUtils.isEmpty(requestId)) {
            this.bannerView = new UnifiedBannerView(activity, adId, uniBannerListener);
        } else {
            this.bannerView = new UnifiedBannerView(activity, adId, uniBannerListener, null, requestId);
        }
        // The refresh interval is set to 0 before loadAD, so the setting is already in place for
        // the first request.
        this.bannerView.setRefresh(0);
        this.bannerView.loadAD();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the inherited price field as the winning bid. Does nothing if loadAd never created the
     * view.
     */
    @Override
    public void sendWinNotification() {
        final long start = System.currentTimeMillis();
        if (bannerView != null) {
            // 竞价结果通知
            bannerView.sendWinNotification(price);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告源响应信息
     */
    @Override
    public Object getAdInfoObject() throws Throwable {
        // Returns extractJson's result unchanged and lets any reflection failure propagate to the
        // caller.
        final long start = System.currentTimeMillis();
        JSONObject response = extractJson();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * super.destroy runs first, then the SDK view is destroyed if one exists. This method is also
     * reached from onNoAD through hideAd and from the removal listener registered in showAd, so it
     * can run more than once for the same instance.
     */
    @Override
    public void destroy() {
        final long start = System.currentTimeMillis();
        super.destroy();
        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (bannerView != null) {
            bannerView.destroy();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds the view only when the view, the slot state and its container all exist and the view
     * has no parent yet. Without the parent check, a second showAd call would try to add the view
     * again, and Android throws when a view that already has a parent is added.
     * attachRemoveListener receives this::destroy together with the container and the view.
     */
    @Override
    public void showAd(Activity activity) {
        final long start = System.currentTimeMillis();
        if (bannerView != null && slotState != null) {
            if (slotState.getContainer() != null && bannerView.getParent() == null) {
                slotState.getContainer().addView(bannerView);
                ViewHelper.attachRemoveListener(slotState.getContainer(), bannerView, this::destroy);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true unconditionally. The win and loss notices themselves are sent by
     * sendWinNotification and sendResult.
     */
    @Override
    public boolean supportsBidding() {
        final long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // 通过反射逐层读取 SDK 内部保存的响应 JSON
    public JSONObject extractJson() throws Throwable {
        // Each step reads one named field, passing in the class to read it from: the object's own
        // class, its superclass, or its superclass's superclass. Ten steps lead from bannerView to
        // the response JSONObject. A null at any step throws NullPointerException on the next
        // getClass call, and a final value that is not a JSONObject throws ClassCastException.
        // Both propagate because the method declares Throwable.
        final long start = System.currentTimeMillis();
        Object bannerImpl = ReflectionUtils.getFieldValue(this.bannerView, bannerView.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object adDelegate = ReflectionUtils.getFieldValue(bannerImpl, bannerImpl.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object adManager = ReflectionUtils.getFieldValue(adDelegate, adDelegate.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object adLoader = ReflectionUtils.getFieldValue(adManager, adManager.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object adRequest = ReflectionUtils.getFieldValue(adLoader, adLoader.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object adHolder = ReflectionUtils.getFieldValue(adRequest, adRequest.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object adModel = ReflectionUtils.getFieldValue(adHolder, adHolder.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object adEntity = ReflectionUtils.getFieldValue(adModel, adModel.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object adEntityBase = ReflectionUtils.getFieldValue(adEntity, adEntity.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject json = (JSONObject) ReflectionUtils.getFieldValue(adEntityBase, adEntityBase.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * Reports a lost auction: the winning network id and its price are logged in chunks, then
     * passed to sendLossNotification with the literal 1 between them. Skipped when no view exists.
     */
    @Override
    public void sendResult(String adnId, int winPrice) {
        final long start = System.currentTimeMillis();
        if (bannerView != null) {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adnId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice);
            bannerView.sendLossNotification(winPrice, 1, adnId);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * All eight listener accessors (load, click, exposure and close, each with a Ref twin) return
     * the same adListener field. They differ only in name.
     */
    public static AdListener getLoadCallback(GdtBannerAd gdtBannerAd) {
        final long start = System.currentTimeMillis();
        AdListener adListener = gdtBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getClickCallback(GdtBannerAd gdtBannerAd) {
        final long start = System.currentTimeMillis();
        AdListener adListener = gdtBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601893L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getLoadCallbackRef(GdtBannerAd gdtBannerAd) {
        final long start = System.currentTimeMillis();
        AdListener adListener = gdtBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getExposureCallback(GdtBannerAd gdtBannerAd) {
        final long start = System.currentTimeMillis();
        AdListener adListener = gdtBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited logTag so the anonymous listener can log under it.
     */
    public static String getLogTag(GdtBannerAd gdtBannerAd) {
        final long start = System.currentTimeMillis();
        String tag = gdtBannerAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the current bannerView, which is null until loadAd builds it.
     */
    public static UnifiedBannerView getBannerView(GdtBannerAd gdtBannerAd) {
        final long start = System.currentTimeMillis();
        UnifiedBannerView unifiedBannerView = gdtBannerAd.bannerView;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedBannerView;
    }

    /**
     * Writes the flag and returns the value it was given, not the previous one.
     */
    public static boolean setLoadFailed(GdtBannerAd gdtBannerAd, boolean failed) {
        final long start = System.currentTimeMillis();
        gdtBannerAd.isLoadFailed = failed;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return failed;
    }

    public static AdListener getCloseCallback(GdtBannerAd gdtBannerAd) {
        final long start = System.currentTimeMillis();
        AdListener adListener = gdtBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601893L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getExposureCallbackRef(GdtBannerAd gdtBannerAd) {
        final long start = System.currentTimeMillis();
        AdListener adListener = gdtBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601893L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getCloseCallbackRef(GdtBannerAd gdtBannerAd) {
        final long start = System.currentTimeMillis();
        AdListener adListener = gdtBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601893L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Routes the message to the inherited onLoadFailed.
     */
    public static void reportError(GdtBannerAd gdtBannerAd, String message) {
        final long start = System.currentTimeMillis();
        gdtBannerAd.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the flag that onNoAD checks before handling a failure.
     */
    public static boolean isLoadFailed(GdtBannerAd gdtBannerAd) {
        final long start = System.currentTimeMillis();
        boolean failed = gdtBannerAd.isLoadFailed;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return failed;
    }

    public static AdListener getClickCallbackRef(GdtBannerAd gdtBannerAd) {
        final long start = System.currentTimeMillis();
        AdListener adListener = gdtBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601893L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Hides the ad by calling destroy, so the SDK view is destroyed rather than just made
     * invisible.
     */
    public static void hideAd(GdtBannerAd gdtBannerAd) {
        final long start = System.currentTimeMillis();
        gdtBannerAd.destroy();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
