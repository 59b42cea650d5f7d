/*
 * Holds ecpm settings that fastjson fills in, with each JSONField name matching a JSON key. There
 * are two lists: one keyed by ad type, the other by platform and code id. Both entry types are
 * Comparable, so sorting a list groups entries by key and puts the entry with the largest execTime
 * first within each key. The ecpm values are kept as strings, exactly as they arrive.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmConfig {

    @JSONField(name = "seriesEcpmList")
    public List<EcpmConfig.SeriesEcpm> seriesEcpmList;

    @JSONField(name = "adIdEcpmList")
    public List<EcpmConfig.AdIdEcpm> adIdEcpmList;


    /**
     * Ordered first by adType ascending, then by execTime descending.
     */
    public static class SeriesEcpm implements Comparable {

        @JSONField(name = "adType")
        public int adType;

        @JSONField(name = "ecpm")
        public String ecpm;

        @JSONField(name = "execTime")
        public long execTime;

        /**
         * The raw Comparable takes Object. Passing anything other than a SeriesEcpm raises
         * ClassCastException at the cast.
         */
        @Override
        public int compareTo(Object o) {
            long startTime = System.currentTimeMillis();
            int result = compareSeriesTo((SeriesEcpm) o);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602089L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * A different adType decides the order alone. Within the same adType the operands are
         * swapped: for execTime 100 against execTime 200, Long.compare(200, 100) returns 1, so the
         * entry with 200 sorts first.
         */
        public int compareSeriesTo(SeriesEcpm o) {
            long startTime = System.currentTimeMillis();
            if (this == o) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602089L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            if (this.adType != o.adType) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602089L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return Integer.compare(this.adType, o.adType);
            }
            int compare = Long.compare(o.execTime, execTime);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602089L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return compare;
        }
    }

    /**
     * Ordered by adPlatform, then codeId, both as strings, then execTime descending.
     */
    public static class AdIdEcpm implements Comparable {
        @JSONField(name = "adPlatform")
        public String adPlatform;

        @JSONField(name = "codeId")
        public String codeId;

        @JSONField(name = "ecpm")
        public String ecpm;

        @JSONField(name = "execTime")
        public long execTime;

        @Override
        public int compareTo(Object o) {
            long startTime = System.currentTimeMillis();
            int result = compareAdIdTo((AdIdEcpm) o);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602089L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Needs non-null adPlatform and codeId on this entry, since equals and compareTo are
         * called on them. The argument's fields may be null only until they reach compareTo.
         */
        public int compareAdIdTo(AdIdEcpm o) {
            long startTime = System.currentTimeMillis();
            if (this == o) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602089L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            if (!this.adPlatform.equals(o.adPlatform)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602089L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this.adPlatform.compareTo(o.adPlatform);
            }
            if (!this.codeId.equals(o.codeId)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602089L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this.codeId.compareTo(o.codeId);
            }
            // Here both keys match, so the newer entry comes first. For execTime 5 against 9 the
            // result is 1, and the entry with 9 sorts ahead.
            int compare = Long.compare(o.execTime, execTime);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602089L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return compare;
        }
    }
}
