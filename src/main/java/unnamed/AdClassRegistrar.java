/*
 * Registers four service interfaces with ModuleRegistry, each mapped to an implementation class
 * and keyed by the interface's canonical name. registerAll makes the four registerPair calls in a
 * fixed order. Each method measures its own elapsed milliseconds and prints only when that value
 * exceeds a fixed limit.
 */
package unnamed;

public class AdClassRegistrar {

    private static void registerPair(Class<?> interfaceClass, Class<?> implClass) {
        long startTime = System.currentTimeMillis();
        String interfaceName = interfaceClass.getCanonicalName();
        implClass.getCanonicalName();
        // The key is the interface name, not the implementation name, so each interface gets one
        // entry here.
        ModuleRegistry.register(interfaceName, implClass);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1711078602318L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void registerAll() {
        long startTime = System.currentTimeMillis();
        registerPair(AdService.class, SdkConfigImpl.class);
        registerPair(ModuleInterface.class, LocationModule.class);
        registerPair(AdBridgeSourceThree.class, AdCacheProxy.class);
        registerPair(UserInfoService.class, UserFacade.class);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1711078602318L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
