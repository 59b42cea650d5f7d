package unnamed;

import com.android.volley.Request;

/**
 * What an API call hands back: the request it put on the queue.
 */
public class NetworkResponse2 {
    private final Request<?> request;

    private NetworkResponse2(Request<?> request) {
        this.request = request;
    }

    public static NetworkResponse2 of(Request<?> request) {
        return new NetworkResponse2(request);
    }
}
