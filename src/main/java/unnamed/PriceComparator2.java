/*
 * Orders AdLoaderEntry objects by their loader's eCPM, highest first, for use wherever a raw
 * Comparator is accepted.
 */
package unnamed;

import java.util.Comparator;

/**
 * 用于比较广告的出价
 */
public class PriceComparator2 implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be AdLoaderEntry, or the casts throw ClassCastException.
        AdLoaderEntry entry1 = (AdLoaderEntry) o1;
        AdLoaderEntry entry2 = (AdLoaderEntry) o2;
        return comparePrice(entry1, entry2);
    }

    /**
     * 降序排列，也就是出价最大的在头，
     */
    public int comparePrice(AdLoaderEntry entry1, AdLoaderEntry entry2) {
        double pre = entry1.loader.getEcpm();
        double post = entry2.loader.getEcpm();
        // Arguments are swapped for descending order: pre 2.0 and post 5.0 give
        // Double.compare(5.0, 2.0) = 1, so entry1 sorts after entry2.
        return Double.compare(post, pre);
    }
}
