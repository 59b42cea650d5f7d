package com.syvetor.syhsdk;

import android.app.Application;
import android.text.TextUtils;

import com.syvetor.basis.componentprovider.IDeviceProvider;
import com.syvetor.basis.componentprovider.IMdidProvider;
import com.syvetor.basis.componentprovider.ISdkProvider;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import unnamed.AdSdkManager;
import unnamed.AppBootstrap;
import unnamed.AppConfig;
import unnamed.AppUtils4;
import unnamed.DeviceInfo;
import unnamed.FlagSet;
import unnamed.OaidManager;
import unnamed.SdkConfigKeys;
import unnamed.SdkInitConfig;
import unnamed.StartConfig;
import unnamed.StringDecoder;

/**
 * SDK 模块（syh）交给应用的实现：按 {@link AdSdkManager} 生成的配置预初始化与初始化广告 SDK，
 * 并提供设备标识与 OAID。
 */
public class SyhSdkProvider implements ISdkProvider, IDeviceProvider, IMdidProvider {

    private Application application;
    private volatile String oaid;
    private volatile boolean preInitMode;

    @Override
    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    /**
     * 预初始化模式：用户同意隐私协议前只做预初始化，之后才完整初始化
     */
    @Override
    public void setPreInitMode(Application application, boolean preInitMode) {
        this.application = application;
        this.preInitMode = preInitMode;
    }

    @Override
    public void preInit(Application application, StartConfig config) {
        this.application = application;
        if (preInitMode) {
            AppBootstrap.preInit(application, sdkConfig());
        }
    }

    @Override
    public void init(Application application, StartConfig config) {
        this.application = application;
        if (!preInitMode) {
            AppBootstrap.initApp(application, sdkConfig());
        }
    }

    private AppConfig sdkConfig() {
        FlagSet logFlags = new FlagSet();
        logFlags.setAllTrue();
        // the app hands in no ad loader class of its own
        SdkInitConfig initConfig = new SdkInitConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid, null, logFlags);
        return AdSdkManager.getInstance().getOrCreateSdk(initConfig);
    }

    @Override
    public int getSDKVersionCode() {
        return SdkConfigKeys.sdkVersionCode;
    }

    /**
     * 版本号按 主.次.修订 两位一段写成文字（30042 → 3.0.42）
     */
    @Override
    public String getSdkVersionName() {
        int code = getSDKVersionCode();
        return new StringBuilder()
                .append(code / 10000).append('.')
                .append(code / 100 % 100).append('.')
                .append(code % 100)
                .toString();
    }

    // ---- 设备标识 ----

    /**
     * SDK 初始化后向系统请求一次 OAID
     */
    @Override
    public void init(Application application) {
        this.application = application;
        OaidManager.getInstance(application).getOaid(application, null);
    }

    @Override
    public String getUniqueId() {
        return AppUtils4.getUniqueId();
    }

    @Override
    public String getDeviceId() {
        return DeviceInfo.getAndroidId(application != null ? application : AppUtils4.getApplication());
    }

    // ---- MSA 标识 ----

    @Override
    public MdidInfoBean getMdidInfo() {
        return new MdidInfoBean(oaid, null);
    }

    /**
     * 关闭了广告追踪的设备给出全零的 OAID，这样的值不可用
     */
    @Override
    public String filterOaid(String oaid) {
        if (TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        for (int i = 0; i < oaid.length(); i++) {
            char c = oaid.charAt(i);
            if (c != '0' && c != '-') {
                return oaid;
            }
        }
        return "";
    }
}
