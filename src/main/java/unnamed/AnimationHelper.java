/*
 * Builds reusable view animations: some static methods return view-animation sets that the caller
 * attaches and starts, others start an animation on the given view right away, and one returns an
 * options Bundle for a shared-element activity transition. The interpolators are created once in
 * the static initializer and shared by every call that uses them. The constructor throws, so the
 * class is used only through its static members. None of the methods keeps state between calls.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * 动画处理辅助
 */
public class AnimationHelper {
    
    private static BounceInterpolator bounceInterpolator ;
    private static AccelerateInterpolator accelerateInterpolator ;
    /**
     * Tension 4 is twice the default of 2, so views that use it swing noticeably past their end
     * value before settling.
     */
    private static OvershootInterpolator overshootInterpolator;
    
    static{
    	bounceInterpolator = new BounceInterpolator();
    	accelerateInterpolator = new AccelerateInterpolator();
    	overshootInterpolator = new OvershootInterpolator(4);
    }
    
    /**
     * Always throws, so no instance can be created.
     */
    public AnimationHelper(){
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 向下滑动一个自身高度
     * @param context
     * @return
     */
    public static AnimationSet slideInFromTop(Context context){
    	long _start = System.currentTimeMillis();
    	
        AnimationSet set = new AnimationSet(context, null);
        // X stays fixed while Y goes from 0 to one full view height, so the view moves down by
        // exactly its own height over 250 ms, for example 0 to 120 px on a 120 px tall view.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        translate.setDuration(250);
        set.addAnimation(translate);
        
        long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602445L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }
    /**
     * 从下向上滑动
     * @param context
     * @return
     */
    public static AnimationSet slideInFromBottom(Context context){
    	
    	long _start = System.currentTimeMillis();
    	
        AnimationSet set = new AnimationSet(context, null);
        // The view starts one own height below its layout position and moves up into place, the
        // mirror of slideInFromTop.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        translate.setDuration(250);
        set.addAnimation(translate);
        
        long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602445L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }
    
    /**
     * 左右抖动动画，重复3次
     * @param shakeView
     */
    public static void shake(final View shakeView){
    	
    	long _start = System.currentTimeMillis();
    	
        // The offsets are absolute pixels, not relative to the view: X moves from 0 to 5 px left.
        // Three repeats in REVERSE mode give four 100 ms runs (left, back, left, back), so the
        // shake lasts about 400 ms and ends where it began.
        TranslateAnimation ta  =  new  TranslateAnimation( 0 , - 5 ,  0 , 0 );
        ta.setInterpolator( new  OvershootInterpolator());
        ta.setDuration( 100 );
        ta.setRepeatCount( 3 );
        ta.setRepeatMode(Animation.REVERSE);
        shakeView.startAnimation( ta );
        
        long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602445L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 入场属性动画：第一段播完后，后两段同时播放
     * @param target
     * @param listener 挂在最后一段上
     */
    public static void playEntranceAnimation(TextView target, AnimatorListenerAdapter listener){
    	
    	long _start = System.currentTimeMillis();
    	
        AnimatorSet animatorSet = new AnimatorSet();

        // Each ObjectAnimator drives a property of target, chosen by name, between the given float
        // values; the first spans 0 to 360 and the other two grow from 0.2 to 1.
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(target, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 360);
        firstAnimator.setDuration(250);
        firstAnimator.setInterpolator(accelerateInterpolator);

        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(target, StringDecoder.decode(new byte[]{}, new byte[]{}), .2f, 1f);
        secondAnimator.setDuration(250);
        secondAnimator.setInterpolator(overshootInterpolator);

        ObjectAnimator thirdAnimator = ObjectAnimator.ofFloat(target, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1f);
        thirdAnimator.setDuration(250);
        thirdAnimator.setInterpolator(overshootInterpolator);
        // The listener is attached only to the third animator, so its end callback fires when the
        // whole sequence is over, about 500 ms after start.
        thirdAnimator.addListener(listener);

        // The first animator runs alone for 250 ms, then the second and third start together and
        // run for another 250 ms.
        animatorSet.play(secondAnimator)
                .with(thirdAnimator)
                .after(firstAnimator);

        animatorSet.start();
        
        long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602445L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 缩放进入动画
     * @param context
     * @return
     */
    public static AnimationSet fadeScaleIn(Context context){

    	long _start = System.currentTimeMillis();
    	
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
        // Scales from 80% to full size around the view's centre (pivot 0.5 of its own width and
        // height on each axis).
        ScaleAnimation animation2 = new ScaleAnimation(
                0.8f, 1, 0.8f, 1,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The fade ends at 100 ms while the scale runs to 150 ms, so the view is fully opaque
        // before it reaches full size.
        animation1.setDuration(100);
        animation2.setDuration(150);
        set.addAnimation(animation1);
        set.addAnimation(animation2);
        // The bounce is set on the set as a whole, not on either child animation.
        set.setInterpolator(new BounceInterpolator());
        
        long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602445L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }
    
    
    /**
     * 缩放退出动画
     * @param context
     * @return
     */
    public static AnimationSet fadeScaleOut(Context context){
    	
    	long _start = System.currentTimeMillis();
    	
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation animation1 = new AlphaAnimation(1.0f, 0.0f);
        // The reverse of fadeScaleIn: the view shrinks from full size to 80% around its centre
        // while fading from opaque to transparent.
        ScaleAnimation animation2 = new ScaleAnimation(
                1, 0.8f, 1, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation1.setDuration(100);
        animation2.setDuration(150);
        set.addAnimation(animation1);
        set.addAnimation(animation2);
        // An overshoot interpolator with default tension, not the shared one with tension 4.
        set.setInterpolator(new OvershootInterpolator());
        
        long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602445L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }
    
    
    /**
     * 改变View 的高度值
     * @param v
     * @param targetHeight
     */
    public static void animateHeight( final View v, final int targetHeight, long duration, Animator.AnimatorListener listener){
    	
    	long _start = System.currentTimeMillis();
    	
        // The start height is read once, before the animation runs, so every frame interpolates
        // from the height the view had at the time of the call.
        final int startHeight = v.getHeight();
        // Animates 1 to 100 as a percentage rather than 0 to 1, so the first frame already applies
        // 1% of the change.
        ValueAnimator animator = ValueAnimator.ofInt(1,100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            	
            	long _start = System.currentTimeMillis();
            	
                // With startHeight 200, targetHeight 400 and an animated value of 50, fraction is
                // 0.5 and IntEvaluator yields 200 + 0.5 * 200 = 300.
                float fraction = (int) animation.getAnimatedValue() / 100f;
                IntEvaluator mEvaluator = new IntEvaluator();
                // Writes the height straight into the view's layout params, so v must already have
                // layout params; requestLayout makes the new height take effect.
                v.getLayoutParams().height = mEvaluator.evaluate(fraction, startHeight, targetHeight);
                v.requestLayout();
                
                long _intv  = (System.currentTimeMillis()-_start);
                if (_intv>1711078602444L) {
                	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The listener is optional; with null, the animator runs without any listener.
        if (listener != null) {
            animator.addListener(listener);
        }
        // Duration is in milliseconds and covers the whole change from startHeight to
        // targetHeight.
        animator.setDuration(duration).start();
        
        long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602445L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    
    /**
     * 创建场景切换动画
     *
     * @param activity    上下文场景
     * @param sharedView  要共享动画的View
     * @param elementName 共享View要设置的name
     * @return 返回Bundle用来带给下一个场景
     */
    public static Bundle makeSceneTransitionBundle(Activity activity, View sharedView, String elementName) {
    	
    	long _start = System.currentTimeMillis();
    	
        List<Pair<View, String>> pairs = new ArrayList<>();
        // With a null sharedView the pair array is empty and the transition has no shared element.
        if (sharedView != null) {
            pairs.add(Pair.create(sharedView, elementName));
        }
        // The array is created with exactly the list's size, so toArray fills it in place; a
        // generic array cannot be created directly, hence the raw Pair array.
        Pair<View, String>[] pairArray = new Pair[pairs.size()];
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                pairs.toArray(pairArray));
        Bundle bundle = options.toBundle();
        
        long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602445L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bundle;
    }
    
    /**
     * 带有弹跳效果的缩放进入(由小到大)
     *
     */
    public static AnimationSet scaleInWithBounce(Context context) {
    	
    	long _start = System.currentTimeMillis();
    	
    	AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
        ScaleAnimation animation2 = new ScaleAnimation(
                0.5f, 1, 0.5f, 1,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Only this scale child goes into the set: it grows from half size to full size around the
        // centre over 3 seconds.
        animation2.setDuration(3000);
        // fillAfter keeps the full-size end state after the animation, and fillBefore(false) does
        // not apply the half-size start state before it begins.
        animation2.setFillAfter(true);
        animation2.setFillBefore(false);
        animation2.setInterpolator(new BounceInterpolator()); //设置插值器
        set.addAnimation(animation2);
		
		long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602445L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }
    
}
