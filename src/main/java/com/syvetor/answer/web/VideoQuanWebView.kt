/*
 * Hosts a video player inside a web page container and decides, touch by touch, whether input also
 * goes to the player. Page-side callbacks arrive through the QuanWebCallback methods. initVideo
 * binds shared ad and endpoint state and starts a background preload. It then builds the player,
 * or parks the bean in pendingInit until initView marks the view ready, with both paths guarded by
 * one lock. dispatchTouchEvent tests the pointer against the disabled areas on DOWN, and again on
 * MOVE after the areas change, and forwards events to the player while forwardingTouch is set,
 * while the superclass dispatch still receives every event.
 */
package com.syvetor.answer.web

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.video.AnswerVideoView
import com.syvetor.answer.video.ChallengeAnswerVideoView
import com.syvetor.web.view.QuanWebView
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.AdPreloadManager2
import unnamed.AdRewardState
import unnamed.AnswerVideoController
import unnamed.DisplayUtils
import unnamed.EndpointPool
import unnamed.JsInjectContainer
import unnamed.QuanWebCallback
import unnamed.StringDecoder
import unnamed.WebClient
import unnamed.WithdrawGuideManager

/**
 * 封装视频播放的QuanWebView
 */
class VideoQuanWebView : QuanWebView, QuanWebCallback {
    /**
     * Frame that receives the player view in createVideoView; initView makes it visible.
     */
    private var container: FrameLayout? = null
    /**
     * Null until createVideoView runs, so every method that delegates to the player does nothing
     * before then.
     */
    private var videoView: AnswerVideoController? = null
    /**
     * Found and hidden in initView, and handed out unchanged by getAnswerViewGroup.
     */
    private var answerViewGroup: ViewGroup? = null
    // 标记视频区域是否需要取消WebView触摸事件
    private var touchCancelPending = false
    // 标记当前触摸事件是否需要转发到视频区域
    private var forwardingTouch = false
    // 是否拦截触摸事件（控制视频区域的触摸分发开关）
    private var interceptEnabled = false
    // 禁止触摸区域列表
    private var disabledTouchAreas: List<DisableTouchAreaBean> = mutableListOf()
    // 视图是否已初始化完成
    private val viewReady = AtomicBoolean(false)
    // 待创建的视频参数（viewReady=false时暂存）
    private var pendingInit: VideoInitBean? = null
    // 异步操作锁（保证互斥）
    private val lock = Any()

    private var parentFragment: Fragment? = null


    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun setParentFragment(fragment: Fragment?) {
        parentFragment = fragment
    }

    /**
     * Setting touchCancelPending makes the next MOVE re-check the current pointer against the new
     * list, instead of waiting for the next DOWN.
     */
    override fun setDisableTouchAreas(areas: List<DisableTouchAreaBean>) {
        disabledTouchAreas = areas
        touchCancelPending = true
    }

    /**
     * A null value throws NullPointerException because of the non-null assertion.
     */
    override fun onInterceptChanged(enable: Boolean?) {
        setInterceptEnabled(enable!!)
    }

    /**
     * Builds JSON from the content container's height and width, converted from pixels to rounded
     * dp under decoded keys. A non-positive size is written as 0, and a missing container or a
     * JSON failure returns "".
     */
    override fun getContainerSize(): String {
        val containerView = contentContainer ?: return ""
        // 获取容器内部实际高度
        val containerHeight: Int = containerView.height
        val containerWidth = containerView.width
        try {
            val jsonObject = JSONObject()
            jsonObject.put(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ), if (containerHeight > 0) DisplayUtils.pxToDpRounded(containerHeight) else 0)
            jsonObject.put(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ), if (containerWidth > 0) DisplayUtils.pxToDpRounded(containerWidth) else 0)
            return jsonObject.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Reads the areas from the player rather than from disabledTouchAreas, and returns an empty
     * list until a player exists.
     */
    override fun getDisableTouchAreas(): List<DisableTouchAreaBean> {
        return videoView?.getDisableTouchAreas() ?: emptyList()
    }

    override fun onAnswerCallback(bean: AnswerWebCallbackBean?) {
        videoView?.onAnswerCallback(bean)
    }

    /**
     * Once the superclass has wired the JS interface, a VideoWebInterface gets this view as its
     * container so page calls reach the callbacks here. Other interface types are left untouched.
     */
    override fun attachWebClient(webClient: WebClient?, jsContainer: JsInjectContainer?) {
        super.attachWebClient(webClient, jsContainer)
        var videoWebInterface = jsInterface as? VideoWebInterface
        videoWebInterface?.container = this
    }

