package unnamed;

/**
 * 激励视频的扩展回调：展示出错与额外奖励。加载器在监听器实现了它时才回调。
 */
public interface RewardAdListener extends AdListener {

    void onError(ItemInfo errorInfo);

    void onRewardExtra(AdData2 rewardData);
}
