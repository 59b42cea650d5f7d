package com.syvetor.main;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.syvetor.answer.home.VideoWebViewFragment;

/**
 * The main screen: holds the main business module's page, the quiz page ({@link VideoWebViewFragment}, the page
 * that the module's fragment route names; the route path is one of the hidden strings, so
 * the page is made here directly).
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.main_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, new VideoWebViewFragment())
                    .commitNow();
        }
    }
}
