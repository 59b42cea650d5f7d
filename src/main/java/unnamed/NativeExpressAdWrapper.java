/*
 * Wraps a native express ad SDK behind the shared loader base class. loadAd sizes and sends a
 * one-ad request, and the listener it builds receives the SDK callbacks asynchronously, storing
 * the first returned view in adView and forwarding results and user events to the base class and
 * the upper listener. After a successful load, showAd renders that view into a new FrameLayout
 * inside the slot container and ties its destruction to a remove hook. The bidding methods and
 * getAdJson all work on the same stored view, so they depend on a load having succeeded first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressAdWrapper extends RewardVideoLoader {

    /**
     * Stays null until onADLoaded gets a non-empty list. The bidding, show and destroy methods
     * check it for null, but getAdJson does not, so calling it before a successful load throws a
     * NullPointerException from adView.getClass().
     */
    private NativeExpressADView adView;

    /**
     * Holds no state of its own. Every argument goes straight to the base loader, which supplies
     * the fields used below, such as context, slotState, adId, requestId, price and logTag.
     */
    public NativeExpressAdWrapper(Context context,
                                  TimedTask loadTask,
                                  PositionConfigBean.PositionConfigItem configItem,
                                  AdListener listener,
                                  AdSlotState adSlotState,
                                  String placementId) {
        super(context, loadTask, configItem, listener, adSlotState, placementId);
    }

    /**
     * Returns right after the request is sent. The outcome arrives later through the listener
     * built here, which either calls onLoadFailed or sets loadSucceeded and notifies the upper
     * listener.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // This local is named adListener and hides the class field of the same name. Inside the
        // callbacks, the upper listener is therefore reached through
        // NativeExpressAdWrapper.this.adListener.
        NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError error) {
                long onNoADStartTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportWinUrl("", 0, 3);
                finishLoad();
                onLoadFailed(error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                long onNoADEndTime = System.currentTimeMillis();
                if (onNoADEndTime - onNoADStartTime > 1711078601897L) {
                    System.out.println((onNoADEndTime - onNoADStartTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 回调广告加载完成
             *
             * @param adList 广告列表
             */
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                long onADLoadedStartTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A null or empty list is treated as a failure. String.valueOf makes the reason
                // either "null" or "[]".
                if (adList == null || adList.isEmpty()) {
                    finishLoad();
                    onLoadFailed(String.valueOf(adList));
                    long onADLoadedEndTime = System.currentTimeMillis();
                    if (onADLoadedEndTime - onADLoadedStartTime > 1711078601897L) {
                        System.out.println((onADLoadedEndTime - onADLoadedStartTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Only the first view is kept. The request at the end of loadAd asks for a single
                // ad.
                adView = adList.get(0);
                // 上报出价
                AdData adData = adView.getBoundData();
                // The price is reported only when the view has bound data. Without it, the load
                // still succeeds, but no eCPM is passed to reportPrice.
                if (adData != null) {
                    reportPrice(adData.getECPM(), adData.getECPMLevel());
                }

                // The view's extra info goes to the base class before success is signalled, so it
                // is already handled when the upper listener runs.
                handleExtras(adView.getExtraInfo());

                // Set before the upper listener is called, so code reacting to onAdLoaded already
                // sees the load as successful.
                loadSucceeded = true;
                // 回调上层
                if (NativeExpressAdWrapper.this.adListener != null) {
                    NativeExpressAdWrapper.this.adListener.onAdLoaded();
                }

                long onADLoadedEndTime = System.currentTimeMillis();
                if (onADLoadedEndTime - onADLoadedStartTime > 1711078601897L) {
                    System.out.println((onADLoadedEndTime - onADLoadedStartTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 回调广告关闭
             *
             * @param adView 广告视图
             */
            @Override
            public void onADClosed(NativeExpressADView adView) {
                long onADClosedStartTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A close is forwarded to the upper listener only if one is set. The wrapper does
                // not destroy the view here.
                if (NativeExpressAdWrapper.this.adListener != null) {
                    NativeExpressAdWrapper.this.adListener.onAdClosed();
                }
                long onADClosedEndTime = System.currentTimeMillis();
                if (onADClosedEndTime - onADClosedStartTime > 1711078601897L) {
                    System.out.println((onADClosedEndTime - onADClosedStartTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 回调广告渲染失败
             *
             * @param adView 广告视图
             */
            @Override
            public void onRenderFail(NativeExpressADView adView) {
                // A render failure is only logged. Nothing reaches the upper listener, and adView
                // is kept.
                long onRenderFailStartTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long onRenderFailEndTime = System.currentTimeMillis();
                if (onRenderFailEndTime - onRenderFailStartTime > 1711078601897L) {
                    System.out.println((onRenderFailEndTime - onRenderFailStartTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 回调广告渲染成功
             *
             * @param adView 广告视图
             */
            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                // A render success is also only logged. showAd does not wait for this callback
                // before adding the view to the container.
                long onRenderSuccessStartTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long onRenderSuccessEndTime = System.currentTimeMillis();
                if (onRenderSuccessEndTime - onRenderSuccessStartTime > 1711078601897L) {
                    System.out.println((onRenderSuccessEndTime - onRenderSuccessStartTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 回调广告曝光
             *
             * @param adView 广告视图
             */
            @Override
            public void onADExposure(NativeExpressADView adView) {
                long onADExposureStartTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An exposure is forwarded to the upper listener's onAdExposure when a listener is
                // set.
                if (NativeExpressAdWrapper.this.adListener != null) {
                    NativeExpressAdWrapper.this.adListener.onAdExposure();
                }
                long onADExposureEndTime = System.currentTimeMillis();
                if (onADExposureEndTime - onADExposureStartTime > 1711078601897L) {
                    System.out.println((onADExposureEndTime - onADExposureStartTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 回调广告点击
             *
             * @param adView 广告视图
             */
            @Override
            public void onADClicked(NativeExpressADView adView) {
                long onADClickedStartTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A click is forwarded to the upper listener's onAdClicked when a listener is set.
                if (NativeExpressAdWrapper.this.adListener != null) {
                    NativeExpressAdWrapper.this.adListener.onAdClicked();
                }
                long onADClickedEndTime = System.currentTimeMillis();
                if (onADClickedEndTime - onADClickedStartTime > 1711078601897L) {
                    System.out.println((onADClickedEndTime - onADClickedStartTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 回调广告离开应用
             *
             * @param adView 广告视图
             */
            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                // Leaving the application is logged only. No listener method is called.
                long onADLeftApplicationStartTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long onADLeftApplicationEndTime = System.currentTimeMillis();
                if (onADLeftApplicationEndTime - onADLeftApplicationStartTime > 1711078601897L) {
                    System.out.println((onADLeftApplicationEndTime - onADLeftApplicationStartTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        ContextWrapper hostContext = getActivity();
        // Uses the host activity when getActivity returns one, and falls back to the stored
        // context otherwise.
        Context loadContext = hostContext != null ? hostContext : context;
        // The width defaults to 320 dp. If the container is laid out, its inner width replaces
        // that: for example, 1080 px minus 24 px padding on each side gives 1032 px, which at
        // density 3 becomes 344 dp. A container not yet measured has width 0, which gives a result
        // of 0 or less, so the 320 dp default stays.
        int expressWidthDp = 320;
        if (slotState != null && slotState.getContainer() != null) {
            ViewGroup container = slotState.getContainer();
            int expressWidthPx = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (expressWidthPx > 0) {
                expressWidthDp = SizeUtils.px2dp(expressWidthPx);
            }
        }

        // 是否设置了requestId
        final NativeExpressAD nativeExpressAD;
        // An empty or null requestId uses the constructor without it. Otherwise the requestId is
        // passed to the SDK along with the other arguments.
        if (TextUtils.isEmpty(requestId)) {
            // The height of -2 is the SDK's auto-height value, so only the width is fixed and the
            // height follows the ad content.
            nativeExpressAD = new NativeExpressAD(
                    loadContext,
                    new ADSize(expressWidthDp, -2),
                    adId, adListener
            );
        } else {
            nativeExpressAD = new NativeExpressAD(
                    loadContext,
                    new ADSize(expressWidthDp, -2),
                    adId, adListener, requestId
            );
        }
        // 设置视频广告的播放设置，若广告位没有视频广告则无效
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                // WIFI 条件下自动播放
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                // 设置自动播放（静音的情况下）
                .setAutoPlayMuted(true)
                .build());

        // Asks for exactly one ad. This matches onADLoaded, which keeps only the first item.
        nativeExpressAD.loadAD(1);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601898L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void sendWinNotification() {
        long startTime = System.currentTimeMillis();
        // Passes the base class's price field to the stored view. If no ad has loaded, this does
        // nothing.
        if (adView != null) {
            adView.sendWinNotification(price);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601898L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfoObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject result = getAdJson();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601898L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Shows only when an ad has loaded, the view has no parent yet, and a slot state exists.
        // Because of the parent check, a second call after a successful show adds nothing.
        if (adView != null && adView.getParent() == null && slotState != null) {
            ViewGroup containerNullable = slotState.getContainer();
            if (containerNullable != null) {
                ViewGroup container = containerNullable;
                // Render is called before the view is attached. The view then goes into a wrapper
                // that spans the container's full width with wrapped height, and the ad is centred
                // inside that wrapper.
                adView.render();
                FrameLayout.LayoutParams matchParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // The wrapper is built from the activity argument, not the load context, so
                // callers must pass a non-null activity.
                FrameLayout fl = new FrameLayout(activity);
                matchParams.gravity = Gravity.CENTER;
                container.addView(fl, matchParams);
                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                adParams.gravity = Gravity.CENTER;
                fl.addView(adView, adParams);


                // destroyAdView is called from nowhere else in this class. Destroying the view
                // depends entirely on this callback registered with ViewHelper for the wrapper and
                // ad view.
                ViewHelper.attachRemoveListener(fl, adView, () -> {
                    NativeExpressAdWrapper.this.destroyAdView();
                });
            }

        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601898L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过反射逐层读取字段，取得广告的 JSON 数据
     */
    public JSONObject getAdJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads four fields in a chain. The first two are looked up on each object's runtime
        // class, and the last two on the superclass of their holder's class. Each step
        // dereferences the previous result, so a null at any level throws a NullPointerException.
        // The final cast throws ClassCastException if that field does not hold a JSONObject.
        Object boundObject = ReflectionUtils.getFieldValue(adView, adView.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object nestedObject = ReflectionUtils.getFieldValue(boundObject, boundObject.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object parentObject = ReflectionUtils.getFieldValue(
                nestedObject, nestedObject.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        JSONObject adJson = (JSONObject) ReflectionUtils.getFieldValue(
                parentObject, parentObject.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601898L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adJson;
    }

    @Override
    public boolean supportsBidding() {
        long startTime = System.currentTimeMillis();
        // Always returns true, whatever the loaded state.
        boolean result = true;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601898L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void sendResult(String slotId, int price) {
        long startTime = System.currentTimeMillis();
        // Skipped entirely when no ad has loaded. Otherwise it logs the source value, adId, slotId
        // and price, then sends the view a loss notification with the given price, reason code 1
        // and the slotId.
        if (adView != null) {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            adView.sendLossNotification(price, 1, slotId);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601898L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 销毁view
     */
    private void destroyAdView() {
        long startTime = System.currentTimeMillis();
        // Does nothing if no ad was loaded. adView is not set back to null after destroy.
        if (adView != null) {
            adView.destroy();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601898L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
