package unnamed;

/**
 * 广告事件的接收方，兼收统计上报线程交来的数据（onAdData，见 StatUploader）。
 */
public interface AdEventListener2 {

    void onAdData(Object data);

    void onAdLoaded();

    void onAdFailed(String message);

    void onAdOpened();

    void onAdShown();

    void onAdImpression();

    void onAdClicked();

    void onAdClosed();

    void onVideoStarted();

    void onVideoCompleted();

    void onSkippedVideo();
}
