package unnamed;

import android.view.ViewGroup;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/**
 * 网页答题容器：JS 桥（VideoWebInterface）通过它驱动网页下方的原生视频答题区。
 */
public interface QuanWebCallback {

    /**
     * 视频答题区的宽高（dp），JSON 文本。
     */
    String getContainerSize();

    /**
     * 网页上不把触摸转给视频区的区域。
     */
    void setDisableTouchAreas(List<DisableTouchAreaBean> areas);

    /**
     * 视频区里选项框所占的区域。
     */
    List<DisableTouchAreaBean> getDisableTouchAreas();

    /**
     * 答题区的容器（答题中的广告页也放在这里）。
     */
    ViewGroup getAnswerViewGroup();

    void initVideo(VideoInitBean bean);

    /**
     * 切换到下一关的题目。
     */
    void updateVideo(VideoInitBean bean);

    /**
     * 网页选中/答完一题后的结果。
     */
    void onAnswerCallback(AnswerWebCallbackBean bean);

    /**
     * 视频区是否接收触摸（能否答题）。
     */
    void onInterceptChanged(Boolean enable);

    /**
     * 视频是否展示播放。
     */
    void onVideoActiveChanged(Boolean active);

    /**
     * 是否显示答题引导。
     */
    void setActive(boolean active);

    /**
     * 释放视频区，重置答题。
     */
    void release();
}
