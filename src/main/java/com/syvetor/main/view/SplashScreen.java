package com.syvetor.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syvetor.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppInitializer;
import unnamed.PolicyChangedEvent;

/**
 * The launcher: subscriber of the sticky {@link PolicyChangedEvent} that AppSettings.setPolicyAccepted posts (the
 * user's consent to the privacy policy starts the SDKs, {@link AppInitializer#onUserAgreed}); hands on to the main
 * screen.
 */
public class SplashScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a consent given before arrives at once (sticky)
        EventBus.getDefault().register(this);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPolicyChanged(PolicyChangedEvent event) {
        if (event.isAgree()) {
            AppInitializer.getInstance().onUserAgreed();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
