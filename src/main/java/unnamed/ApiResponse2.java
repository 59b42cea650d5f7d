package unnamed;

/**
 * The outcome of a model request: the parsed model when the request went through, or a
 * failure without a model.
 *
 * @param <T> the model type
 */
public class ApiResponse2<T> {
    private final boolean success;
    private final T data;

    private ApiResponse2(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public static <T> ApiResponse2<T> success(T data) {
        return new ApiResponse2<>(true, data);
    }

    public static <T> ApiResponse2<T> failure() {
        return new ApiResponse2<>(false, null);
    }
}
