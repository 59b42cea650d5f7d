/*
 * Ad loader that adds logging on top of PlatformAdLoader. loadAd runs the parent's loading and
 * then writes an info log carrying sourceName. onError writes an error log built from the class
 * name, positionId, adId and a resolved platform name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class AdLogReporter extends PlatformAdLoader {
    public AdLogReporter(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfigItem
            , AdListener adListener, AdSlotState adSlotState, String adPlatform) {
        super(context, timedTask, positionConfigItem, adListener, adSlotState, adPlatform);
    }

    @Override
    public void onError(String error) {
        long j = System.currentTimeMillis();
        // Prefer sourceName as the reported platform, falling back to adPlatform when sourceName
        // is empty or equals the string returned by StringDecoder.
        String platformName = !TextUtils.isEmpty(sourceName) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceName) ?
                sourceName : adPlatform;
        LogUtils.error(logTag, String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}),
                AdLogReporter.class.getSimpleName(), positionId, adId, platformName));
        j = System.currentTimeMillis() - j;if(j > 1711078602209L){System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void loadAd() {
        long j = System.currentTimeMillis();
        // The parent's loading runs first, so the log below follows the load request rather than
        // preceding it.
        super.loadAd();
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                sourceName);
        final String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform + StringDecoder.decode(new byte[]{}, new byte[]{});
        j = System.currentTimeMillis() - j;if(j > 1711078602209L){System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }
}
