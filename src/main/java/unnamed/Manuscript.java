/*
 * Models a manuscript as a tree of plain mutable records: the outer type holds a list of chapters
 * and a separate list of archived chapters, each chapter holds sections, and each section holds
 * metrics entries and string tags. Every accessor, setter and value method reads the wall clock on
 * entry and again before returning. It prints the elapsed milliseconds with a decoded suffix only
 * when that interval exceeds a fixed threshold. Equality, hashing and text rendering go field by
 * field and recurse through the nested lists, so comparing or printing a manuscript walks every
 * chapter, section and metrics entry beneath it.
 */
package unnamed;

public class Manuscript {
    /**
     * A compile-time constant, so classes that read it get the value 2 inlined when they compile,
     * and changing it means recompiling them too. Static fields are outside equals and hashCode,
     * so it plays no part in whether two manuscripts match.
     */
    public static final int SCHEMA_VERSION = 2;

    /**
     * Also inlined into calling classes at compile time, like the constant above. The depth field
     * in Metrics is a separate per-entry int, and its setter applies no bound to it.
     */
    public static final int MAX_DEPTH = 5;

    /**
     * Null until setChapters is called, because no initializer assigns it. Element order matters,
     * since ArrayList equality compares elements position by position.
     */
    private java.util.ArrayList<Chapter> chapters;

    /**
     * Kept apart from chapters: the two lists are compared and hashed separately, so moving a
     * chapter from one list to the other changes equality and the hash.
     */
    private java.util.ArrayList<Chapter> archivedChapters;

