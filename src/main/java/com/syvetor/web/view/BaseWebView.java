package com.syvetor.web.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import wendu.dsbridge.DWebView;

/**
 * 应用里网页用的 WebView：DSBridge 的 DWebView，打开 JS 与本地存储，背景透明（网页下方可叠放原生视图）。
 */
public class BaseWebView extends DWebView {

    public BaseWebView(Context context) {
        super(context);
        setup();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private void setup() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        setBackgroundColor(Color.TRANSPARENT);
    }
}
