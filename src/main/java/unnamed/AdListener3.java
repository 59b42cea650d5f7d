package unnamed;

/**
 * 业务方的广告回调（AdBuilder / AdInstance / AdDisplayManager 持有）：按需覆写，未覆写的事件不处理。
 * <p>
 * 同一事件在各处用了不同的名字，默认实现把它交给实现方覆写的那一个：
 * <ul>
 *     <li>广告内核发出的 onAdShowing / onAdImpression / onSkippedVideo / onAdLoaded
 *     交给转发监听覆写的 onAdShown / onAdExposed / onAdSkipped / onAdReady；</li>
 *     <li>转发来的 onAdReady / onAdShown / onAdClicked / onAdClosed / onAdFailed / onAdError
 *     交给 onAdReceived / onAdPresented / onAdClick() / onAdClose() / onAdFail / onAdRenderFailure，
 *     onAdClick() / onAdClose() 再交给页面以广告位名接收的 onAdClick(name) / onAdClose(name)；</li>
 *     <li>页面回给调用方的 onAdDismissed() / onAdFail() 交给 onAdClosed / onAdFailed。</li>
 * </ul>
 */
public abstract class AdListener3 {

    // ---- 加载 ----

    public void onAdLoaded() {
        onAdReady();
    }

    public void onAdReady() {
        onAdReceived(nameOf(null));
    }

    public void onAdStart() {
    }

    public void onAdStatus() {
    }

    public void onAdPrepared() {
    }

    public void onRetry() {
    }

    public void onAdFailed(String message) {
        onAdFail(nameOf(message));
    }

    public void onAdError(KeyValueItem error) {
        onAdRenderFailure(nameOf(error != null ? error.getName() : null));
    }

    // ---- 展示 ----

    public void onAdWillShow() {
    }

    public void onAdRendered() {
    }

    public void onAdShowing() {
        onAdShown();
    }

    public void onAdShown() {
        onAdPresented(nameOf(null));
    }

    public void onAdShowed() {
    }

    public void onAdImpression() {
        onAdExposed();
    }

    public void onAdExposed() {
    }

    public void onAdShowFailed(KeyValueItem error) {
    }

    public void onAdVisible() {
    }

    public void onAdHidden() {
    }

    public void onAdVisibilityChanged() {
    }

    public void onAdRefresh() {
    }

    // ---- 点击与关闭 ----

    public void onAdClicked() {
        onAdClick();
    }

    public void onAdClick() {
        onAdClick(nameOf(null));
    }

    public void onAdClosed() {
        onAdClose();
    }

    public void onAdClose() {
        onAdClose(nameOf(null));
    }

    // ---- 视频与奖励 ----

    public void onSkippedVideo() {
        onAdSkipped();
    }

    public void onAdSkipped() {
    }

    public void onAdComplete() {
    }

    public void onVideoFinish() {
    }

    public void onRewardFinish() {
    }

    public void onStimulateSuccess() {
    }

    // ---- 奖励请求结果 ----

    public void onSuccess() {
    }

    public void onFailure(String message) {
    }

    // ---- 页面以广告位名接收的事件 ----

    public void onAdReceived(String name) {
    }

    public void onAdPresented(String name) {
    }

    public void onAdPresentFail(String name) {
    }

    public void onAdRenderFailure(String name) {
    }

    public void onAdShowFailed(String name) {
    }

    public void onAdClick(String name) {
    }

    public void onAdClose(String name) {
    }

    public void onAdCloseFailed(String name) {
    }

    public void onAdForceClosed(String name) {
    }

    public void onAdFail(String name) {
    }

    // ---- 页面回给调用方的事件 ----

    public void onAdDismissed() {
        onAdClosed();
    }

    public void onAdFail() {
        onAdFailed(nameOf(null));
    }

    /**
     * 页面以非空的名字接收事件（Kotlin 实现的参数不可为 null）。
     */
    private static String nameOf(String name) {
        return name != null ? name : StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
