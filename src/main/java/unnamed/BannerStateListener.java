package unnamed;

/**
 * 广告视图倒计时的回调：每次计时变化时交付当前值。
 */
public interface BannerStateListener {

    void onTick(int value);
}
