/*
 * Lazily creates one shared AdProvider chosen by the AdService module. It uses the module's
 * provider class when enabled and set, and otherwise an AdRequestLogger, which also replaces a
 * provider whose construction throws.
 */
package unnamed;

public class ServiceLocator {
    /**
     * Marked volatile so the unsynchronized first null check sees a fully assigned instance.
     */
    private static volatile AdProvider instance;

    public static AdProvider getInstance() {
        if (instance == null) {
            synchronized (AdProvider.class) {
                // Double check
                if (instance == null) {
                    initInstance();
                }
            }
        }

        return instance;
    }

    private static void initInstance() {
        AdService service = ModuleRegistry.getModule(AdService.class);

        if (service.isDisabled() || service.getProviderClass() == null) {
            instance = new AdRequestLogger();
        } else {
            Class<? extends AdProvider> clazz = service.getProviderClass();

            try {
                instance = clazz.newInstance();
            } catch (Exception e) {
                instance = new AdRequestLogger();
            }
        }
    }
}
