package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * What the host hands in to create the SDK's parameters ({@link AdSdkManager#getOrCreateSdk}):
 * the splash position, the device id, the host's ad loader class and which logs to keep.
 */
public class SdkInitConfig {
    public final String splashId;
    public final String deviceId;
    public final Class<? extends AdLoader> adProvider;
    public final FlagSet logFlags;

    public SdkInitConfig(String splashId, String deviceId, Class<? extends AdLoader> adProvider, FlagSet logFlags) {
        this.splashId = splashId;
        this.deviceId = deviceId;
        this.adProvider = adProvider;
        this.logFlags = logFlags;
    }
}
