/*
 * Receives the end of a user load: user info, cancel, or error text.
 */
package unnamed;

public interface LoadCallback {
    public static final String logTag = StringDecoder.decode( new byte[]{},  new byte[]{});

    void onSuccess(UserInfo2 userInfo);

    void onCancel();

    void onError(String errorMessage);
}
