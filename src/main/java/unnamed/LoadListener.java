/*
 * Implements LoadResultCallback with handlers for success, completion, failure and progress that
 * read none of their arguments and change no state. An instance can be passed wherever such a
 * callback is required when no reaction to the load result is wanted.
 */
package unnamed;

public class LoadListener implements LoadResultCallback {


    @Override
    public void onSuccess(String path) {
        long A = System.currentTimeMillis();
        long B = System.currentTimeMillis();

        if (B - A > 1711078602279L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }
    }

    @Override
    public void onComplete() {
        long A = System.currentTimeMillis();
        long B = System.currentTimeMillis();

        if (B - A > 1711078602279L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }
    }

    @Override
    public void onFailure(String message) {
        long A = System.currentTimeMillis();
        long B = System.currentTimeMillis();

        if (B - A > 1711078602279L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }
    }

    @Override
    public void onProgress(int currentProgress) {
        long A = System.currentTimeMillis();
        long B = System.currentTimeMillis();

        if (B - A > 1711078602279L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }
    }

}
