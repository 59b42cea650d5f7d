package com.syvetor.answer.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IAdComponent;
import com.syvetor.syhsdk.SyhAdComponent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdBuilder;
import unnamed.AdInfo3;
import unnamed.AdInstance;
import unnamed.AdListener3;
import unnamed.AdRequestHandle;
import unnamed.AdRequestParams;
import unnamed.QuanWebCallback;
import unnamed.StringDecoder;

/**
 * J12 In-quiz interstitial: the page's showSplashInnerA puts CPOnSPage2 into the quiz area and loads the ad
 * through the SDK's ad component with the page's timeout (5 s by default); the ad's events go back to the page as
 * progress codes (a click is 4), and an ad that does not come in time is reported failed (2).
 * Through the app's own ad component (SyhAdComponent, as AppComponents registers it), before the SDK is initialised
 * the load is refused at once: the page gets one answer and the 5 s timeout adds none (which code cannot be read
 * there: the chain's ad info fills the same hidden, empty JSON key after the code). Note: that failure comes on
 * AdManager's worker thread, where CPOnSPage2.hidePage's removeView does not take effect (its error is swallowed),
 * so the ad frame stays in the quiz area; not asserted. The click and timeout paths need a loading ad, which the
 * real chain gives only after AppBootstrap.initApp (not drivable in a test JVM), so they go through a test ad
 * component.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InQuizAdBridgeTest {

    /** the ad as the SDK's ad component hands it out: loading fires what the test sets */
    private static class Ad extends AdInstance {
        final boolean answers;

        Ad(AdBuilder builder, boolean answers) {
            super(builder);
            this.answers = answers;
        }

        @Override public AdInfo3 getAdInfo() { return null; }
        @Override public boolean isReady() { return false; }
        @Override public void reload() { }
        @Override public void show() { }
        @Override public void showInView(Activity activity, AdBuilder adBuilder) { }
        @Override public void onActivityShown(Activity activity) { }
        @Override public void onActivityHidden(Activity activity) { }
        @Override public void pause() { }
        @Override public void resume() { }
        @Override public void destroy() { }

        @Override
        public void load() {
            if (answers) {
                AdListener3 listener = getBuilder().listener;
                listener.onAdLoaded();
                listener.onAdClicked();
            }
        }
    }

    private static Area area;
    private final Object oldComponent = componentField().get(ComponentManager.Companion.getInstance());

    public InQuizAdBridgeTest() throws Exception {
    }

    private static Field componentField() throws Exception {
        Field field = ComponentManager.class.getDeclaredField("adComponent");
        field.setAccessible(true);
        return field;
    }

    @After
    public void restoreAdComponent() throws Exception {
        componentField().set(ComponentManager.Companion.getInstance(), oldComponent);
    }

    private static List<Integer> showWith(boolean adAnswers) throws Exception {
        return showWith(new IAdComponent() {
            @Override public AdInstance createAd(AdBuilder builder) { return new Ad(builder, adAnswers); }
            @Override public AdRequestHandle createAd(AdRequestParams params, AdListener3 listener) { return null; }
            @Override public boolean isPlatformEnabled(int platformId) { return false; }
        });
    }

    private static List<Integer> showWith(IAdComponent component) throws Exception {
        ComponentManager.Companion.getInstance().setAdComponent(component);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout quizArea = new FrameLayout(activity);
        activity.setContentView(quizArea);
        VideoWebInterface bridge = new VideoWebInterface();
        area = new Area(quizArea); // the bridge holds its container weakly
        bridge.setContainer(area);
        List<Integer> codes = Collections.synchronizedList(new ArrayList<>());
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        bridge.showSplashInnerA(new JSONObject(), value -> {
            try {
                codes.add(new JSONObject((String) value).getInt(key));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return codes;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void adEventsGoBackToThePageAndALateAdFails() throws Exception {
        List<Integer> codes = showWith(true);
        idle(100);
        assertEquals(4, (int) codes.get(0));

        codes = showWith(false);
        idle(6000);
        assertEquals(Collections.singletonList(2), codes);
    }

    @Test(timeout = 30000)
    public void theAppsAdComponentBeforeSdkInitFailsThePageOnce() throws Exception {
        List<Integer> codes = showWith(new SyhAdComponent());
        // the chain may answer from its worker thread: run the main-thread tasks until the answer is in
        for (int round = 0; round < 300 && codes.isEmpty(); round++) {
            idle(10);
            if (codes.isEmpty()) {
                Thread.sleep(20);
            }
        }

        assertEquals(1, codes.size());

        idle(6000); // the page's 5 s timeout adds no second answer
        assertEquals(1, codes.size());
    }

    /** the quiz area the page's ad is put into */
    private static class Area implements QuanWebCallback {
        final ViewGroup group;

        Area(ViewGroup group) {
            this.group = group;
        }

        @Override public ViewGroup getAnswerViewGroup() { return group; }
        @Override public String getContainerSize() { return null; }
        @Override public void setDisableTouchAreas(List<DisableTouchAreaBean> areas) { }
        @Override public List<DisableTouchAreaBean> getDisableTouchAreas() { return null; }
        @Override public void initVideo(VideoInitBean bean) { }
        @Override public void updateVideo(VideoInitBean bean) { }
        @Override public void onAnswerCallback(AnswerWebCallbackBean bean) { }
        @Override public void onInterceptChanged(Boolean enable) { }
        @Override public void onVideoActiveChanged(Boolean active) { }
        @Override public void setActive(boolean active) { }
        @Override public void release() { }
    }
}
