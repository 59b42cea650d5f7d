package unnamed;

import android.app.Activity;

/**
 * 一次广告请求（业务方拿到的广告对象）：按 {@link AdBuilder} 加载、展示与回收，实现为 {@link AdSlotController}。
 */
public abstract class AdInstance {
    private final AdBuilder builder;

    public AdInstance(AdBuilder builder) {
        this.builder = builder;
    }

    public AdBuilder getBuilder() {
        return builder;
    }

    /** 换业务方回调 */
    public void setListener(AdListener3 listener) {
        if (builder != null) {
            builder.setListener(listener);
        }
    }

    /** 当前广告的信息 */
    public abstract AdInfo3 getAdInfo();

    public abstract boolean isReady();

    public abstract void load();

    public abstract void reload();

    public abstract void show();

    /** 展示到请求参数里的容器 */
    public abstract void showInView(Activity activity, AdBuilder builder);

    /** 在页面上展示 */
    public abstract void onActivityShown(Activity activity);

    public abstract void onActivityHidden(Activity activity);

    public abstract void pause();

    public abstract void resume();

    public abstract void destroy();
}
