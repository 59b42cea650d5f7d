package com.syvetor.basis.componentprovider

import android.app.Application
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.push.IPushService
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean
import org.json.JSONObject
import unnamed.AdBuilder
import unnamed.AdInstance
import unnamed.AdRequestHandle
import unnamed.AdListener3
import unnamed.AdRequestParams
import unnamed.StartConfig
import unnamed.StringDecoder
import unnamed.UserInfo3

/**
 * 应用各模块的组件表：基础库与 SDK 通过它取到宿主、SDK、广告、账号、设备与主业务模块的实现。
 *
 * 各模块在应用启动时把自己的实现登记进来（见 com.syvetor.main.AppComponents；本应是 ARouter 按路由找到它们，
 * 其生成的路由表不在工程里）。宿主的配置项与钩子有基础库的默认实现：配置未设置时为空，调用方各自退回自己的取值。
 */
class ComponentManager private constructor() {

    companion object {
        @JvmField
        val instance = ComponentManager()

        fun getInstance(): ComponentManager = instance

        /**
         * SDK（syh）侧的接口
         */
        @JvmStatic
        fun obtainSyhI(): ISyhInterface = instance.syhInterface
    }

    // ---- 各模块登记的实现 ----

    /** SDK 模块（com.syvetor.syhsdk） */
    lateinit var sdkProvider: ISdkProvider

    /** 广告组件：按 AdBuilder 建出一次广告 */
    lateinit var adComponent: IAdComponent

    /** 主业务模块（答题） */
    lateinit var mainService: IMainBusinessService

    /** 设备标识 */
    lateinit var deviceProvider: IDeviceProvider

    /** MSA 设备标识（OAID/CDID） */
    lateinit var mdidProvider: IMdidProvider

    /** 推送模块（本应用没有推送模块时为 null） */
    var pushService: IPushService? = null

    // ---- 宿主的配置与钩子（默认实现） ----

    private val hostDefaults = HostDefaults()

    private val sensorsStat = SensorsStatProvider()

    var provider: IHostProvider = hostDefaults

    var componentProvider: IComponentProvider = hostDefaults

    var startupProvider: IStartupProvider = hostDefaults

    var appProvider: IAppProvider = hostDefaults

    var statProvider: IStatProvider = sensorsStat

    var analyticsProvider: IAnalyticsProvider = sensorsStat

    var serviceProvider: IServiceProvider = hostDefaults

    var monitorProvider: IMonitorProvider = hostDefaults

    var preloadProvider: IPreloadProvider = hostDefaults

    var sessionService: ISessionService = hostDefaults

    var appStateProvider: IAppStateProvider = hostDefaults

    var policyProvider: IPolicyProvider = hostDefaults

    var supplierProvider: ISupplierProvider = hostDefaults

    var rewardStatusProvider: IRewardStatusProvider = hostDefaults

    var syhInterface: ISyhInterface = hostDefaults

    /** 宿主的账号模块：当前用户与其信息 */
    var accountProvider: IAccountProvider = hostDefaults

    /** Kotlin 侧的写法，同 [provider] */
    fun provider(): IHostProvider = provider

    /** 与 [adComponent] 同一个 */
    fun getAdProvider(): IAdComponent = adComponent

    /** 与 [accountProvider] 同一个 */
    fun getAccountService(): IAccountProvider = accountProvider

    /** 与 [accountProvider] 同一个 */
    fun getUserProvider(): IAccountProvider = accountProvider

