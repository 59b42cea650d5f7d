/*
 * Orders AdLoader objects by eCPM so they can be sorted through the raw Comparator interface.
 * compare casts both arguments to AdLoader and passes them to comparePrice. comparePrice reads
 * each loader's eCPM, gives a null loader -1.0, and leaves the actual ordering of the two doubles
 * to compare2 from DoubleComparator. Two identical references, including two nulls, return 0
 * before compare2 is reached.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdPriceComparator extends DoubleComparator implements Comparator {

    public int comparePrice(AdLoader firstLoader, AdLoader secondLoader)
    {
        long startTime = System.currentTimeMillis();
        // A null loader is compared as if its eCPM were -1.0; for example, null against a loader
        // at 5.0 becomes compare2(-1.0, 5.0) or compare2(5.0, -1.0), depending on argument order.
        double secondEcpm = -1.0D;
        double firstEcpm;
        if (firstLoader != null) {
            firstEcpm = firstLoader.getEcpm();
        } else {
            firstEcpm = -1.0D;
        }
        if (secondLoader != null) {
            secondEcpm = secondLoader.getEcpm();
        }
        // The identity check runs after both eCPMs are read, so the same loader passed twice, or
        // two nulls, gives 0 without calling compare2.
        if (firstLoader == secondLoader)
        {
            long endTime = System.currentTimeMillis();
            if((endTime - startTime) > 1711078602069L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int result = compare2(firstEcpm, secondEcpm);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602069L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int compare(Object o1, Object o2) {
        long startTime = System.currentTimeMillis();
        // A non-AdLoader argument throws ClassCastException here; null arguments pass the cast and
        // reach comparePrice's null handling.
        int result = comparePrice((AdLoader)o1, (AdLoader)o2);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602069L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
