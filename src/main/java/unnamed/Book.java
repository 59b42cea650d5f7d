/*
 * Holds a book's details and a nested Header record as mutable fields, reached only through
 * setters and getters that each wrap one field read or write in a millisecond timer. Every method
 * reads System.currentTimeMillis before and after its work and prints the elapsed value, joined to
 * text from StringDecoder.decode, only when that value is above the constant it is compared
 * against. equals, hashCode and toString in both classes go through the getters rather than the
 * fields, so they also run each getter's own timer. Book's versions reach into Header's through
 * getHeader. Book equality covers all ten Book fields; Header equality covers all eight Header
 * fields, with tags compared element by element.
 */
package unnamed;

import java.util.Arrays;

// Every accessor times itself and prints the duration when it exceeds a fixed threshold.
public class Book {
    private String title;
    private String isbn;
    private String publisher;
    /**
     * Starts at 0 as an int field default, so hasNoPages reports true for a new Book until
     * setPages stores something else.
     */
    private int pages;
    private String edition;
    private String author;
    /**
     * Null until setHeader is called; equals, hashCode and toString each check for a null header
     * before using it.
     */
    private Header header;
    private String language;
    private int year;
    /**
     * Set to false here, the same value a boolean field gets by default; equals and hashCode both
     * include it.
     */
    private boolean archived = false;