    /**
     * Hands back the stored list itself, not a copy, so adding or removing through the result
     * changes this manuscript and therefore its hashCode and equality. Returns null if no list was
     * ever set.
     */
    public java.util.ArrayList<Chapter> getArchivedChapters() {
        // Wall-clock reading taken before the field read; the same start-then-measure pattern
        // wraps every method below.
        long startTime = System.currentTimeMillis();
        java.util.ArrayList<Chapter> archivedChapters = this.archivedChapters;
        long elapsedTime = System.currentTimeMillis() - startTime;
        // Prints only when the difference of the two currentTimeMillis readings exceeds this fixed
        // threshold. If the system clock is set back between the readings, the difference is
        // negative and nothing is printed; the returned value is unaffected either way.
        if (elapsedTime > 1711078602091L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return archivedChapters;
    }

    /**
     * Same contract as getArchivedChapters: returns the shared reference or null. equals, hashCode
     * and toString all read the list through this getter, so a subclass overriding it changes what
     * they see.
     */
    public java.util.ArrayList<Chapter> getChapters() {
        long startTime = System.currentTimeMillis();
        java.util.ArrayList<Chapter> chapters = this.chapters;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602091L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return chapters;
    }

    /**
     * Returns true only if the other object is a Manuscript that accepts this one through canEqual
     * and whose chapters and archived chapters both match, checked in that order. The first
     * mismatch returns early after its own timing check.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        long startTime = System.currentTimeMillis();
        if (o == this) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602091L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof Manuscript)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602091L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Manuscript other = (Manuscript) o;
        // Asks the other side, not this side, whether it accepts a Manuscript. A subclass that
        // overrides canEqual to demand its own type makes both a.equals(b) and b.equals(a) false,
        // which keeps equality symmetric across the hierarchy.
        if (!other.canEqual(this)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602091L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final java.lang.Object this$chapters = this.getChapters();
        final java.lang.Object other$chapters = other.getChapters();
        // Two null lists count as equal, but one null and one non-null do not. Otherwise
        // ArrayList.equals compares size and then each pair of chapters with Chapter.equals, so
        // [A, B] and [B, A] differ.
        if (this$chapters == null ? other$chapters != null : !this$chapters.equals(other$chapters)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602091L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        // Reached only when the chapter lists matched; the archived lists get the same null-safe,
        // order-sensitive comparison.
        final java.lang.Object this$archivedChapters = this.getArchivedChapters();
        final java.lang.Object other$archivedChapters = other.getArchivedChapters();
        if (this$archivedChapters == null ? other$archivedChapters != null : !this$archivedChapters.equals(other$archivedChapters)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602091L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        // All checks passed. Redeclaring elapsedTime here is legal because the earlier variables
        // of that name live only inside their if blocks.
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602091L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    /**
     * Combines the two list hashes from the same fields that equals compares, so equal manuscripts
     * always hash alike. With both lists null: 1*59+43 = 102, then 102*59+43 = 6061. The value
     * changes whenever either list is mutated, so a manuscript stored as a HashMap key or HashSet
     * element must not have its lists altered while stored.
     */
    @java.lang.Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $chapters = this.getChapters();
        // A null list contributes the constant 43, so a null list and an empty list (whose List
        // hash is 1) hash differently.
        result = result * PRIME + ($chapters == null ? 43 : $chapters.hashCode());
        final java.lang.Object $archivedChapters = this.getArchivedChapters();
        result = result * PRIME + ($archivedChapters == null ? 43 : $archivedChapters.hashCode());
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602091L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Plain type test used by the other object's equals; returns false for null.
     */
    public boolean canEqual(final java.lang.Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof Manuscript;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602091L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Stores the caller's list by reference, with no null check or copy, so later changes the
     * caller makes to that list show up in this manuscript.
     */
    public void setArchivedChapters(final java.util.ArrayList<Chapter> archivedChapters) {
        long startTime = System.currentTimeMillis();
        this.archivedChapters = archivedChapters;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602091L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Like setArchivedChapters: it replaces the reference and accepts null. It does not touch the
     * archived list.
     */
    public void setChapters(final java.util.ArrayList<Chapter> chapters) {
        long startTime = System.currentTimeMillis();
        this.chapters = chapters;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602091L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Concatenates decoded literal pieces with the two lists. A null list appears as the word
     * null; otherwise ArrayList.toString calls Chapter.toString on each element, which renders
     * every section and metrics entry, so the output grows with the whole tree.
     */
    @java.lang.Override
    public java.lang.String toString() {
        long startTime = System.currentTimeMillis();
        java.lang.String result = StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getChapters() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getArchivedChapters() + StringDecoder.decode(new byte[] {}, new byte[] {});
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602091L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @lombok.Data
    public static class Metrics {
        private int count;

        private int limit;

        private double weight;

        private int depth;

        public int getCount() {
            long startTime = System.currentTimeMillis();
            int count = this.count;
            long elapsedTime = System.currentTimeMillis() - startTime;
            // The nested classes test against a threshold one lower than the outer class uses; the
            // check is otherwise identical.
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return count;
        }

        public int getLimit() {
            long startTime = System.currentTimeMillis();
            int limit = this.limit;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return limit;
        }

        public void setCount(final int count) {
            long startTime = System.currentTimeMillis();
            this.count = count;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Compares limit, count, weight and depth in that order, which differs from the
         * declaration order but matches hashCode. Any differing field returns false at once.
         */
        @java.lang.Override
        public boolean equals(final java.lang.Object o) {
            long startTime = System.currentTimeMillis();
            if (o == this) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return true;
            }
            if (!(o instanceof Metrics)) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            final Metrics other = (Metrics) o;
            // Same symmetry step as in Manuscript.equals: a subclass of Metrics that overrides
            // canEqual can refuse equality with a plain Metrics from either side.
            if (!other.canEqual(this)) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            if (this.getLimit() != other.getLimit()) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            if (this.getCount() != other.getCount()) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            // Uses Double.compare rather than != on the doubles, so two NaN weights count as equal
            // while 0.0 and -0.0 count as different. That matches the bit-based hash below.
            if (java.lang.Double.compare(this.getWeight(), other.getWeight()) != 0) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            if (this.getDepth() != other.getDepth()) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }

        /**
         * Folds limit, count, the weight bits and depth into one int with multiplier 59, in the
         * equals order. With all four fields zero: 1*59 = 59, 59*59 = 3481, 3481*59 = 205379
         * (weight 0.0 has all-zero bits), 205379*59 = 12117361. Larger values overflow and wrap in
         * int arithmetic; only agreement with equals matters.
         */
        @java.lang.Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getLimit();
            result = result * PRIME + this.getCount();
            // Reduces the double to its raw 64-bit pattern and XORs the high and low halves into
            // 32 bits. For weight 1.0 the bits are 0x3FF0000000000000, so the high half 0x3FF00000
            // XOR the low half 0 gives 1072693248.
            final long $weight = java.lang.Double.doubleToLongBits(this.getWeight());
            result = result * PRIME + (int) ($weight ^ $weight >>> 32);
            result = result * PRIME + this.getDepth();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }

        /**
         * Type test called by the other object's equals; returns false for null and for any value
         * that is not a Metrics.
         */
        public boolean canEqual(final java.lang.Object other) {
            long startTime = System.currentTimeMillis();
            boolean result = other instanceof Metrics;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }

        /**
         * Returns the stored double unchanged; equals and hashCode read it through this getter
         * before applying Double.compare and doubleToLongBits.
         */
        public double getWeight() {
            long startTime = System.currentTimeMillis();
            double weight = this.weight;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return weight;
        }

        public void setLimit(final int limit) {
            long startTime = System.currentTimeMillis();
            this.limit = limit;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        public void setWeight(final double weight) {
            long startTime = System.currentTimeMillis();
            this.weight = weight;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        public void setDepth(final int depth) {
            long startTime = System.currentTimeMillis();
            this.depth = depth;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        public int getDepth() {
            long startTime = System.currentTimeMillis();
            int depth = this.depth;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return depth;
        }

        /**
         * Renders limit, count, weight and depth in that order, between decoded literal pieces.
         * The double goes through string concatenation, so NaN prints as NaN and negative zero as
         * -0.0.
         */
        @java.lang.Override
        public java.lang.String toString() {
            long startTime = System.currentTimeMillis();
            java.lang.String result = StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getLimit() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getCount() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getWeight() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getDepth() + StringDecoder.decode(new byte[] {}, new byte[] {});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
    }

    /**
     * A final record for one section: three ints, a list of Metrics entries and a list of string
     * tags. Because the class cannot be subclassed, equals skips the canEqual step that Metrics
     * and Manuscript use, and no canEqual method is declared.
     */
    @lombok.Data
    public static final class Section {
        private int level;

        private int rank;

        /**
         * Held by reference; whether two sections are equal depends on each Metrics entry's equals
         * and on the entries' order.
         */
        private java.util.ArrayList<Metrics> metrics;

        private int size;

        /**
         * Typed as List rather than ArrayList, so any List can be stored. By the List equality
         * contract, an ArrayList and a LinkedList holding the same strings in the same order
         * compare equal.
         */
        private java.util.List<java.lang.String> tags;

        public java.util.ArrayList<Metrics> getMetrics() {
            long startTime = System.currentTimeMillis();
            java.util.ArrayList<Metrics> metrics = this.metrics;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return metrics;
        }

        public java.util.List<java.lang.String> getTags() {
            long startTime = System.currentTimeMillis();
            java.util.List<java.lang.String> tags = this.tags;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return tags;
        }

        /**
         * Stores the given list as is, with no copy or null check; an unmodifiable list stays
         * unmodifiable.
         */
        public void setTags(final java.util.List<java.lang.String> tags) {
            long startTime = System.currentTimeMillis();
            this.tags = tags;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Checks size, level, rank, metrics and tags in that order and returns false at the first
         * difference. The int comparisons run before any list is walked.
         */
        @java.lang.Override
        public boolean equals(final java.lang.Object o) {
            long startTime = System.currentTimeMillis();
            if (o == this) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return true;
            }
            if (!(o instanceof Section)) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            // The cast goes straight to field checks: with a final class, anything passing the
            // instanceof test is exactly a Section.
            final Section other = (Section) o;
            if (this.getSize() != other.getSize()) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            if (this.getLevel() != other.getLevel()) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            if (this.getRank() != other.getRank()) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            final java.lang.Object this$metrics = this.getMetrics();
            final java.lang.Object other$metrics = other.getMetrics();
            // Null-safe: two null metrics lists match. Otherwise ArrayList.equals walks both lists
            // with Metrics.equals, so entries whose weights differ only in the sign of zero make
            // the sections unequal.
            if (this$metrics == null ? other$metrics != null : !this$metrics.equals(other$metrics)) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            final java.lang.Object this$tags = this.getTags();
            final java.lang.Object other$tags = other.getTags();
            // String tags compare case-sensitively and by position, so ["a", "b"] and ["b", "a"]
            // differ.
            if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }

        /**
         * Mixes the fields in the equals order with multiplier 59, using 43 for a null list. With
         * all ints zero and both lists null: 59, 3481, 205379, then 205379*59+43 = 12117404, then
         * 12117404*59+43 = 714926879.
         */
        @java.lang.Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getSize();
            result = result * PRIME + this.getLevel();
            result = result * PRIME + this.getRank();
            final java.lang.Object $metrics = this.getMetrics();
            result = result * PRIME + ($metrics == null ? 43 : $metrics.hashCode());
            final java.lang.Object $tags = this.getTags();
            result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }

        public int getSize() {
            long startTime = System.currentTimeMillis();
            int size = this.size;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return size;
        }

        public int getRank() {
            long startTime = System.currentTimeMillis();
            int rank = this.rank;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return rank;
        }

        public void setSize(final int size) {
            long startTime = System.currentTimeMillis();
            this.size = size;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        public void setLevel(final int level) {
            long startTime = System.currentTimeMillis();
            this.level = level;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Keeps the caller's list, so Metrics entries added to it afterwards change this section's
         * equals and hashCode.
         */
        public void setMetrics(final java.util.ArrayList<Metrics> metrics) {
            long startTime = System.currentTimeMillis();
            this.metrics = metrics;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        public void setRank(final int rank) {
            long startTime = System.currentTimeMillis();
            this.rank = rank;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        public int getLevel() {
            long startTime = System.currentTimeMillis();
            int level = this.level;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return level;
        }

        /**
         * Renders size, level, rank, metrics and tags in the equals order. The metrics list
         * renders each entry through Metrics.toString, and a null list shows as null.
         */
        @java.lang.Override
        public java.lang.String toString() {
            long startTime = System.currentTimeMillis();
            java.lang.String result = StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getSize() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getLevel() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getRank() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getMetrics() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getTags() + StringDecoder.decode(new byte[] {}, new byte[] {});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
    }

    /**
     * A final record for one chapter: its number, title, summary and list of sections. It is the
     * element type of both manuscript lists, so its equals decides whether two manuscripts match.
     */
    @lombok.Data
    public static final class Chapter {
        /**
         * Order-sensitive list of sections, null until set.
         */
        private java.util.ArrayList<Section> sections;

        private java.lang.String title;

        private int number;

        private java.lang.String summary;

        public java.lang.String getTitle() {
            long startTime = System.currentTimeMillis();
            java.lang.String title = this.title;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return title;
        }

        public int getNumber() {
            long startTime = System.currentTimeMillis();
            int number = this.number;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return number;
        }

        public void setTitle(final java.lang.String title) {
            long startTime = System.currentTimeMillis();
            this.title = title;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Compares number first, then sections, title and summary. Because the int check comes
         * first, chapters with different numbers are rejected before any list or string is walked.
         * There is no canEqual step, since the class is final.
         */
        @java.lang.Override
        public boolean equals(final java.lang.Object o) {
            long startTime = System.currentTimeMillis();
            if (o == this) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return true;
            }
            if (!(o instanceof Chapter)) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            final Chapter other = (Chapter) o;
            if (this.getNumber() != other.getNumber()) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            final java.lang.Object this$sections = this.getSections();
            final java.lang.Object other$sections = other.getSections();
            if (this$sections == null ? other$sections != null : !this$sections.equals(other$sections)) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            final java.lang.Object this$title = this.getTitle();
            final java.lang.Object other$title = other.getTitle();
            // Null-safe String comparison: two null titles match, and matching is case-sensitive.
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            final java.lang.Object this$summary = this.getSummary();
            final java.lang.Object other$summary = other.getSummary();
            // The summary follows the same rule as the title, so a null summary never equals a
            // non-null one.
            if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1711078602090L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }

        /**
         * Uses the same four fields as equals, in the order number, sections, title, summary.
         * String hashes depend only on the characters, so chapters holding distinct but equal
         * strings and equal sections hash alike.
         */
        @java.lang.Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getNumber();
            final java.lang.Object $sections = this.getSections();
            // 43 again stands in for a null list or string, which keeps a null section list apart
            // from an empty one (hash 1).
            result = result * PRIME + ($sections == null ? 43 : $sections.hashCode());
            final java.lang.Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final java.lang.Object $summary = this.getSummary();
            result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }

        /**
         * Returns the live section list, so changes through it alter this chapter and every
         * manuscript whose lists hold it.
         */
        public java.util.ArrayList<Section> getSections() {
            long startTime = System.currentTimeMillis();
            java.util.ArrayList<Section> sections = this.sections;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return sections;
        }

        /**
         * Replaces the reference with no copy, so two chapters given the same list will see each
         * other's edits.
         */
        public void setSections(final java.util.ArrayList<Section> sections) {
            long startTime = System.currentTimeMillis();
            this.sections = sections;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        public void setNumber(final int number) {
            long startTime = System.currentTimeMillis();
            this.number = number;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        public void setSummary(final java.lang.String summary) {
            long startTime = System.currentTimeMillis();
            this.summary = summary;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        public java.lang.String getSummary() {
            long startTime = System.currentTimeMillis();
            java.lang.String summary = this.summary;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return summary;
        }

        /**
         * Renders sections, title, number and summary in that order, which differs from the order
         * equals and hashCode use. A null title or summary appears as null.
         */
        @java.lang.Override
        public java.lang.String toString() {
            long startTime = System.currentTimeMillis();
            java.lang.String result = StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getSections() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getTitle() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getNumber() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getSummary() + StringDecoder.decode(new byte[] {}, new byte[] {});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1711078602090L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
    }
}
