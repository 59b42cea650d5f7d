/*
 * Binds an ad layout to the view slots a BaseAdView subclass must supply, and keeps two animations
 * running on it. The constructor finds the light background and the action button in rootView and
 * starts their animations. The getters return views from that same rootView, or null for slots
 * this layout does not have. initListener connects a CountdownUpdater to the countdown text view,
 * so each tick rewrites that text and a negative tick hides it. getLayoutId names the layout whose
 * ids all these lookups expect.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionAdHolder extends BaseAdView {

    /**
     * Kept as a field, unlike the other views, because the constructor animates it and
     * getActionButtonView hands back this same reference instead of looking it up again; it stays
     * null if the layout has no ad_btn.
     */
    private TextView actionButton;
    /**
     * Runs after the base constructor, so rootView must already hold the inflated layout. Each
     * lookup is null-checked, so a layout without light_bg or ad_btn just skips that animation.
     */
    public InteractionAdHolder(Context ctx, ViewGroup parent) {
        super(ctx, parent);
        View bgView = rootView.findViewById(R.id.light_bg);
        if(bgView != null) {
            // One full turn about the view's centre every 3000 ms, repeated forever; the linear
            // interpolator keeps the speed constant instead of easing in and out on each turn.
            RotateAnimation animation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(3000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            bgView.startAnimation(animation);
        }
        actionButton = rootView.findViewById(R.id.ad_btn);
        if(actionButton != null) {
            // Grows the button from 70% to 105% of its size around its centre in 200 ms. REVERSE
            // repeat then plays it back, so one full pulse takes 400 ms and loops forever.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // setAnimation only attaches the animation to the view; the start() call after it
            // begins the pulse.
            actionButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }
    /**
     * This layout has no title slot, so the method always returns null.
     */
    @Override
    public TextView getTitleView() {
        long startTimeHash= System.currentTimeMillis();
        TextView temp_var = null;
        long endTimeHash=System.currentTimeMillis();
        long totalTimeHash=endTimeHash-startTimeHash;
        if(totalTimeHash>1711078602336L)
        {
            System.out.println(totalTimeHash+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp_var;
    }

    /**
     * Looked up on each call rather than cached; returns null if the layout has no ad_des.
     */
    @Override
    public TextView getDescView() {
        long startTimeHash= System.currentTimeMillis();
        TextView temp_var = rootView.findViewById(R.id.ad_des);
        long endTimeHash=System.currentTimeMillis();
        long totalTimeHash=endTimeHash-startTimeHash;
        if(totalTimeHash>1711078602336L)
        {
            System.out.println(totalTimeHash+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp_var;
    }

    /**
     * Countdown text view. initListener passes this to CountdownUpdater, so a layout without
     * countdown_tv gives the updater a null view.
     */
    @Override
    public TextView getTextView() {
        long startTimeHash= System.currentTimeMillis();
        TextView temp_var = rootView.findViewById(R.id.countdown_tv);
        long endTimeHash=System.currentTimeMillis();
        long totalTimeHash=endTimeHash-startTimeHash;
        if(totalTimeHash>1711078602336L)
        {
            System.out.println(totalTimeHash+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp_var;
    }

    @Override
    public ImageView getInteractionTagView() {
        long startTimeHash= System.currentTimeMillis();
        ImageView temp_var = rootView.findViewById(R.id.native_interction_ad_tag);
        long endTimeHash=System.currentTimeMillis();
        long totalTimeHash=endTimeHash-startTimeHash;
        if(totalTimeHash>1711078602336L)
        {
            System.out.println(totalTimeHash+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp_var;
    }

    /**
     * Returns the reference stored by the constructor, with no new lookup.
     */
    @NonNull
    @Override
    public View getActionButtonView() {
        long startTimeHash= System.currentTimeMillis();
        View temp_var = actionButton;
        long endTimeHash=System.currentTimeMillis();
        long totalTimeHash=endTimeHash-startTimeHash;
        if(totalTimeHash>1711078602336L)
        {
            System.out.println(totalTimeHash+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp_var;
    }


    /**
     * No icon slot in this layout; always returns null.
     */
    @Override
    public ImageView getIconView() {
        long startTimeHash= System.currentTimeMillis();
        long endTimeHash=System.currentTimeMillis();
        long totalTimeHash=endTimeHash-startTimeHash;
        if(totalTimeHash>1711078602336L)
        {
            System.out.println(totalTimeHash+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTimeHash= System.currentTimeMillis();
        ViewGroup temp_var = rootView.findViewById(R.id.banner_container);
        long endTimeHash=System.currentTimeMillis();
        long totalTimeHash=endTimeHash-startTimeHash;
        if(totalTimeHash>1711078602336L)
        {
            System.out.println(totalTimeHash+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp_var;
    }

    /**
     * Builds the countdown updater from getTextView and registers it through setListener. From
     * then on, ticks from the base class are rendered into the countdown view.
     */
    @Override
    public void initListener() {
        long startTimeHash= System.currentTimeMillis();
        setListener(new CountdownUpdater(getTextView()));
        long endTimeHash=System.currentTimeMillis();
        long totalTimeHash=endTimeHash-startTimeHash;
        if(totalTimeHash>1711078602336L)
        {
            System.out.println(totalTimeHash+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No media slot in this layout; always returns null.
     */
    @Override
    public TextView getMediaView() {
        long startTimeHash= System.currentTimeMillis();
        TextView temp_var = null;
        long endTimeHash=System.currentTimeMillis();
        long totalTimeHash=endTimeHash-startTimeHash;
        if(totalTimeHash>1711078602336L)
        {
            System.out.println(totalTimeHash+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp_var;
    }

    @Override
    public View getCloseButton() {
        long startTimeHash= System.currentTimeMillis();
        View temp_var = rootView.findViewById(R.id.close_btn);
        long endTimeHash=System.currentTimeMillis();
        long totalTimeHash=endTimeHash-startTimeHash;
        if(totalTimeHash>1711078602336L)
        {
            System.out.println(totalTimeHash+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp_var;
    }

    @Override
    public int getImageStyle() {
        long startTimeHash= System.currentTimeMillis();
        int temp_var = 1;
        long endTimeHash=System.currentTimeMillis();
        long totalTimeHash=endTimeHash-startTimeHash;
        if(totalTimeHash>1711078602336L)
        {
            System.out.println(totalTimeHash+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp_var;
    }

    @Override
    public int getLayoutId() {
        long startTimeHash= System.currentTimeMillis();
        int temp_var = R.layout.yg_sdk_interction_style_7;
        long endTimeHash=System.currentTimeMillis();
        long totalTimeHash=endTimeHash-startTimeHash;
        if(totalTimeHash>1711078602336L)
        {
            System.out.println(totalTimeHash+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp_var;
    }

    /**
     * Keeps the countdown text view through CountdownCallback and draws each tick into it.
     */
    public static class CountdownUpdater extends CountdownCallback {
        public CountdownUpdater(TextView textView) {
            super(textView);
        }
        @Override
        public void onTick(int i) {
            long startTimeHash = System.currentTimeMillis();
            TextView view = getView();
            // Guards the text update against a layout that has no countdown view.
            if (view != null) {
                view.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), i)));
            }
            if (i < 0) {
                ViewUtils.hide(view);
            }
            long endTimeHash = System.currentTimeMillis();
            long totalTimeHash = endTimeHash - startTimeHash;
            if (totalTimeHash > 1711078602336L) {
                System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
