package com.syvetor.answer.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.QuanWebCallback;

/**
 * J9 Quiz web-page JS bridge: VideoWebInterface parses the page's quiz data with its real field names and hands it
 * to the native container on the main thread, and answers the page's questions (the option boxes) from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoWebBridgeTest {

    /** the native quiz area as the page sees it */
    private static class Container implements QuanWebCallback {
        final List<Object> got = new ArrayList<>();
        final DisableTouchAreaBean box = new DisableTouchAreaBean();

        @Override public String getContainerSize() { return null; }
        @Override public void setDisableTouchAreas(List<DisableTouchAreaBean> areas) { got.add(areas); }
        @Override public List<DisableTouchAreaBean> getDisableTouchAreas() { return Collections.singletonList(box); }
        @Override public ViewGroup getAnswerViewGroup() { return null; }
        @Override public void initVideo(VideoInitBean bean) { got.add(bean); }
        @Override public void updateVideo(VideoInitBean bean) { got.add(bean); }
        @Override public void onAnswerCallback(AnswerWebCallbackBean bean) { got.add(bean); }
        @Override public void onInterceptChanged(Boolean enable) { got.add(enable); }
        @Override public void onVideoActiveChanged(Boolean active) { got.add(active); }
        @Override public void setActive(boolean active) { got.add(active); }
        @Override public void release() { got.add(this); }
    }

    @Test
    public void pageDataReachesTheNativeQuizAndBoxesGoBack() throws Exception {
        Container container = new Container();
        VideoWebInterface bridge = new VideoWebInterface();
        bridge.setContainer(container);

        VideoInitBean sent = new VideoInitBean();
        sent.correctTotal = 7;
        sent.answerTimeoutSec = 9;
        bridge.videoInit(new JSONObject(JSON.toJSONString(sent)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.got.size());
        VideoInitBean init = (VideoInitBean) container.got.get(0);
        assertEquals(7, init.correctTotal);
        assertEquals(9, init.answerTimeoutSec);

        container.box.w = 120;
        List<DisableTouchAreaBean> boxes = JSON.parseArray(bridge.getSelectionBoxArea(new JSONObject()), DisableTouchAreaBean.class);
        assertEquals(120, boxes.get(0).w);

        bridge.resetVideoAnswer(new JSONObject());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.got.contains(container));
    }
}
