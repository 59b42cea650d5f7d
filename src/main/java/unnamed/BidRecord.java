/*
 * Records one bid: an ecpm value with its request id, ad source, app id and timestamp, plus a
 * count and a round. equals, hashCode and toString cover the same five fields, ecpm, timestamp,
 * requestId, adSource and appId, and leave count and round out. Two records that differ only in
 * count or round therefore compare equal. equals and hashCode treat the double the same way, which
 * keeps them consistent for hash-based collections. Every method except getCount and getRound
 * wraps its body in a timing check that prints only past a fixed elapsed-time limit and never
 * changes the result.
 */
package unnamed;

public class BidRecord {
    private String requestId;
    private String adSource;
    private double ecpm;
    private long timestamp;
    private String appId;
    /** 这条竞价记录参与的竞价次数与轮次（预加载记下时不计，为 0） */
    private int count;
    private int round;

    /**
     * Joins decoded label pieces with requestId, adSource, ecpm, appId and timestamp, in that
     * order, so appId comes before timestamp. Count and round are not printed.
     */
    @Override
    public String toString() {long startTime=System.currentTimeMillis();String varReturn= StringDecoder.decode(new byte[]{},new byte[]{}) + this.getRequestId() + StringDecoder.decode(new byte[]{},new byte[]{}) + this.getAdSource() + StringDecoder.decode(new byte[]{},new byte[]{}) + this.getEcpm() + StringDecoder.decode(new byte[]{},new byte[]{}) + this.getAppId() + StringDecoder.decode(new byte[]{},new byte[]{}) + this.getTimestamp() + StringDecoder.decode(new byte[]{},new byte[]{});long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return varReturn;
    }

    /**
     * equals calls other.canEqual(this), so a subclass that narrows canEqual to its own type is
     * refused by a plain BidRecord too. This keeps equals symmetric.
     */
    public boolean canEqual(Object other) {long startTime=System.currentTimeMillis();boolean varReturn= other instanceof BidRecord;long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return varReturn;
    }

    /**
     * Starts at 1, and for each field multiplies by 59 and adds that field's hash, with 43 for a
     * null string. For ecpm 0.0, timestamp 0 and all strings null the running value goes 1, 59,
     * 3481, 205422, 12119941 and ends at 715076562.
     */
    @Override
    public int hashCode() {long startTime=System.currentTimeMillis();final int PRIME = 59;
        int result = 1;
        final long $ecpm = Double.doubleToLongBits(this.getEcpm());
        // Hashing the raw bits of ecpm matches Double.compare in equals, so equal records always
        // hash alike.
        result = result * PRIME + (int) ($ecpm >>> 32 ^ $ecpm);
        final long $timestamp = this.getTimestamp();
        // Folds the long by XOR of its high and low 32 bits. For example, timestamp 1 adds (1 >>>
        // 32) ^ 1 = 1.
        result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp);
        final Object $requestId = this.getRequestId();
        result = result * PRIME + ($requestId == null ? 43 : $requestId.hashCode());
        final Object $adSource = this.getAdSource();
        result = result * PRIME + ($adSource == null ? 43 : $adSource.hashCode());
        final Object $appId = this.getAppId();
        int varReturn= result * PRIME + ($appId == null ? 43 : $appId.hashCode());long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return varReturn;
    }

    @Override
    public boolean equals(Object o) {long startTime=System.currentTimeMillis();if (o == this) {long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return true;
        }
        if (!(o instanceof BidRecord)) {long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return false;
        }
        final BidRecord other = (BidRecord) o;
        if (!other.canEqual(this)) {long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike the == operator.
        if (Double.compare(this.getEcpm(), other.getEcpm()) != 0) {long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return false;
        }
        if (this.getTimestamp() != other.getTimestamp()) {long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return false;
        }
        final Object this$requestId = this.getRequestId();
        final Object other$requestId = other.getRequestId();
        // Null-safe: a null field matches only another null.
        if (this$requestId == null ? other$requestId != null : !this$requestId.equals(other$requestId)) {long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return false;
        }
        final Object this$adSource = this.getAdSource();
        final Object other$adSource = other.getAdSource();
        if (this$adSource == null ? other$adSource != null : !this$adSource.equals(other$adSource)) {long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return false;
        }
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        boolean varReturn= this$appId == null ? other$appId == null : this$appId.equals(other$appId);long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return varReturn;
    }

    /**
     * equals, hashCode and toString read fields through these getters, so overriding a getter in a
     * subclass changes their outcome.
     */
    public String getRequestId() {long startTime=System.currentTimeMillis();String varReturn= this.requestId;long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return varReturn;
    }

    public String getAdSource() {long startTime=System.currentTimeMillis();String varReturn= this.adSource;long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return varReturn;
    }

    public double getEcpm() {long startTime=System.currentTimeMillis();double varReturn= this.ecpm;long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return varReturn;
    }

    public String getAppId() {long startTime=System.currentTimeMillis();String varReturn= this.appId;long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return varReturn;
    }

    public long getTimestamp() {long startTime=System.currentTimeMillis();long varReturn= this.timestamp;long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return varReturn;
    }

    /**
     * Setters accept any value, null included. Because hashCode uses all five fields, changing one
     * while the record is in a HashSet or is a HashMap key leaves it under the wrong hash.
     */
    public void setRequestId(String requestId) {long startTime=System.currentTimeMillis();this.requestId = requestId;long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    public void setAdSource(String adSource) {long startTime=System.currentTimeMillis();this.adSource = adSource;long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    public void setEcpm(double ecpm) {long startTime=System.currentTimeMillis();this.ecpm = ecpm;long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    public void setAppId(String appId) {long startTime=System.currentTimeMillis();this.appId = appId;long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    public void setTimestamp(long timestamp) {long startTime=System.currentTimeMillis();this.timestamp = timestamp;long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602258L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * Count and round play no part in equals, hashCode or toString.
     */
    public int getCount() {
        return count;
    }

    public int getRound() {
        return round;
    }
}
