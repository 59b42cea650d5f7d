/*
 * A full-screen video panel that runs a quiz whose questions and results live in a WebView. It
 * keeps a queue of exams, plays each exam's question clip and then a feedback clip, and reports
 * back to the page through WebBridge. When a clip finishes, the player calls onPlayStateChanged,
 * and onStateChanged then acts on the state that playVideo last stored. Moving to the next exam
 * needs two signals: a finished clip and new exam data from onAnswerCallback. Two RxJava timers
 * run beside playback: a 30-second auto-next that treats silence as a timeout, and a 60-second
 * hint that replays the question.
 */
package com.syvetor.answer.video

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdPreloadManager2
import unnamed.AdRewardState
import unnamed.AnswerVideoController
import unnamed.ApiRequestBuilder
import unnamed.DebugConfig
import unnamed.EndpointPool
import unnamed.ErrorHandler
import unnamed.RequestExecutor
import unnamed.ResponseInterceptor
import unnamed.VideoController
import unnamed.WebBridge
import xyz.doikki.videoplayer.player.MyVideoView

abstract class BaseAnswerVideoView(context: Context, webView: WebView, videoInitBean: VideoInitBean) :
        FrameLayout(context), AnswerVideoController, MyVideoView.Il1l,
        MyVideoView.iIiil1 {


    /**
     * Values of state. playVideo stores its flag here, and onStateChanged uses it to pick what to
     * do when that clip ends; STATE_STANDBY has no branch there.
     */
    companion object {
        const val STATE_QUESTION = 1
        const val STATE_ANSWER = 2
        const val STATE_PLAYING = 3
        const val STATE_PREPARED = 4
        const val STATE_PLAY_END = 5
        const val STATE_STANDBY = 6
        const val STATE_COMPLETE = 7
    }

    var videoView: MyVideoView<VideoController>? = null

    var coverImage: ImageView? = null

    /**
     * Starts at 0, which matches no branch in onStateChanged, so a clip finishing before any
     * playVideo call does nothing.
     */
    var state: Int = 0

    /**
     * Exams move through previousExam, currentExam and nextExam, and the rest wait in examQueue;
     * nextExam is taken early so its clip can be preloaded.
     */
    var nextExam: ExamGroupDto.Exam? = null

    var currentExam: ExamGroupDto.Exam? = null
    var previousExam: ExamGroupDto.Exam? = null
    var lastExam: Boolean = false

    val examQueue = LinkedBlockingQueue<ExamGroupDto.Exam>()

    var autoPlay: Boolean = false


    var webView: WebView? = webView

    var answered = false

    var mDisableTouchAreas: ArrayList<DisableTouchAreaBean> =
            ArrayList(2)

    @Deprecated("无效字段，前端没有传值")
    val mode = 5

    private var hintTimer: Observable<Long>? = null
    private var autoNextTimer: Observable<Long>? = null
    private var autoNextDisposable: Disposable? = null
    private var hintDisposable: Disposable? = null

    var autoAdvance: Boolean = true
        private set

    /**
     * videoReady is set when a STATE_PLAYING or STATE_PREPARED clip ends, and dataReady when
     * onAnswerCallback runs. Both sides set their own flag and check the other inside
     * synchronized(lock), so whichever comes second calls advanceToNextExam.
     */
    var videoReady = AtomicBoolean(false)
    var dataReady = AtomicBoolean(false)
    var resultReady = AtomicBoolean(false)
    val lock = Any()
    var autoStart = true

    var hintEnabled = true

    var paused = false

    var replayEnabled: Boolean = true

    var completed = false

    init {
        initVideoViews()
        loadInitBean(videoInitBean, true)
    }

    /**
     * The Observable is built once and reused; disposing the old subscription first keeps one
     * countdown at most, so each call restarts the full 30 seconds.
     */
    private fun startAutoNext() {

        if (null == autoNextTimer) {
            autoNextTimer = Observable.timer(30, TimeUnit.SECONDS)
        }

        autoNextDisposable?.dispose()
        autoNextDisposable = autoNextTimer!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // Checked when the timer fires, so answering or turning off auto-advance
                    // during the wait stops the timeout.
                    if (!answered && autoAdvance) {
                        onAnswerTimeout(true)
                    }
                })
    }

    /**
     * The cover is added after the player, so it draws on top of it until hideCover runs; both
     * fill the frame.
     */
    private fun initVideoViews() {
        RequestExecutor.initialize(ApiRequestBuilder.newBuilder()
                .debugConfig(DebugConfig.create())
                .errorHandler(ErrorHandler.create())
                .responseInterceptor(ResponseInterceptor.create())
                .build())


        videoView = MyVideoView<VideoController>(context)
        videoView?.let {
            it.I1IlII(6)
            it.lliIIliliI(false)
            it.i1IIIill(this)
            it.II11Il1(this)

            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        coverImage = ImageView(context)
        coverImage?.let {
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            it.setImageResource(R.drawable.gz_answer_defult_video_cover)
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Runs when a clip finishes. Example: after the question clip ends, the tertiary-key clip
     * plays under STATE_ANSWER and the hint countdown starts; when that clip ends, it plays again
     * under STATE_ANSWER until another playVideo call replaces it.
     */
    private fun onStateChanged() {
        when (state) {
            STATE_QUESTION -> {
                playVideo(
                    EndpointPool.getInstance().pickTertiaryKey(),
                    STATE_ANSWER
                )


                if (hintEnabled) {
                    startHintTimer()
                }

            }
            STATE_ANSWER -> {
                playVideo(
                    EndpointPool.getInstance()
                        .pickTertiaryKey(), STATE_ANSWER
                )
            }
            STATE_PLAYING -> {
                // Advance only once the next exams from the web page have also arrived
                synchronized(lock) {
                    videoReady.set(true)
                    if (dataReady.get()) {
                        advanceToNextExam()
                    }
                }
            }
            STATE_PREPARED -> {
                synchronized(lock) {
                    videoReady.set(true)
                    if (dataReady.get()) {
                        advanceToNextExam()
                    }
                }
            }

            STATE_COMPLETE -> {
                // Sent after the timeout clip ends; completed comes from setInterceptEnabled.
                WebBridge.sendExamState(webView, currentExam,
                        mode,mode, replayEnabled,autoPlay
                ,completed,true)
            }

        }
    }

    private fun showCover() {
        coverImage?.visibility = View.VISIBLE
    }


    private fun hideCover() {
        coverImage?.visibility = View.GONE
    }

    open fun onResumeVideo() {
        if (autoAdvance) {
            videoView?.lilI1II1I()
        }
    }

    fun cancelAutoNext(){
        autoNextDisposable?.dispose()
    }

    /**
     * Clears only videoReady, so exam data that has already arrived still counts toward the next
     * advance.
     */
    fun resetAnswered(){
        answered = false
        videoReady.set(false)
    }

    /**
     * Also stops the hint countdown, so a paused question is not replayed.
     */
    open fun pauseVideo() {
        cancelHintTimer()
        videoView?.pause()
    }

    /**
     * Clears every readiness flag first so the next advance needs a fresh pair of signals.
     * Example: with current A, next B and queue [C], this gives previous A, current B, next C and
     * an empty queue, and preloads C; the next call gives current C and next null; the call after
     * that leaves currentExam null and shows nothing.
     */
    open fun advanceToNextExam() {
        videoReady.set(false)
        dataReady.set(false)
        resultReady.set(false)
        answered = false

        previousExam = currentExam

        if (nextExam == null) {
            nextExam = examQueue.poll()
        }

        currentExam = nextExam

        nextExam = examQueue.poll()

        currentExam?.run {

            showExam(this, false)

            if (!playUrl.isNullOrEmpty()) {
                if (autoAdvance) {
                    playVideo(
                        playUrl,
                        STATE_QUESTION,
                        this
                    )
                }
            }

        }

        nextExam?.run {

            if (!playUrl.isNullOrEmpty()) {
                AdPreloadManager2.getInstance().preloadInBackground(
                    playUrl, examId
                )
            }
        }

    }

    abstract fun showExam(
        exam: ExamGroupDto.Exam,
        showContent: Boolean,
    )

    fun cancelHintTimer(){
        hintDisposable?.dispose()
    }

    /**
     * A non-empty list replaces the whole queue; a null or empty one keeps it. currentExam and
     * nextExam change only when the queue has an entry for them.
     */
    fun loadInitBean(bean: VideoInitBean, initTest: Boolean) {
        bean.run {
            examGroupInfo?.exams?.apply {
                if (!this.isEmpty()) {
                    examQueue.clear()
                    examQueue.addAll(examGroupInfo.exams)
                }
            }
        }

        examQueue.poll()?.let {
            currentExam = it
        }

        examQueue.poll()?.let {
            nextExam = it

            if (!it.playUrl.isNullOrEmpty()) {
                AdPreloadManager2.getInstance().preloadInBackground(
                    it.playUrl, it.examId
                )
            }
        }

        if(initTest){
            EndpointPool.getInstance().activateAll()
        }
    }

    fun replayCurrentExam(){
        currentExam?.let {
            if (!it.playUrl.isNullOrEmpty()) {
                playVideo(
                    it.playUrl,
                    STATE_QUESTION,
                    it
                )
            }
        }
    }

    /**
     * When it fires, the question is replayed. That clip leads back through STATE_ANSWER to this
     * timer, so an unanswered question repeats after each further minute while hints are on.
     */
    fun startHintTimer() {
        if (null == hintTimer) {
            hintTimer = Observable.timer(60, TimeUnit.SECONDS)
        }

        hintDisposable?.dispose()
        hintDisposable = hintTimer!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                replayCurrentExam()
            })
    }

    /**
     * Calls FrameLayout's dispatch directly, so touches forwarded from the page reach the child
     * views.
     */
    override fun superDispatchTouchEvent(event: MotionEvent) {
        super.dispatchTouchEvent(event)
    }

    /**
     * The open hook runs first so a subclass can refresh mDisableTouchAreas; its return value is
     * ignored and the field is returned.
     */
    override fun getDisableTouchAreas(): MutableList<DisableTouchAreaBean> {
        getDisableTouchAreas2()
        return mDisableTouchAreas
    }

    override fun enableAutoAdvance(autoAdvance: Boolean) {
        this.autoAdvance = autoAdvance
    }

    fun playVideo(videoUrl: String, flag: Int, exam: ExamGroupDto.Exam? = null) {

        // A match reuses the player's current source through iiIlil() and keeps the cover hidden.
        // With no player this is false, because videoUrl is non-null.
        val isResumedFromSamePlay = videoView?.liIil1lI1() == videoUrl

        this.state = flag

        val url = if (flag == STATE_QUESTION) {
            AdPreloadManager2.getInstance().cancelAndGetPath(videoUrl)
        } else {
            AdPreloadManager2.getInstance().getCachePath(videoUrl)
        }

        if (isResumedFromSamePlay) {
            videoView?.iiIlil()
        } else {
            // The cover stays up until the player reports state 3, hiding the gap while the new
            // source loads.
            showCover()
            videoView?.li1i1li(url, videoUrl)
        }

        if (flag == STATE_QUESTION) {

            WebBridge.notifyGroupChanged(webView,exam,autoPlay)

            if(autoStart){
                startAutoNext()
            }

        }

    }

    /**
     * Later WebBridge calls from this view receive a null WebView.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        videoView?.lli1lI1l()

        webView = null

    }

    override fun onPause() {

        paused = true

    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // playing
            3 -> {
                // A clip that starts while the host is paused is stopped at once, and the hint
                // countdown stops with it.
                if (paused) {
                    pauseVideo()
                }else{
                    post({
                        hideCover()
                    })
                }
            }
            // playback completed
            5 -> {
                onStateChanged()
            }
        }
    }

    override fun onResume() {

        paused = false


    }

    override fun enableReplay(enabled: Boolean) {

        replayEnabled = enabled
    }

    /**
     * A null payload is ignored, so dataReady stays unset.
     */
    override fun onAnswerCallback(answerWebCallbackBean: AnswerWebCallbackBean?) {
        answerWebCallbackBean?.run {

            AdRewardState.getInstance().setAnswerExamTotal(this.answerExamTotal);
            AdRewardState.getInstance().setCorrectTotal(this.correctTotal);
            AdRewardState.getInstance().setCorrectEachChallenge(this.currChallengeCorrect);
            lastExam = this.isTheLastExam

            exams?.apply {
                if (isNotEmpty()) {
                    exams.forEach { exam ->
                        if (exam != null) {
                            examQueue.offer(exam)
                        }
                    }
                }
            }


            // Advances now only if the clip's half of the handshake has already arrived.
            synchronized(lock) {
                dataReady.set(true)
                if (videoReady.get()) {
                    advanceToNextExam()
                }
            }
        }
    }

    override fun onVideoInit(bean: VideoInitBean?) {
    }

    override fun ii1l1(value: Int) {
    }

    override fun iiI1lIllI() {
    }

    override fun iiIl() {
    }

    /**
     * 刷新并交出选项框所占的区域（dp）；没有选项框的视频区为空
     */
    open fun getDisableTouchAreas2(): List<DisableTouchAreaBean> {
        return mDisableTouchAreas
    }

    /**
     * 网页转来的触摸交给本视图的子视图（选项框）
     */
    override fun handleTouch(event: MotionEvent) {
        superDispatchTouchEvent(event)
    }

    /**
     * 网页告知现在能否作答（videoCanAnswer）
     */
    override fun setInterceptEnabled(enable: Boolean) {
        completed = enable
    }

    /**
     * 网页要求展示或收起视频（videoShow）
     */
    override fun setVideoActive(active: Boolean) {
        setVideoShow(active)
    }

    /**
     * 网页要求显示或关闭答题引导：引导开着时，久不作答会重放本题
     */
    override fun setActive(active: Boolean) {
        hintEnabled = active
        if (active) {
            startHintTimer()
        } else {
            cancelHintTimer()
        }
    }

    /**
     * 网页给出下一关的题目
     */
    override fun updateVideo(bean: VideoInitBean?) {
        bindVideoInit(bean)
    }

    /**
     * 停止计时并释放播放器，本题作答状态清空
     */
    override fun release() {
        cancelAutoNext()
        cancelHintTimer()
        resetAnswered()
        videoView?.lli1lI1l()
    }

    /**
     * 展示或收起视频区
     */
    open fun setVideoShow(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * 换成新一关的数据前，停下上一关的计时
     */
    open fun bindVideoInit(videoInitBean: VideoInitBean?) {
        cancelAutoNext()
        cancelHintTimer()
    }

    /**
     * 重答本题前，停下自动下一题的计时
     */
    open fun onVideoRetry() {
        cancelAutoNext()
    }

    /**
     * 超时未作答：本题记为已答，播放超时的反馈视频，播完后把结果告诉网页
     */
    open fun onAnswerTimeout(auto: Boolean) {
        // Stops the hint replay from cutting into the timeout clip; setting answered makes any
        // pending auto-next do nothing.
        cancelHintTimer()
        answered = true
        playVideo(EndpointPool.getInstance().pickSenaryKey(), STATE_COMPLETE)
    }

    /**
     * 静音状态变化（本播放器没有单独的静音，子类按需处理）
     */
    open fun onMuteChanged(mute: Boolean) {
    }
}
