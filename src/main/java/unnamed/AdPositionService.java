package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 广告位的本地预设配置与展示标记（{@link AdPositionManager}）。
 */
public interface AdPositionService {
    void init(@NonNull Context context);

    /** 记下某广告位某类型已展示 */
    void markShown(String pid, int type);

    /** 广告位是否可用 */
    boolean isEnabled(String pid);

    /** 取广告位的预设配置，并按是否可见检查 */
    PositionConfigHolder checkAd(String pid, boolean isVisible);

    /** 取广告位某类型的预设配置 */
    PositionConfigHolder getAdResult(String pid, int type);
}
