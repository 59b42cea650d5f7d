package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 宿主自己的原生广告布局：{@link AdRenderHolder} 按它给出的布局与其中各视图渲染广告。
 * 渲染器先把填充好的根视图交给 {@link #bindRootView}，之后各 getter 从这个根视图里取视图
 */
public interface AdRenderConfig {

    /** 1 = 横幅样式（带大图区与倒计时），其余为信息流样式 */
    int getRenderStyle();

    int getLayoutId();

    void bindRootView(ViewGroup rootView);

    TextView getTitleTextView();

    TextView getDescTextView();

    TextView getButtonTextView();

    ImageView getMainImageView();

    ImageView getIconImageView();

    ImageView getAdTagImageView();

    View getClickView();

    View getCloseView();

    ViewGroup getBannerContainer();
}
