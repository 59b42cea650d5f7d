package unnamed;

/**
 * 提现引导的开关值，随视频答题的初始化参数下发（见 {@code VideoQuanWebView.initVideo}）
 */
public class WithdrawGuideManager {
    private static volatile int withdrawGuide;

    public static void setWithdrawGuide(int value) {
        withdrawGuide = value;
    }

    public static int getWithdrawGuide() {
        return withdrawGuide;
    }
}
