/*
 * Builds the candidate ad list for one ad position from its config, pairing each configured item
 * with a source selection and a price level. getAds looks up each item's platform in the manager's
 * offerMap through getSourceConfig, asks AdSourceManager.matchPriceLevel for a price level, and
 * keeps only items that have both and clear the source's low floor. The AdItems it builds carry
 * sourceConfig and priceLevel, which bindLoader later hands to the loader it binds. logResult also
 * records the ad count in AdAnalyzer. Every other override passes straight to AdLoader2 and
 * returns its result unchanged.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PriorityAdLoader extends AdLoader2 {

    /**
     * The same manager given to the superclass, kept here so getSourceConfig can reach its
     * offerMap.
     */
    public BaseAdLoadManager manager;

    public PriorityAdLoader(BaseAdLoadManager baseAdLoadManager, PositionConfigBean positionConfigBean, Card card, boolean isPrivateDomain) {
        super(baseAdLoadManager, positionConfigBean, card, isPrivateDomain);
        this.manager = baseAdLoadManager;
    }

    /**
     * @param ads 广告列表
     */
    @Override
    public void logResult(List<AdItem> ads) {
        long startTime = System.currentTimeMillis();
        // The superclass logs first; the count recorded next is ads.size(), so ads must not be
        // null.
        super.logResult(ads);
        AdAnalyzer instance = AdAnalyzer.getInstance();
        instance.recordCount(AdAnalyzer.KEY_AD_COUNT, ads.size());
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078602202L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAds(@MainThread AdResultCallback<List<AdItem>> callback) {
        long startTime = System.currentTimeMillis();
        super.loadAds(callback);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602202L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindLoader(AdItem adItem, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        super.bindLoader(adItem, loader);
        // Passes the source and price level that getAds stored on this item to the bound loader,
        // after the superclass has done its own binding.
        loader.bindSource(adItem.sourceConfig, adItem.priceLevel);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602202L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<AdItem> getAds() {
        long startTime = System.currentTimeMillis();
        // Starts empty and is returned as is when the config list is null or empty, so callers get
        // an empty list rather than null.
        List<AdItem> ads = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : adConfig) {
                double ecpmPrice = item.getEcpmPrice();
                AdManager2.Selection sourceConfig = getSourceConfig(item.getAdPlatform());
                PriceRules.PriceLevel priceLevel;
                if (sourceConfig != null) {
                    // A price level is only looked up when the platform resolved to a source; with
                    // no source the level stays null and the item is dropped below.
                    priceLevel = AdSourceManager.matchPriceLevel(ecpmPrice, sourceConfig);
                } else {
                    priceLevel = null;
                }
                if (priceLevel != null) {
                    // The source's minimum eCPM; 0.0 or less turns the floor off. Example: low 2.0
                    // with ecpmPrice 1.5 logs a warning and skips the item, while ecpmPrice 2.0
                    // passes.
                    double minEcpm = sourceConfig.low;
                    // skip items priced below the source's minimum
                    if (minEcpm > 0.0 && ecpmPrice < minEcpm) {
                        LogUtils.w(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + item.getAdId()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + sourceConfig.key
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmPrice
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + minEcpm + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        continue;
                    }
                    // Kept items go in the order of the position config; any reordering happens
                    // later in sortAds.
                    AdItem adItem = new AdItem();
                    adItem.sourceConfig = sourceConfig;
                    adItem.item = item;
                    adItem.priceLevel = priceLevel;
                    ads.add(adItem);
                    if (LogUtils.isDebug()) {
                        LogUtils.d(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + item.getAdId()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + item.getAdPlatform()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + ecpmPrice
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + sourceConfig.key
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + priceLevel.getName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + priceLevel.getValue()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Skips the no-source and no-level handling below, which only applies to
                    // dropped items.
                    continue;
                }
                // No source for this platform, not even through the fallback key, so the item is
                // dropped, with a warning only in debug builds.
                if (sourceConfig == null) {
                    if (LogUtils.isDebug()) {
                        LogUtils.w(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + item.getAdId()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + item.getAdPlatform()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + ecpmPrice
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + item.getAdPlatform()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    continue;
                }
                // A source was found but matchPriceLevel gave no level for this price, so the item
                // is dropped, with a warning only in debug builds.
                if (LogUtils.isDebug()) {
                    LogUtils.w(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + item.getAdId()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + item.getAdPlatform()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + ecpmPrice
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + sourceConfig.key
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602202L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ads;
    }

    public AdManager2.Selection getSourceConfig(String platform) {
        long startTime = System.currentTimeMillis();
        // unknown platforms fall back to a default key
        String key = !manager.offerMap.containsKey(platform)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : platform;
        AdManager2.Selection sourceConfig = manager.offerMap.get(key);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602202L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceConfig;
    }

    @Override
    public List sortAds(List list, Comparator comparator) {
        long startTime = System.currentTimeMillis();
        // Pure delegate: the superclass's sorted list is returned unchanged.
        List<AdItem> sorted = super.sortAds(list, comparator);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602202L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sorted;
    }

    @Override
    public List filterAds(List list) {
        long startTime = System.currentTimeMillis();
        // Pure delegate: the superclass's filtered list is returned unchanged.
        List<AdItem> filtered = super.filterAds(list);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602202L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return filtered;
    }

    @Override
    public List removeExpired(List list) {
        long startTime = System.currentTimeMillis();
        // Pure delegate: the superclass's result is returned unchanged.
        List<AdItem> prepared = super.removeExpired(list);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602202L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prepared;
    }

    @Override
    public void saveConfig(PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        // Saving the position config is left entirely to the superclass.
        super.saveConfig(positionConfigBean);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602202L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cacheValue(String code, String message) {
        long startTime = System.currentTimeMillis();
        // The code and message are cached by the superclass alone; this override adds no handling
        // of its own.
        super.cacheValue(code, message);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602202L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
