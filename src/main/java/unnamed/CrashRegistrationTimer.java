/*
 * Registers five fixed pairs in ModuleRegistry, each keyed by the first class's canonical name and
 * mapped to the second class. Each registration and the whole batch are timed, and the elapsed
 * milliseconds are printed when they exceed a threshold.
 */
package unnamed;

public class CrashRegistrationTimer {

    /**
     * getCanonicalName returns null for anonymous or local classes, so such a class would register
     * under a null key.
     */
    private static void doRegister(Class<?> modelClass, Class<?> providerBorgClass) {
        long startTime = System.currentTimeMillis();
        String model = modelClass.getCanonicalName();
        providerBorgClass.getCanonicalName();
        ModuleRegistry.register(model, providerBorgClass);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602433L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void registerAllPairs() {
        long startTime = System.currentTimeMillis();
        doRegister(AuthPayApi.class, AlipayAuthService.class);
        doRegister(ReportKeys.class, PurchaseServiceImpl.class);
        doRegister(SdkConstants.class, AppDelegateHost.class);
        doRegister(AdLifecycle.class, AdLauncher.class);
        doRegister(WxCallback.class, WxPayLoginHandler.class);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602432L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
