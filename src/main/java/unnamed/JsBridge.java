package unnamed;

import wendu.dsbridge.DWebView;

/**
 * 注入网页的 JS 桥对象：随所在的 {@link DWebView} 创建与销毁
 */
public interface JsBridge {
    void onCreate(DWebView webView, JsInjectContainer container);

    void onDestroy(DWebView webView);
}
