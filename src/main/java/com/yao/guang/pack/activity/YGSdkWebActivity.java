package com.yao.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yao.guang.R;

import unnamed.StringDecoder;
import unnamed.WebViewHelper;

/**
 * SDK 自己的网页页：打开 WebPageIntentHandler 放进 Intent 的网页地址，返回键先在网页里后退
 */
public class YGSdkWebActivity extends Activity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yg_sdk_activity_web);
        webView = findViewById(R.id.yg_sdk_web_view);
        WebViewHelper.initWebView(this, webView, false);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        WebViewHelper.destroyWebView(webView);
        webView = null;
        super.onDestroy();
    }
}
