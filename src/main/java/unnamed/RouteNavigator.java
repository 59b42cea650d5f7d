/*
 * Page navigation through ARouter, plus reporting of routes that no destination handles. openUrl
 * and openUrlWithTransition parse the route into a Uri and navigate with a callback whose onLost
 * goes through onRouteLost to trackRouteLost. On any thrown exception they print it and post a
 * toast through BackgroundExecutor. trackRouteLost sends a SensorsData event outside debug builds.
 * getFragment and openRouteWithParams navigate with no callback and no exception handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面路由跳转
 */
public class RouteNavigator {

    /**
     * 打开指定的页面路由
     * @param route 页面路由
     */
    public static void openUrl(String route, Context context) {

        DebugConfig.isDebug();

        // An empty or null route does nothing: no navigation, no toast and no report.
        if (TextUtils.isEmpty(route)) {
            return;
        }

        try {
            ARouter.getInstance()
                    .build(Uri.parse(route))
                    .navigation(context, new NavCallback() {
                        // Arrival needs no action; the callback exists for its onLost handling.
                        @Override
                        public void onArrival(Postcard postcard) {
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            onRouteLost(postcard);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Debug builds show the raw exception message, and other builds show a fixed decoded
            // text; in both cases the toast is handed to BackgroundExecutor together with the
            // captured context and exception.
            if (DebugConfig.isDebug()) {
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(context, e.getMessage());
                    }
                });
            } else {
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }


    /**
     * 打开路由（带转场动画）
     *
     * @param route      路由, 不能为空
     * @param anyContext 上下文
     * @param enterAnim  进入动画
     * @param exitAnim   退出动画
     */
    public static void openUrlWithTransition(String route, Activity anyContext, int enterAnim, int exitAnim) {
        DebugConfig.isDebug();

        if (TextUtils.isEmpty(route)) {
            return;
        }

        try {
            ARouter.getInstance()
                    .build(Uri.parse(route))
                    .withTransition(enterAnim, exitAnim)
                    .navigation(
                            anyContext,
                            new NavCallback() {
                                @Override
                                public void onArrival(Postcard postcard) {
                                }

                                @Override
                                public void onLost(Postcard postcard) {
                                    super.onLost(postcard);
                                    onRouteLost(postcard);
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
            // The posted task captures the application context rather than the Activity.
            Context appCtx = anyContext.getApplicationContext();
            if (DebugConfig.isDebug()) {
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(appCtx, e.getMessage());
                    }
                });
            } else {
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(appCtx, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }

        }
    }


    /**
     * 处理路由丢失事件
     *
     * @param postcard 路由信息
     */
    public static void onRouteLost(Postcard postcard) {
        //埋点上报，哪些路由是经常触发 onLost 回调的。
        trackRouteLost(postcard);
    }


    /**
     * 获取 Fragment 宿主组件
     *
     * @param routePath 路由地址
     * @return 将要展示的Fragment
     */
    public static Fragment getFragment(String routePath) {
        // The raw navigation result is cast, so the path must resolve to a Fragment; any other
        // type throws ClassCastException to the caller, while a null result passes the cast and is
        // returned as null.
        Fragment returnFragment = (Fragment) ARouter.getInstance().build(routePath).navigation();
        return returnFragment;
    }


    /**
     * 上报路由丢失事件
     * 当宿主app 无法响应处理跳转的路由时触发此事件
     */
    private static void trackRouteLost(Postcard postcard) {
        Uri uri = postcard.getUri();
        // Nothing is reported in debug builds or when the postcard has no Uri.
        if (DebugConfig.isDebug() || uri == null) {
            //debug 下不上报
            //路由地址为空时不上报
            return;
        }

        try {
            JSONObject properties = new JSONObject();
            // The event carries the lost route as a string plus one fixed property; a
            // JSONException is only printed, so reporting cannot disturb navigation.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.toString());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens one fixed route, passing routeUri and launchFrom as string extras plus a boolean set
     * to true; navigation() runs without a context or callback, and any exception reaches the
     * caller.
     */
    public static void openRouteWithParams(String launchFrom, String routeUri) {
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withString(StringDecoder.decode(new byte[]{}, new byte[]{}), routeUri).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).withString(StringDecoder.decode(new byte[]{}, new byte[]{}), launchFrom).navigation();
    }
}
