package unnamed;

import java.util.List;

/**
 * The SDK's start-up configuration from the server (and its cached copy): the item fields of
 * {@link AdConfig6} plus the switches the start gate and the session read.
 */
public class ConfigInfo extends AdConfig6 {
    /** the server's answer code, and the codes under which a cached answer may still be used */
    public int statusCode;
    public List<String> allowedCodes;

    /** kill switch: the app may not be used; account cancelled: the user must log in again */
    public boolean unusable;
    public boolean loginRequired;
    public boolean queueEnabled;
    public Long expireMillis;
    public String pendingValue;
    public String doneValue;

    public boolean globalEnabled;
    public boolean switchOn;
    public boolean featureOn;
    public boolean autoOn;
    /** set by the host's result interceptor */
    public boolean overrideEnabled;
    public long limit;

    public String primaryValue;
    public String secondaryValue;
    public String extraValue;
    public String auxValue;
    public String optionValue;
    public String settingValue;
    public String noteValue;
    public String remarkValue;
    public List<String> valueList;

    /** the strategy the configuration came from */
    public String name;
    public String type;
    public String value;

    public UserData userData;

    /** a value the server keeps for the user */
    public static class UserData {
        public String value;
    }
}
