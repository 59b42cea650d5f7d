/*
 * Wraps a Kuaishou SDK native ad as NativeAdData, mapping the base class getters onto the ad
 * object held in adSource. onBindViews registers views with the SDK and forwards its click and
 * show events to the base class's performClickAsync and showAd. prepareView falls back to
 * onBindViews, with only the ad view as the clickable view, when its reflection lookup fails.
 * getImageUrls keeps its list in the inherited imageUrls field, so later changes in the SDK image
 * list are not picked up.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.yao.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手原生广告适配器
 * 
 * 继承NativeAdData，用于适配快手SDK的原生广告。
 */
public class KuaishouNativeAdAdapter extends NativeAdData<KsNativeAd> {

    /**
     * 构造函数
     * @param kuaishouNativeAd 快手原生广告对象
     * @param adListener 广告监听器
     */
    public KuaishouNativeAdAdapter(KsNativeAd kuaishouNativeAd, AdListener adListener) {
        super(kuaishouNativeAd, adListener);
    }

    /**
     * 获取广告内容
     * @return 应用图标URL
     */
    @Override
    public String getIconUrl() {
        return adSource.getAppIconUrl();
    }

    /**
     * 获取广告图片URL列表，首次调用后缓存结果
     * @return 图片URL列表
     */
    @Override
    public List<String> getImageUrls() {
        // The list is built only on the first call. A null image list from the SDK leaves an empty
        // list stored, and later calls return that stored list.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<KsImage> imgList = adSource.getImageList();
            if(imgList!=null){
                for(KsImage img:imgList){
                    imageUrls.add(img.getImageUrl());
                }
            }
        }
        return imageUrls;
    }

    /**
     * 绑定点击区域
     * @param containerView 容器视图
     * @param clickableViews 可点击的视图列表
     */
    @Override
    public void onBindViews(@NonNull ViewGroup containerView, @NonNull List<View> clickableViews) {
        // Nothing is registered when the ad is null or no clickable view is given, so the SDK
        // callbacks below never fire in that case.
        if (adSource != null && clickableViews != null && clickableViews.size() > 0) {
            // When no container is passed, it uses the first clickable view if that view is a
            // ViewGroup, or else its parent. If the view has no parent, containerView stays null.
            if (containerView == null) {
                View temp = clickableViews.get(0);
                if (temp instanceof ViewGroup) {
                    containerView = (ViewGroup) temp;
                } else if (temp.getParent() != null) {
                    containerView = (ViewGroup) temp.getParent();
                }
            }
            adSource.registerViewForInteraction(containerView, clickableViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd nativeAd) {
                    performClickAsync();
                }

                @Override
                public void onAdShow(KsNativeAd nativeAd) {
                    showAd();
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    return false;
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }
            });
        }
    }

    /**
     * 通过反射检查NativeAdData是否声明了指定方法；未声明时记录日志，并以adView作为唯一可点击视图进行绑定
     * @param containerView 容器视图
     * @param adView 广告视图
     */
    @Override
    public void prepareView(@NonNull ViewGroup containerView, @NonNull View adView) {
        boolean method = false;
        // getDeclaredMethod finds only a method declared on NativeAdData itself with ViewGroup and
        // List parameters. Methods NativeAdData inherits are not found, and any miss lands in the
        // catch.
        try {
            NativeAdData.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            method = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Binding happens here only when the lookup fails. When the method exists, the call does
        // nothing more.
        if (!method) {
            LogUtils.warn(null,StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickables = new ArrayList<>();
            clickables.add(adView);
            onBindViews(containerView, clickables);
        }
    }

    /**
     * 获取广告标识图片资源ID
     * @return 广告标识图片的资源ID
     */
    @Override
    public int getIconResId() {
        return R.drawable.ygsdk_kuaishou_ad_tag;
    }

    /**
     * 获取按钮文本，广告未提供时使用默认文本
     * @return 按钮显示的文本
     */
    @Override
    public String getButtonText() {
        String downloadName = adSource.getActionDescription();
        // TextUtils.isEmpty treats both null and an empty string as missing, so either one gets
        // the fallback text.
        if (TextUtils.isEmpty(downloadName)) {
            downloadName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return downloadName;
    }

    /**
     * 获取广告操作按钮文本
     * @return 按钮文本
     */
    @Override
    public String getCallToAction() {
        // Returns a fixed decoded string that does not depend on the ad, unlike getButtonText.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取广告标签文本
     * @return 广告来源标识
     */
    @Override
    public String getAdLabel() {
        return adSource.getAdSource();
    }

    /**
     * 获取原生广告对象
     * @return 快手原生广告对象
     */
    public KsNativeAd getNativeAd() {
        return adSource;
    }

    /**
     * 创建广告视图
     * @return 关闭声音的视频视图
     */
    @Override
    public View getMediaView() {
        // Each call makes a new config and a new video view with sound turned off. The context
        // passed is the one from AppBootstrap.getApplication().
        KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
        config.setVideoSoundEnable(false);
        return adSource.getVideoView(AppBootstrap.getApplication(), config);
    }

    /**
     * 检查广告交互类型
     * @return 交互类型为1时返回true
     */
    @Override
    public boolean isValid() {
        return adSource.getInteractionType() == 1;
    }

    /**
     * 释放资源，此处无需处理
     */
    @Override
    public void release() {

    }

    /**
     * 获取标题（头部）
     * @return 应用名称
     */
    @Override
    public String getTitle() {
        return adSource.getAppName();
    }

    /**
     * 获取副标题
     * @return 广告描述
     */
    @Override
    public String getDescription() {
        return this.adSource.getAdDescription();
    }

}