    /**
     * 宿主模块的默认实现。本应用的宿主不设置这些配置：各项为空（false、空文本、0 或 null），
     * 调用方各自退回自己的取值；本应用没有宿主的账号模块（没有登录的用户）；宿主的后台服务、监控、预加载、会话、
     * 状态刷新与激励状态钩子在本应用里没有模块接收。
     */
    private class HostDefaults : IHostProvider, IAppConfig, IComponentProvider, IPolicyProvider, ISupplierProvider,
        IStartupProvider, IAppProvider, IServiceProvider, IMonitorProvider, IPreloadProvider, ISessionService,
        IAppStateProvider, IRewardStatusProvider, ISyhInterface, IAdInterceptor, IAccountProvider {

        override fun isSwitchEnabled(): Boolean = false

        override fun getComponentInfo(): String = ""

        override fun getSourceChannel(): String = ""

        override fun getProjectVersion(projectName: String?): Int = 0

        override fun getAppConfig(): IAppConfig = this

        override fun isTestMode(): Boolean? = null

        override fun readValue(): String? = null

        override fun getComponentId(): String = ""

        override fun isPolicyAccepted(): Boolean? = null

        override fun getSupplierName(): String = ""

        override fun getUserId(): String? = null

        override fun getAmsUuid(): String? = null

        override fun getUserInfo(): UserInfo3? = null

        override fun getChannel(): String = ""

        override fun register(application: Application) {}

        override fun notifyReady() {}

        override fun prepare() {}

        override fun start() {}

        override fun init(application: Application) {}

        override fun preload() {}

        override fun reset() {}

        override fun refresh() {}

        override fun onStatusChanged(isOpen: Boolean, flag: Boolean) {}

        override fun onStatusTimeout() {}

        override fun ad(): IAdInterceptor = this

        override fun isIntercepted(slotId: String?): Boolean = false
    }

    /**
     * 宿主的统计：打开应用、活跃与其它事件交给神策
     */
    private class SensorsStatProvider : IStatProvider, IAnalyticsProvider {
        override fun reportActive() {
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun openApp() {
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun trackEvent(event: String?, params: JSONObject?) {
            SensorsDataAPI.sharedInstance().track(event, params)
        }
    }
}

interface IHostProvider {
    fun isSwitchEnabled(): Boolean
    fun getComponentInfo(): String
    fun getSourceChannel(): String
    fun getProjectVersion(projectName: String?): Int
    fun getAppConfig(): IAppConfig
    fun readValue(): String?
}

interface IAppConfig {
    fun isTestMode(): Boolean?
}

interface IComponentProvider {
    fun getComponentId(): String
}

interface ISdkProvider {
    fun setOaid(oaid: String?)
    fun setPreInitMode(application: Application, preInitMode: Boolean)
    fun preInit(application: Application, config: StartConfig)
    fun init(application: Application, config: StartConfig)
    fun getSDKVersionCode(): Int
    fun getSdkVersionName(): String
}

interface IStartupProvider {
    fun register(application: Application)
    fun notifyReady()
}

interface IAppProvider {
    fun getUserId(): String?
    fun getChannel(): String
    fun prepare()
}

interface IStatProvider {
    fun reportActive()
    fun openApp()
}

interface IAnalyticsProvider {
    fun trackEvent(event: String?, params: JSONObject?)
}

interface IServiceProvider {
    fun start()
    fun prepare()
}

interface IMonitorProvider {
    fun init(application: Application)
}

interface IPreloadProvider {
    fun preload()
}

interface ISessionService {
    fun reset()
}

interface IAppStateProvider {
    fun refresh()
}

interface IPolicyProvider {
    fun isPolicyAccepted(): Boolean?
}

interface ISupplierProvider {
    fun getSupplierName(): String
}

interface IRewardStatusProvider {
    fun onStatusChanged(isOpen: Boolean, flag: Boolean)
    fun onStatusTimeout()
}

interface IDeviceProvider {
    fun init(application: Application)
    fun getUniqueId(): String
    fun getDeviceId(): String
}

interface IMdidProvider {
    fun getMdidInfo(): MdidInfoBean?
    fun filterOaid(oaid: String?): String?
}

interface IAccountProvider {
    fun getUserId(): String?
    fun getAmsUuid(): String?
    fun getUserInfo(): UserInfo3?
}

interface IAdComponent {
    fun createAd(builder: AdBuilder): AdInstance
    fun createAd(params: AdRequestParams, listener: AdListener3?): AdRequestHandle
    fun isPlatformEnabled(platformId: Int): Boolean
}

interface ISyhInterface {
    fun ad(): IAdInterceptor
}

interface IAdInterceptor {
    fun isIntercepted(slotId: String?): Boolean
}
