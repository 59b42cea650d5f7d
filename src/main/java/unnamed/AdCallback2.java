package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置请求的结果回调：配置到达或请求失败。
 * <p>
 * 发出方与实现方对同一结果用了不同的名字：成功依次为 onSuccess → onLoaded → onConfigLoaded →
 * onAdConfigLoaded，失败依次为 onError → onEvent → onLoadFailed。每个默认方法把结果交给下一个名字，
 * 实现方覆写其中任一个即可收到从它之前的名字发出的结果。
 */
public interface AdCallback2 {

    default void onSuccess(PositionConfigBean bean) {
        onLoaded(bean);
    }

    default void onLoaded(PositionConfigBean bean) {
        onConfigLoaded(bean);
    }

    default void onConfigLoaded(PositionConfigBean bean) {
        onAdConfigLoaded(bean);
    }

    default void onAdConfigLoaded(PositionConfigBean bean) {
    }

    default void onError(int code, String message) {
        onEvent(code, message);
    }

    default void onEvent(int code, String message) {
        onLoadFailed(code, message);
    }

    default void onLoadFailed(int code, String message) {
    }

    /** 广告位上的广告关闭了（配置请求方不关心时不必覆写） */
    default void onAdClosed() {
    }
}
