/*
 * Creates an AdLoader for an ad slot only when the task's source string matches one decoded value
 * case-insensitively, leaving construction to AdLoaderFactory5.createAdLoader; any other source
 * logs an error and returns null. Null task or config is tolerated for logging, where source
 * becomes empty and adType becomes -1, but the delegate still receives the original arguments.
 * Every exit times the call and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class FallbackAdLoaderFactory implements AdLoaderFactory6 {

    @Override
    public AdLoader createLoader(Context context, TimedTask task, PositionConfigBean.PositionConfigItem config, AdListener repeatListener, AdSlotState adSlotState, String id) {
        final long startTime = System.currentTimeMillis();
        // source and adType are used only for logging and the source check; they are not passed
        // on.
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
        // Example: a source of "x" that fails the comparison logs an error and returns null
        // without calling the delegate.
        if (!source.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            LogUtils.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601889L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            // A null result from the delegate is returned as is, after a warning that includes
            // adType.
            AdLoader loader = AdLoaderFactory5.createAdLoader(context, task, config, repeatListener, adSlotState, id);
            if (null != loader) {
                LogUtils.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
            } else {
                LogUtils.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601889L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }

    }
}
