/*
 * Declares operations for an ad cache: load ads asynchronously through a callback, read them,
 * sort, filter and drop expired items, and store a position config and key-value strings.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface AdCache {
    void loadAds(AdResultCallback<List<AdItem>> callback);

    List<AdItem> getAds();

    List<AdItem> sortAds(List<AdItem> list, Comparator<AdItem> comparator);

    List<AdItem> filterAds(List<AdItem> list);

    List<AdItem> removeExpired(List<AdItem> list);

    void saveConfig(PositionConfigBean config);

    void cacheValue(String key, String value);
}
