/*
 * Supplies the answer module's main-business hooks to the host through an ARouter service route.
 * It chooses and builds the main fragment, reads user-group values from a JSON payload, records
 * usage, checks permissions and shows or hides the status bar. Most other overrides are empty or
 * return fixed defaults. Its only state is the launching flag, which markLaunching sets and
 * onLaunchFinished clears after the superclass hook has run.
 */
package com.syvetor.answer.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.debug.AnswerDebug
import com.syvetor.answer.permission.AnswerCheckPermissionActivity
import com.syvetor.answer.util.UserGroupTestManager
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.yao.guang.debugtools.model.DebugModel
import org.json.JSONObject
import unnamed.AppSettings
import unnamed.ApkChannelReader
import unnamed.AppUtils4
import unnamed.BuildInfo
import unnamed.BusinessParam
import unnamed.DebugConfig
import unnamed.ExtraConfig
import unnamed.ExtraInfo
import unnamed.FlagStore2
import unnamed.PermissionCallback
import unnamed.StateListener
import unnamed.StringDecoder
import unnamed.UsageStore
import unnamed.ValueProvider
import unnamed.WindowUtils

@Route(path = "/main_business/service/main")
class AnswerMainBusinessService : SensorMainBusinessService() {
    /**
     * Set to true by markLaunching and back to false at the end of onLaunchFinished.
     */
    private var launching: Boolean = false

    override fun init(context: Context?) {
    }

    override fun onAppStart() {

    }

    // 开关打开、构建标识匹配前缀且渠道为指定值之一时返回 true
    override fun isSpecialChannel(): Boolean {
        if (AppSettings.getInstance().isSwitchOn()) {
            if (BuildInfo.BUILD_TAG.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // The two channel values are compared separately. A match on either returns true,
                // and every other path falls through to false.
                if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == ApkChannelReader.getChannel(AppUtils4.getApplication())) {
                    return true
                }
                if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == ApkChannelReader.getChannel(AppUtils4.getApplication())) {
                    return true
                }
            }
        }
        return false
    }

    override fun onRemoteConfig(value: JSONObject?) {
    }

    override fun updateUserGroups(value: JSONObject?) {
        // A null payload or a missing nested object skips all three setters and leaves the groups
        // unchanged. A key missing inside the nested object sets that group to an empty string.
        value?.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.run {
            UserGroupTestManager.instance
                .setGroup1(this.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
            UserGroupTestManager.instance
                .setGroup3(this.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
            UserGroupTestManager.instance
                .setGroup2(this.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        }
    }

    /**
     * The route depends on canShowPrompt. When it is true, param.route is used, replaced in debug
     * builds by a non-empty debug URL. Otherwise param.fallbackRoute is used. A null param gives
     * an empty string. Both branches build the navigation in the same way, passing the URL as a
     * string extra and true as a boolean extra.
     */
    override fun loadMainFragment(activity: Activity?, param: BusinessParam?, callback: IMainBusinessService.FragmentCallback?) {
        var finalUrl = param?.route ?: ""
        val fragment = if (AppSettings.getInstance().canShowPrompt()) {
            // 调试模式下优先使用调试配置的 URL
            if (DebugConfig.isDebug()) {
                val answerWebUrl = AnswerDebug.getAnswerWebUrl()
                // An empty debug URL keeps the route taken from param.
                if (answerWebUrl.isNotEmpty()) {
                    finalUrl = answerWebUrl
                }
            }
            // For a fragment route, ARouter's navigation() with no context returns the created
            // instance, which becomes the value of this if expression.
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), finalUrl)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation()
        } else {
            finalUrl = param?.fallbackRoute ?: ""
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), finalUrl)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation()
        }

        // A null result, a result of another type or a null callback means no callback fires and
        // the fragment is not handed on.
        if (fragment is LayoutBaseFragment && callback != null) {
            callback.onFragmentCreated(fragment)
        }
    }

    override fun updateUsageRecord(activity: Activity?) {
        // loadRecord may return null, in which case only the new usage is recorded. The record is
        // read before recordUsage runs, so the count check sees the stored state from before this
        // call's recording.
        val usageRecord = UsageStore.loadRecord()
        usageRecord?.run {
            // Any stored count above zero sets FlagStore2.value to false. A count of 0 or a null
            // record leaves the flag as it was.
            if (this.count > 0) {
                FlagStore2.value = false
            }
        }
        UsageStore.recordUsage()
    }

    override fun isOptionEnabled(): Boolean {
        return false
    }

    /**
     * 返回调试面板的 DebugModel
     */
    override fun getDebugModel(): DebugModel? {
        return AnswerDebug.createDebugModel()
    }

    override fun shouldIntercept(fileName: String?): Boolean {
        return false
    }

    override fun getDefaultSwitch(): Boolean? {
        return null
    }

    override fun hideStatusBar(activity: Activity) {
        // Hiding and showing are not mirror images: only hide applies the WindowUtils fixes, and
        // only show makes the bar transparent.
        WindowUtils.applyWindowFixes(activity)
        BarUtils.setStatusBarVisibility(activity, false)
    }

    override fun showStatusBar(activity: Activity) {
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
    }

    override fun registerActivityHooks(activity: Activity?, beforeResume: Runnable?, afterPause: Runnable?) {
    }

    override fun checkPermission(callback: PermissionCallback?) {
        // When a request is needed, onRequesting fires before the request starts and the outcome
        // arrives through PermissionResultCallback. Otherwise onGranted fires at once. A null
        // callback skips these direct calls.
        if (AnswerCheckPermissionActivity.needRequestPermission(AppUtils4.getApplication())) {
            callback?.onRequesting()
            AnswerCheckPermissionActivity.requestPermission(
                PermissionResultCallback(callback)
            )
        } else {
            callback?.onGranted()
        }
    }

    override fun isAnswerEnabled(): Boolean {
        return true
    }

    override fun getExtraName(): String {
        return ""
    }

    override fun markLaunching() {
        launching = true
    }

    override fun onLaunchFinished() {
        // The superclass runs first, so launching is cleared only after the base class has
        // finished its own handling.
        super.onLaunchFinished()
        launching = false
    }

    override fun getExtraInfo(): ExtraInfo? {
        return null
    }

    override fun createFragment(param: BusinessParam?): LayoutBaseFragment? {
        return null
    }

    override fun handleFinish(activity: Activity, finishRunnable: Runnable) {
        // Runs the host's finish action at once, with no extra step and no delay.
        finishRunnable.run()
    }

    override fun onNewIntent(activity: Activity?, intent: Intent?) {
    }

    override fun setFeatureEnabled(enabled: Boolean) {
    }

    override fun getExtraConfig(): ExtraConfig? {
        return null
    }

    override fun isExtraFeatureOn(): Boolean {
        return false
    }

    override fun needExtraCheck(): Boolean {
        return false
    }

    override fun onActivityReady(activity: Activity?) {
    }

    override fun refreshState() {
    }

    override fun setStateListener(listener: StateListener?) {
    }

    override fun getExtraSwitch(): Boolean? {
        return null
    }

    override fun onAppBackground() {
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onUserInfo(value: JSONObject?) {
    }

    override fun hasPendingTask(): Boolean {
        return false
    }

    override fun isCustomMode(): Boolean {
        return false
    }

    override fun getLoadState(): ValueProvider<Boolean>? {
        return null
    }

    override fun onActivityShown(activity: Activity?) {
    }

}
