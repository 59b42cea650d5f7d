/*
 * Binds one interaction ad layout to BaseAdView by supplying the layout id and finding each child
 * view by resource id under rootView. The bottom button doubles as the action view and is the only
 * view cached, since the constructor attaches a pulsing scale animation to it. The other getters
 * search rootView on each call. No logo view is provided.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionAdView2 extends BaseAdView {

    private final TextView bottomButton;

    public InteractionAdView2(Context context, ViewGroup parent) {
        super(context, parent);
        // rootView must already hold the inflated layout here, or the button lookup and the
        // animation calls below fail.
        bottomButton = rootView.findViewById(R.id.bottom_btn);

        // Scales between 90% and 105% of its size around the view's centre. With REVERSE and
        // INFINITE repeat, each 200 ms pass alternately grows and shrinks the button, so it pulses
        // without end.
        Animation animation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);

        bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_8;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getSubtitleView() {
        return rootView.findViewById(R.id.sub_title);
    }

    @Override
    public TextView getTextView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @NonNull
    @Override
    public View getActionView() {
        return getBottomButton();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getBottomButton() {
        return bottomButton;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public ImageView getImageView() {
        return rootView.findViewById(R.id.icon);
    }

    @Override
    public ImageView getLogoView() {
        // Always null, so callers must tolerate a missing logo view.
        return null;
    }
}