    /**
     * A null value throws NullPointerException because of the non-null assertion.
     */
    override fun onVideoActiveChanged(active: Boolean?) {
        setVideoActive(active!!)
    }

    /**
     * Keeps the local flag read by checkTouchArea in step with the player's own setting.
     */
    fun setInterceptEnabled(enable: Boolean) {
        interceptEnabled = enable
        videoView?.setInterceptEnabled(enable)
    }

    fun setVideoActive(active: Boolean) {
        videoView?.setVideoActive(active)
    }


    override fun setActive(active: Boolean) {
        videoView?.setActive(active)
    }

    /**
     * The container is found and shown before super.initView runs. viewReady is set inside the
     * lock, so a bean parked by an earlier initVideo is created here and cleared, and later
     * initVideo calls see the ready flag.
     */
    override fun initView() {
        container = findViewById(R.id.container_fl)
        container?.visibility = View.VISIBLE
        super.initView()

        answerViewGroup = findViewById(R.id.answer_a_view)
        answerViewGroup?.visibility = View.GONE

        synchronized(lock) {
            viewReady.set(true)
            // 有待创建的请求，执行创建
            pendingInit?.let { bean ->
                createVideoView(bean, getWebView())
                pendingInit = null
            }
        }
    }

    /**
     * 检查触摸点是否在禁用区域内
     */
    private fun checkTouchArea(x: Float, y: Float) {
        // 1. 重置 touchCancelPending 状态
        if (touchCancelPending) {
            // Clearing the flag here limits the MOVE re-check to once per area update.
            touchCancelPending = false // 重置同步状态
        }

        // 2. 默认不转发事件（WebView优先处理）
        forwardingTouch = false

        // 3. 遍历禁用区域，判断是否需要转发事件
        if (videoView != null && interceptEnabled) {
            forwardingTouch = true // 开启触摸事件转发
            //容器中未处于拦截区域的事件不处理
            for (area in disabledTouchAreas) {
                val areaLeft = DisplayUtils.dpToPxRounded(area.x)
                val areaRight = areaLeft + DisplayUtils.dpToPxRounded(area.w)
                val areaTop = DisplayUtils.dpToPxRounded(area.y)
                val areaBottom = areaTop + DisplayUtils.dpToPxRounded(area.h)

                // Edges are exclusive, so a touch exactly on a boundary keeps forwarding on.
                if (x > areaLeft && x < areaRight && y > areaTop && y < areaBottom) {
                    //容器中有子View处于拦截区域的事件
                    forwardingTouch = false // 关闭触摸事件转发
                    break //事件交给容器处理了
                }
            }
        }
    }

