package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 一次广告请求的参数：页面、广告位、展示容器、回调，由 {@link AdInstance} 持有。
 */
public class AdBuilder {
    public Context context;
    /** 广告位 id */
    public String slotId;
    /** 展示广告的容器 */
    public ViewGroup container;
    /** 业务方回调 */
    public AdListener3 listener;
    /** 宿主自己的原生广告布局（不给时按配置的样式渲染） */
    public AdRenderConfig renderConfig;
    /** 展示后是否已被关闭 */
    public boolean closed;
    /** 发起请求的序号（重试次数） */
    public String requestTime;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setPositionId(String slotId) {
        this.slotId = slotId;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setListener(AdListener3 listener) {
        this.listener = listener;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }
}
