package unnamed;

/**
 * The module under which {@link ModuleRegistry} holds the {@link AdSdkService}
 * ({@link AppBootstrap#getAdService()} looks it up and hands it on as the service).
 */
public interface AdSdkModule extends ApplicationContextProvider, AdSdkService {
}
