package unnamed;

/**
 * 网页发给原生的消息事件，由 {@link WebViewHelper#postEvent(int, String)} 发出
 */
public class WebMessageEvent {
    private final int what;
    private final String data;

    public WebMessageEvent(int what, String data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public String getData() {
        return data;
    }
}
