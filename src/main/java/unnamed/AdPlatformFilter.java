/*
 * Decides whether an ad configuration item should be dropped by reading a per-platform on/off
 * switch from an MMKV store. recordAdItem takes the item's platform name and passes it to
 * isPlatformBlocked, which looks up the switch. When the platform is switched off, it logs a block
 * of warnings naming the platform and the ad id, then returns that verdict.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告平台开关：按平台名读取开关，关闭的平台被过滤
 */
public class AdPlatformFilter implements AdPositionFilter {
    /**
     * Tag under which recordAdItem writes its warnings.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Returns true only when the switch stored under the upper-cased key is explicitly false. A
     * missing switch reads as true, so platforms never configured pass. For example, key "abc"
     * with ABC stored as false gives true, while key "abc" with nothing stored gives false.
     */
    private boolean isPlatformBlocked(String key) {
        final long start = System.currentTimeMillis();
        // A null or empty key is never blocked and skips the store lookup entirely.
        if (TextUtils.isEmpty(key)) {
            final long end = System.currentTimeMillis();
            final long time = (end - start);
            if (time > 1711078602208L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // 开关默认开启，关闭时返回 true
        boolean result = !MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{},
                new byte[]{})).getBoolean(key.toUpperCase(), true);
        final long end = System.currentTimeMillis();
        final long time = (end - start);
        // Elapsed time is printed only when it exceeds this fixed threshold.
        if (time > 1711078602208L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 广告平台开关
     *
     * @param adConfigItem 广告item
     * @return true过滤
     */
    @Override
    public boolean recordAdItem(PositionConfigBean.PositionConfigItem adConfigItem) {
        final long start = System.currentTimeMillis();
        final String adPlatform = adConfigItem.getAdPlatform();
        // An item with a null or empty platform is never filtered here.
        final boolean result = isPlatformBlocked(adPlatform);
        if (result) {
            LogUtils.warn(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            LogUtils.warn(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Only this warning carries item-specific data: the platform and the ad id, which
            // helps tell filtered items apart in the log.
            LogUtils.warn(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adPlatform + StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + adConfigItem.getAdId());
            LogUtils.warn(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            LogUtils.warn(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        final long end = System.currentTimeMillis();
        final long time = (end - start);
        if (time > 1711078602208L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }
}
