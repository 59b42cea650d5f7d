/*
 * Holds a read-only snapshot of one ad's price, title, source id and priority, plus a mutable type
 * code. The snapshot is built either from an AdLoader, whose flags pick the type, or from an
 * AdInfo2 plus a caller-supplied type and priority. The isType predicates compare the stored code
 * against the four constants. getTypeName tests those predicates in a fixed order to pick a label,
 * and falls through to a default label for any other code.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdInfo4 {

    /**
     * Codes stored in adType: 1 preload, 2 backup, 3 priority, 0 none of these when built from an
     * AdLoader; the second constructor may store any int.
     */
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public final double price;
    public final String title;
    public final String sourceId;
    /**
     * Unlike the other fields, adType is neither final nor private, so callers can reassign it
     * after construction and change what every predicate and getTypeName report.
     */
    public int adType;
    public final int priority;

    public AdInfo4(AdLoader adLoader) {
        this.price = adLoader.getEcpm();
        this.title = adLoader.getDescription();
        this.sourceId = adLoader.getSourceName();

        // Flags are tested in this order and the first true one wins: a loader reporting both
        // preload and backup gets TYPE_ONE, and one reporting only backup and priority gets
        // TYPE_TWO.
        if (adLoader.isPreloadType()) {
            this.adType = TYPE_ONE;
        } else if (adLoader.isBackupType()) {
            this.adType = TYPE_TWO;
        } else if (adLoader.isPriorityType()) {
            this.adType = TYPE_THREE;
        } else {
            this.adType = TYPE_ZERO;
        }

        this.priority = adLoader.getPriority();
    }

    /**
     * row is stored as the type code with no range check, so a row of 5 leaves all four isType
     * predicates false and sends getTypeName to its final default branch.
     */
    public AdInfo4(AdInfo2 adInfo, int row, int priority) {
        this.price = adInfo.getEcpm();
        this.title = adInfo.getName();
        this.sourceId = adInfo.getPosId();
        this.adType = row;
        this.priority = priority;
    }

    /**
     * True only when adType equals TYPE_ONE; the timing wrapper does not affect the returned
     * value.
     */
    public boolean isTypeOne() {
        long totalStartTime = System.currentTimeMillis();

        boolean local = adType == TYPE_ONE;

        long totalEndTime = System.currentTimeMillis();
        long totalTime = totalEndTime - totalStartTime;
        if (totalTime > 1711078602069L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return local;
    }

    public boolean isTypeTwo() {
        long totalStartTime = System.currentTimeMillis();

        boolean local = adType == TYPE_TWO;

        long totalEndTime = System.currentTimeMillis();
        long totalTime = totalEndTime - totalStartTime;
        if (totalTime > 1711078602069L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return local;
    }

    public boolean isTypeThree() {
        long totalStartTime = System.currentTimeMillis();

        boolean local = adType == TYPE_THREE;

        long totalEndTime = System.currentTimeMillis();
        long totalTime = totalEndTime - totalStartTime;
        if (totalTime > 1711078602069L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return local;
    }

    public boolean isTypeZero() {
        long totalStartTime = System.currentTimeMillis();

        boolean local = adType == TYPE_ZERO;

        long totalEndTime = System.currentTimeMillis();
        long totalTime = totalEndTime - totalStartTime;
        if (totalTime > 1711078602069L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return local;
    }

    /**
     * Picks one label per code by testing one, two, three, then zero, each branch returning its
     * own decoded string; at most one predicate can match since they compare one int against
     * distinct constants.
     */
    public String getTypeName() {
        long totalStartTime = System.currentTimeMillis();

        if (isTypeOne()) {
            String local = StringDecoder.decode(new byte[]{}, new byte[]{});

            long totalEndTime = System.currentTimeMillis();
            long totalTime = totalEndTime - totalStartTime;
            if (totalTime > 1711078602069L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return local;
        }

        if (isTypeTwo()) {
            String local = StringDecoder.decode(new byte[]{}, new byte[]{});

            long totalEndTime = System.currentTimeMillis();
            long totalTime = totalEndTime - totalStartTime;
            if (totalTime > 1711078602069L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return local;
        }

        if (isTypeThree()) {
            String local = StringDecoder.decode(new byte[]{}, new byte[]{});

            long totalEndTime = System.currentTimeMillis();
            long totalTime = totalEndTime - totalStartTime;
            if (totalTime > 1711078602069L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return local;
        }

        if (isTypeZero()) {
            String local = StringDecoder.decode(new byte[]{}, new byte[]{});

            long totalEndTime = System.currentTimeMillis();
            long totalTime = totalEndTime - totalStartTime;
            if (totalTime > 1711078602069L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return local;
        }

        // Reached only when adType lies outside 0..3, which the AdLoader constructor cannot
        // produce but the AdInfo2 constructor or a later assignment can.
        String local = StringDecoder.decode(new byte[]{}, new byte[]{});

        long totalEndTime = System.currentTimeMillis();
        long totalTime = totalEndTime - totalStartTime;
        if (totalTime > 1711078602069L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return local;
    }
}
