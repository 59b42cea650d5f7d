/*
 * Immutable pair of a string value and the long timestamp given at construction; the class itself
 * never checks expiry.
 */
package unnamed;

/**
 * 带时间戳的字符串对象
 */
public class ExpiringValue {
    private String value;
    private long timestamp;

    public ExpiringValue(String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public String getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
