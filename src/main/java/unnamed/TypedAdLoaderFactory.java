/*
 * Chooses a concrete loader for an ad slot from the task's source and the config's adType. The
 * source must pass a case-insensitive check against one decoded value and then an exact check
 * against another; only then does adType select one of eighteen type codes, each building a class
 * that shares the AbstractCsjBiddingLoader base and receives the same six arguments unchanged. A
 * rejected source logs an error and returns null, while an accepted source with no loader built
 * logs a warning with adType. Every exit times the call and prints the elapsed milliseconds only
 * above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class TypedAdLoaderFactory implements AdLoaderFactory6 {

    @Override
    public AdLoader createLoader(Context context, TimedTask task, PositionConfigBean.PositionConfigItem config, AdListener repeatListener, AdSlotState adSlotState, String id) {
        // Null task gives an empty source and null config gives adType -1, so logging and the
        // checks below never dereference null.
        final long startTime = System.currentTimeMillis();
        final String source;
        if (null != task) {
            source = task.getValue();
        } else {
            source = "";
        }
        final int adType;
        if (null != config) {
            adType = config.getAdType();
        } else {
            adType = -1;
        }
        final String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{});
        LogUtils.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // Declared as the shared base so every branch assigns one variable; returning it as
        // AdLoader compiles, so that base is assignable to AdLoader.
        AbstractCsjBiddingLoader loader;
        if (source.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Starts as null so a failed exact check or an adType with no case leaves nothing
            // built.
            loader = null;
            if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Example: adType 5 and 21 both build SplashAdAdapter; adType 3, 9 or -1 (null
                // config) match no case and leave loader null.
                switch (adType) {
                    case 1:
                        loader = new FullScreenVideoAdapter(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 2:
                        loader = new FullScreenVideoWrapper(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 4:
                        loader = new InteractionExpressAd(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 5:
                        loader = new SplashAdAdapter(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 6:
                        loader = new RewardVideoAdHolder(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 7:
                        loader = new TtNativeExpressAdLoader(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 8:
                        loader = new BannerExpressAd(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 12:
                        loader = new NativeAdLoader(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 15:
                        loader = new ExpressAdLoader(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 16:
                        loader = new TtNativeAdLoader(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 17:
                        loader = new FullScreenVideoAd2(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 20:
                        loader = new FullScreenVideoAdWrapper(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 21:
                        loader = new SplashAdAdapter(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 22:
                        loader = new ActivityAdLoader(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 23:
                        loader = new PositionAdLoader(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 25:
                        loader = new TypeTwentyTwoAdLoader(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 26:
                        loader = new PangleFeedAd(context, task, config, repeatListener, adSlotState, id);
                        break;
                    case 27:
                        loader = new TypeEightAdLoader(context, task, config, repeatListener, adSlotState, id);
                        break;
                }
            }
            // The success log records the chosen class's simple name, and the warning records the
            // unmatched adType.
            if (null != loader) {
                LogUtils.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
            } else {
                LogUtils.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602006L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        } else {
            // A source that fails the case-insensitive check builds nothing and returns null.
            LogUtils.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602006L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

    }
}
