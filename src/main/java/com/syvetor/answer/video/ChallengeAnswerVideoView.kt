/*
 * Runs a timed two-choice quiz over a video. It inflates a layout with two identical question
 * containers, fills one with the current exam's question and its first two options in random
 * order, and starts a per-second countdown on it. A tap on either option, or the countdown
 * reaching zero, goes through submitAnswer, which marks the choices, plays a result video and
 * reports the exam state to the WebView through WebBridge. For the next exam, the other container
 * is filled and slides in from the right while the active one slides out, and useFirstLayout flips
 * when the slide ends. setVideoShow queues the replay and countdown until bindVideoInit has loaded
 * the data under lock2.
 */
package com.syvetor.answer.video

import android.animation.AnimatorSet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.manager.SoundPoolManager
import com.syvetor.answer.view.SelectionStrokeTextView2
import com.syvetor.answer.view.TimeOutProgressBarView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdRewardState
import unnamed.EndpointPool
import unnamed.SmoothInterpolator
import unnamed.StringDecoder
import unnamed.ThreadHelper
import unnamed.WebBridge

/**
 * Most view fields come in pairs, one per container, and every method picks the member of a pair
 * through useFirstLayout. Code that touches a view must make the same choice, or it will change
 * the hidden container.
 */
class ChallengeAnswerVideoView(
    context: Context,
    webView: WebView,
    videoInitBean: VideoInitBean
) : BaseAnswerVideoView(context, webView, videoInitBean) {

    /**
     * Set only by setupSelectionLayout. Each lazy lookup below reads it on first access and keeps
     * the result, so touching one before inflation would cache null for good. That is why init
     * calls setupSelectionLayout first.
     */
    private var selectionLayout: View? = null
    /**
     * First question container. The views below are searched inside it, so the same ids resolve to
     * separate views in each container.
     */
    private val questionContainer by lazy {
        selectionLayout?.findViewById<View>(R.id.question_container)
    }
    private val questionNumCl by lazy {
        questionContainer?.findViewById<View>(R.id.question_num_cl)
    }
    private val answerTimeoutProgressBar by lazy {
        questionContainer?.findViewById<TimeOutProgressBarView>(R.id.answer_timeout_progress_bar)
    }
    private val timeOutSecondTv by lazy {
        questionContainer?.findViewById<TextView>(R.id.time_out_second_tv)
    }
    private val questionContentBgV by lazy {
        questionContainer?.findViewById<View>(R.id.question_content_bg_v)
    }
    private val questionContentView by lazy {
        questionContainer?.findViewById<TextView>(R.id.question_content_stv)
    }
    private val selection1View by lazy {
        questionContainer?.findViewById<SelectionStrokeTextView2>(R.id.selection_1_stv)
    }
    private val selection2View by lazy {
        questionContainer?.findViewById<SelectionStrokeTextView2>(R.id.selection_2_stv)
    }

    private val selection1FingerLightIv by lazy {
        questionContainer?.findViewById<ImageView>(R.id.selection_1_finger_light_iv)
    }
    private val selection1FingerIv by lazy {
        questionContainer?.findViewById<ImageView>(R.id.selection_1_finger_iv)
    }
    private val selection2FingerLightIv by lazy {
        questionContainer?.findViewById<ImageView>(R.id.selection_2_finger_light_iv)
    }
    private val selection2FingerIv by lazy {
        questionContainer?.findViewById<ImageView>(R.id.selection_2_finger_iv)
    }


    /**
     * Second container, with the same child ids as the first. Its views are found by searching
     * inside it rather than in the whole layout.
     */
    private val questionContainer2 by lazy {
        selectionLayout?.findViewById<View>(R.id.question_container_2)
    }
    private val questionNumCl2 by lazy {
        questionContainer2?.findViewById<View>(R.id.question_num_cl)
    }
    private val answerTimeoutProgressBar2 by lazy {
        questionContainer2?.findViewById<TimeOutProgressBarView>(R.id.answer_timeout_progress_bar)
    }
    private val timeOutSecondTv2 by lazy {
        questionContainer2?.findViewById<TextView>(R.id.time_out_second_tv)
    }
    private val questionContentBgV2 by lazy {
        questionContainer2?.findViewById<View>(R.id.question_content_bg_v)
    }
    private val questionContentView2 by lazy {
        questionContainer2?.findViewById<TextView>(R.id.question_content_stv)
    }
    private val selection1View2 by lazy {
        questionContainer2?.findViewById<SelectionStrokeTextView2>(R.id.selection_1_stv)
    }
    private val selection2View2 by lazy {
        questionContainer2?.findViewById<SelectionStrokeTextView2>(R.id.selection_2_stv)
    }

    private val selection1FingerLightIv2 by lazy {
        questionContainer2?.findViewById<ImageView>(R.id.selection_1_finger_light_iv)
    }
    private val selection1FingerIv2 by lazy {
        questionContainer2?.findViewById<ImageView>(R.id.selection_1_finger_iv)
    }
    private val selection2FingerLightIv2 by lazy {
        questionContainer2?.findViewById<ImageView>(R.id.selection_2_finger_light_iv)
    }
    private val selection2FingerIv2 by lazy {
        questionContainer2?.findViewById<ImageView>(R.id.selection_2_finger_iv)
    }


    private fun setupSelectionLayout() {
        // Inflated without attaching, so that addView below attaches it with its own MATCH_PARENT
        // params.
        selectionLayout = LayoutInflater.from(context).inflate(R.layout.gz_answer_challenge_selection_layout, this, false)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        addView(selectionLayout, layoutParams)
        // Listeners go on all four option views. The index passed is the option's position in its
        // container, 0 for the first and 1 for the second, and submitAnswer compares the text
        // against answerOptions.
        selection1View?.setOnClickListener {
            submitAnswer(0, selection1View?.getAnswerText() ?: "")
        }
        selection2View?.setOnClickListener {
            submitAnswer(1, selection2View?.getAnswerText() ?: "")
        }
        selection1View2?.setOnClickListener {
            submitAnswer(0, selection1View2?.getAnswerText() ?: "")
        }
        selection2View2?.setOnClickListener {
            submitAnswer(1, selection2View2?.getAnswerText() ?: "")
        }
    }

    /**
     * Built on the first countdown and reused; each subscribe starts a new run of ticks from 1.
     */
    private var tickObservable: Observable<Long>? = null
    private var countdownDisposable: Disposable? = null // 保存订阅引用
    /**
     * Shows the remaining seconds on the active container and drives its progress bar for the full
     * timeout. intervalRange emits 1 up to timeOutSec, one per second after a one-second delay,
     * delivered on the main thread. With a timeout of 10, the text reads 9, 8 ... 0. Ticks 7, 8
     * and 9 (remain 3, 2, 1) play the pulse, and tick 10 submits a timeout.
     */
    private fun startCountdown() {
        val timeOutSec = AdRewardState.getInstance().getAnswerTimeoutSec()
        if (tickObservable == null) {
            tickObservable = Observable.intervalRange(1, timeOutSec, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        // Drops any running countdown, so a restart never leaves two subscriptions writing the
        // same text.
        countdownDisposable?.dispose()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val startMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeOutSec
        countdownDisposable = tickObservable!!.subscribe {
            val remain = timeOutSec - it

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val tickMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + remain
            if (useFirstLayout) {
                timeOutSecondTv?.text = "$remain"
            } else {
                timeOutSecondTv2?.text = "$remain"
            }

            // Passes the inherited mode field, not a tap index, together with an empty answer;
            // submitAnswer takes its timeout branch on that mode.
            if (it >= timeOutSec) {
                submitAnswer(mode, "")
            } else if(remain in 1..3) {
                playPulseAnimation()
            }
        }
        // The progress bar runs apart from the ticks, so stopCountdown must pause it as well as
        // dispose the subscription.
        if (useFirstLayout) {
            answerTimeoutProgressBar?.startAnimation(timeOutSec.toInt(), 0)
        } else {
            answerTimeoutProgressBar2?.startAnimation(timeOutSec.toInt(), 0)
        }
    }

    /**
     * Called on every submit. It leaves the text and progress as they are; animateLayoutSwitch and
     * showExam reset them for the next exam.
     */
    private fun stopCountdown() {
        countdownDisposable?.dispose()
        if (useFirstLayout) {
            answerTimeoutProgressBar?.pause()
        } else {
            answerTimeoutProgressBar2?.pause()
        }
    }

    /**
     * Handles a tap or a timeout for the current exam. Once answered is true, later calls return
     * at once until resetAnswered clears it, so a tap landing on the same tick as the timeout is
     * reported only once.
     */
    private fun submitAnswer(mode: Int, answer: String) {
        if (answered) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // 停止计时
        stopCountdown()

        val exam = currentExam ?: return
        val answerOptions = exam?.answerOptions
        if (answerOptions?.isNotEmpty() != true) return

        // rightIdx ends as the index of the option whose text equals the given answer, staying 0
        // when none matches, as with the empty timeout answer. rightAnswer is the text of the
        // option marked correct. With options A (wrong) and B (correct) and answer B, rightIdx is
        // 1, rightAnswer is B and isUserRight is true.
        var rightIdx = 0
        var rightAnswer = ""
        for (i in answerOptions.indices) {
            if (answerOptions[i].answerName == answer) {
                rightIdx = i
            }
            if (answerOptions[i].correct) {
                rightAnswer = answerOptions[i].answerName
            }
        }
        val isUserRight = rightAnswer == answer

        // Until completed is set, the state is sent with false and the call returns without
        // setting answered, so a later call can still deliver the final result.
        if (!completed) {
            WebBridge.sendExamState(webView, exam, rightIdx, mode, false, autoPlay, lastExam)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        answered = true

        // Picks the option views of the container on screen and leaves the hidden one untouched.
        val selection1 = if (useFirstLayout) selection1View else selection1View2
        val selection2 = if (useFirstLayout) selection2View else selection2View2

        // 设置用户的选择
        // 1.超时
        if (mode == this.mode) {
            // Taken when the index passed equals the inherited mode, as in the countdown's timeout
            // call. Both options are shown as not chosen, no state is sent from here, and
            // resultReady stays as it was.
            playVideo(EndpointPool.getInstance().pickSenaryKey(), flag = 7)
            selection1?.showResult(false)
            selection2?.showResult(false)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // 2.反馈用户选择的结果
        if (mode == 0) {
            // Marks the tapped option by its position on screen, whether or not it is correct.
            selection1?.showResult(true)
            selection2?.showResult(false)
        } else {
            selection1?.showResult(false)
            selection2?.showResult(true)
        }

        // 3.根据正确还是错误播放
        if (isUserRight) {
            // 回答正确
            playVideo(EndpointPool.getInstance().pickPrimaryKey(), 3)
            // Reports the final state after 800 ms here, or 2500 ms in the wrong branch, while the
            // result video plays. Both delayed calls send the same arguments with true.
            ThreadHelper.postMainDelayed({
                submitAfterCorrect(rightIdx, mode)
            }, 800)
        } else {
            // 回答错误
            playVideo(EndpointPool.getInstance().pickSecondaryKey(), 4)
            ThreadHelper.postMainDelayed({
                submitAfterWrong(rightIdx, mode)
            }, 2500)
        }
        // Reached only on a tapped answer, after the delayed report has been posted.
        resultReady.set(true)
    }

    private fun submitAfterWrong(rightIdx: Int, mode: Int) {
        WebBridge.sendExamState(webView, currentExam, rightIdx, mode, true, autoPlay, lastExam)
    }

    private fun submitAfterCorrect(rightIdx: Int, mode: Int) {
        WebBridge.sendExamState(webView, currentExam, rightIdx, mode, true, autoPlay, lastExam)
    }

    /**
     * Returns the touch areas of the two option views on screen, reusing mDisableTouchAreas. If
     * either view is missing, the list is returned as it was, without clearing it.
     */
    override fun getDisableTouchAreas2(): List<DisableTouchAreaBean> {
        val v1 = (if (useFirstLayout) selection1View else selection1View2) ?: return mDisableTouchAreas
        val v2 = (if (useFirstLayout) selection2View else selection2View2) ?: return mDisableTouchAreas

        mDisableTouchAreas.clear()
        mDisableTouchAreas.add(v1.getTouchArea())
        mDisableTouchAreas.add(v2.getTouchArea())
        return mDisableTouchAreas
    }

    /**
     * True while the first container is on screen. Only toggleLayout flips it, at the end of the
     * slide-in.
     */
    private var useFirstLayout = true
    private fun toggleLayout() {
        useFirstLayout = !useFirstLayout
    }

    /**
     * resetAnswered comes first so the new round accepts answers. Then the exam is refilled on the
     * visible container (isFirstShow true), replayed, and the countdown restarts.
     */
    override fun onVideoRetry() {
        super.onVideoRetry()

        resetAnswered()

        val exam = currentExam ?: return
        showExam(exam, true)
        replayCurrentExam()
        startCountdown()
    }

    /**
     * The base class moves to the next exam first. The slide then brings in the container that
     * showExam filled with isFirstShow false.
     */
    override fun advanceToNextExam() {
        super.advanceToNextExam()
        animateLayoutSwitch()
    }

    private var slideInView: View? = null
    private var slideOutView: View? = null
    private var slideInAnimation: Animation ?= null
    private var slideOutAnimation: Animation ?= null
    /**
     * Slides the hidden container in from one width to the right while the visible one slides out
     * to the left, both over 500 ms. The animations and their listeners are created once, so the
     * listeners read slideOutView and useFirstLayout when they run, not values captured at
     * creation.
     */
    private fun animateLayoutSwitch() {
        slideInView = if (useFirstLayout) questionContainer2 else questionContainer
        slideOutView = if (useFirstLayout) questionContainer else questionContainer2

        if (slideInAnimation == null) {
            slideInAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, // 从右侧一个自身宽度处开始
                Animation.RELATIVE_TO_SELF, 0.0f, // 到原位置
                Animation.RELATIVE_TO_SELF, 0.0f, // Y轴不偏移
                Animation.RELATIVE_TO_SELF, 0.0f  // Y轴不偏移
            )
            slideInAnimation?.apply {
                duration = 500
                interpolator = SmoothInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    // useFirstLayout has not flipped yet, so true means the second container is
                    // arriving. Its timer text and sweep are reset before it shows.
                    override fun onAnimationStart(animation: Animation?) {
                        if (useFirstLayout) {
                            timeOutSecondTv2?.text = AdRewardState.getInstance().getAnswerTimeoutSec().toString()
                            answerTimeoutProgressBar2?.resetSweep()
                        } else {
                            timeOutSecondTv?.text = AdRewardState.getInstance().getAnswerTimeoutSec().toString()
                            answerTimeoutProgressBar?.resetSweep()
                        }
                    }

                    // Flipping after the slide makes the countdown and all later lookups target
                    // the container that just arrived.
                    override fun onAnimationEnd(animation: Animation?) {
                        toggleLayout()
                        startCountdown()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
        }
        if (slideOutAnimation == null) {
            slideOutAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, // 从原位置开始
                Animation.RELATIVE_TO_SELF, -1.0f, // 到左侧一个自身宽度处
                Animation.RELATIVE_TO_SELF, 0.0f, // Y轴不偏移
                Animation.RELATIVE_TO_SELF, 0.0f  // Y轴不偏移
            )
            slideOutAnimation?.apply {
                duration = 500
                interpolator = SmoothInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // Hidden only once it is off screen, so it stays drawn during its slide.
                        slideOutView?.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
        }

        // Made visible before animating, since the arriving container may be GONE from an earlier
        // slide-out.
        slideInView?.visibility = View.VISIBLE
        slideInView?.startAnimation(slideInAnimation)
        slideOutView?.startAnimation(slideOutAnimation)
    }

    private var scaleAnimation: Animation? = null
    private var scaleTargetView: View? = null
    private var shrinkAnimation: Animation? = null
    private val baseDuration = 300L
    private var fadeInAnimation: Animation? = null
    private var fadeView: View? = null
    private var fadeOutAnimation: Animation? = null
    /**
     * Warning pulse for the last seconds. The timer text grows to 1.5 times around its centre in
     * 150 ms and shrinks back in 150 ms. The question background fades in and out over the same
     * times, and the warning sound plays 150 ms in. All of these animations are built once and
     * reused.
     */
    private fun playPulseAnimation() {
        scaleTargetView = if (useFirstLayout) timeOutSecondTv else timeOutSecondTv2
        if (scaleAnimation == null) {
            scaleAnimation = ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            scaleAnimation?.apply {
                duration = baseDuration / 2
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        // 缩小动画
                        if (shrinkAnimation == null) {
                            shrinkAnimation = ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                            shrinkAnimation?.duration = baseDuration / 2
                        }
                        scaleTargetView?.startAnimation(shrinkAnimation)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }

        scaleTargetView?.startAnimation(scaleAnimation)

        fadeView = if (useFirstLayout) questionContentBgV else questionContentBgV2
        if (fadeInAnimation == null) {
            fadeInAnimation = AlphaAnimation(0f, 1f)
            fadeInAnimation?.apply {
                duration = baseDuration / 2
                // fillAfter keeps the end alpha of each fade. The listeners switch visibility, so
                // the background is GONE between pulses.
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        fadeView?.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        if (fadeOutAnimation == null) {
                            fadeOutAnimation = AlphaAnimation(1f, 0f)
                            fadeOutAnimation?.duration = baseDuration / 2
                            fadeOutAnimation?.fillAfter = true
                            fadeOutAnimation?.setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {}

                                override fun onAnimationEnd(animation: Animation?) {
                                    fadeView?.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation?) {}
                            })
                        }
                        fadeView?.startAnimation(fadeOutAnimation)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
        fadeView?.startAnimation(fadeInAnimation)

        // The same lazily created Runnable is posted on each pulse.
        ThreadHelper.postMainDelayed(timeOutSoundRunnable, baseDuration/2)
    }

    private val timeOutSoundRunnable by lazy {
        createTimeOutSoundRunnable()
    }

    // 倒计时最后几秒的提醒音
    private fun createTimeOutSoundRunnable() = Runnable {
        SoundPoolManager.instance.playSound()
    }

    private var animatorSet1: AnimatorSet ?= null
    private var animatorSet2: AnimatorSet ?= null

    override fun onMuteChanged(mute: Boolean) {
    }

    /**
     * Fills a container with the exam; the first container is chosen when isFirstShow equals
     * useFirstLayout. So true fills the one on screen, and false fills the hidden one that slides
     * in next. The local mode, 0 or 1 at random, orders the options: with mode 1, option 1 goes to
     * the first view and option 0 to the second. With fewer than two options, the container gets
     * the question and reset views but no answers.
     */
    override fun showExam(exam: ExamGroupDto.Exam, isFirstShow: Boolean) {
        // Read on every exam, so the autoPlay passed to WebBridge follows the current ad state.
        autoPlay = AdRewardState.getInstance().shouldShowAnswerAd()

        // 选项随机
        val mode = (0 until 2).random()
        SelectionStrokeTextView2.reseedRandomBase()
        if ((useFirstLayout && isFirstShow) || (!useFirstLayout && !isFirstShow)) {
            timeOutSecondTv?.text = AdRewardState.getInstance().getAnswerTimeoutSec().toString()
            questionContentView?.text = exam?.question ?: ""
            selection1View?.resetState()
            selection2View?.resetState()
            val options = exam.answerOptions
            if (options == null || options.size < 2) {
                return
            }
            val option1 = options[mode]
            selection1View?.setAnswer(option1.answerName, option1.correct)
            val option2 = options[if (mode == 0) 1 else 0]
            selection2View?.setAnswer(option2.answerName, option2.correct)
        } else {
            timeOutSecondTv2?.text = AdRewardState.getInstance().getAnswerTimeoutSec().toString()
            questionContentView2?.text = exam?.question ?: ""
            selection1View2?.resetState()
            selection2View2?.resetState()
            val options = exam.answerOptions
            if (options == null || options.size < 2) {
                return
            }
            val option1 = options[mode]
            selection1View2?.setAnswer(option1.answerName, option1.correct)
            val option2 = options[if (mode == 0) 1 else 0]
            selection2View2?.setAnswer(option2.answerName, option2.correct)
        }
    }

    /**
     * Waits 500 ms after pausing before checking the top activity, giving a newly started activity
     * time to come to the front.
     */
    override fun onPause() {
        super.onPause()
        ThreadHelper.postMainDelayed({
            checkTopActivity()
        }, 500)
    }

    private var isTopActivityExternal = false
    /**
     * Marks the pause as external when the top activity's class name does not start with the
     * decoded prefix. With no top activity, the flag keeps its value.
     */
    private fun checkTopActivity() {
        val activity = ActivityUtils.getTopActivity()
        if (activity != null) {
            val canonicalName = activity.javaClass.canonicalName ?: ""
            if (!canonicalName.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val leaveMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity.javaClass.canonicalName
                isTopActivityExternal = true
            } else {
                isTopActivityExternal = false
            }
        }
    }

    /**
     * Skips resuming the video once after an external activity, then clears the flag so the next
     * resume goes ahead.
     */
    override fun onResume() {
        super.onResume()
        if (!isTopActivityExternal) {
            onResumeVideo()
        }
        isTopActivityExternal = false
    }

    /**
     * dataReady2 is false while bindVideoInit loads. pendingShow marks that the first show after a
     * bind is not yet handled. pendingActions holds setVideoShow work that arrived before the
     * data, and it is filled and drained only under lock2.
     */
    private var dataReady2 = AtomicBoolean(false)
    private var pendingShow = AtomicBoolean(false)
    private var pendingActions = CopyOnWriteArrayList<() -> Unit>()
    private var lock2 = Any()

    // 放在所有属性声明之后，保证执行时 useFirstLayout 等属性已完成初始化
    init {
        // Runs first so the lazy view lookups find the inflated layout.
        setupSelectionLayout()
        hintEnabled = false
        autoStart = false

        // Shows an exam here only if the base class already holds one at construction; otherwise
        // bindVideoInit shows it.
        currentExam?.let {
            showExam(it, true)
        }

        SoundPoolManager.instance.loadTimeOutWarn()
    }

    /**
     * Marks a pending show, then, under lock2, loads the bean and shows the exam on the visible
     * container. It then runs any replay and countdown that setVideoShow queued, resets the
     * answered flag, and marks the data ready last. setVideoShow checks that flag under the same
     * lock, so it either queues its work or finds the data loaded.
     */
    override fun bindVideoInit(videoInitBean: VideoInitBean?) {
        super.bindVideoInit(videoInitBean)

        // A null bean returns before pendingShow or dataReady2 change.
        videoInitBean ?: return

        pendingShow.set(true)
        dataReady2.set(false)
        synchronized(lock2) {
            loadInitBean(videoInitBean, false)
            AdRewardState.getInstance().bindVideoInitBean(videoInitBean)
            currentExam?.let {
                showExam(it, true)
            }
            pendingActions.forEach { it.invoke() }
            pendingActions.clear()
            resetAnswered()
            dataReady2.set(true)
        }
    }

    /**
     * The first visible call after a bind takes the pendingShow path. It replays and starts the
     * countdown at once if the data is ready, or queues that work for bindVideoInit. Later visible
     * calls replay directly without the lock, and hiding pauses the video.
     */
    override fun setVideoShow(isVisible: Boolean) {
        super.setVideoShow(isVisible)
        if (isVisible) {
            if (pendingShow.compareAndSet(true, false)) {
                synchronized(lock2) {
                    if (dataReady2.get()) {
                        replayCurrentExam()
                        startCountdown()
                    } else {
                        pendingActions.add {
                            replayCurrentExam()
                            startCountdown()
                        }
                    }
                }
            } else {
                replayCurrentExam()
                startCountdown()
            }
        } else {
            pauseVideo()
        }
    }
}
