package unnamed;

import android.widget.TextView;

/**
 * 插屏样式的广告渲染器：另有一个倒计时文字，和给倒计时报数的入口
 */
public interface AdView2 extends AdRenderResult {

    /** 倒计时文字；样式里没有时为 null */
    default TextView getTextView() {
        return null;
    }

    /** 倒计时报数（剩余秒数） */
    void setLayoutType(int value);
}
