/*
 * Static configuration checks: whether the device identifier stored in SdkConfigKeys is allowed,
 * whether the app runs in test mode, and a default list of four decoded strings. Test mode reads
 * the app config through ComponentManager before falling back to the APK channel.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConfigUtils {
    /**
     * Returns false only when SdkConfigKeys.imei equals an entry of configList, and true
     * otherwise. equals is called on the stored value, so it must be non-null whenever the list
     * has entries.
     */
    public static boolean isAllowed() {
        String imeiValue = SdkConfigKeys.imei;
        List<String> configList = Arrays.asList(new String[]{});


        for (String key : configList) {
            if(!imeiValue.equals(key)) {
                continue;
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String mockStr1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String mockStr2 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String targetString =
                    mockStr2
                            + imeiValue
                            + mockStr1;
            return false;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String mockStr1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mockStr2 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String builder =
                mockStr2
                        + imeiValue
                        + mockStr1;

        return true;
    }

    public static boolean isTestMode() {
        // A configured override takes precedence over the channel check
        Boolean testMode = ComponentManager.instance.getProvider().getAppConfig().isTestMode();
        if (testMode != null) {
            return testMode;
        }
        // Reached only when the config returns null. The channel is matched against five decoded
        // names, and any match means test mode.
        String channel = ApkChannelReader.getChannel(AppUtils4.getApplication());
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        return false;
    }

    /**
     * Returns a new mutable ArrayList on each call, holding the four decoded values in the order
     * they are added, so callers may change it freely.
     */
    public static List<String> getDefaultList() {
        List<String> ints = new ArrayList<>();

        String mockStr1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mockStr2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mockStr3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mockStr4 = StringDecoder.decode(new byte[]{}, new byte[]{});

        ints.add(mockStr1);
        ints.add(mockStr2);
        ints.add(mockStr3);
        ints.add(mockStr4);
        return ints;
    }
}
