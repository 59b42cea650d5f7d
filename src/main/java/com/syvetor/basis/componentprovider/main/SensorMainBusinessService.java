package com.syvetor.basis.componentprovider.main;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/**
 * 主业务服务的基类：业务模块继承它实现 {@link IMainBusinessService}；启动结束时把启动期间神策记下的事件发出。
 */
public abstract class SensorMainBusinessService implements IMainBusinessService {

    @Override
    public void onLaunchFinished() {
        SensorsDataAPI.sharedInstance().flush();
    }
}
