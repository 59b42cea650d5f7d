package com.syvetor.answer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.answer.web.VideoWebInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StringDecoder;

/**
 * J8 Quiz main page: the page of the quiz module's fragment route ({@link VideoWebViewFragment}) inflates
 * the quiz web view, hands the quiz JS bridge its container and opens the address it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizMainPageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void quizPageOpensItsAddressWithTheBridgeAttached() throws Exception {
        String address = Uri.fromFile(folder.newFile()).toString();
        VideoWebViewFragment page = new VideoWebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), address);
        page.setArguments(arguments);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        VideoQuanWebView web = find(page.getView());
        assertEquals(address, shadowOf(web.getWebView()).getLastLoadedUrl());
        assertTrue(web.getJsInterface() instanceof VideoWebInterface);
        assertSame(web, ((VideoWebInterface) web.getJsInterface()).getContainer());
    }

    private static VideoQuanWebView find(View view) {
        if (view instanceof VideoQuanWebView) {
            return (VideoQuanWebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VideoQuanWebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
