package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.syvetor.basis.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.JsBridge;
import unnamed.JsInjectContainer;
import unnamed.StringDecoder;
import unnamed.WebClient;

/**
 * 网页容器：一个网页（{@link BaseWebView}），其下方一层放原生内容（{@link #getContentContainer()}）。
 * 子类在 {@link #initView()} 里找到自己的视图；{@link #attachWebClient} 装上 WebViewClient 并把 JS 桥注入网页。
 */
public abstract class QuanWebView extends FrameLayout {

    /**
     * 业务模块登记的 JS 桥，每个网页容器各建一份
     */
    private static final List<Class<? extends JsBridge>> JS_BRIDGES = new ArrayList<>();

    private final BaseWebView webView;
    private final ViewGroup contentContainer;
    private JsBridge jsInterface;
    private JsInjectContainer jsContainer;

    public QuanWebView(Context context) {
        this(context, null);
    }

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.quan_web_view_layout, this);
        webView = findViewById(R.id.quan_web_view_web);
        contentContainer = findViewById(R.id.container_fl);
    }

    /**
     * 业务模块登记自己的 JS 桥（之后建出的网页容器都会注入它）
     */
    public static void registerJsBridge(Class<? extends JsBridge> bridgeClass) {
        synchronized (JS_BRIDGES) {
            if (!JS_BRIDGES.contains(bridgeClass)) {
                JS_BRIDGES.add(bridgeClass);
            }
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * 网页下方放原生内容的一层
     */
    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    /**
     * 注入网页的 JS 桥
     */
    public JsBridge getJsInterface() {
        return jsInterface;
    }

    public void initView() {
        webView.setWebViewClient(new WebClient());
    }

    /**
     * 装上 WebViewClient，建出登记的 JS 桥放进 jsContainer，再把 jsContainer 里的对象注入网页
     */
    public void attachWebClient(WebClient webClient, JsInjectContainer jsContainer) {
        if (webClient != null) {
            webView.setWebViewClient(webClient);
        }
        if (jsContainer == null) {
            return;
        }
        this.jsContainer = jsContainer;
        List<Class<? extends JsBridge>> bridges;
        synchronized (JS_BRIDGES) {
            bridges = new ArrayList<>(JS_BRIDGES);
        }
        for (Class<? extends JsBridge> bridgeClass : bridges) {
            try {
                jsContainer.addJsObject(StringDecoder.decode(new byte[]{}, new byte[]{}), bridgeClass.newInstance());
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        for (Map.Entry<String, Object> entry : jsContainer.getJsObjects().entrySet()) {
            webView.addJavascriptObject(entry.getValue(), entry.getKey());
            if (entry.getValue() instanceof JsBridge) {
                jsInterface = (JsBridge) entry.getValue();
                jsInterface.onCreate(webView, jsContainer);
            }
        }
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void onPageResume() {
        webView.onResume();
    }

    public void onPagePause() {
        webView.onPause();
    }

    public void onPageDestroy() {
        if (jsContainer != null) {
            for (Map.Entry<String, Object> entry : jsContainer.getJsObjects().entrySet()) {
                webView.removeJavascriptObject(entry.getKey());
                if (entry.getValue() instanceof JsBridge) {
                    ((JsBridge) entry.getValue()).onDestroy(webView);
                }
            }
        }
        jsInterface = null;
        webView.stopLoading();
        webView.destroy();
    }
}
