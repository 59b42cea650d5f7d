package com.syvetor.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syvetor.main.MainActivity;

/** The launcher: hands on to the main screen. */
public class SplashScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
