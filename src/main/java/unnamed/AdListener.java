package unnamed;

/**
 * 广告事件监听：加载器、控制器与业务方之间传递广告状态的统一回调。
 * <p>
 * 加载、点击、关闭、失败、跳过这五个事件每个实现都要处理；其余事件按需覆写，默认不处理。
 * 调用方以别的名字发出的同一事件由默认方法转给实现方覆写的名字：展示 onAdShowed/onAdShown/onShow/onRewardShow →
 * onAdShow → onAdShowing；曝光 onAdExposure/onExposure → onAdExpose → onAdExposed → onAdImpression；
 * 关闭前 onAdPreClose/onAdCloseEvent/onVideoClosed/onPageDismiss/onClose/onAdClose/onRewardFinish → onAdDismiss → onDismissed；
 * 播放 onVideoStart/onVideoPlayStart → onAdStart，onVideoComplete/onVideoCompleted/onVideoPlayEnd/onComplete/onVideoFinish
 * → onVideoFinished → onAdComplete，开屏倒计时结束 onCountdownFinished → onAdComplete，
 * 跳过 onAdSkipped → onSkippedVideo；奖励 onReward/onRewardVerify → onAdReward；出错 onError/onShowFailed/onFailed、
 * 无信息的 onAdShowFailed/onFail/onAdFailed → onAdError → onAdEvent。
 */
public interface AdListener {

    void onAdLoaded();

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String message);

    void onSkippedVideo();

    // ---- 生命周期（组合监听器向下转发） ----

    default void load() {
    }

    default void preload() {
    }

    default void pause() {
    }

    default void resume() {
    }

    default void destroy() {
    }

    // ---- 请求与数据 ----

    default void onRequestStart(ItemInfo loaderInfo) {
    }

    default void onRequestEnd(ItemInfo loaderInfo) {
    }

    default void onItemLoaded(ItemInfo itemInfo) {
    }

    default void onItemClicked(ItemInfo itemInfo) {
    }

    default void onAdStart() {
    }

    default void onAdData(AdData2 adData) {
    }

    default void onAdDataLoaded(AdData2 adData) {
    }

    default void onAdReady(AdData2 adData) {
    }

    default void onRetry() {
    }

    // ---- 展示 ----

    default void onAdWillShow() {
    }

    default void onAdShowed() {
        onAdShow();
    }

    default void onAdShown() {
        onAdShow();
    }

    default void onShow() {
        onAdShow();
    }

    default void onRewardShow() {
        onAdShow();
    }

    default void onAdShow() {
        onAdShowing();
    }

    default void onAdShowing() {
    }

    default void onAdExposure() {
        onAdExpose();
    }

    default void onExposure() {
        onAdExpose();
    }

    default void onAdExpose() {
        onAdExposed();
    }

    default void onAdExposed() {
        onAdImpression();
    }

    default void onAdImpression() {
    }

    // ---- 关闭 ----

    default void onAdPreClose() {
        onAdDismiss();
    }

    default void close() {
        onAdPreClose();
    }

    default void beforeAdClosed() {
        onAdPreClose();
    }

    default void onAdCloseEvent() {
        onAdDismiss();
    }

    default void onVideoClosed() {
        onAdDismiss();
    }

    default void onPageDismiss() {
        onAdDismiss();
    }

    default void onClose() {
        onAdDismiss();
    }

    default void onAdClose() {
        onAdDismiss();
    }

    default void onRewardFinish() {
        onAdDismiss();
    }

    default void onAdDismiss() {
        onDismissed();
    }

    default void onDismissed() {
    }

    // ---- 播放与奖励 ----

    default void onVideoStart() {
        onAdStart();
    }

    default void onVideoPlayStart() {
        onAdStart();
    }

    default void onVideoComplete() {
        onVideoFinished();
    }

    default void onVideoCompleted() {
        onVideoFinished();
    }

    default void onVideoPlayEnd() {
        onVideoFinished();
    }

    default void onComplete() {
        onVideoFinished();
    }

    default void onVideoFinish() {
        onVideoFinished();
    }

    default void onCountdownFinished() {
        onAdComplete();
    }

    default void onAdSkipped() {
        onSkippedVideo();
    }

    default void onVideoFinished() {
        onAdComplete();
    }

    default void onAdComplete() {
    }

    default void onReward() {
        onAdReward(new ItemInfo());
    }

    default void onRewardGranted() {
        onReward();
    }

    default void onRewardVerify() {
        onAdReward(new ItemInfo());
    }

    default void onAdReward(ItemInfo rewardInfo) {
    }

    // ---- 出错 ----

    default void onError(ItemInfo errorInfo) {
        onAdError(errorInfo);
    }

    default void onShowFailed(ItemInfo errorInfo) {
        onAdError(errorInfo);
    }

    default void onFailed(ItemInfo errorInfo) {
        onAdError(errorInfo);
    }

    default void onAdShowFailed() {
        onAdError(new ItemInfo());
    }

    default void onFail() {
        onAdError(new ItemInfo());
    }

    default void onAdFailed() {
        onAdError(new ItemInfo());
    }

    default void onAdError(ItemInfo errorInfo) {
        onAdEvent(errorInfo);
    }

    default void onAdErrorQuiet(ItemInfo errorInfo) {
    }

    default void onAdEvent(ItemInfo errorInfo) {
    }
}
