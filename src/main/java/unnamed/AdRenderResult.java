package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 原生广告的渲染器：填好的广告布局连同其中各视图。广告数据（{@link NativeAdData}）经
 * {@link #setNativeDate} 绑进来，调用方（渲染基类、GDT 的容器包装）按下面的 getter 取视图。
 * 各样式只覆盖自己布局里有的视图，其余取不到（null）
 */
public interface AdRenderResult {

    /** 放广告大图或视频的容器 */
    ViewGroup getBannerContainer();

    Context getContext();

    /** 把广告数据绑到视图上 */
    default void setNativeDate(NativeAdData<?> nativeAd) {
    }

    /** 整个渲染器的根容器（GDT 的容器包装把它挪进 GDT 要求的容器里） */
    default <T extends ViewGroup> T getRootContainer() {
        return null;
    }

    /** 广告整体视图 */
    default View getAdView() {
        return null;
    }

    /** 广告类型 */
    default int getAdType() {
        return 0;
    }

    /** 标题 */
    default TextView getTitleView() {
        return null;
    }

    /** 副标题 */
    default TextView getSubtitleView() {
        return null;
    }

    /** 描述 */
    default TextView getDescView() {
        return null;
    }

    /** 图标 */
    default ImageView getIconView() {
        return null;
    }

    /** 主图 */
    default ImageView getImageView() {
        return null;
    }

    /** 广告平台标识 */
    default ImageView getLogoView() {
        return null;
    }

    /** 行动按钮 */
    default View getButtonView() {
        return null;
    }

    /** 封面 */
    default ImageView getCoverView() {
        return null;
    }

    /** 关闭按钮 */
    default View getCloseButton() {
        return null;
    }

    /** 按钮文字（广告数据的 contextText） */
    default TextView getContextView() {
        return null;
    }

    /** 广告来源 */
    default TextView getSourceView() {
        return null;
    }

    /** 另一个可点区域 */
    default View getExtraClickView() {
        return null;
    }

    /** 加载后显示第一张图的视图（有则由 ImageViewCallback 填图） */
    default ImageView getRenderImageView() {
        return null;
    }

    /** 布局 */
    default int getLayoutId() {
        return 0;
    }

    /** 是否放视频 */
    default void setVideoEnabled(boolean enabled) {
    }

    /** 是否带摇一摇 */
    default void setShakeEnabled(boolean enabled) {
    }

    /** 是否可交互 */
    default void setInteractive(boolean enabled) {
    }

    /** 是否接受触摸 */
    default void setTouchEnabled(boolean enabled) {
    }

    /** 视频是否静音 */
    default void setMuted(boolean enabled) {
    }

    /** 是否全屏 */
    default void setFullScreen(boolean enabled) {
    }

    // 以下是个别样式自己布局里的视图（各样式各自使用）

    default View getAdTagView() {
        return null;
    }

    default View getActionView() {
        return null;
    }

    default View getActionButton() {
        return null;
    }

    default ImageView getTagView() {
        return null;
    }

    default TextView getButtonTextView() {
        return null;
    }

    default TextView getDefaultButton() {
        return null;
    }

    default View getRootView() {
        return null;
    }

    default TextView getCtaView() {
        return null;
    }

    default View getInfoView() {
        return null;
    }

    default ImageView getAdLogoView() {
        return null;
    }

    default View getClickableView() {
        return null;
    }

    default TextView getActionTextView() {
        return null;
    }

    default ImageView getAdTag() {
        return null;
    }

    default View getClickView() {
        return null;
    }

    default View getContainerView() {
        return null;
    }

    default ImageView getTagImageView() {
        return null;
    }

    default ImageView getAdTagImageView() {
        return null;
    }

    default View getMediaView() {
        return null;
    }

    default TextView getCtaButton() {
        return null;
    }

    default View getButton() {
        return null;
    }

    default TextView getIconNameView() {
        return null;
    }

    default View getDislikeView() {
        return null;
    }

    default ImageView getInteractionTagView() {
        return null;
    }

    default View getActionButtonView() {
        return null;
    }

    default View getBottomContainer() {
        return null;
    }

    default ImageView getImageView2() {
        return null;
    }

    default View getCloseView() {
        return null;
    }

    default TextView getBottomButton() {
        return null;
    }

    default ImageView getLogoImageView() {
        return null;
    }

    default View getAdClickView() {
        return null;
    }

    default ImageView getAdImageView() {
        return null;
    }

    default ImageView getAdLogo() {
        return null;
    }

    default TextView getTitleTextView() {
        return null;
    }

    default View getPlaceholderView() {
        return null;
    }

    default TextView getActionButtonText() {
        return null;
    }

    default TextView getAdButtonTextView() {
        return null;
    }

    default TextView getAdIconNameView() {
        return null;
    }

    default View getAdButtonView() {
        return null;
    }

    default ImageView getBannerImageView() {
        return null;
    }

    default View getTitleImageView() {
        return null;
    }

    default TextView getAdClickButton() {
        return null;
    }

    default ImageView getAdImage() {
        return null;
    }

    default TextView getButtonLabel() {
        return null;
    }

    default TextView getEmptyText() {
        return null;
    }

    default ImageView getLogoImage() {
        return null;
    }

    default View getAdContainer() {
        return null;
    }

    default View getAdChoicesView() {
        return null;
    }

    default View getContentView() {
        return null;
    }

    default ImageView getBadgeView() {
        return null;
    }

    default TextView getDownloadButtonView() {
        return null;
    }

    default View getPrivacyView() {
        return null;
    }

    default TextView getNewsInfo() {
        return null;
    }

    default View getNewsInfoView() {
        return null;
    }

    default View getSplashOtherLayout() {
        return null;
    }

    default ImageView getEmptyImageView() {
        return null;
    }

}
