package unnamed;

/**
 * 激励视频展示出错、奖励发放失败的回调。加载器在监听器实现了它时才回调。
 */
public interface VerifyListener extends AdListener {

    void onAdShowError(ItemInfo errorInfo);

    void onRewardFailed(ItemInfo errorInfo);
}
