package com.syvetor.answer.video

import android.content.Context
import android.webkit.WebView
import com.bumptech.glide.Glide
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import unnamed.AdRewardState
import unnamed.EndpointPool

/**
 * 激励 / 宝箱玩法（非挑战）的视频答题区：只放题目视频与封面，题目和选项由网页展示，
 * 作答经网页回到 [onAnswerCallback]，题目按顺序自动播放。
 */
class AnswerVideoView(
    context: Context,
    webView: WebView,
    videoInitBean: VideoInitBean
) : BaseAnswerVideoView(context, webView, videoInitBean) {

    init {
        currentExam?.let {
            showExam(it, true)
        }
    }

    /**
     * 播放前先显示本题的封面
     */
    override fun showExam(exam: ExamGroupDto.Exam, showContent: Boolean) {
        val cover = coverImage ?: return
        if (exam.coverUrl.isNullOrEmpty()) {
            cover.setImageResource(R.drawable.gz_answer_defult_video_cover)
        } else {
            Glide.with(cover)
                .load(exam.coverUrl)
                .placeholder(R.drawable.gz_answer_defult_video_cover)
                .into(cover)
        }
    }

    /**
     * 网页作答后：网页的答对总数多了一题就播答对的反馈视频（quaternary），否则播答错的（quinary）；
     * 反馈视频播完且网页已给下一题时进入下一题
     */
    override fun onAnswerCallback(answerWebCallbackBean: AnswerWebCallbackBean?) {
        val bean = answerWebCallbackBean ?: return
        val right = bean.correctTotal > AdRewardState.getInstance().correctTotal
        answered = true
        cancelHintTimer()
        if (right) {
            playVideo(EndpointPool.getInstance().pickQuaternaryKey(), STATE_PLAYING)
        } else {
            playVideo(EndpointPool.getInstance().pickQuinaryKey(), STATE_PREPARED)
        }
        super.onAnswerCallback(bean)
    }

    override fun bindVideoInit(videoInitBean: VideoInitBean?) {
        super.bindVideoInit(videoInitBean)
        videoInitBean ?: return
        loadInitBean(videoInitBean, false)
        resetAnswered()
        currentExam?.let {
            showExam(it, true)
        }
    }

    override fun setVideoShow(isVisible: Boolean) {
        super.setVideoShow(isVisible)
        if (isVisible) {
            replayCurrentExam()
        } else {
            pauseVideo()
        }
    }
}
