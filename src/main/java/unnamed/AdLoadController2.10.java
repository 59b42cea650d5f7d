package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdLoadController2 {

    private final String positionId;
    private String vAdPosId;
    public String adPositionId;
    private long expireTime;
    private boolean isLoading = false;
    private CompositeAdListener listener2;
    private boolean active;

    private AdLoaderManager4 adPool;
    private AdLoaderChain adChain;
    private AdSlotState adCallback;
    private AdCallback2 adListener;

    private int retryCount;

    private StringBuilder logBuilder;

    private final AdPositionManager2 reporter;
    private AdLoader currentLoader2;
    private int flags = 0;

    private Context context;
    private String logTag;

    public boolean isFlagsSet() {
        long slot000 = System.currentTimeMillis();
        boolean result = hasFlag(32);
        long end = System.currentTimeMillis() - slot000;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getOverrideId() {
        long start = System.currentTimeMillis();
        String vAdPosId1 = this.vAdPosId;
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return vAdPosId1;
    }

    public int getRetryCount() {
        long start = System.currentTimeMillis();
        int count = this.retryCount;
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public String getAdPositionId() {
        long start = System.currentTimeMillis();
        String id = this.adPositionId;
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public boolean isAllReady() {
        long start = System.currentTimeMillis();
        if(!(adChain == null)) {
            for(AdLoaderChain current = adChain; current != null; current = current.getParent()) {
                if(!(current.isAllReady())) {
                    long end = System.currentTimeMillis() - start;
                    if (end > 1711078602248L) {
                        System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
        }
        long start1 = System.currentTimeMillis() - start;
        if (start1 > 1711078602248L) {
            System.out.println(start1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public AdLoader getCurrentLoader() {
        long start = System.currentTimeMillis();
        AdLoaderChain chain = adChain;
        AdLoader loader;
        if (chain != null) {
            loader = chain.getBestLoader();
        } else {
            loader = null;
        }
        if (loader != null) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadStatus()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.isBidding()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getCacheState()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adChain.getSummary());
        }
        // While loading, a missing or used-up loader is replaced by the fallback one
        if (isLoading && (loader == null || loader.isUsed())) {
            loader = getFallbackLoader();
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public void handleAdClosed() {
        long start = System.currentTimeMillis();
        AdCallback2 listener = this.adListener;
        if (listener != null) {
            listener.onAdClosed();
        }
        AdLoader loader = getCurrentLoader();
        if (loader != null && loader.isUsed()) {
            releaseLoader(loader);
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markLoaded() {
        long start = System.currentTimeMillis();
        releaseResources2();
        addLoadFlags(32);
        updateState();
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markFlag16() {
        long start = System.currentTimeMillis();
        addLoadFlags(16);
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markLoadedExtended() {
        long start = System.currentTimeMillis();
        releaseResources2();
        addLoadFlags(256);
        addLoadFlags(32);
        updateState();
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCurrentLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        releaseResources2();
        addLoadFlags(8);
        this.currentLoader2 = loader;
        updateState();
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public String getEffectiveId() {
        long start = System.currentTimeMillis();
        if(TextUtils.isEmpty(this.vAdPosId)) {
            String str = positionId;
            long end = System.currentTimeMillis() - start;
            if (end > 1711078602247L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        String id = this.vAdPosId;
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }



    @Deprecated
    public void showToastAndReport() {
        long start = System.currentTimeMillis();
        if(AppBootstrap.isDebug()) {
            Toast.makeText(context, StringDecoder.decode(new byte[]{},
                    new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        reporter.reportFailure(adCallback != null ? adCallback.getLabel() : null);
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPendingTag(String tag) {
        long start = System.currentTimeMillis();
        this.logTag = tag;
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAd(Activity activity, int policy, AdSlotState callback) {
        long start = System.currentTimeMillis();
        if (callback != null) {
            adCallback = callback;
        }
        ThreadHelper.postToMainThread(()->{
            showAd3(activity, policy);
        });
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRequestLog() {
        long start = System.currentTimeMillis();
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }
        String result = logBuilder.toString();
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Collects a candidate loader from each source and returns the one that sorts first.
     */
    public AdLoader pickBestLoader(boolean isFromGroup, boolean isHighPriority) {
        long start = System.currentTimeMillis();
        String effectiveId = getEffectiveId();
        String requestCount = getRequestCount();
        String retryCountText = getRetryCountText();
        String countText = getCountText();
        List<AdLoader> loaders = new ArrayList<>();
        if (isFromGroup) {
            AdLoader group = AdLoaderCache2.groupCache().findGroupLoader(requestCount, isHighPriority);
            loaders.add(group);
        }
        AdLoader instanceLoader = AdLoaderCache2.positionCache().findPositionLoader(retryCountText, getPositionId(), getOverrideId(), isHighPriority);
        loaders.add(instanceLoader);
        AdLoader sharedLoader = AdLoaderCache2.sharedCache().findSharedLoader(effectiveId, isHighPriority);
        loaders.add(sharedLoader);
        PositionConfigBean config = PositionConfigCache.getPositionConfig(positionId);
        if (BottomAdPoolCache.getInstance().checkPositionAllowed(positionId, config)) {
            AdLoader bottomLoader = AdLoaderCache2.bottomCache().findBottomLoader(countText);
            loaders.add(bottomLoader);
        }
        Collections.sort(loaders, new AdPriceComparator());
        AdLoader best = loaders.get(0);
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }
    public boolean isEcpmBelowLimit(PositionConfigBean config, AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean result = false;
        if (loader == null || !loader.isBidding()) {
            long end1 = System.currentTimeMillis() - start;
            if (end1 > 1711078602248L) {
                System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (config == null) {
            config = PositionConfigCache.getPositionConfig(positionId);
        }
        double limit = -1.0;
        if (config != null) {
            limit = config.getBidEcpmLimit();
        }
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId()+ StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit);
        if (loader.getEcpm() < limit) {
            result = true;
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setRequestFlag(String key, boolean enabled) {
        long start = System.currentTimeMillis();
        getCounter(key).getHandle().setEnabled(enabled);
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRequestValue(String key, int value) {
        long start = System.currentTimeMillis();
        getCounter(key).setLimit(value);
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
