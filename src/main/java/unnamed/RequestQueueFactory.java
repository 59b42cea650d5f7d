/*
 * Builds Volley request queues that send over OkHttp through OkHttpStack and cache to a directory
 * under the app cache dir. Two shared queues are created lazily, under the class lock, on first
 * request. getBigQueue uses the caller's context, while getSmallQueue uses the application.
 * createQueue returns a new, already started queue on every call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import okhttp3.OkHttpClient;

public class RequestQueueFactory {
    private RequestQueueFactory() {

    }

    private static RequestQueue bigQueue = null;
    private static RequestQueue smallQueue = null;
    private static RequestQueue spareQueue = null;

    public static synchronized RequestQueue getBigQueue(Context context) {
        // The thread count is max(6, cores - 1): 4 cores give 6 and 8 cores give 7. The context
        // and core count only matter on the first call.
        int cores = Runtime.getRuntime().availableProcessors();
        if (bigQueue == null) {
            bigQueue = createQueue(context, Math.max(6, cores - 1));
        }
        return bigQueue;
    }

    public static synchronized RequestQueue getSmallQueue() {
        // The thread count is cores - 1 clamped to 1..4: 1 core gives 1, 3 cores give 2 and 8
        // cores give 4.
        int cores = Runtime.getRuntime().availableProcessors();
        if (smallQueue == null) {
            Application application = AppUtils4.getApplication();
            smallQueue = createQueue(application, Math.max(1, Math.min(4, cores - 1)));
        }
        return smallQueue;
    }

    public static RequestQueue createQueue(Context ctx, int maxParallelRequests) {
        File cacheDir = new File(ctx.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();
        OkHttpStack stack = new OkHttpStack(okHttpClient);
        BasicNetwork network = new BasicNetwork(stack);

        // Responses are delivered on AsyncTask.SERIAL_EXECUTOR, so request callbacks run one at a
        // time off the main thread.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, maxParallelRequests, new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR));
        // Starting here starts the queue's dispatcher threads. Every direct call to createQueue
        // therefore starts another set of threads, which that caller owns.
        queue.start();
        return queue;
    }
}