    /**
     * True only for exactly zero pages. A negative count stored through setPages gives false, and
     * a Book that never had setPages called gives true.
     */
    public boolean hasNoPages() {
        // Each accessor has the same shape: take a start time, do the single read or write, then
        // subtract. The measured span covers only that one statement.
        long startTime = System.currentTimeMillis();
        boolean result = pages == 0;
        long runTime = System.currentTimeMillis() - startTime;
        // The print runs only when the elapsed milliseconds are strictly greater than this
        // constant; at or below it the method prints nothing.
        if (runTime > 1711078602447L) {
            // runTime is a long, so the + turns it into text before joining it with whatever
            // decode returns.
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the reference as given, null included, with no trimming or format check. equals
     * treats two null ISBNs as matching.
     */
    public void setIsbn(String isbn) {
        long startTime = System.currentTimeMillis();
        this.isbn = isbn;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the field into a local first, so the timer can be stopped before the value is
     * returned.
     */
    public String getIsbn() {
        long startTime = System.currentTimeMillis();
        String result = isbn;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Title takes part in hashCode, so calling this on a Book already used as a key in a
     * hash-based collection changes its hash. The collection may then fail to find the entry.
     */
    public void setTitle(String title) {
        long startTime = System.currentTimeMillis();
        this.title = title;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Publisher is part of equality and hashing, so the same caution about hash-based collections
     * applies as for the other setters.
     */
    public void setPublisher(String publisher) {
        long startTime = System.currentTimeMillis();
        this.publisher = publisher;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called twice by equals, once on each side, and once each by hashCode and toString.
     */
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String result = this.title;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Accepts any int, including zero or negative values. The value goes into equals and hashCode
     * as a plain int.
     */
    public void setYear(int year) {
        long startTime = System.currentTimeMillis();
        this.year = year;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * equals compares this with != and hashCode adds it unchanged, so two books that differ only
     * in page count are never equal.
     */
    public int getPages() {
        long startTime = System.currentTimeMillis();
        int result = pages;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the caller's string as is; equality on language is case-sensitive because it uses
     * String.equals.
     */
    public void setLanguage(String language) {
        long startTime = System.currentTimeMillis();
        this.language = language;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored reference, possibly null. toString renders a null value as the text null.
     */
    public String getPublisher() {
        long startTime = System.currentTimeMillis();
        String result = publisher;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Checks run from cheapest to costliest: identity, type, canEqual, the three primitive fields,
     * then the six strings, and finally the header. It returns false at the first mismatch. Each
     * exit path repeats the timing block, so every return reports its own elapsed time.
     */
    @Override
    public boolean equals(Object o) {
        // This start time is taken before any comparison. Unlike a plain accessor, the span
        // includes every nested getter call and, when reached, Header.equals.
        long startTime = System.currentTimeMillis();
        // The same object is always equal to itself, so the field checks can be skipped.
        if (o == this) {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without a
        // NullPointerException.
        if (!(o instanceof Book)) {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Book other = (Book) o;
        // Asks the other object, not this one. A subclass that overrides canEqual to require its
        // own type can refuse a plain Book, so a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual(this)) {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The primitive fields are compared before the strings because comparing ints and booleans
        // is cheaper than String.equals.
        if (this.getPages() != other.getPages()) {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getYear() != other.getYear()) {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isArchived() != other.isArchived()) {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$isbn = this.getIsbn();
        final String other$isbn = other.getIsbn();
        // Two nulls count as equal and a null on only one side is a mismatch. Otherwise
        // String.equals decides, which is case-sensitive. The same pattern repeats for each string
        // field below.
        if (this$isbn == null ? other$isbn != null : !this$isbn.equals(other$isbn)) {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$title = this.getTitle();
        final String other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$edition = this.getEdition();
        final String other$edition = other.getEdition();
        if (this$edition == null ? other$edition != null : !this$edition.equals(other$edition)) {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$author = this.getAuthor();
        final String other$author = other.getAuthor();
        if (this$author == null ? other$author != null : !this$author.equals(other$author)) {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$publisher = this.getPublisher();
        final String other$publisher = other.getPublisher();
        if (this$publisher == null ? other$publisher != null : !this$publisher.equals(other$publisher)) {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$language = this.getLanguage();
        final String other$language = other.getLanguage();
        if (this$language == null ? other$language != null : !this$language.equals(other$language)) {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Header this$header = this.getHeader();
        final Header other$header = other.getHeader();
        // Passes the comparison to Header.equals, which runs its own chain of timed getter calls
        // and field checks.
        if (this$header == null ? other$header != null : !this$header.equals(other$header)) {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Reached only when all ten fields matched.
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Here it only tests the type, so for two plain Books it always returns true. Its result
     * matters only when a subclass overrides it.
     */
    public boolean canEqual(Object o) {
        long startTime = System.currentTimeMillis();
        boolean result = o instanceof Book;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Combines the same ten fields that equals compares, so Books that are equal also get the same
     * hash.
     */
    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        // Starting from 1, each step multiplies by 59 and adds the next field. For a default Book:
        // 1*59+0 = 59 for pages, then 59*59+0 = 3481 for year, then 3481*59+97 = 205476 because
        // archived is false.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getPages();
        result = result * PRIME + this.getYear();
        // archived maps to 79 when true and 97 when false, rather than to 1 and 0.
        result = result * PRIME + (this.isArchived() ? 79 : 97);
        final String $isbn = this.getIsbn();
        // A null string adds the fixed 43 instead of calling hashCode on null. The int arithmetic
        // can overflow and wrap, which still gives a usable hash. Reordering these steps changes
        // every hash value but not equality.
        result = result * PRIME + ($isbn == null ? 43 : $isbn.hashCode());
        final String $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final String $edition = this.getEdition();
        result = result * PRIME + ($edition == null ? 43 : $edition.hashCode());
        final String $author = this.getAuthor();
        result = result * PRIME + ($author == null ? 43 : $author.hashCode());
        final String $publisher = this.getPublisher();
        result = result * PRIME + ($publisher == null ? 43 : $publisher.hashCode());
        final String $language = this.getLanguage();
        result = result * PRIME + ($language == null ? 43 : $language.hashCode());
        final Header $header = this.getHeader();
        // A non-null header adds Header.hashCode, built from its eight fields in the same way.
        result = result * PRIME + ($header == null ? 43 : $header.hashCode());
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Used by equals, hashCode and toString. Stays false until setArchived(true) is called.
     */
    public boolean isArchived() {
        long startTime = System.currentTimeMillis();
        boolean result = this.archived;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored author reference unchanged, possibly null.
     */
    public String getAuthor() {
        long startTime = System.currentTimeMillis();
        String result = this.author;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Edition is compared as an exact string, so values such as "2" and "2nd" do not match.
     */
    public String getEdition() {
        long startTime = System.currentTimeMillis();
        String result = this.edition;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Keeps the caller's Header object itself. Setters later called on that same Header change
     * this Book's equality and hash as well.
     */
    public void setHeader(Header header) {
        long startTime = System.currentTimeMillis();
        this.header = header;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the field as stored; no default language is applied when it is null.
     */
    public String getLanguage() {
        long startTime = System.currentTimeMillis();
        String result = language;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Author is part of equality and hashing, so changing it on a Book held in a hash-based
     * collection changes the Book's hash.
     */
    public void setAuthor(String author) {
        long startTime = System.currentTimeMillis();
        this.author = author;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Flipping this changes both equals and hashCode: the hash term moves between 79 and 97.
     */
    public void setArchived(boolean archived) {
        long startTime = System.currentTimeMillis();
        this.archived = archived;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Zero makes hasNoPages true; any other value, negative included, makes it false.
     */
    public void setPages(int pages) {
        long startTime = System.currentTimeMillis();
        this.pages = pages;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the reference unchanged. null and an empty edition are distinct values for equals.
     */
    public void setEdition(String edition) {
        long startTime = System.currentTimeMillis();
        this.edition = edition;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored Header, not a copy, so changes made through it reach this Book.
     */
    public Header getHeader() {
        long startTime = System.currentTimeMillis();
        Header result = this.header;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Read directly as an int by equals and hashCode.
     */
    public int getYear() {
        long startTime = System.currentTimeMillis();
        int result = year;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds the text by alternating decode output with each field's value, in an order that
     * differs from the field declarations. A null field appears through string concatenation as
     * null.
     */
    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // A non-null header is turned into text by Header.toString, which runs another set of
        // timed getters inside this one.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getPages()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getIsbn()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getYear()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getEdition()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAuthor()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getPublisher()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLanguage()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getHeader()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.isArchived()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Because the start time came before the concatenation, this elapsed value covers all the
        // nested getter and decode calls.
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1711078602447L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Declared final, so no subclass can exist, and its equals needs no canEqual step to keep
     * equality symmetric.
     */
    public static final class Header {
        private String label;
        private String prefix;
        private int level;
        private String name;
        private String source;
        private String note;
        private String code;
        /**
         * Held by reference exactly as passed to setTags. Equality and hashing look at its
         * elements, not its identity.
         */
        private String[] tags;

        /**
         * Label is compared last among the strings in equals, just before the tags.
         */
        public void setLabel(String label) {
            long startTime = System.currentTimeMillis();
            this.label = label;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Stores the array itself; this code makes no copy. If the caller later edits an element,
         * this Header's equals and hashCode results change too. null is allowed and equals only
         * another null.
         */
        public void setTags(String[] tags) {
            long startTime = System.currentTimeMillis();
            this.tags = tags;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The local has the same name as the field and hides it; it holds the field's value so the
         * timer can stop before the return.
         */
        public String getCode() {
            long startTime = System.currentTimeMillis();
            String code = this.code;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return code;
        }

        /**
         * Prefix is the first string compared in equals, straight after level.
         */
        public void setPrefix(String prefix) {
            long startTime = System.currentTimeMillis();
            this.prefix = prefix;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Returns the stored note, possibly null.
         */
        public String getNote() {
            long startTime = System.currentTimeMillis();
            String note = this.note;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return note;
        }

        /**
         * Name is part of both equality and hashing.
         */
        public void setName(String name) {
            long startTime = System.currentTimeMillis();
            this.name = name;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Used by equals, hashCode and toString.
         */
        public String getName() {
            long startTime = System.currentTimeMillis();
            String result = name;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Order of checks: identity, type, level, the six strings, then tags. The first mismatch
         * returns false after its own timing check.
         */
        @Override
        public boolean equals(Object o) {
            long startTime = System.currentTimeMillis();
            if (o == this) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1711078602447L) {
                    System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // instanceof rejects null as well as objects of other types.
            if (!(o instanceof Header)) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1711078602447L) {
                    System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Header other = (Header) o;
            // Level is an int, so it is compared with != before any string work.
            if (this.getLevel() != other.getLevel()) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1711078602447L) {
                    System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final String this$prefix = this.getPrefix();
            final String other$prefix = other.getPrefix();
            // Two nulls match and a single null fails; otherwise String.equals decides. The same
            // rule holds for each string below.
            if (this$prefix == null ? other$prefix != null : !this$prefix.equals(other$prefix)) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1711078602447L) {
                    System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final String this$name = this.getName();
            final String other$name = other.getName();
            if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1711078602447L) {
                    System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final String this$source = this.getSource();
            final String other$source = other.getSource();
            if (this$source == null ? other$source != null : !this$source.equals(other$source)) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1711078602447L) {
                    System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final String this$note = this.getNote();
            final String other$note = other.getNote();
            if (this$note == null ? other$note != null : !this$note.equals(other$note)) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1711078602447L) {
                    System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final String this$code = this.getCode();
            final String other$code = other.getCode();
            if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1711078602447L) {
                    System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final String this$label = this.getLabel();
            final String other$label = other.getLabel();
            if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1711078602447L) {
                    System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Arrays.deepEquals treats two null arrays as equal and compares elements in order.
            // The same tags in a different order do not match, and a null on only one side fails.
            if (!Arrays.deepEquals(this.getTags(), other.getTags())) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1711078602447L) {
                    System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        /**
         * Uses the same eight fields as equals, so Headers that are equal hash alike.
         */
        @Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            final int PRIME = 59;
            int result = 1;
            // With level 2 and a null prefix, the first steps give 1*59+2 = 61, then 61*59+43 =
            // 3642.
            result = result * PRIME + this.getLevel();
            final String $prefix = this.getPrefix();
            result = result * PRIME + ($prefix == null ? 43 : $prefix.hashCode());
            final String $name = this.getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            final String $source = this.getSource();
            result = result * PRIME + ($source == null ? 43 : $source.hashCode());
            final String $note = this.getNote();
            result = result * PRIME + ($note == null ? 43 : $note.hashCode());
            final String $code = this.getCode();
            result = result * PRIME + ($code == null ? 43 : $code.hashCode());
            final String $label = this.getLabel();
            result = result * PRIME + ($label == null ? 43 : $label.hashCode());
            // Arrays.deepHashCode agrees with deepEquals, so arrays with the same elements in the
            // same order hash alike. A null array contributes 0.
            result = result * PRIME + Arrays.deepHashCode(this.getTags());
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Code takes part in equality and hashing, so changing it alters results for any Book
         * holding this Header.
         */
        public void setCode(String code) {
            long startTime = System.currentTimeMillis();
            this.code = code;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Returns the stored source, possibly null.
         */
        public String getSource() {
            long startTime = System.currentTimeMillis();
            String result = this.source;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the stored prefix; toString puts it first.
         */
        public String getPrefix() {
            long startTime = System.currentTimeMillis();
            String result = prefix;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Hands back the stored array itself, so writing into it changes this Header's equality
         * and hash.
         */
        public String[] getTags() {
            long startTime = System.currentTimeMillis();
            String[] result = this.tags;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Source is compared as an exact, case-sensitive string.
         */
        public void setSource(String source) {
            long startTime = System.currentTimeMillis();
            this.source = source;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Accepts any int. Level is compared first in equals, so headers that differ only here are
         * rejected before any string is compared.
         */
        public void setLevel(int level) {
            long startTime = System.currentTimeMillis();
            this.level = level;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Read by equals, hashCode and toString through this timed getter.
         */
        public int getLevel() {
            long startTime = System.currentTimeMillis();
            int result = this.level;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Note is part of both equality and hashing.
         */
        public void setNote(String note) {
            long startTime = System.currentTimeMillis();
            this.note = note;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Returns the stored label, possibly null.
         */
        public String getLabel() {
            long startTime = System.currentTimeMillis();
            String result = this.label;
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Arrays.deepToString renders the tags element by element and prints null for a null
         * array. Concatenating the array directly would show only its type and identity hash.
         */
        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getPrefix()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLevel()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSource()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getNote()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getCode()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLabel()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(this.getTags())
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            // As in Book.toString, this span covers all nested getter, decode and deepToString
            // calls.
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1711078602447L) {
                System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
