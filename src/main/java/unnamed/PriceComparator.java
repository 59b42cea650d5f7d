/*
 * Orders AdInfo4 items by their price field and passes the two prices to the inherited compare2.
 */
package unnamed;

import java.util.Comparator;

public class PriceComparator extends DoubleComparator implements Comparator {

    /**
     * Raw Comparator: both arguments are cast to AdInfo4, so an element of any other type throws
     * ClassCastException.
     */
    @Override
    public int compare(Object lhs, Object rhs) {
        long startTime = System.currentTimeMillis();
        int result = compareByPrice((AdInfo4) lhs, (AdInfo4) rhs);
        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1711078602069L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns 0 for the very same object; otherwise the result is whatever compare2 gives for the
     * two prices.
     */
    public int compareByPrice(AdInfo4 o1, AdInfo4 o2) {
        long startTime = System.currentTimeMillis();
        double price1 = o1.price;
        double price2 = o2.price;

        // Both prices are read before this identity check, so a null argument throws
        // NullPointerException before the shortcut is reached.
        if (o1 == o2) {
            long endTime = System.currentTimeMillis();
            long diff = endTime - startTime;
            if (diff > 1711078602069L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        int result = compare2(price1, price2);
        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1711078602069L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
