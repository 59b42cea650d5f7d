/*
 * Immutable holder for a single boolean that is fixed in the constructor and returned by
 * `getFlag`.
 */
package unnamed;

public class FlagHolder {

    private final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        long startTime = System.currentTimeMillis();
        boolean flag = this.flag;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078602071L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return flag;
    }
}
