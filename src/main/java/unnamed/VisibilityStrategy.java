package unnamed;

import android.view.View;

/**
 * 判定一个视图在屏幕上露出多少：露出一部分，或整个露出
 */
public interface VisibilityStrategy {

    boolean isPartiallyVisible(View view);

    boolean isFullyVisible(View view);
}
