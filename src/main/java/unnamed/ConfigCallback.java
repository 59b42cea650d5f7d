package unnamed;

/**
 * Answers a configuration query: the start-up configuration when it is known, or a loaded
 * configuration object, or the reason it could not be had.
 *
 * @param <T> the type of a loaded configuration
 */
public interface ConfigCallback<T> {

    void onConfig(ConfigInfo config);

    void onSuccess(T data);

    void onError(String message);
}