    /**
     * gameType 3 selects the challenge player and any other value the standard one. A positive
     * height in dp becomes a fixed pixel height; otherwise the height stays -1, the value of
     * MATCH_PARENT. Interception is switched on once the player has been added.
     */
    private fun createVideoView(
        videoBean: VideoInitBean,
        webView: WebView
    ) {
        videoView =
            if (videoBean.gameType == 3) {
                ChallengeAnswerVideoView(context, webView, videoBean)
            } else {
                AnswerVideoView(context, webView, videoBean)
            }

        val height = videoBean.height
        var containerHeight: Int = -1
        if (height > 0) {
            containerHeight = DisplayUtils.dpToPxRounded(height);
        }
        val containerParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                containerHeight
            )
        container?.addView(videoView as View, containerParams)
        interceptEnabled = true
    }


    override fun getAnswerViewGroup(): ViewGroup? {
        return answerViewGroup
    }

    override fun initVideo(bean: VideoInitBean?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + if (bean == null) StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) else JsonUtils.formatJson(
            JSON.toJSONString(
                bean
            )
        )

        // A null bean stops here, before any shared state is touched.
        if (bean == null) return
        // 绑定视频初始化参数
        AdRewardState.getInstance().bindVideoInitBean(bean)
        // The bean and its withdraw guide are handed to shared managers before the player exists,
        // so they are set even when creation is deferred.
        WithdrawGuideManager.setWithdrawGuide(bean.withdrawGuide)

        // 初始化EndpointPool配置（视频URL的基础节点）
        val examGroupInfo = bean.examGroupInfo
        // Endpoint config is applied only when both the group info and its common URLs are
        // present, and it is set before reportExamGroup activates endpoints.
        if (examGroupInfo != null) {
            val commonUrls = examGroupInfo.commonUrls
            if (commonUrls != null) {
                EndpointPool.getInstance().setConfig(commonUrls)
            }
        }

        reportExamGroup(bean)

        // 2. 异步安全创建视频播放器（等待视图初始化完成）
        synchronized(lock) {
            // Creation also needs a WebView. Without one the bean is parked in pendingInit,
            // replacing any bean parked earlier.
            if (viewReady.get() && getWebView() != null) {
                // 视图已初始化，直接创建
                createVideoView(bean, getWebView())
            } else {
                // 视图未初始化，暂存参数待后续创建
                pendingInit = bean
            }
        }
    }

    /**
     * Only the first exam's video is preloaded, and only when its playUrl is non-empty; a null
     * exam gives an empty URL and examId 0. Endpoint activation runs whether or not any exams
     * exist.
     */
    private fun reportExamGroup(bean: VideoInitBean) {
        // 预加载第一个题目的视频
        val examGroupInfo = bean.examGroupInfo
        if (examGroupInfo != null) {
            val exams = examGroupInfo.exams
            if (exams != null && exams.size > 0) {
                val videoUrl = exams[0]?.playUrl ?: ""
                val examId = exams[0]?.examId ?: 0
                if (videoUrl.isNotEmpty()) {
                    AdPreloadManager2
                        .getInstance()
                        .preloadInBackground(videoUrl, examId)
                }
            }
        }

        EndpointPool.getInstance().activateOneFromEach()
        EndpointPool.getInstance().activateQuinaryAndQuaternary()
    }

    /**
     * Repeats initVideo's binding and first-exam preload, but leaves endpoint config and player
     * creation alone. With no player yet, the update goes no further than the preload.
     */
    override fun updateVideo(bean: VideoInitBean?) {
        if (bean == null) return

        // 绑定视频初始化参数
        AdRewardState.getInstance().bindVideoInitBean(bean)

        val examGroupInfo = bean.examGroupInfo
        if (examGroupInfo != null) {
            val exams = examGroupInfo.exams

            if (exams != null && exams.size > 0) {
                val videoUrl = exams[0]?.playUrl ?: ""
                val examId = exams[0]?.examId ?: 0
                if (videoUrl.isNotEmpty()) {
                    // 异步预加载视频
                    AdPreloadManager2
                        .getInstance()
                        .preloadInBackground(videoUrl, examId)
                }
            }
        }

        videoView?.updateVideo(bean)
    }

    override fun onPageResume() {
        super.onPageResume()
        // Lifecycle calls go to the superclass first and then to the player, if one exists.
        videoView?.onResume()
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
    }

    override fun onPagePause() {
        super.onPagePause()
        videoView?.onPause()
    }

    /**
     * Releases only the player, and does nothing before one has been created.
     */
    override fun release() {
        videoView?.release()
    }

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        // 获取当前触摸点的原始屏幕坐标
        val x = e.rawX
        // Raw screen coordinates are compared with the area rectangles, so area positions are
        // treated as screen-relative.
        val y = e.rawY

        // 1. DOWN事件（首次触摸）：检查触摸区域
        if (e.action == MotionEvent.ACTION_DOWN) {
            checkTouchArea(x, y) // 检查触摸区域并同步触摸事件转发状态
        }

        // 2. MOVE事件（滑动中）：禁止触摸区域刚更新过时，重新检查并按需向视频视图发送CANCEL
        if (touchCancelPending && e.action == MotionEvent.ACTION_MOVE) {
            // After an area update mid-gesture, the first MOVE re-evaluates forwarding. If the
            // pointer now lies in a disabled area, the player gets a synthetic CANCEL carrying the
            // gesture's downTime so it can end the gesture, and later MOVEs are not forwarded.
            checkTouchArea(x, y) // 检查触摸区域并同步触摸事件转发状态
            // 如果不是转发的触摸事件，发送取消事件给视频视图
            if (!forwardingTouch) {
                // 生成模拟CANCEL事件
                val cancelEvent = MotionEvent.obtain(
                    e.downTime,
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_CANCEL,
                    x,
                    y,
                    0
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                videoView?.handleTouch(cancelEvent)
            }
        }

        // Forwarding comes in addition to normal dispatch, not in place of it; the return value
        // always comes from the superclass.
        if (forwardingTouch) {
            videoView?.handleTouch(e)
        }

        return super.dispatchTouchEvent(e)
    }
}
