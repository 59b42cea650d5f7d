/*
 * Orders two doubles by returning -1 only when the first is strictly greater, and 1 in every other
 * case, including equal values and any comparison involving NaN.
 */
package unnamed;

public class DoubleComparator {

    public int compare2(double first, double second) {
        long currentTimeMillis = System.currentTimeMillis();
        if (first == second) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602069L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        }
        // For example, compare2(3.0, 2.0) gives -1, while compare2(2.0, 2.0) and compare2(2.0,
        // 3.0) both give 1, so the result is never 0.
        int result = first > second ? -1 : 1;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711078602069L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
