package unnamed

import android.app.Activity

/**
 * 一次广告请求（业务方拿到的广告对象）：按 [AdBuilder] 加载、展示与回收，实现为 [AdSlotController]。
 */
abstract class AdInstance(val builder: AdBuilder) {

    /** 换业务方回调 */
    fun setListener(listener: AdListener3?) {
        builder.setListener(listener)
    }

    /** 当前广告的信息 */
    abstract val adInfo: AdInfo3

    abstract fun isReady(): Boolean

    abstract fun load()

    abstract fun reload()

    abstract fun show()

    /** 展示到请求参数里的容器 */
    abstract fun showInView(activity: Activity?, adBuilder: AdBuilder)

    /** 在页面上展示 */
    abstract fun onActivityShown(activity: Activity?)

    abstract fun onActivityHidden(activity: Activity?)

    abstract fun pause()

    abstract fun resume()

    abstract fun destroy()
}
