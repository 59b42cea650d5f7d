/*
 * Holds one measurement record and times every read and write with a millisecond timer. The record
 * has a status code, an active flag, a label, a unit, a source, a count, a scale, a map of named
 * Double values and an AdCallback2 options object. Instances come from builder(): chained with*
 * calls collect field values, then build() copies them into a fresh Measurement through the static
 * setters, one field at a time. The static setters take the target measurement as an argument and
 * return the stored value rather than the measurement. Status is a plain int that is not checked
 * against the constants, and isReady, hasValues and isMissingValues all depend on it equalling
 * STATUS_READY.
 */
package unnamed;

import java.util.Map;

// Every accessor prints its elapsed time when it exceeds a fixed threshold.
public class Measurement {

    /**
     * The four status codes run from 0 to 3. STATUS_NONE is 0, so a Builder that never calls
     * withStatus builds a measurement in this state, because int fields default to zero.
     */
    public final static int STATUS_NONE = 0;
    public final static int STATUS_READY = 1;
    public final static int STATUS_PENDING = 2;
    /**
     * This is the highest defined code; describe tests the codes in ascending order and ends with
     * this one.
     */
    public final static int STATUS_FAILED = 3;

    /**
     * Holds any int, not only the four codes above; for other values describe returns an empty
     * string and isReady returns false.
     */
    private int status;
    private boolean active;
    private String label;
    /**
     * Keeps the reference it is given, so a map passed to setValues or withValues stays shared
     * with the caller. Later changes to that map show through getValues, hasValues and
     * isMissingValues.
     */
    private Map<String, Double> values;
    private String unit;


    private String source;
    private int count;
    /**
     * Boxed Double, so unlike count it can be null, which is its value when the builder never
     * calls withScale.
     */
    private Double scale;

    /**
     * Stored and returned as given; nothing in this class calls methods on it.
     */
    private AdCallback2 options;

