/*
 * A selectable answer option that inflates its own layout and, on reveal, animates a percentage
 * bar, result icon, colors and Lottie effects. setAnswer stores the answer text and whether it is
 * correct; showResult then picks a branch from that stored flag and its own argument. Progress is
 * animated on the secondary track first, and the animator's end listener sets the primary progress
 * and chains the next step. For a correct answer that is color fade, then icon and Lottie; for a
 * wrong one it is wrong icon and shake. The displayed percentages come from a companion value
 * shared by every instance, so all options show matching numbers until reseedRandomBase is called.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.airbnb.lottie.LottieAnimationView
import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean

import kotlin.jvm.JvmOverloads

import unnamed.DisplayUtils
import unnamed.StringDecoder

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from XML as well as from code.
 */
class SelectionStrokeTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // UI组件
    private var percentText: TextView? = null
    /**
     * Created on first use and reused; press and release each cancel the other before starting, so
     * only one scale animation drives scaleX and scaleY at a time.
     */
    private var pressAnimator: ValueAnimator? = null
    private var releaseAnimator: ValueAnimator? = null
    private var shakeAnimator: Animator? = null
    private var iconAnimation: Animation? = null
    private var answerText: TextView? = null
    private var correctIcon: ImageView? = null
    private var wrongIcon: ImageView? = null
    private var colorAnimator: ValueAnimator? = null
    private var frontLottie: LottieAnimationView? = null
    private var backLottie: LottieAnimationView? = null
    private var rootView: View? = null
    private var progressBar: ProgressBar? = null
    private var lightSlipLottie: LottieAnimationView? = null

    // 动画监听器
    private var endListener: Animator.AnimatorListener? = null
    private var wrongListener: Animator.AnimatorListener? = null
    private var correctListener: Animator.AnimatorListener? = null

    // 状态变量
    private var isCorrect = false
    private var pendingState = false

    // 颜色常量
    private val normalTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val selectedTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val percentTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val answerTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val wrongTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    // 进度条动画
    private var progressAnimator: ValueAnimator? = null

    // 比例缩放
    private var baseScaleX = 0f
    private var baseScaleY = 0f

    // 交互区域
    private val touchArea = DisableTouchAreaBean()
    // 位置属性（窗口坐标）
    private val windowLocation = IntArray(2)


    /**
     * 获取触摸区域
     */
    fun getTouchArea(): DisableTouchAreaBean {
        // Window position and size are converted to rounded dp into the same bean instance each
        // call, so earlier returned references see the new values; with no root view the bean
        // keeps its previous or default fields.
        rootView?.apply {
            getLocationInWindow(windowLocation)
            touchArea.x = DisplayUtils.pxToDpRounded(windowLocation[0])
            touchArea.y = DisplayUtils.pxToDpRounded(windowLocation[1])
            touchArea.w = DisplayUtils.pxToDpRounded(width)
            touchArea.h = DisplayUtils.pxToDpRounded(height)

        }

        return touchArea
    }


    // 预加载资源
    private val correctBackground: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_correct_bg2)
    /**
     * These backgrounds and progress drawables are loaded once during construction and reused; a
     * null result from getDrawable simply clears the background or progress drawable where it is
     * assigned.
     */
    private val wrongBackground: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_wrong_bg2)
    private val defaultBackground: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg2)
    private val correctProgressDrawable: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_select_progress_correct_bg)
    private val wrongProgressDrawable: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_select_progress_wrong_bg)


    /**
     * Stores the text to show and the correctness flag that showResult later reads.
     */
    @SuppressLint("")
    fun setAnswer(answer: String, correct: Boolean) {
        answerText?.text = answer
        isCorrect = correct
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + answer + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + correct
    }


    /**
     * 显示结果
     */
    @SuppressLint("")
    fun showResult(correct: Boolean) {

        // With the argument true, the stored flag chooses the full result sequence: the correct
        // branch shows the shared base (for example 850 gives "85.0%") and the wrong branch shows
        // 1000 minus it ("15.0%").
        if (correct) {
            // 正确状态设置
            if (isCorrect) {
                rootView?.background = correctBackground
                percentText?.apply {
                    text = "${computeRandomBase() / 10.0}%"
                    setTextColor(percentTextColor)
                    visibility = VISIBLE
                }

                // 配置进度条
                progressBar?.apply {
                    progressDrawable = correctProgressDrawable
                    secondaryProgress = 0
                    progress = 0
                    visibility = VISIBLE

                    // 正确进度监听器
                    if (correctListener == null) {
                        // Created once and reused, holding this progress bar and view for every
                        // later reveal.
                        correctListener = CorrectProgressListener(this, this@SelectionStrokeTextView2)
                    }

                    // 启动动画
                    startProgressAnimation(computeRandomBase(), correctListener!!)
                }

            } else {
                rootView?.background = wrongBackground
                percentText?.apply {
                    text = "${refreshCachedValue() / 10.0}%"
                    setTextColor(normalTextColor)
                    visibility = VISIBLE
                }
                progressBar?.apply {
                    progressDrawable = wrongProgressDrawable
                    secondaryProgress = 0
                    progress = 0
                    visibility = VISIBLE

                    // Also built once, so it keeps the progress bar from the first call; it runs
                    // after the bar animation, then sets color, progress, the wrong icon and the
                    // shake in that order.
                    if (wrongListener == null) {
                        wrongListener = object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                percentText?.setTextColor(wrongTextColor)
                                // The floor keeps a short bar visible: a cached value of 120
                                // becomes 150, that is 15% of MAX_PROGRESS.
                                progress = refreshCachedValue().coerceAtLeast(150)
                                updateResultIcon(false)
                                startShakeAnimation()
                            }
                        }
                    }

                    // Uses the same 150 floor as the listener so the animated and final bar
                    // lengths match.
                    startProgressAnimation(refreshCachedValue().coerceAtLeast(150), wrongListener!!)
                }


            }
        } else {
            // With the argument false only the percentage and bar are shown, with no end listener,
            // so no icon, color change, Lottie or shake follows.
            percentText?.apply {
                text = "${if (isCorrect) computeRandomBase() / 10.0 else refreshCachedValue() / 10.0}%"
                setTextColor(percentTextColor)
                visibility = VISIBLE
            }
            progressBar?.apply {
                progress = 0
                progressDrawable = wrongProgressDrawable
                visibility = VISIBLE
                startProgressAnimation(if (isCorrect) computeRandomBase() else refreshCachedValue())
            }

        }
    }

    fun getAnswerText(): String{
        return answerText?.text?.toString() ?: ""
    }

    // 初始化视图
    override fun onFinishInflate() {
        super.onFinishInflate()
        // attachToRoot is true, so the layout's children are added to this FrameLayout and looked
        // up from it; until this runs every child reference is null and the ?. calls do nothing.
        val view = LayoutInflater.from(context).inflate(
            R.layout.gz_answer_selection_view,
            this,
            true
        )
        rootView = view.findViewById(R.id.answer_root_view)
        progressBar = view.findViewById(R.id.progress_bar)
        // MAX_PROGRESS of 1000 lets progress values map to percentages with one decimal by
        // dividing by 10.
        progressBar?.max = MAX_PROGRESS
        answerText = view.findViewById(R.id.answer_text_tv)
        correctIcon = view.findViewById(R.id.answer_result_correct_iv)
        wrongIcon = view.findViewById(R.id.answer_result_wrong_iv)
        percentText = view.findViewById(R.id.select_percent_tv)
        backLottie = view.findViewById(R.id.lottie_animation_view_back)
        frontLottie = view.findViewById(R.id.lottie_animation_view_front)
        lightSlipLottie = view.findViewById(R.id.lottie_animation_view_light_slip)
        // Puts the freshly inflated children into the unselected look before any answer is shown.
        resetState()
    }

    // 点击事件交给根布局
    override fun setOnClickListener(l: OnClickListener?) {
        // Clicks are routed to the inner root view; a listener set before inflation finds no root
        // view and is not kept.
        rootView?.setOnClickListener(l)
    }

    // 重置状态
    fun resetState() {
        // Restores the unselected look: default background, normal text color, and icons,
        // percentage and bar hidden.
        rootView?.background = defaultBackground
        correctIcon?.visibility = GONE
        wrongIcon?.visibility = GONE
        answerText?.setTextColor(normalTextColor)
        percentText?.visibility = GONE
        progressBar?.visibility = GONE
    }

    private fun startPressAnimation() {
        // Scales from 1 up to 1.2 over 80 ms; for example an animated value of 0.5 gives scale
        // 1.1.
        pressAnimator = (pressAnimator ?: ValueAnimator.ofFloat(0f, 1f).setDuration(80).apply {
            addUpdateListener { animation ->
                scaleX = 1 + 0.2f * animation.animatedValue as Float
                scaleY = 1 + 0.2f * animation.animatedValue as Float
            }
        }).also {
            if (releaseAnimator?.isRunning == true) {
                releaseAnimator?.cancel()
            }
            if (it.isRunning) {
                it.cancel()
            }
            it.start()
        }
    }

    private fun startReleaseAnimation() {
        releaseAnimator = (releaseAnimator ?: ValueAnimator.ofFloat(1f, 0f).setDuration(80).apply {
            addUpdateListener { animation ->
                // 记录初始比率
                if(animation.animatedValue as Float == 1f) {
                    baseScaleX = scaleX
                    baseScaleY = scaleY
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + baseScaleX + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + baseScaleY
                }
                // Interpolates from the recorded scale to 1: with base 1.2 and value 0.5 the scale
                // is 1.1.
                scaleX = 1 + (baseScaleX - 1) * animation.animatedValue as Float
                scaleY = 1 + (baseScaleY - 1) * animation.animatedValue as Float
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + baseScaleX + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + animation.animatedValue as Float
            }
        }).also {
            if (pressAnimator?.isRunning == true) {
                pressAnimator?.cancel()
            }
            if (it.isRunning) {
                it.cancel()
            }
            it.start()
        }
    }



    // 进度动画
    private fun startProgressAnimation(max: Int, endListener: Animator.AnimatorListener? = null) {
        // One animator is reused for every bar animation; it drives only secondaryProgress,
        // leaving the primary progress to the end listeners.
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator().apply {
                setDuration(500)
                setInterpolator(OvershootInterpolator(1f))
                addUpdateListener {
                    progressBar?.secondaryProgress = it.animatedValue as Int
                }
            }
        }
        progressAnimator?.apply {
            // Cancel runs before listeners are removed, so a still-running previous animation
            // delivers its end callback once before the new listener is attached.
            cancel()

            // 移除所有监听器
            removeAllListeners()

            endListener?.let {
                addListener(endListener)
            }

            // A single value makes max the end of the run; the overshoot interpolator briefly
            // passes it before settling.
            setIntValues(max)
            start()
        }
    }

    // 颜色动画
    private fun startColorAnimation() {
        // Built once, so the end listener is attached only once; it fades the answer text over 160
        // ms, then sets the percentage color, shows the correct icon and starts the Lottie views.
        colorAnimator = colorAnimator ?: ValueAnimator.ofArgb(normalTextColor, selectedTextColor)?.apply {
            duration = 160
            interpolator = LinearInterpolator()
            addUpdateListener { answerText?.setTextColor(it.animatedValue as Int) }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    percentText?.setTextColor(answerTextColor)
                    updateResultIcon(true)
                    playLottieAnimations()
                }
            })
        }
        colorAnimator?.start()
    }

    // 图标显示
    private fun updateResultIcon(isCorrect: Boolean) {
        // One ScaleAnimation instance is shared by both icons and created on first need.
        iconAnimation ?: let {
            iconAnimation = createScaleAnimation()
        }
        if (isCorrect) {
            correctIcon?.visibility = VISIBLE
            wrongIcon?.visibility = GONE
            correctIcon?.startAnimation(iconAnimation)
        } else {
            correctIcon?.visibility = GONE
            wrongIcon?.visibility = VISIBLE
            wrongIcon?.startAnimation(iconAnimation)
        }
    }

    private fun createScaleAnimation(): ScaleAnimation {
        // Grows from nothing to full size around the icon's centre, overshooting with tension 2
        // over 500 ms.
        return ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 500
            interpolator = OvershootInterpolator(2f)
        }
    }

    // 抖动动画
    private fun startShakeAnimation() {
        // Built once against the root view present at that time; the values swing between -5 and 5
        // and end at 0 so the view settles back at rest.
        rootView?.let { root ->
            shakeAnimator = shakeAnimator ?: ObjectAnimator.ofFloat(
                root,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                -5f,
                5f,
                -5f,
                5f,
                -5f,
                5f,
                0f
            ).apply {
                duration = 500
                interpolator = LinearInterpolator()
            }
            shakeAnimator?.start()
        }
    }

    // Lottie动画控制
    private fun playLottieAnimations() {
        backLottie?.playAnimation()
        frontLottie?.playAnimation()
    }

    private fun cancelLottieAnimations() {
        backLottie?.cancelAnimation()
        frontLottie?.cancelAnimation()
    }

    private fun triggerLightSlip() {
        lightSlipLottie?.playAnimation()
    }

    // 进度监听器
    private class CorrectProgressListener(
        private val progressBar: ProgressBar,
        private val correctAnswerView: SelectionStrokeTextView2
    ) : AnimatorListenerAdapter() {
        /**
         * Runs when the correct bar animation ends: fixes the primary progress to the shared base
         * value, then starts the text color fade and the light slip effect.
         */
        override fun onAnimationEnd(animation: Animator) {
            progressBar.progress = computeRandomBase()
            correctAnswerView.run {
                startColorAnimation()
                triggerLightSlip()
            }
        }
    }

    /**
     * State here is static, shared across every instance of this view.
     */
    companion object {
        // 最大进度值
        const val MAX_PROGRESS = 1000
        private var cachedValue:Int = 0
        /**
         * Zero means not yet chosen; computeRandomBase fills it lazily.
         */
        private var randomBase:Int = 0

        private val stringKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private fun randomDelay(): Int{
            // The Kotlin range is inclusive, so values are 800 to 900, that is 80.0% to 90.0%.
            val range = 800..900
            return range.random()
        }

        private fun refreshCachedValue(): Int {
            // Complement of the base within MAX_PROGRESS, for example 1000 minus 850 gives 150.
            cachedValue = (1000 - computeRandomBase()).coerceAtLeast(0)
            stringKey
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cachedValue
            return cachedValue
        }

        private fun computeRandomBase(): Int {
            // Chosen once and then reused, so every call and every instance returns the same value
            // until reseeded.
            if (randomBase == 0) {
                randomBase = randomDelay().coerceAtLeast(0)
            }
            stringKey
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + randomBase
            return randomBase
        }

        /**
         * Picks a new base immediately, so later reveals in any instance show new percentages.
         */
        fun reseedRandomBase(){
            randomBase = randomDelay().coerceAtLeast(0)
        }
    }
}
