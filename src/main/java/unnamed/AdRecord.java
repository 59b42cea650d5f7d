package unnamed;

public class AdRecord {

    
    public static final String KEY_A = StringCipher.decode(new byte[]{},
            new byte[]{});

    
    public static final String KEY_B = StringCipher.decode(new byte[]{},
            new byte[]{});

    
    public static final String KEY_C = StringCipher.decode(new byte[]{},
            new byte[]{});

    
    public static final String KEY_D = StringCipher.decode(new byte[]{},
            new byte[]{});

    public final String name;
    public BaseAdLoadManager source;
    public double weight;

    public AdRecord(String name) {
        this.name = name;
    }
}
