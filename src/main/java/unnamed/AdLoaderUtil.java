/*
 * Provides two static helpers that attach a fallback loader to an AdLoader and log the outcome
 * through LogUtils under one shared tag. loadWithFallback lets a non-null lastAdLoader override
 * the given fallback, while showAd substitutes the loader itself when no fallback is given. In
 * both, the fallback is set only when the loader reports isReady; otherwise the call only logs. A
 * null loader makes either method return after logging, without touching the fallbacks.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderUtil {
    /**
     * Tag for every LogUtils.info call in both methods.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String fallbackTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * loadWithFallback logs entry, rejects a null loader, resolves which fallback to use, then
     * sets it only on a ready loader.
     */
    public static void loadWithFallback(AdLoader adLoader, AdLoader fallbackAdLoader, AdLoader lastAdLoader) {
        // 记录方法开始时间
        long totalStartTime = System.currentTimeMillis();

        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 检查 adLoader 是否为 null，如果是则记录日志并返回
        if (adLoader == null) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long totalEndTime = System.currentTimeMillis();
            long totalTime = totalEndTime - totalStartTime;
            if (totalTime > 1711078602204L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }


        // 如果 lastAdLoader 不为 null，用它替换 fallbackAdLoader
        if (lastAdLoader != null) {
            // Example: fallback A with last B attaches B; fallback A with last null keeps A, and
            // both null leaves a null fallback to be set.
            fallbackAdLoader = lastAdLoader;
        }


        // 如果 adLoader 可用，则显示广告并记录相关信息
        if (adLoader.isReady()) {
            // The log line joins the loader's source value, position id and source name, so
            // getSource() must be non-null here and in the else branch.
            adLoader.setFallbackLoader(fallbackAdLoader);
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        long totalEndTime = System.currentTimeMillis();
        long totalTime = totalEndTime - totalStartTime;
        if (totalTime > 1711078602204L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * showAd follows the same ready check as loadWithFallback, but has no override loader and logs
     * without the loader's details.
     */
    public static void showAd(AdLoader adLoader, AdLoader fallbackAdLoader) {
        // 记录方法开始时间
        long totalStartTime = System.currentTimeMillis();

        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 检查 adLoader 是否为 null，如果是则返回
        if (adLoader == null) {


            long totalEndTime = System.currentTimeMillis();
            long totalTime = totalEndTime - totalStartTime;
            if (totalTime > 1711078602204L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }


        // 如果 fallbackAdLoader 为 null，使用 adLoader 本身
        if (fallbackAdLoader == null) {
            // Example: showAd(L, null) makes L its own fallback, so setFallbackLoader never
            // receives null from this method.
            fallbackAdLoader = adLoader;
        }


        // 如果 adLoader 可用，则显示广告并记录相关信息
        if (adLoader.isReady()) {
            adLoader.setFallbackLoader(fallbackAdLoader);
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        long totalEndTime = System.currentTimeMillis();
        long totalTime = totalEndTime - totalStartTime;
        if (totalTime > 1711078602204L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
