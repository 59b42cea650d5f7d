package unnamed;

public interface ConfigKeys3 {
    public static final String configKey1 = IiIIii.iIiil1(new byte[]{}, new byte[]{});
    public static final String configKey2 = IiIIii.iIiil1(new byte[]{}, new byte[]{});
    public static final String configKey3 = IiIIii.iIiil1(new byte[]{}, new byte[]{});
    public static final String configKey4 = IiIIii.iIiil1(new byte[]{}, new byte[]{});
    public static final String configKey5 = IiIIii.iIiil1(new byte[]{}, new byte[]{});
    public static final String configKey6 = IiIIii.iIiil1(new byte[]{}, new byte[]{});
    public static final String configKey7 = IiIIii.iIiil1(new byte[]{}, new byte[]{});
    public static final String configKey8 = IiIIii.iIiil1(new byte[]{}, new byte[]{});
}
