/*
 * Loads a splash ad through the ad SDK, shows it in the slot's container and, when the position's
 * useIcon flag is on, prepares a shrink-to-icon animation handled by the shared SplashAdManager
 * singleton. loadAd builds the slot with buildAdSlot4, reports loaded only after render succeeds,
 * and wires show, click and close events to adListener. showAd records the ad view's position and
 * sizes in the manager and installs SplashClickEyeHandler, whose ready callback sets the manager's
 * animating flag. The close path reads that flag to decide whether to reset the manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 开屏广告加载器
 */
public class SplashAdAdapter extends AbstractCsjBiddingLoader {


    /**
     * Both are set only by showAd, when useIcon is on and the SDK returns a splash view; otherwise
     * they stay null and showCloseTip logs nothing on close.
     */
    public SplashClickEyeHandler clickEyeHandler;
    public SplashAdManager clickEyeManager;

    /**
     * Null until onSplashRenderSuccess; while null, showAd returns at once and getAdData returns
     * null.
     */
    public CSJSplashAd splashAd;

    /**
     * 控制是否使用开屏广告点睛收缩效果
     */
    public final boolean useIcon;

    /**
     * useIcon is read once from the position config here and is final, so buildAdSlot4, showAd and
     * the close logic all use the same value for this adapter's lifetime.
     */
    public SplashAdAdapter(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adSlotState, String adapterRequestId) {
        super(context, timedTask, positionConfigItem, adListener, adSlotState, adapterRequestId);
        this.useIcon = positionConfigItem.isUseIcon();
    }


    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot4();

        TTAdNative ttAdNative = getAdNative();

