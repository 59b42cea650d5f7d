/*
 * Holds a name, a mutable load-manager source and a weight, plus four string keys decoded once
 * when the class loads.
 */
package unnamed;

public class AdRecord {

    
    public static final String KEY_A = StringDecoder.decode(new byte[]{},
            new byte[]{});

    
    public static final String KEY_B = StringDecoder.decode(new byte[]{},
            new byte[]{});

    
    public static final String KEY_C = StringDecoder.decode(new byte[]{},
            new byte[]{});

    
    public static final String KEY_D = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public final String name;
    /**
     * Starts out null and is set by callers after construction.
     */
    public BaseAdLoadManager source;
    public double weight;

    public AdRecord(String name) {
        this.name = name;
    }
}
