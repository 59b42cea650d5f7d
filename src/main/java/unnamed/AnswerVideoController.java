package unnamed;

import android.view.MotionEvent;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/**
 * 答题视频视图对承载它的网页（VideoQuanWebView）给出的控制面：网页的指令、生命周期和转来的触摸
 */
public interface AnswerVideoController {

    /** 选项框所占的区域（dp），网页在这些区域里的触摸转给视频视图 */
    List<DisableTouchAreaBean> getDisableTouchAreas();

    /** 网页转来的触摸 */
    void handleTouch(MotionEvent event);

    /** 把触摸交给视图自己的分发 */
    void superDispatchTouchEvent(MotionEvent event);

    void onAnswerCallback(AnswerWebCallbackBean answerWebCallbackBean);

    void onVideoInit(VideoInitBean bean);

    void updateVideo(VideoInitBean bean);

    void enableAutoAdvance(boolean autoAdvance);

    void enableReplay(boolean enabled);

    void setInterceptEnabled(boolean enable);

    void setVideoActive(boolean active);

    void setActive(boolean active);

    void onResume();

    void onPause();

    void release();
}
