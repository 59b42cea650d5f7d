/*
 * Holds a count, a ratio and a timestamp, fixed in the constructor and read back through getters.
 * All three fields are final and there are no setters, so an instance never changes after
 * construction.
 */
package unnamed;

public class MeasuredValues {

    private final int count;
    private final double ratio;
    private final long timestamp;

    public MeasuredValues(int count, double ratio, long timestamp) {
        this.count = count;
        this.ratio = ratio;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        // The field is copied to a local before the second clock read, and the timing check that
        // follows never alters it.
        long value = this.timestamp;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602258L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public double getRatio() {
        long startTime = System.currentTimeMillis();
        // Same pattern as getTimestamp: the ratio is returned exactly as stored.
        double value = this.ratio;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602258L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public int getCount() {
        long startTime = System.currentTimeMillis();
        // Returns the stored count unchanged.
        int value = this.count;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602258L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
