package unnamed;

import android.webkit.WebViewClient;

/**
 * 网页容器使用的 WebViewClient（见 {@code QuanWebView.attachWebClient}）
 */
public class WebClient extends WebViewClient {
}
