/*
 * Holds one string fixed at construction. Both getters return it unchanged, and toString joins it
 * with decoded text and the default identity string from Object.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TextHolder {
    /**
     * Stored as given, so it may be null; nothing can change it after construction.
     */
    private final String content;

    public TextHolder(String content) {
        this.content = content;
    }

    /**
     * Returns the same field as getContentValue.
     */
    public String getContent() {
        long startTime = System.currentTimeMillis();
        String value = this.content;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602456L) {
            System.out.println("" + duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Object's toString gives the class name and hash code, which end up appended after the
        // content.
        String value = super.toString();
        String value2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + content + StringDecoder.decode(new byte[]{}, new byte[]{}) + value;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602456L) {
            System.out.println("" + duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value2;
    }

    /**
     * Identical in result to getContent, reading the same field.
     */
    public String getContentValue() {
        long startTime = System.currentTimeMillis();
        String value = this.content;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602456L) {
            System.out.println("" + duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
