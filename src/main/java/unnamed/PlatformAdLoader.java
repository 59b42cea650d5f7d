/*
 * Ad loader that produces no ad: each loadAd call logs the position id, reports a load failure
 * whose message carries the position id, source name and platform, and then calls finishLoad.
 * showAd does nothing, and the source type is AdSourceType.ERROR. When no load context is given,
 * the constructor substitutes an empty source name and a DefaultServiceConfig, so getSource has a
 * value to return.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

public class PlatformAdLoader extends AdLoader
{
    public String sourceName;
    public String adPlatform;
    public TimedTask source;

    /**
     * configItem must not be null because its platform is read here; loadContext may be null.
     */
    public PlatformAdLoader(Context context, TimedTask loadContext, PositionConfigBean.PositionConfigItem configItem, AdListener eventListener, AdSlotState callback, String tag)
    {
        super(context, loadContext, configItem, eventListener, callback, tag);
        this.sourceName = loadContext != null ? loadContext.getValue() : "";
        this.adPlatform = configItem.getAdPlatform();
        // Same null check as for sourceName, giving a DefaultServiceConfig instead of null.
        this.source = loadContext == null ? new DefaultServiceConfig() : loadContext;
    }

    @Override
    public TimedTask getSource()
    {
        long startTime = System.currentTimeMillis();
        TimedTask adLoadContext = this.source;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602209L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoadContext;
    }

    @Override
    public void loadAd()
    {
        long startTime = System.currentTimeMillis();
        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId);
        // The failure message is built from the position id, source name and platform; for
        // example, the source name part is empty when the loader was made without a load context.
        onLoadFailed(StringDecoder.decode(new byte[]{}
                , new byte[]{}) + this.positionId + StringDecoder.decode(
                new byte[]{}, new byte[]{}) + this.sourceName +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                this.adPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Called after onLoadFailed, ending the load that was just reported as failed.
        finishLoad();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602209L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(final Activity activity)
    {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602209L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType()
    {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.ERROR;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602209L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
