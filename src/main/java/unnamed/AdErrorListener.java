package unnamed;

/**
 * 激励视频奖励校验失败的回调。加载器在监听器实现了它时才回调。
 */
public interface AdErrorListener extends AdListener {

    void onVerifyFailed(ItemInfo errorInfo);
}
