/*
 * Callback that receives a NetworkErrorInfo when a network result is delivered.
 */
package unnamed;

public interface OnResultListener {
    void onResult(NetworkErrorInfo networkError);
}