    /**
     * Maps a status code to its decoded text with one if per known code; each branch decodes its
     * own string, stops the timer and returns early, so only one branch runs. For example,
     * describe(2) matches STATUS_PENDING on the third test and returns that branch's text, while
     * describe(7) falls through all four tests and returns an empty string.
     */
    public static String describe(int status) {
        // Timing starts before the comparisons, so every return path, including the fallthrough,
        // measures the same span.
        long startTime = System.currentTimeMillis();
        if (status == STATUS_NONE) {
            // Each branch gets its return text by passing a pair of byte arrays to
            // StringDecoder.decode.
            String returnVal = StringDecoder.decode(new byte[] {}, new byte[] {});
            long endTime = System.currentTimeMillis();
            // The elapsed value is the difference of two currentTimeMillis readings, compared
            // strictly against a fixed constant; the line is printed only when the difference
            // exceeds it.
            if (endTime - startTime > 1711078602085L) {
                // String concatenation puts the elapsed milliseconds first, then the decoded text,
                // and the result goes to standard output.
                System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
                ));
            }
            return returnVal;
        }
        if (status == STATUS_READY) {
            String returnVal = StringDecoder.decode(new byte[] {}, new byte[] {});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602085L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
                ));
            }
            return returnVal;
        }
        if (status == STATUS_PENDING) {
            String returnVal = StringDecoder.decode(new byte[] {}, new byte[] {});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602085L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
                ));
            }
            return returnVal;
        }
        if (status == STATUS_FAILED) {
            String returnVal = StringDecoder.decode(new byte[] {}, new byte[] {});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602085L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
                ));
            }
            return returnVal;
        }
        // Reached only when status matches none of the four codes.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        // Unknown codes give an empty string rather than null, so a caller can use the result
        // without a null check.
        return "";
    }

    /**
     * The raw Map parameter and return type mean the compiler does not check that the map holds
     * String keys and Double values before it is stored in the typed field. Returns the map it
     * stored, not the measurement.
     */
    public static Map setValues(Measurement measurement, Map values) {
        long startTime = System.currentTimeMillis();
        measurement.values = values;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return values;
    }

    /**
     * Static counterpart of isReady that tests a bare code instead of an instance's field; both
     * compare against STATUS_READY only.
     */
    public static boolean isReadyStatus(int status) {
        long startTime = System.currentTimeMillis();
        boolean returnVal = (status == STATUS_READY);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return returnVal;
    }

    /**
     * The only way to get a Builder from outside, since the Builder constructor is private.
     */
    public static Builder builder() {
        long startTime = System.currentTimeMillis();
        Builder returnVal = new Builder();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return returnVal;
    }

    /**
     * A null scale is accepted and stored as is; nothing here unboxes it.
     */
    public static Double setScale(Measurement measurement, Double scale) {
        long startTime = System.currentTimeMillis();
        measurement.scale = scale;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return scale;
    }

    public static String setSource(Measurement measurement, String source) {
        long startTime = System.currentTimeMillis();
        measurement.source = source;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return source;
    }

    /**
     * Like the other static setters, writes straight into the given measurement's field and
     * returns the argument. A null measurement throws NullPointerException at the assignment.
     */
    public static AdCallback2 setOptions(Measurement measurement, AdCallback2 options) {
        long startTime = System.currentTimeMillis();
        measurement.options = options;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return options;
    }

    /**
     * Null or empty labels are stored unchanged; no setter here validates its input.
     */
    public static String setLabel(Measurement measurement, String label) {
        long startTime = System.currentTimeMillis();
        measurement.label = label;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return label;
    }

    public static String setUnit(Measurement measurement, String unit) {
        long startTime = System.currentTimeMillis();
        measurement.unit = unit;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return unit;
    }

    public static boolean setActive(Measurement measurement, boolean active) {
        long startTime = System.currentTimeMillis();
        measurement.active = active;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return active;
    }

    /**
     * Accepts any int without checking the STATUS constants. For example, setStatus(m, 9) makes
     * isReady false and describe(m.getStatus()) return an empty string.
     */
    public static int setStatus(Measurement measurement, int status) {
        long startTime = System.currentTimeMillis();
        measurement.status = status;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return status;
    }

    /**
     * Any int, including a negative one, is stored unchanged.
     */
    public static int setCount(Measurement measurement, int count) {
        long startTime = System.currentTimeMillis();
        measurement.count = count;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return count;
    }

    /**
     * Returns the stored reference itself, so a caller can change the measurement's map through
     * it.
     */
    public Map<String, Double> getValues() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> returnVal = this.values;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return returnVal;
    }

    public int getStatus() {
        long startTime = System.currentTimeMillis();
        int returnVal = this.status;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return returnVal;
    }

    /**
     * May return null, so a caller that unboxes the result to double must check it first.
     */
    public Double getScale() {
        long startTime = System.currentTimeMillis();
        Double returnVal = this.scale;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return returnVal;
    }

    /**
     * True only for a ready measurement whose map is null or empty; for any other status it is
     * false whatever the map holds. With status READY and values null the result is true; with
     * status PENDING and an empty map it is false.
     */
    public boolean isMissingValues() {
        long startTime = System.currentTimeMillis();
        // The null test comes before size(), so the || stops at a null map and size() is never
        // called on it.
        boolean returnVal = isReady() && (getValues() == null || getValues().size() == 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return returnVal;
    }

    public String getUnit() {
        long startTime = System.currentTimeMillis();
        String returnVal = this.unit;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return returnVal;
    }

    /**
     * Not the exact negation of isMissingValues, because both return false when the status is not
     * READY. When the status is READY exactly one of the two is true; a ready measurement with one
     * map entry gives hasValues true and isMissingValues false.
     */
    public boolean hasValues() {
        long startTime = System.currentTimeMillis();
        // The && stops at the first false, so a null map never reaches the size() call.
        boolean returnVal = isReady() && (getValues() != null && getValues().size() != 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return returnVal;
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String returnVal = this.label;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return returnVal;
    }

    /**
     * Independent of status: a measurement can be active while not ready, and nothing here ties
     * the two together.
     */
    public boolean isActive() {
        long startTime = System.currentTimeMillis();
        boolean returnVal = this.active;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return returnVal;
    }

    /**
     * Returns the same options object that was stored, which is null when the builder never called
     * withOptions.
     */
    public AdCallback2 getOptions() {
        long startTime = System.currentTimeMillis();
        AdCallback2 returnVal = this.options;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return returnVal;
    }

    /**
     * The single test that hasValues and isMissingValues build on, so changing what counts as
     * ready changes both.
     */
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean returnVal = this.status == STATUS_READY;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return returnVal;
    }

    public int getCount() {
        long startTime = System.currentTimeMillis();
        int returnVal = this.count;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return returnVal;
    }

    public String getSource() {
        long startTime = System.currentTimeMillis();
        String returnVal = this.source;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602085L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
        }
        return returnVal;
    }

    /**
     * Collects field values through chained with* calls, each of which returns this. The values
     * stay in the builder after build, so one builder can produce several measurements that share
     * the same values map and options reference.
     */
    public static final class Builder {

        private String source;
        private Map<String, Double> values;
        private String unit;
        private int count;
        private AdCallback2 options;
        private int status;
        private Double scale;
        private String label;
        /**
         * The explicit false matches the default boolean value; the other fields rely on Java
         * defaults of null or zero.
         */
        private boolean active = false;

        public Builder withUnit(String unit) {
            long startTime = System.currentTimeMillis();
            this.unit = unit;
            long endTime = System.currentTimeMillis();
            // Same timing check as the outer accessors, made against this class's own constant.
            if (endTime - startTime > 1711078602084L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
                ));
            }
            return this;
        }

        public Builder withSource(String source) {
            long startTime = System.currentTimeMillis();
            this.source = source;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602084L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
                ));
            }
            return this;
        }

        public Builder withOptions(AdCallback2 options) {
            long startTime = System.currentTimeMillis();
            this.options = options;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602084L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Creates a new Measurement on each call and copies all nine builder fields into it
         * through the outer class's static setters. Each call is written on the instance, but the
         * static method writes to its argument, which here is the same object. The order of the
         * copies does not matter, since each setter touches only its own field.
         */
        public Measurement build() {
            long startTime = System.currentTimeMillis();
            Measurement returnVal = new Measurement();
            returnVal.setOptions(returnVal, this.options);
            returnVal.setScale(returnVal, this.scale);
            returnVal.setValues(returnVal, this.values);
            returnVal.setCount(returnVal, this.count);
            returnVal.setLabel(returnVal, this.label);
            returnVal.setUnit(returnVal, this.unit);
            returnVal.setSource(returnVal, this.source);
            // Status is copied unchanged, so a builder without withStatus yields STATUS_NONE and
            // isReady is false.
            returnVal.setStatus(returnVal, this.status);
            returnVal.setActive(returnVal, this.active);

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602084L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
                ));
            }
            return returnVal;
        }

        /**
         * Any int is accepted; only the STATUS constants are recognised by isReady and describe.
         */
        public Builder withStatus(int status) {
            long startTime = System.currentTimeMillis();
            this.status = status;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602084L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
                ));
            }
            return this;
        }

        public Builder withScale(Double scale) {
            long startTime = System.currentTimeMillis();
            this.scale = scale;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602084L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
                ));
            }
            return this;
        }

        public Builder withCount(int count) {
            long startTime = System.currentTimeMillis();
            this.count = count;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602084L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
                ));
            }
            return this;
        }

        public Builder withLabel(String label) {
            long startTime = System.currentTimeMillis();
            this.label = label;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602084L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
                ));
            }
            return this;
        }

        public Builder withActive(boolean active) {
            long startTime = System.currentTimeMillis();
            this.active = active;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602084L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
                ));
            }
            return this;
        }

        /**
         * The map is kept by reference and passed on by build, not copied.
         */
        public Builder withValues(Map<String, Double> values) {
            long startTime = System.currentTimeMillis();
            this.values = values;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602084L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Private, so builders come only from Measurement.builder().
         */
        private Builder() {
        }

    }

}
