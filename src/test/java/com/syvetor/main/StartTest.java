package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syvetor.answer.home.VideoWebViewFragment;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.main.view.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with the manifest's MainApplication: the launcher hands on to the main screen, which shows the
 * quiz page (VideoWebViewFragment with its VideoQuanWebView).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheQuizPage() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof VideoWebViewFragment);
        assertTrue(main.findViewById(com.syvetor.answer.R.id.quan_web_view) instanceof VideoQuanWebView);
    }
}
