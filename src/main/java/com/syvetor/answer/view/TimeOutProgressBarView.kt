/*
 * Draws a circular countdown ring as an arc that grows clockwise from the top, with the sweep
 * driven by a linear ValueAnimator. startAnimation builds a new animator with repeat and end
 * callbacks. The other public methods pause, resume, restart, cancel or change the repeats of that
 * latest animator, and they do nothing before it exists. onLayout computes the arc bounds, and
 * onDraw draws nothing until that has happened.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.syvetor.answer.R

import unnamed.DimenUtil
import unnamed.StringDecoder

/**
 * 倒计时进度条
 *
 */
class TimeOutProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    private var radius: Float = 0f

    private var centerX: Float = 0f
    private var centerY: Float = 0f

    private var arcBounds: RectF? = null

    // 粗细
    private val strokeWidth: Float = DimenUtil.getDimen(R.dimen.gz_dp_4)

    private val colors = intArrayOf()

    private var sweepAngle = 0f

    private val arcPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeWidth = this@TimeOutProgressBarView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private val circlePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * ValueAnimator.cancel also fires onAnimationEnd, so this flag stops cancel() from triggering
     * onEnd; startAnimation and start2 clear it.
     */
    private var cancelled = false

    fun startAnimation(
        duration: Int,
        repeatCount: Int,
        onRepeat: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        cancelled = false
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener {
                // The sweep comes from animatedFraction, so it restarts at 0 on each repeat, for
                // example 90 degrees at fraction 0.25.
                sweepAngle = it.animatedFraction * 360f
                invalidate()
            }
            // 设置线性插值器，使动画均匀变化
            interpolator = LinearInterpolator()
            addListener(object: AnimatorListenerAdapter(){
                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                    if(cancelled) return
                    onRepeat?.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if(cancelled) return
                    onEnd?.invoke()
                }
            })
        }
        // The duration is in seconds, for example 5 becomes 5000 ms.
        var realDuration = duration * 1000L
        // Any negative count, including ValueAnimator.INFINITE (-1), gives one 300 ms run with the
        // default repeat count of 0.
        if(repeatCount<0){
            realDuration = 300L
        }else{ // 执行次数
            // A count of N gives N + 1 runs, with onRepeat called N times and onEnd called once.
            animator?.repeatCount = repeatCount
        }
        animator?.setDuration(realDuration)
            ?.start()
    }

    fun addRepeatCount() {
        animator?.repeatCount = animator?.repeatCount?.plus(1)?:0
    }

    fun decrementRepeatCount() {
        // The count is clamped at 0, so decrementing 0 leaves it at 0.
        animator?.repeatCount = (animator?.repeatCount?.minus(1)?:0).let { if(it<0) 0 else it }
    }

    /**
     * Replays the existing animator with its current repeat count and re-enables the callbacks
     * after cancel().
     */
    fun start2() {
        cancelled = false
        animator?.start()
    }

    /**
     * This does not stop the animator, so a running animation overwrites the sweep on its next
     * frame.
     */
    fun resetSweep() {
        sweepAngle = 0F
        invalidate()
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    fun cancel() {
        cancelled = true
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 画进度条
        canvas?.drawArc(arcBounds?: return, -90f, sweepAngle, false, arcPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        centerX = width/2f
        centerY = height/2f
        radius = width/2f
        // The bounds are inset by half the stroke so the stroke stays inside the view; for
        // example, a 100 px view with an 8 px stroke gets bounds from 4 to 96.
        arcBounds = RectF(0+strokeWidth/2, 0+strokeWidth/2, width-strokeWidth/2, height-strokeWidth/2)
    }
}
