/*
 * Shows a title, a description and a progress bar that fills over a set time. bindData sets the
 * text and rebuilds the animator when the bean brings a new positive duration. Attaching to a
 * window restarts the fill from zero, and detaching cancels it.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import com.syvetor.answer.R
import com.syvetor.answer.bean.ShowSplashInnerABean

/**
 * 这是Answer A插屏开屏的布局
 */
class AnswerAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView ?= null
    private var progressBar: ProgressBar ?= null
    private var descView: TextView ?= null

    // 默认5秒
    private var progressDurationMillis: Long = 1000 * 5
    private var animator: ValueAnimator?= null

    init {
        LayoutInflater.from(context).inflate(R.layout.gz_answer_a_layout, this, true)
        titleView = findViewById(R.id.title_tv)
        progressBar = findViewById(R.id.progress_bar)
        descView = findViewById(R.id.desc_tv)
        // The animator counts from 0 to 1000, so each unit is a tenth of a percent.
        progressBar?.max = 1000
    }

    private fun startAnimator() {
        animator?.cancel()
        animator?.start()
    }

    //刷新
    fun bindData(bean: ShowSplashInnerABean) {
        // Text is parsed as HTML, and a null title or description shows as empty.
        titleView?.text = Html.fromHtml(bean.title ?: "")
        descView?.text = Html.fromHtml(bean.desc ?: "")


        // 刷新进度条的时间
        val durationMillis = bean.progressTimeMillis
        // With the default of 5000 ms, a bean with 3000 gives true and the animator is rebuilt. A
        // bean with 0 or 5000 gives false and the current animator is kept.
        val isUpdate = if (durationMillis > 0 && progressDurationMillis != durationMillis)  true else false
        if (isUpdate) {
            // 赋值新的进度条时长
            this.progressDurationMillis = durationMillis
        }
        if (animator == null || isUpdate) {
            animator?.cancel()
            animator = ValueAnimator.ofInt(
                0, progressBar?.max  ?: 1000
            ).setDuration(progressDurationMillis)
            animator?.addUpdateListener {
                progressBar?.progress = it.animatedValue as Int
            }
            animator?.interpolator = DecelerateInterpolator()
            // If the view is not attached yet, the new animator waits for onAttachedToWindow to
            // start it.
            if (isAttachedToWindow) startAnimator()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimator()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }
}
