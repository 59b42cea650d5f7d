package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.yao.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import unnamed.BusinessParam;
import unnamed.ExtraConfig;
import unnamed.ExtraInfo;
import unnamed.PermissionCallback;
import unnamed.StateListener;
import unnamed.ValueProvider;

/**
 * 主业务模块的服务：宿主通过它拿到主页面，并把启动、页面与配置的事件交给业务模块。
 */
public interface IMainBusinessService extends IProvider {

    /**
     * 业务主页面建好后交回宿主
     */
    interface FragmentCallback {
        void onFragmentCreated(LayoutBaseFragment fragment);
    }

    /**
     * 建出主页面（地址在 param 里），经 callback 交回
     */
    void loadMainFragment(Activity activity, BusinessParam param, FragmentCallback callback);

    LayoutBaseFragment createFragment(BusinessParam param);

    void checkPermission(PermissionCallback callback);

    void onAppStart();

    void onAppBackground();

    void markLaunching();

    void onLaunchFinished();

    boolean isSpecialChannel();

    boolean isAnswerEnabled();

    boolean isOptionEnabled();

    boolean isCustomMode();

    boolean isExtraFeatureOn();

    boolean needExtraCheck();

    boolean hasPendingTask();

    boolean shouldIntercept(String fileName);

    void setFeatureEnabled(boolean enabled);

    Boolean getDefaultSwitch();

    Boolean getExtraSwitch();

    String getExtraName();

    ExtraInfo getExtraInfo();

    ExtraConfig getExtraConfig();

    ValueProvider<Boolean> getLoadState();

    void setStateListener(StateListener listener);

    void refreshState();

    DebugModel getDebugModel();

    void onRemoteConfig(JSONObject value);

    void updateUserGroups(JSONObject value);

    void onUserInfo(JSONObject value);

    void updateUsageRecord(Activity activity);

    void hideStatusBar(Activity activity);

    void showStatusBar(Activity activity);

    void registerActivityHooks(Activity activity, Runnable beforeResume, Runnable afterPause);

    void handleFinish(Activity activity, Runnable finishRunnable);

    void onNewIntent(Activity activity, Intent intent);

    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityReady(Activity activity);

    void onActivityShown(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onFragmentResult(int requestCode, int resultCode, Intent data);
}
