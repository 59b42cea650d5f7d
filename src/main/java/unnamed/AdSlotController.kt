/*
 * Wraps one ad slot around an AdManager that the constructor builds from the builder's context,
 * slot id and render state, together with a callback that forwards ad events to the builder's
 * listener. load() and show() go through ActionGate.runWhenTagged for the slot id, then pass an
 * intercept check and a frequency check before reaching AdManager. If either check rejects the
 * request, onAdFailed is posted to the main thread instead. ActionGate's active flag is turned on
 * when a reward-video ad starts showing, and turned off when it is dismissed, closed, or shown or
 * hidden through an activity or view.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.yao.guang.adcore.global.AdSourceType

class AdSlotController(builder: AdBuilder) : AdInstance(builder) {

    /**
     * Turns AdManager events into calls on builder.listener, which may be null, and updates the
     * per-slot counters and ActionGate state as it does so.
     */
    private class AdLoadCallback(
        private val builder: AdBuilder,
        private val slot: AdSlotController
    ) : AdListener {

        override fun onAdLoaded() {
            // the decoded log text is built but never used
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val logMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + builder.slotId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Both this method and onAdFailed call exitTag for the slot id, so a load reaches
            // exitTag whether it succeeds or fails.
            ActionGate.getInstance().exitTag(builder.slotId)
            builder.listener?.onAdLoaded()
        }

        override fun onAdReady(adData: AdData2?) {
            builder.listener?.onAdReady()
        }

        override fun onAdWillShow() {
            builder.listener?.onAdWillShow()
        }

        override fun onAdShowing() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val logMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + builder.slotId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Runs before the listener is told, so the reward-video flag is already set when
            // onAdShowing reaches the caller.
            slot.onRewardVideoShown()
            builder.listener?.onAdShowing()
            // Records the show twice: once against this slot id and once in the AdSlotManager
            // total.
            ShowCounter.getInstance().recordShow(builder.slotId)
            AdSlotManager.recordShow()
        }

        override fun onDismissed() {
            // A dismissal only clears the reward-video flag; the listener is not told about it.
            slot.clearRewardVideo()
        }

        override fun onAdImpression() {
            builder.listener?.onAdImpression()
        }

        override fun onAdClosed() {
            slot.clearRewardVideo()
            builder.listener?.onAdClosed()
        }

        override fun onAdClicked() {
            builder.listener?.onAdClicked()
        }

        /**
         * Quiet errors are dropped here and never reach the listener.
         */
        override fun onAdErrorQuiet(itemInfo: ItemInfo?) {}

        override fun onAdError(itemInfo: ItemInfo?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val logMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + builder.slotId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                (if (itemInfo == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemInfo)
            // With a null itemInfo, the listener still gets a KeyValueItem whose name is null and
            // whose code is never set. Otherwise the code is taken from itemInfo.count.
            builder.listener?.onAdError(
                KeyValueItem().apply {
                    setName(itemInfo?.name)
                    itemInfo?.let { setCode(it.count) }
                }
            )
        }

        override fun onAdFailed(message: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val logMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + builder.slotId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ActionGate.getInstance().exitTag(builder.slotId)
            builder.listener?.onAdFailed(message)
        }

        override fun onSkippedVideo() {
            builder.listener?.onSkippedVideo()
        }

        override fun onRetry() {
            builder.listener?.onRetry()
        }
    }

    companion object {
        /**
         * adIndex and adNative are ignored; only the context, the container and config go into the
         * AdRenderHolder whose render is returned. showInView uses this method, and init uses the
         * identical createRendererForLoad.
         */
        private fun createRenderer(
            config: AdRenderConfig,
            adIndex: Int,
            activity: Context?,
            container: ViewGroup?,
            adNative: NativeAdData<*>?
        ): AdRenderResult {
            val holder = AdRenderHolder(activity, container, config)
            return holder.render
        }

        private fun createRendererForLoad(
            config: AdRenderConfig,
            adIndex: Int,
            activity: Context?,
            container: ViewGroup?,
            adNative: NativeAdData<*>?
        ): AdRenderResult {
            val holder = AdRenderHolder(activity, container, config)
            return holder.render
        }

        /**
         * The checks run in a fixed order. If the slot is intercepted, onAdFailed is posted. If it
         * is not, and checkFrequency returns false, loadExpressAd runs. A true result from
         * checkFrequency posts onAdFailed instead.
         */
        private fun showAdOrFallback(slot: AdSlotController) {
            // the decoded log texts are built but never used
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val checkMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slot.builder.slotId
            val interceptor = ComponentManager.obtainSyhI().ad()
            if (interceptor.isIntercepted(slot.builder.slotId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val interceptMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slot.builder.slotId
                // The failure is posted to the main thread, so the listener never receives it on
                // the thread that ran the check.
                ThreadHelper.postToMainThread { notifyFailureOnUi(slot) }
                return
            }
            if (!AdFrequencyManager.getInstance().checkFrequency(slot.builder.slotId)) {
                slot.adManager.loadExpressAd()
                return
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val limitMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slot.builder.slotId
            ThreadHelper.postToMainThread { notifyFailureLater(slot) }
        }

        /**
         * notifyFailureOnUi, notifyFailureOnUiLater, notifyFailureLater and notifyFailure each
         * pass a single message to onAdFailed; they differ only in that message and in which path
         * posts them.
         */
        private fun notifyFailureOnUi(slot: AdSlotController) {
            slot.builder.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun notifyFailureOnUiLater(slot: AdSlotController) {
            slot.builder.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun notifyFailureLater(slot: AdSlotController) {
            slot.builder.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * Follows the same order as showAdOrFallback, but a request that passes both checks ends
         * in adManager.loadAd rather than loadExpressAd.
         */
        private fun loadAdOrFallback(slot: AdSlotController) {
            // the decoded log texts are built but never used
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val checkMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slot.builder.slotId
            val interceptor = ComponentManager.obtainSyhI().ad()
            if (interceptor.isIntercepted(slot.builder.slotId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val interceptMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slot.builder.slotId
                ThreadHelper.postToMainThread { notifyFailureOnUiLater(slot) }
                return
            }
            if (!AdFrequencyManager.getInstance().checkFrequency(slot.builder.slotId)) {
                slot.adManager.loadAd()
                return
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val limitMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slot.builder.slotId
            ThreadHelper.postToMainThread { notifyFailure(slot) }
        }

        private fun notifyFailure(slot: AdSlotController) {
            slot.builder.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Assigned once in init. The AdManager receives the callback, and the callback holds this
     * controller.
     */
    private val adManager: AdManager

    private fun onRewardVideoShown() {
        // adInfo rebuilds a fresh AdInfo3 from adManager on every read, so this check reflects
        // whatever ad the manager holds at the moment of the call.
        if (adInfo.sourceType == AInfoAdSourceType.REWARD_VIDEO) {
            ActionGate.getInstance().setActive(true)
        }
    }

    /**
     * Fields stay at their AdInfo3 defaults when adManager has no loader or no ad. token is filled
     * only when the loader is a ChainedAdLoader and is null for any other loader type.
     */
    override val adInfo: AdInfo3
        get() {
            val info = AdInfo3()
            adManager.adLoader?.let { loader ->
                val ids = loader.source
                info.sourceId = ids?.value
                info.placementId = loader.positionId
                info.token = (loader as? ChainedAdLoader)?.requestId
                info.cacheable = loader.isCacheable
            }
            adManager.adInfo?.let { ad ->
                info.title = ad.title
                ad.sourceType?.let { type ->
                    info.sourceType = when (type) {
                        AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                        AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                        AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                        AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                        AdSourceType.FEED -> AInfoAdSourceType.FEED
                        AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                        AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                        AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                        AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                    }
                }
            }
            return info
        }

    private fun clearRewardVideo() {
        if (adInfo.sourceType == AInfoAdSourceType.REWARD_VIDEO) {
            ActionGate.getInstance().setActive(false)
        }
    }

    /**
     * Reports false while no loader exists yet.
     */
    override fun isReady(): Boolean = adManager.adLoader?.isReady ?: false

    override fun show() {
        // show() does not display anything directly. Once ActionGate runs the block, it leads to
        // loadExpressAd or to a posted failure.
        ActionGate.getInstance().runWhenTagged(builder.slotId) { showAdOrFallback(this) }
    }

    override fun pause() {
        adManager.pause()
    }

    /**
     * resume calls refresh and reload calls recycle on AdManager; neither goes through the
     * intercept or frequency checks.
     */
    override fun resume() {
        adManager.refresh()
    }

    override fun reload() {
        adManager.recycle()
    }

    override fun destroy() {
        adManager.destroy()
    }

    override fun load() {
        ActionGate.getInstance().runWhenTagged(builder.slotId) { loadAdOrFallback(this) }
    }

    /**
     * Builds a new AdSlotState from the adBuilder argument, not from the constructor's builder.
     * Container, render config and closed can therefore differ from the ones set in init, while
     * the slot id still comes from the constructor's builder.
     */
    override fun showInView(activity: Activity?, adBuilder: AdBuilder) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val logMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + builder.slotId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardVideo()
        val state = AdSlotState()
        adBuilder.container?.let { state.container = it }
        adBuilder.renderConfig?.let { config ->
            state.listener = AdRenderFactory { adIndex, context, container, adNative ->
                createRenderer(config, adIndex, context, container, adNative)
            }
        }
        try {
            // If reading closed throws, the Throwable is swallowed and state.closed keeps its
            // default.
            state.closed = adBuilder.closed
        } catch (_: Throwable) {
        }
        adManager.showAd(activity, state)
    }

    /**
     * The reward-video flag is cleared before AdManager shows in the activity. onActivityHidden
     * clears it the same way before attach.
     */
    override fun onActivityShown(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val logMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + builder.slotId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardVideo()
        adManager.showInActivity(activity)
    }

    override fun onActivityHidden(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val logMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + builder.slotId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardVideo()
        adManager.attach(activity)
    }

    /**
     * The state is filled in before AdManager is created, because the manager receives it in its
     * constructor along with the slot id wrapped in TextHolder.
     */
    init {
        val slotId = TextHolder(builder.slotId)
        val state = AdSlotState()
        builder.container?.let { state.container = it }
        builder.renderConfig?.let { config ->
            state.listener = AdRenderFactory { adIndex, context, container, adNative ->
                createRendererForLoad(config, adIndex, context, container, adNative)
            }
        }
        try {
            state.closed = builder.closed
        } catch (_: Throwable) {
        }
        adManager = AdManager(builder.context, slotId, state, AdLoadCallback(builder, this))
    }
}
