/*
 * Wraps the com.qq.e unified interstitial ad in the RewardVideoLoader contract. loadAd checks for
 * an Activity, builds a listener and the ad object, applies video options and starts loading. The
 * listener reports price and extra info on receipt and forwards load, exposure, click and close
 * events to adListener, while failures go through finishLoad and then onLoadFailed. Every other
 * method works on the interstitialAd field that loadAd creates: showAd, both bid notifications and
 * destroy do nothing while it is null, but extractExtraInfo does not check it and needs it set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 插屏广告包装类
 **/
public class InterstitialAdAdapter2 extends RewardVideoLoader {
    // 插屏广告对象
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Passes every argument to the superclass; apart from the ad object created in loadAd, this
     * class keeps no state of its own.
     */
    public InterstitialAdAdapter2(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adLoadListener, AdSlotState adSlotState, String positionId) {
        super(context, timedTask, positionConfigItem, adLoadListener, adSlotState, positionId);
    }

    @Override
    public void loadAd() {
        // 检查Activity是否有效
        if (getActivity() == null) {
            // Without an Activity the SDK ad cannot be built, so the load ends here. finishLoad
            // runs before onLoadFailed, the same order as in onNoAD, and the return leaves
            // interstitialAd unassigned.
            String error = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.info(logTag, error);
            finishLoad();
            onLoadFailed(error);
            // The toast appears only in debug mode and puts the position id in front of the error
            // text.
            if (AppBootstrap.getConfig().isDebugMode()) {
                Toast.makeText(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + " " + error, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        
        // 创建插屏广告监听器
        UnifiedInterstitialADListener interstitialADListener = new UnifiedInterstitialADListener() {
            // interstitialAd is assigned before loadAD is called, so the field read here refers to
            // the ad that triggered this callback.
            @Override
            public void onADReceive() {
                // 广告加载成功
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                
                // 设置价格信息
                reportPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                
                // 处理扩展信息
                handleExtras(interstitialAd.getExtraInfo());
                
                // 标记广告已加载
                loadSucceeded = true;
                
                // 通知广告加载成功
                if (null != adListener) {
                    // loadSucceeded is set before this call, so a listener reacting to onAdLoaded
                    // already sees the ad as loaded; a null adListener is skipped.
                    adListener.onAdLoaded();
                }
            }

            // The cache, open, leave-app and render callbacks do nothing; only the receive, no-ad,
            // exposure, click and close callbacks have effects.
            @Override
            public void onVideoCached() {
                // 视频广告素材缓存成功
            }

            @Override
            public void onNoAD(AdError adError) {
                // 广告加载失败
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                
                // A failed load still calls reportWinUrl with an empty string, 0 and 3 before the
                // load state is finished. The failure text then joins the numeric error code and
                // the SDK message with a separator.
                reportWinUrl("", 0, 3);
                
                // 重置状态
                finishLoad();
                
                // 报告错误信息
                onLoadFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                // 广告显示回调
            }

            @Override
            public void onADExposure() {
                // 广告曝光回调
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                
                // 通知广告曝光
                if (null != adListener) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                // 广告点击回调
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                
                // 通知广告点击
                if (null != adListener) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
                // 广告离开应用回调
            }

            @Override
            public void onADClosed() {
                // 广告关闭回调
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                
                // 通知广告关闭
                if (null != adListener) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
                // 广告渲染成功回调
            }

            @Override
            public void onRenderFail() {
                // 广告渲染失败回调
            }
        };

        // 创建插屏广告对象
        Activity activity = getActivity();
        // TextUtils.isEmpty treats both null and "" as empty, so either value takes the
        // three-argument constructor. Otherwise the five-argument form passes null as its fourth
        // argument and requestId last.
        if (TextUtils.isEmpty(requestId)) {
            interstitialAd = new UnifiedInterstitialAD(activity, adId, interstitialADListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, adId, interstitialADListener, null, requestId);
        }
        
        // 设置视频播放参数
        applyVideoOption();

        // 加载广告
        interstitialAd.loadAD();
    }

    @Override
    public void sendWinNotification() {
        // 发送竞胜通知
        if (null != interstitialAd) {
            // Sends the stored price as the winning bid; does nothing if loadAd never created the
            // ad.
            interstitialAd.sendWinNotification(price);
        }
    }

    @Override
    public Object getAdInfoObject() throws Throwable {
        // Delegates to extractExtraInfo, so it throws if the ad is null or any reflected field is
        // missing.
        return extractExtraInfo();
    }

    @Override
    public void destroy() {
        // The superclass cleanup runs first, then the SDK ad is released if one exists; the field
        // itself is not cleared.
        super.destroy();
        
        if (null != interstitialAd) {
            // 释放广告对象
            interstitialAd.destroy();
        }
    }

    /**
     * 显示插屏广告
     */
    @Override
    public void showAd(Activity activity) {
        if (interstitialAd != null) {
            // Reapplying just before show lets a mutedMode changed after loading take effect.
            applyVideoOption(); // 确保显示前应用最新的视频设置
            interstitialAd.show(activity);
        }
    }

    /**
     * 应用视频播放设置
     */
    private void applyVideoOption() {
        // 为 0 时不设置视频参数
        if (interstitialAd != null && mutedMode != 0) {
            // A mutedMode of 1 mutes both autoplay and the detail page, and any other nonzero
            // value such as 2 unmutes both. A value of 0 never reaches this line, so the SDK
            // defaults stay untouched.
            boolean shouldMute = (mutedMode == 1);
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(shouldMute)  // 设置自动播放时是否静音
                    .setDetailPageMuted(shouldMute)  // 设置详情页播放时是否静音
                    .build();
            interstitialAd.setVideoOption(videoOption);
        }
    }

    @Override
    public boolean isSupported() {
        // Always reports support, without checking the device or configuration.
        return true;
    }

    /**
     * 回传本轮竞胜失败结果
     *
     * @param reason 竞胜失败的原因
     * @param price  竞胜该适配器的价格
     */
    @Override
    public void sendResult(String reason, int price) {
        // 向广告对象发送竞胜失败通知
        if (null != interstitialAd) {
            // Logs the source, ad id, reason and price before telling the SDK about the loss.
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            // Forwards the losing price, a fixed 1 and the reason; nothing is sent if no ad was
            // created.
            interstitialAd.sendLossNotification(price, 1, reason);
        }
    }

    /**
     * 提取广告的额外信息
     */
    public JSONObject extractExtraInfo() throws Throwable {
        // Follows a fixed chain of eight fields, starting from the ad's grandparent class. Each
        // step reads one field of the previous result, and the final value is cast to JSONObject.
        UnifiedInterstitialAD ad = interstitialAd;

        // 获取各层级的对象
        Object object0 = ReflectionUtils.getFieldValue(ad, ad.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null link or a missing field throws, which the declared Throwable passes on to
        // callers; a final value of another type fails with ClassCastException.
        Object object1 = ReflectionUtils.getFieldValue(object0, object0.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object object2 = ReflectionUtils.getFieldValue(object1, object1.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object object3 = ReflectionUtils.getFieldValue(object2, object2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object object4 = ReflectionUtils.getFieldValue(object3, object3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object object5 = ReflectionUtils.getFieldValue(object4, object4.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // These last two steps look the field up on the superclass of the runtime class instead of
        // on the class itself.
        Object object6 = ReflectionUtils.getFieldValue(object5, object5.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object object7 = ReflectionUtils.getFieldValue(object6, object6.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 最后一层即为JSON对象
        return (JSONObject) object7;
    }

}
