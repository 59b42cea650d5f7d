/*
 * Delivers a ResultCallback2 outcome by posting it through ThreadHelper.postToMainThread, so
 * callers on any thread can report results. A null callback posts nothing. The callback and its
 * argument are captured as finals by an anonymous Runnable, which invokes onSuccess or onFailure
 * once when it runs.
 */
package unnamed;

public class AsyncCallbacks {

    public static <T> void dispatchSuccess(final ResultCallback2<T> callback, final T result) {
        long time = System.currentTimeMillis();
        if (callback != null) {
            ThreadHelper.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    callback.onSuccess(result);
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1711078602461L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
        }

        // This measures only the posting step, not the callback, which runs in the posted
        // Runnable.
        time = System.currentTimeMillis() - time;
        if (time > 1711078602462L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Takes the raw ResultCallback2 type, so any callback regardless of its type argument can
     * receive the failure message, which is passed on as given, null included.
     */
    public static void dispatchFailure(final ResultCallback2 callback, final String exception) {
        long time = System.currentTimeMillis();
        if (callback != null) {
            ThreadHelper.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    callback.onFailure(exception);
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1711078602461L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
        }

        time = System.currentTimeMillis() - time;
        if (time > 1711078602462L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
