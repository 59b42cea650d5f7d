package unnamed;

/**
 * 宿主交给隐私协议检查（{@link PrivacyManager#checkAgreement}）的回调：
 * {@link #setState(int)} 报告协议弹窗的状态（0 已弹出，1 已同意，2 已拒绝），{@link #finish()} 表示检查结束、可以继续启动
 */
public interface NoticeConfig {
    void setState(int state);

    void finish();
}
