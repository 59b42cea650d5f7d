/*
 * Builds an interstitial-style ad view on top of `BaseAdView` from layout
 * `yg_sdk_interction_style_5`. The constructor starts an endless rotation on the light background
 * and an endless pulsing scale on the ad button, each only if that view exists in `rootView`. The
 * getters look up child views by id; the title and logo getters return null, and the ad button
 * serves as both the button view and the button text view. `setNativeDate` lets the base class
 * apply the data first and then rewrites the button label. `initListener` installs a
 * `CountdownUpdater`, which writes the remaining seconds into the countdown text and hides it once
 * the count goes negative.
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

public class InteractionStyleView extends BaseAdView {

    /**
     * Kept as a field because the constructor animates it, and both button getters and
     * `setNativeDate` use the same view.
     */
    private TextView adButton;

    public InteractionStyleView(Context context, ViewGroup rootView) {
        super(context, rootView);

        // `rootView` is read only after `super` returns, so the base constructor must have set it
        // by then.
        View lightBg = this.rootView.findViewById(R.id.light_bg);
        if (lightBg != null) {
            // The pivots of 0.5 relative to the view itself rotate it around its own centre. With
            // a 3000 ms duration and a linear interpolator, that is one full turn every 3 s at
            // constant speed.
            RotateAnimation rotateAnimation = new RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            //设置动画执行的时间，单位是毫秒
            rotateAnimation.setDuration(3000);
            //设置动画重复执行的次数，-1表示无限循环
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            //设置动画执行的插值器
            rotateAnimation.setInterpolator(new LinearInterpolator());
            //开始执行动画
            lightBg.startAnimation(rotateAnimation);
        }

        // 体验引导按钮缩放动画
        adButton = this.rootView.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // The button scales between 70% and 105% of its size around its centre. Because the
            // repeat mode is `REVERSE` and the duration is 200 ms, one grow and shrink cycle takes
            // 400 ms and repeats forever.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7F, 1.05F, 0.7F, 1.05F,
                    Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

            scaleAnimation.setDuration(200);
            // `setAnimation` only attaches the animation to the view; calling `start` on it begins
            // the pulsing right away.
            adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078602335L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // No title view is exposed by this style.
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView descView = rootView.findViewById(R.id.ad_des);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078602335L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return descView;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        // The countdown text view returned here is also what `initListener` hands to the
        // `CountdownUpdater`.
        TextView countdownView = rootView.findViewById(R.id.countdown_tv);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078602335L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return countdownView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView adTagView = rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078602335L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return adTagView;
    }

    @Override
    @NonNull
    public View getButtonView() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078602335L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // This is the same view that `getButtonTextView` returns, so the clickable button and the
        // label target are one widget.
        return adButton;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078602335L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // No logo view is exposed by this style.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.banner_container);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078602335L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return viewGroup;
    }

    @Override
    public void initListener() {
        long startTime = System.currentTimeMillis();
        // Each call looks up the countdown view again and installs a new updater through
        // `setListener`.
        setListener(new CountdownUpdater(getTextView()));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078602335L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public TextView getButtonTextView() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078602335L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return adButton;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.close_btn);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078602335L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return closeButton;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078602335L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // This style always reports image style 1.
        return 1;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int yg_sdk_interction_style_5 = R.layout.yg_sdk_interction_style_5;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078602335L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return yg_sdk_interction_style_5;
    }

    @Override
    public void setNativeDate(NativeAdData<?> adData) {
        long startTime = System.currentTimeMillis();
        // The base class binds the data first, so the button label set below overrides whatever
        // the base call put there.
        super.setNativeDate(adData);

        String buttonText = adData.getButtonText();
        // The label is rewritten only when the button exists and the text is longer than 2
        // characters. A null or shorter label leaves the button untouched here.
        if (adButton != null
                && buttonText != null
                && buttonText.length() > 2) {
            // The label is fetched again and passed through a regex replacement from two decoded
            // strings.
            buttonText = adData.getButtonText()
                    .replaceAll(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // One trailing newline is stripped; for example, "Download\n" becomes "Download". Any
            // newlines inside the text are kept.
            if (buttonText.lastIndexOf("\n") == buttonText.length() - 1) {
                buttonText = buttonText.substring(0, buttonText.length() - 1);
            }
            adButton.setText(buttonText);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078602335L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Countdown callback whose ticks are written into the `TextView` given to the constructor and
     * read back through `getView`.
     */
    public static class CountdownUpdater extends CountdownCallback {

        public CountdownUpdater(TextView countdownView) {
            super(countdownView);
        }

        @Override
        public void onTick(int secondLeft) {
            long startTime = System.currentTimeMillis();
            TextView countdownView = getView();
            if (countdownView != null) {
                // The decoded format string receives the remaining seconds, and the result is
                // rendered as HTML, so markup in the format is applied.
                countdownView.setText(Html.fromHtml(String.format(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), secondLeft)));
            }
            // The text is still updated for a negative count before the view is hidden. At 0 the
            // view stays visible, and it is hidden only from -1 onward.
            if (secondLeft < 0) {
                ViewUtils.hide(countdownView);
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if ((elapsedTime > 1711078602335L)) {
                System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
    }

}
