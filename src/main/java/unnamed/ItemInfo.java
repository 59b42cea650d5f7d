/*
 * Holds a count and a name through getters, setters and toString. Each of these times its own body
 * and prints the elapsed milliseconds when they exceed a threshold shared across this class. The
 * two constructors skip that timing. The no-argument constructor leaves count at 0 and name null.
 */
package unnamed;

public class ItemInfo {

    public void setCount(int count) {
        long st = System.currentTimeMillis();
        this.count = count;
        long et = System.currentTimeMillis();
        // This threshold differs from the one in DebugServiceProxy but is the same in every timed
        // method of this class.
        if ((et - st) > 1711078602257L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Set by the two-argument constructor or setCount; 0 otherwise.
     */
    private int count;
    /**
     * Nothing here checks for null; toString then renders a null name as the text null.
     */
    private String name;

    public String getName() {
        long st = System.currentTimeMillis();
        String result = name;
        long et = System.currentTimeMillis();
        if ((et - st) > 1711078602257L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getCount() {
        long st = System.currentTimeMillis();
        int result = count;
        long et = System.currentTimeMillis();
        if ((et - st) > 1711078602257L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setName(String name) {
        long st = System.currentTimeMillis();
        this.name = name;
        long et = System.currentTimeMillis();
        if ((et - st) > 1711078602257L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String toString() {
        long st = System.currentTimeMillis();
        // Joins a prefix, the count, a second prefix and the name, then closes with a quote and a
        // brace. For count 3 and name a, the pieces are prefix, 3, prefix, a, quote, brace.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + count +
                StringDecoder.decode(new byte[]{}, new byte[]{})  + name + '\'' +
                '}';
        long et = System.currentTimeMillis();
        if ((et - st) > 1711078602257L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    public ItemInfo(int count, String name) {
        this.count = count;
        this.name = name;
    }

    /**
     * Fields keep their defaults: count 0, name null.
     */
    public ItemInfo() {
    }
}
