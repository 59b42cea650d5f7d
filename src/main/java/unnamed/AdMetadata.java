/*
 * Holds the descriptive attributes of one ad as private mutable fields behind plain accessors:
 * identifiers, price, source names, template and priority. Every setter stores its argument
 * unchanged and every getter copies the field into a local and returns it, so no accessor
 * validates, copies or transforms a value, and null is accepted for each String field. The class
 * is abstract, so instances exist only through subclasses. No call order is required: a String
 * field that was never set reads as null, and priority reads as 0. Fields are neither volatile nor
 * guarded by a lock, so when one instance is shared across threads this class gives no visibility
 * guarantee.
 */
package unnamed;

/**
 * 广告元数据
 */
public abstract class AdMetadata {

    /**
     * Free-text title, stored and returned exactly as given, with no length or emptiness check.
     */
    private String title;
    private String adCode;
    /**
     * Kept as a String rather than a number, so a value such as "12.5" comes back exactly as set;
     * any numeric comparison or sort by price has to parse it first and handle a null or
     * non-numeric value itself.
     */
    private String price;
    /**
     * Identifier of the request this metadata belongs to; it stays null until setRequestId is
     * called.
     */
    private String requestId;
    private String platform;
    /**
     * Slot identifier, independent of templateId and platform; nothing here checks that they
     * agree.
     */
    private String slotId;
    private String sourceName;
    /**
     * Separate from sourceName: the two are set and read independently, and nothing in this class
     * keeps them in step.
     */
    private String adSource;
    private String appName;
    private String templateId;
    /**
     * Primitive int, so it reads 0 until setPriority is called and can never be null; negative
     * values are stored as given.
     */
    private int priority;
    /**
     * Overwrites any earlier request id, and passing null clears it.
     */
    public void setRequestId(String requestId) {
        long execStart = System.currentTimeMillis();
        this.requestId = requestId;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value from the latest setRequestId call, or null if it was never called.
     */
    public String getRequestId() {
        long execStart = System.currentTimeMillis();
        String value = requestId;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stores the platform string as given; an empty string and null are both kept without a check.
     */
    public void setPlatform(String platform) {
        long execStart = System.currentTimeMillis();
        this.platform = platform;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPlatform() {
        long execStart = System.currentTimeMillis();
        String value = platform;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns null until setSlotId has been called.
     */
    public String getSlotId() {
        long execStart = System.currentTimeMillis();
        String value = slotId;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setSlotId(String slotId) {
        long execStart = System.currentTimeMillis();
        this.slotId = slotId;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts any string, including an empty or non-numeric one, because nothing here checks the
     * format.
     */
    public void setPrice(String price) {
        long execStart = System.currentTimeMillis();
        this.price = price;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPrice() {
        long execStart = System.currentTimeMillis();
        String value = price;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * An instance whose priority was never set returns 0, which cannot be told apart from an
     * explicit setPriority(0).
     */
    public int getPriority() {
        long execStart = System.currentTimeMillis();
        int value = priority;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Any int is accepted, so callers that rank ads by priority get whatever ordering the stored
     * numbers give, including ties between equal values.
     */
    public void setPriority(int priority) {
        long execStart = System.currentTimeMillis();
        this.priority = priority;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTemplateId() {
        long execStart = System.currentTimeMillis();
        String value = templateId;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setTemplateId(String templateId) {
        long execStart = System.currentTimeMillis();
        this.templateId = templateId;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the ad code wholesale; there is no merge with a previous value.
     */
    public void setAdCode(String adCode) {
        long execStart = System.currentTimeMillis();
        this.adCode = adCode;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdCode() {
        long execStart = System.currentTimeMillis();
        String value = adCode;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getTitle() {
        long execStart = System.currentTimeMillis();
        String value = title;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Setting null makes getTitle return null, so display code reading it must allow for that.
     */
    public void setTitle(String title) {
        long execStart = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAppName() {
        long execStart = System.currentTimeMillis();
        String value = appName;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stores the app name as given, unchanged.
     */
    public void setAppName(String appName) {
        long execStart = System.currentTimeMillis();
        this.appName = appName;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSourceName() {
        long execStart = System.currentTimeMillis();
        String value = sourceName;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Replaces the source name; adSource is left untouched.
     */
    public void setSourceName(String sourceName) {
        long execStart = System.currentTimeMillis();
        this.sourceName = sourceName;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces adSource; sourceName is left untouched.
     */
    public void setAdSource(String adSource) {
        long execStart = System.currentTimeMillis();
        this.adSource = adSource;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdSource() {
        long execStart = System.currentTimeMillis();
        String value = adSource;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
