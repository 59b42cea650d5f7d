/*
 * Supplies a BaseAdView subclass with its layout and child views: most getters look up a view in
 * rootView by resource id, two return the same bottom button, and the title and logo getters
 * return null. The constructor reads rootView right after the super call, so it relies on the base
 * class having set it by then, and starts two endless animations: a slow spin on one image and a
 * fast pulse on the bottom button. initListener connects a CountdownTextHolder to the view from
 * getTextView. setNativeDate lets the base class bind the ad data first, then writes a cleaned-up
 * title onto the bottom button.
 */
package unnamed;

import android.content.Context;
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

public class InteractionAdView4 extends BaseAdView {

    /**
     * Countdown callback that hands its TextView to CountdownCallback and reads it back through
     * getView on every tick.
     */
    public static class CountdownTextHolder extends CountdownCallback {
        public CountdownTextHolder(TextView target) {
            super(target);
        }

        @Override
        public void onTick(int i) {
            long start = System.currentTimeMillis();

                // getView may return null, and then the tick changes nothing.
                TextView tv = getView();
                if (tv != null) {
                    // A positive count is formatted into a template, so a tick of 3 shows 3 in
                    // that text; zero or below shows a fixed end text instead.
                    if (i > 0) {
                        tv.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(i)));
                    } else {
                        tv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            long end = System.currentTimeMillis();
            long duration = end - start;            if (duration > 1711078602336L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }


    /**
     * Looked up once in the constructor and shared by getActionButton, getCtaView and
     * setNativeDate, so the pulsing button is also the click target and the title holder.
     */
    private final TextView bottomButton;

    public InteractionAdView4(Context context, ViewGroup container) {
        super(context, container);
        this.bottomButton = (TextView) rootView.findViewById(R.id.bottom_btn);
        View image = rootView.findViewById(R.id.fo_light);


        // Pivot type 1 is Animation.RELATIVE_TO_SELF, and 0.5, 0.5 spins the image about its own
        // centre, one full turn every 6000 ms at constant speed, forever.
        RotateAnimation rotate = new RotateAnimation(0, 360f,  1, 0.5f, 1, 0.5f);
        rotate.setDuration(6000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());

        image.startAnimation(rotate);







        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.9f, 1.05f, // X轴的初始值和结束值
                0.9f, 1.05f, // Y轴的初始值和结束值
                Animation.RELATIVE_TO_SELF, 0.5f, // 缩放中心的 X 轴坐标
                Animation.RELATIVE_TO_SELF, 0.5f  // 缩放中心的 Y 轴坐标
        );
        // REVERSE with INFINITE repeats makes the button grow from 90% to 105% of its size in 200
        // ms, then shrink back, giving a steady pulse about its centre.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200); // 动画持续时间（毫秒）
        // setAnimation only attaches the animation to the button; the start call below schedules
        // it to run on the next draw.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public void initListener() {
        long start = System.currentTimeMillis();
        // The holder writes into the view found by getTextView; if that lookup yields null, each
        // onTick does nothing.
        setListener(new CountdownTextHolder(getTextView()));        long end = System.currentTimeMillis();
        long duration = end - start;        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();

        // The base class gets the close control from this lookup, so the layout must contain
        // close_btn for closing to be wired.
        View view = rootView.findViewById(R.id.close_btn);        long end = System.currentTimeMillis();
        long duration = end - start;        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();

        // The layout named here must contain every id the constructor and getters look up, or
        // those lookups return null.
        int yg_sdk_interction_style_9 = R.layout.yg_sdk_interction_style_9;        long end = System.currentTimeMillis();
        long duration = end - start;        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_interction_style_9;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();

        // Always reports style 1 to the base class.
        int i = 1;        long end = System.currentTimeMillis();
        long duration = end - start;        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();

        // This layout has no title view, so callers get null; the ad title is shown on the bottom
        // button by setNativeDate instead.
        TextView textView = null;        long end = System.currentTimeMillis();
        long duration = end - start;        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();

        // The subtitle comes from sub_title, unlike the title, which has no view of its own.
        TextView textView = (TextView) rootView.findViewById(R.id.sub_title);        long end = System.currentTimeMillis();
        long duration = end - start;        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getTextView() {
        long start = System.currentTimeMillis();

        // Same view that initListener passes to CountdownTextHolder, so countdown ticks and the
        // base class share this TextView.
        TextView textView = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);        long end = System.currentTimeMillis();
        long duration = end - start;        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();

        // The ad tag image is looked up on each call, not cached like the bottom button.
        ImageView ad_tag = (ImageView ) rootView.findViewById(R.id.ad_tag);

        long end = System.currentTimeMillis();
        long duration = end - start;        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad_tag;
    }

    @NonNull
    @Override
    public View getActionButton() {
        long start = System.currentTimeMillis();

        // Returns the same view as getCtaView; @NonNull holds only if the layout contains
        // bottom_btn.
        TextView textView = bottomButton;        long end = System.currentTimeMillis();
        long duration = end - start;        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();

        TextView textView = bottomButton;        long end = System.currentTimeMillis();
        long duration = end - start;        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();

        // The icon image is the view the base class fills with the ad image.
        ImageView iv = rootView.findViewById(R.id.icon);

        long end = System.currentTimeMillis();
        long duration = end - start;        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iv;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();

        // Container for extra ad content, taken from advanced_view_container.
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);        long end = System.currentTimeMillis();
        long duration = end - start;        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public ImageView getAdLogoView() {
        long start = System.currentTimeMillis();
        // No logo view in this layout, so the result is always null.
        long end = System.currentTimeMillis();
        long duration = end - start;        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long start = System.currentTimeMillis();
        // The base binding runs first, so the button text set below replaces anything it wrote;
        // data must be non-null, as getTitle is called on it directly.
        super.setNativeDate(data);
        String title = data.getTitle();

        // A missing button, a null title or a title of two characters or fewer leaves the button
        // text as it was.
        if (bottomButton != null && title != null && title.length() > 2) {
            // Replaces every match of a fixed pattern, then removes one trailing newline, so a
            // title "Open now\n" shows as "Open now".
            title = data.getTitle().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 去除最后的\n
            if (title.lastIndexOf("\n") == title.length() - 1) title = title.substring(0, title.length() - 1);
            bottomButton.setText(title);
        }
        long end = System.currentTimeMillis();
        long duration = end - start;        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
