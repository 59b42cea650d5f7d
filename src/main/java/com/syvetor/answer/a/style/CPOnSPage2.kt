/*
 * Shows an ad in a frame sized to 77% of the screen and passes ad events on to a SplashCallback.
 * showSplash can put a caller's view into the custom_view slot and attach this page to vg. It then
 * builds an AdDisplayManager aimed at flContainer, sets its listener, hands it to the callback and
 * loads with a timeout. The pageShown flag, set once the ad is presented, decides whether a force
 * close or render failure counts as a failure and whether a close dismisses the page. The
 * companion preload loads an ad into a detached container of the same size without showing a page.
 */
package com.syvetor.answer.a.style

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.blankj.utilcode.util.ScreenUtils
import com.syvetor.answer.R

import unnamed.AdBuilder
import unnamed.AdDisplayManager
import unnamed.AdListener3
import unnamed.ViewUtils

class CPOnSPage2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs) {

    /**
     * A new manager is built on each showSplash call, replacing the one from any earlier call.
     */
    private var adDisplayManager: AdDisplayManager? = null

    private val flContainer by lazy {
        findViewById<ViewGroup>(R.id.fl_container)!!
    }

    private val customView by lazy {
        findViewById<ViewGroup>(R.id.custom_view)!!
    }

    private val ivClose by lazy {
        findViewById<View>(R.id.iv_close)!!
    }

    /**
     * Only onAdPresented sets this, and nothing here sets it back to false.
     */
    private var pageShown = false

    init {
        inflate(context, R.layout.gz_cp_on_s_page_1, this)

        // The value is truncated by toInt, so a 1080 px wide screen gives 831 px (1080 × 0.77 =
        // 831.6).
        val width = (ScreenUtils.getScreenWidth() * 0.77).toInt()
        val height = (ScreenUtils.getScreenHeight() * 0.77).toInt()
        flContainer.layoutParams.width = width
        flContainer.layoutParams.height = height
    }

    /**
     * Errors are swallowed so that the close button, the listener and destroy can all call this
     * without throwing.
     */
    private fun hidePage() {
        try {
            ViewUtils.remove(this)
        } catch (ignored: Exception) {
        }
    }

    fun showSplash(
        vg: ViewGroup,
        view: View?,
        sdPosition: String,
        preloadTimeout: Long,
        callback: SplashCallback?
    ) {
        // The close button stays hidden until onAdReceived makes it visible.
        ivClose.visibility = View.INVISIBLE

        ivClose.setOnClickListener {
            hidePage()
            callback?.onAdDismissed()
        }

        // The page is attached to vg only when a view is given. With null, the ad still loads into
        // flContainer.
        if (view != null) {
            try {
                customView.removeAllViews()
                customView.addView(view)

                // The page is detached from any old parent first, because Android's addView throws
                // for a child that already has a parent.
                ViewUtils.remove(this)
                flContainer.removeAllViewsInLayout()
                vg.isVisible = true
                vg.addView(this)
            } catch (ignored: Exception) {
            }
        }

        val adBuilder = AdBuilder()
        adBuilder.setContext(vg.context)
        adBuilder.setPositionId(sdPosition)
        adBuilder.setContainer(flContainer)

        adDisplayManager = AdDisplayManager(adBuilder)
        adDisplayManager?.setListener(object : AdListener3() {
            override fun onAdReceived(name: String) {
                ivClose.isVisible = true
            }

            override fun onAdPresented(name: String) {
                pageShown = true
            }

            override fun onAdForceClosed(name: String) {
                // This reports a failure only if the ad was never presented.
                if (!pageShown) {
                    callback?.onAdFail()
                }
            }

            override fun onAdRenderFailure(name: String) {
                if (!pageShown) {
                    callback?.onAdFail()
                }
            }

            override fun onAdCloseFailed(name: String) {
            }

            override fun onAdFail(name: String) {
                hidePage()
                callback?.onAdFail()
            }

            override fun onAdClose(name: String) {
                // A close event dismisses the page only after the ad was presented.
                if (pageShown) {
                    hidePage()
                    callback?.onAdDismissed()
                }
            }

            override fun onAdPresentFail(name: String) {
            }

            override fun onAdShowFailed(name: String) {
            }

            override fun onAdClick(name: String) {
                callback?.onAdClicked()
            }
        })

        // The callback gets the manager before loading starts.
        callback?.adWorker = adDisplayManager
        adDisplayManager?.loadWithTimeout(preloadTimeout)
    }

    fun destroy() {
        hidePage()
    }

    /**
     * Carries the manager set by showSplash, so the caller can reach it.
     */
    open class SplashCallback: AdListener3() {
        var adWorker: AdDisplayManager? = null
    }

    companion object {
        fun preload(vg: ViewGroup, sdPosition: String) {
            val adBuilder = AdBuilder()
            adBuilder.setContext(vg.context)
            adBuilder.setPositionId(sdPosition)

            // The container's bounds are set directly to 77% of the screen, matching flContainer's
            // size, because it is never attached to a layout.
            val container = FrameLayout(vg.context)
            container.left = 0
            container.right = (ScreenUtils.getScreenWidth() * 0.77).toInt()
            container.top = 0
            container.bottom = (ScreenUtils.getScreenHeight() * 0.77).toInt()
            adBuilder.setContainer(container)

            AdDisplayManager(adBuilder).loadIfAllowed()
        }
    }
}
