package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdPriceComparator extends DoubleComparator implements Comparator {

    public int comparePrice(AdLoader paramAdLoader1, AdLoader paramAdLoader2)
    {
        long startTime = System.currentTimeMillis();
        double d1 = -1.0D;
        double d2;
        if (paramAdLoader1 != null) {
            d2 = paramAdLoader1.getEcpm();
        } else {
            d2 = -1.0D;
        }
        if (paramAdLoader2 != null) {
            d1 = paramAdLoader2.getEcpm();
        }
        if (paramAdLoader1 == paramAdLoader2)
        {
            long endTime = System.currentTimeMillis();
            if((endTime - startTime) > 1711078602069L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int result = compare2(d2, d1);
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
        int result = comparePrice((AdLoader)o1, (AdLoader)o2);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602069L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
