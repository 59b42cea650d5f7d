/*
 * A bordered text view that shows one of three answer states (default, correct, wrong) by swapping
 * its text color, border stroke color and background drawable together, and that can scale itself
 * up while pressed and back down on release. onAnswerClick applies the correct or wrong set, and
 * resetAnswerState restores the defaults; the reset also runs after inflation, so the view starts
 * in the default state. The press and release animators are created once and reused. Starting
 * either one cancels the other, so only one writes scaleX/scaleY at a time.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources

import com.syvetor.answer.R

import unnamed.StringDecoder

class SelectionStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomStrokeTextView(context, attrs, defStyleAttr) {

    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Colors are parsed once at construction; Color.parseColor throws IllegalArgumentException for
     * an unrecognized string, so a bad value makes construction fail.
     */
    private val defaultStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val correctStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val wrongStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val defaultTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val correctTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val wrongTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Each view loads its drawables once, and any of them may be null; assigning a null background
     * removes the background.
     */
    private val correctDrawable: Drawable? = AppCompatResources.getDrawable(context,R.drawable.gz_answer_selection_correct_bg)
    private val wrongDrawable: Drawable? = AppCompatResources.getDrawable(context,R.drawable.gz_answer_selection_wrong_bg)
    private val defaultDrawable: Drawable? = AppCompatResources.getDrawable(context,R.drawable.gz_answer_selection_bg)

    // 是否一轮内按下抬起动画已经开始，防止重复
    private var isStartTouchUpAnimatorInOneTouch: Boolean = false

    // down 动画
    private var touchDownAnimator : ValueAnimator?= null
    // up 动画
    private var touchUpAnimator : ValueAnimator?= null

    // up 按下开始时记录当前的缩放
    private var touchUpStartScaleX : Float = 0f
    private var touchUpStartScaleY : Float = 0f

    private fun startTouchDownAnimator(){
        // down 动画
        if(touchDownAnimator == null){
            // The value runs from 0 to 1 over 80 ms and maps to a scale of 1 + 0.2 * value, so the
            // view grows from 1.0 to 1.2, for example to 1.1 at 0.5.
            touchDownAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(80)
            touchDownAnimator?.addUpdateListener {
                scaleX = 1 + 0.2f * (it.animatedValue as Float)
                scaleY = 1 + 0.2f * (it.animatedValue as Float)
            }
        }
        // up 动画要停止了，否则会同时执行
        touchUpAnimator?.run {
            if(isRunning) cancel()
        }
        touchDownAnimator?.apply {
            // Cancelling before start makes a repeated press restart from scale 1.0 instead of
            // continuing from the current frame.
            if(isRunning) cancel()
            start()
        }
    }

    private fun startTouchUpAnimator(){
        // touch up 动画, 通过 touchUpStartScaleX/Y 确保回到初始 scaleX/Y 值动画
        if(touchUpAnimator == null){
            touchUpAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(80)
            touchUpAnimator?.addUpdateListener {
                // On the first frame the value is exactly 1, so the current scale is captured as
                // the starting point; without this, release would start from a stale scale.
                if(it.animatedValue as Float == 1f){
                    touchUpStartScaleX = scaleX
                    touchUpStartScaleY = scaleY
                    val startScaleMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleY
                }
                // If the press stopped at 1.12, release runs 1 + 0.12 * value, for example to 1.06
                // at 0.5, and ends at exactly 1.0 when the value reaches 0.
                scaleX = 1 + (touchUpStartScaleX - 1) * (it.animatedValue as Float)
                scaleY = 1 + (touchUpStartScaleY - 1) * (it.animatedValue as Float)
                val progressMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (it.animatedValue as Float)
            }
        }
        // down 动画要停止了，否则会同时执行
        touchDownAnimator?.run {
            if(isRunning) cancel()
        }
        touchUpAnimator?.apply {
            if(isRunning) cancel()
            start()
        }
    }

    /**
     * The state stays until resetAnswerState is called; calling this twice just reapplies the same
     * set.
     */
    fun onAnswerClick(isCorrect: Boolean) {
        if(isCorrect){
            setTextColor(correctTextColor)
            setBorderStrokeColor(correctStrokeTextColor)
            background = correctDrawable
        }else{
            setTextColor(wrongTextColor)
            setBorderStrokeColor(wrongStrokeTextColor)
            background = wrongDrawable
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after inflation, so the defaults override any text color or background set in XML.
        resetAnswerState()
    }

    fun resetAnswerState() {
        setTextColor(defaultTextColor)
        setBorderStrokeColor(defaultStrokeTextColor)
        background = defaultDrawable
    }
}