        // A successful fetch alone does nothing; the loaded signal waits for render success, so
        // callers are only told about ads that rendered.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashLoadSuccess() {
                // 开屏广告拉取成功回调
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                //广告加载失败回调
                finishLoad();
                // Load and render failures both end the load first and then report the SDK error
                // code and message joined into one string.
                onLoadFailed(csjAdError.getCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + csjAdError.getMsg());
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError csjAdError) {
                //广告渲染失败回调
                finishLoad();
                onLoadFailed(csjAdError.getCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + csjAdError.getMsg());
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                //广告渲染成功回调
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Stored before adListener.onAdLoaded so that a listener calling showAd or
                // getAdData from that callback already sees the ad.
                splashAd = csjSplashAd;

                logExtras(splashAd.getMediaExtraInfo());

                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                // 下载类广告
                if (csjSplashAd.getInteractionType() == 4) {
                    // The download listener is attached only for interaction type 4; every other
                    // type gets no download callbacks.
                    csjSplashAd.setDownloadListener(new AdDownloadListener());
                }

                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int type) {
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + type);

                        showCloseTip();

                        // Each close type ends in onAdClosed when a listener exists: types 2 and 4
                        // also send onAdSkipped first, while 1, 3 and any other value send only
                        // onAdClosed.
                        if (type == 1) {
                            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (type == 2
                            || type == 4) {
                            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdSkipped();
                                adListener.onAdClosed();
                            }
                        } else if (type == 3) {
                            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else {
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }

                        // 如果广告点击动画执行中，则不重置
                        boolean isAnimating = SplashAdManager.getInstance().animating;
                        // The shared manager is reset only when the shrink effect is on and no
                        // animation is running, because a reset during the animation would clear
                        // the state it is drawing from, which onSplashClickEyeReadyToShow has just
                        // marked.
                        if (!useIcon || isAnimating) {
                            return;
                        }
                        SplashAdManager.getInstance().reset();
                    }

                }
                );
            }

        }, SPLASH_TIMEOUT_MS);
    }

    /**
     * Passed as the timeout argument of loadSplashAd.
     */
    private static final int SPLASH_TIMEOUT_MS = 5000;

    /**
     * 关闭时输出点睛状态，调试模式下未在动画中则弹出提示
     */
    private void showCloseTip() {
        // Three cases: icon mode with a recorded manager logs the animating state and, in debug
        // builds, toasts it only when not animating; icon mode without a manager does nothing;
        // icon mode off writes a debug log.
        boolean useIcon = this.useIcon;
        SplashAdManager manager;
        if (useIcon && (manager = clickEyeManager) != null) {
            boolean isAnimating = manager.animating;
            String tip = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + isAnimating;
            LogUtils.warn(null, tip);
            if (AppBootstrap.isDebug() && !isAnimating) {
                Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            LogUtils.debugChunked(null,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 拼装开屏广告位参数，使用点睛收缩时按宿主容器大小设置图片尺寸
     */
    public final AdSlot buildAdSlot4() {
        // Without the shrink effect the inherited slot builder is used unchanged.
        if (!useIcon) {
            return buildAdSlot();
        }

        float expressViewWidth = 1080;
        float expressViewHeight = 1920;

        AdSlot.Builder bid = new AdSlot.Builder()
            .setCodeId(adId)
            // 传入开屏广告预期承载画面的宽高信息，例如 1080 (宽) × 1920（高）
            .setImageAcceptedSize((int) expressViewWidth, (int) expressViewHeight);
        // Size choice: a null container keeps the 1080 × 1920 default; a laid-out container, e.g.
        // 720 × 1280, sends its own size; a container measuring 0 in either direction, as before
        // layout, falls back to the app screen size.
        ViewGroup container = slotState.getContainer();
        if (container != null) {
            int containerViewWidth = container.getWidth();
            int containerViewHeight = container.getHeight();
            if (containerViewWidth > 0 && containerViewHeight > 0) {
                bid.setImageAcceptedSize(containerViewWidth, containerViewHeight);
            } else {
                bid.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
            }
        }

        // A bid response is attached only when non-empty, so a non-bidding load sends the slot
        // without it.
        if (!TextUtils.isEmpty(bidAdm)) {
            bid.withBid(bidAdm);
        }

        // Applied last, after size and bid, just before the slot is built.
        applyRitToBuilder(bid);

        return bid.build();
    }

    @Override
    public Object getAdInfoObject() throws Throwable {
        // Follows two fields and then a method by reflection starting from splashAd, and casts the
        // result; a value that is not a JSONObject fails the cast, and any error propagates
        // through throws Throwable.
        JSONObject extras = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd)
            .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
            .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
            .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return extras;
    }

    /**
     * @return 实际广告数据源
     */
    @Override
    public Object getAdData() {
        return splashAd;
    }

    /**
     * 使用 SplashAdManager 复用内存中的广告 view 实现收起效果。
     */
    @Override
    public void showAd(Activity hostActivity) {
        if (splashAd == null) {
            return;
        }
        final AdSlotState slotState = this.slotState;
        if (slotState == null) {
            return;
        }
        ViewGroup container = slotState.getContainer();
        if (container == null) {
            return;
        }

        // The ad is placed in the container before any shrink setup, so the view asked for next
        // belongs to this display.
        splashAd.showSplashView(container);

        if (useIcon) {
            LogUtils.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            View splashAdView = splashAd.getSplashView();
            if (splashAdView == null) {
                return;
            }
            // 配置点睛回调
            clickEyeHandler = new SplashClickEyeHandler(hostActivity, splashAd, slotState.getContainer(), splashAdView, slotState.getLocked());
            splashAd.setSplashClickEyeListener(clickEyeHandler);
            // 记录开屏视图的位置与尺寸
            SplashAdManager manager = SplashAdManager.getInstance();
            clickEyeManager = manager;
            Window window = hostActivity.getWindow();
            View decorView = window.getDecorView();
            manager.splashAdRef = new SoftReference<>(splashAd);
            manager.sourceView = splashAdView;
            // The on-screen location is written into the manager's own array, and the decor view
            // size is kept as fallback dimensions.
            splashAdView.getLocationOnScreen(manager.location);
            manager.fallbackWidth = decorView.getWidth();
            manager.fallbackHeight = decorView.getHeight();

            Context application = AppBootstrap.getApplication();
            int screenHeightPx = Math.min(application.getApplicationContext().getResources().getDisplayMetrics().heightPixels, application.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
            if (manager.splashAdRef != null) {
                CSJSplashAd ad = manager.splashAdRef.get();
                // Target size is the SDK's icon size in dp converted to px when given; otherwise
                // width is 30% of the smaller display side and height keeps 16:9, e.g. a 1080 px
                // side gives 324 × 576 (324 * 16 / 9.0 = 576).
                if (ad != null && ad.getSplashClickEyeSizeToDp() != null) {
                    int width = ViewUtils2.dpToPx(application, ad.getSplashClickEyeSizeToDp()[0]);
                    int height = ViewUtils2.dpToPx(application, ad.getSplashClickEyeSizeToDp()[1]);
                    manager.targetWidth = width;
                    manager.targetHeight = height;
                } else {
                    int width = Math.round(screenHeightPx * 0.3f);
                    int height = Math.round(width * 16 / 9.0f);
                    manager.targetWidth = width;
                    manager.targetHeight = height;
                }
            }
        } else {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getRequestId() {
        // Builds the same slot as loadAd, including any bid response, so the token matches the
        // slot that will be loaded.
        AdSlot adSlot = buildAdSlot4();
        TTAdManager adManager = TTAdSdk.getAdManager();
        return adManager.getBiddingToken(adSlot, true, 3);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    /**
     * 开屏点睛回调监听
     */
    public static class SplashClickEyeHandler implements CSJSplashAd.SplashClickEyeListener {

        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;
        public boolean useIcon = false;

        public SplashClickEyeHandler(Activity activity, CSJSplashAd splashAd, ViewGroup container, View splashAdView, boolean useIcon) {
            activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.splashView = splashAdView;
            this.useIcon = useIcon;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            //点睛view即将展示

            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Set before the null checks, so the flag is raised even when the animation is
            // skipped; it stops onSplashAdClose from resetting the manager until
            // onSplashClickEyeClose resets it.
            SplashAdManager.getInstance().animating = true;

            Activity activity = activityRef.get();
            if (activity == null || splashAd == null || container == null) {
                return;
            }

            if (useIcon) {
                // Moves the recorded splash view into the container through the manager, with a
                // SplashClickEyeShower for this handler and the SDK's ad.
                SplashAdManager.getInstance().animateToContainer(splashView, container, new SplashClickEyeShower(this, csjSplashAd));
            }

        }

        @Override
        public void onSplashClickEyeClose() {
            //开屏广告点睛点击关闭按钮回调
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            boolean isAnimating = SplashAdManager.getInstance().animating;
            // Closing the icon always resets the shared manager, whether or not an animation is
            // marked as running.
            SplashAdManager.getInstance().reset();
        }

        /**
         * A click on the icon area is only logged; click reporting to adListener goes through
         * onSplashAdClick.
         */
        @Override
        public void onSplashClickEyeClick() {
            //开屏广告点睛区域点击回调
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
