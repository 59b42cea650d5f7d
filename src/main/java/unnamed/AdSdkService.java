package unnamed;

/**
 * The ad service the SDK hands out through {@link AppBootstrap#getAdService()} once it is initialised.
 */
public interface AdSdkService {
}
