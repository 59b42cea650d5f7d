package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.yao.guang.base.net.YGServerError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * J21 (the network stack under the config fetch): a request goes out through the SDK's parallel
 * Volley queue (HurlStack, disk cache) and its answer comes back on the main thread; a server's
 * error keeps its code on the way to the SDK's error info, any other failure is unknown (-1). A request
 * without a body (GET) or without a header value goes out as well.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkPlumbingTest {

    private static String hidden() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Test
    public void parallelQueueDeliversTheAnswerOnTheMainThread() throws Exception {
        MockWebServer server = new MockWebServer();
        String body = String.valueOf(20240521);
        server.enqueue(new MockResponse().setBody(body));
        server.start();
        try {
            RequestQueue queue = VolleyManager.getParallelQueue(RuntimeEnvironment.getApplication());
            AtomicReference<String> answer = new AtomicReference<>();
            AtomicReference<VolleyError> failure = new AtomicReference<>();
            queue.add(new StringRequest(Request.Method.GET, server.url(hidden()).toString(), answer::set, failure::set));
            long deadline = System.currentTimeMillis() + 10000;
            while (answer.get() == null && failure.get() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(null, failure.get());
            assertEquals(body, answer.get());
            assertEquals(1, server.getRequestCount());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void serverErrorKeepsItsCodeAndOtherErrorsAreUnknown() {
        YGServerError error = new YGServerError();
        error.setErrorCode(3);
        error.setMessage(String.valueOf(404));
        NetworkErrorInfo info = NetworkErrorInfo.fromVolleyError(error);
        assertEquals(3, info.getErrorCode2());
        assertEquals(String.valueOf(404), info.getMessage());
        assertEquals(-1, NetworkErrorInfo.fromVolleyError(new VolleyError()).getErrorCode2());
    }

    @Test
    public void requestsWithoutBodyOrHeaderValueGoOut() throws Exception {
        MockWebServer server = new MockWebServer();
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody("{}"));
        }
        server.start();
        try {
            RequestQueue queue = VolleyManager.getParallelQueue(RuntimeEnvironment.getApplication());
            String url = server.url(hidden()).toString();
            // a GET without a body; requests without a header value (null)
            queue.add(new ConfigJsonRequest(Request.Method.GET, url, null, response -> { }, error -> { }));
            queue.add(new CachedJsonRequest(Request.Method.POST, url, new JSONObject(), null, response -> { }, error -> { }));
            queue.add(new JsonRequester.JsonRequest(Request.Method.POST, url, new JSONObject(), null, false,
                    response -> { }, error -> { }, 0));
            List<String> methods = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
                methods.add(request == null ? null : request.getMethod());
            }
            Collections.sort(methods);
            assertEquals("[GET, POST, POST]", methods.toString());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void jsonArrayTextBuildsList() throws Exception {
        // leading blank and quoted values: the tokener's byte-order mark and literal delimiters are hidden strings
        JsonList list = new JsonList(" [\"a\",\"b\"]");
        assertEquals(2, list.length());
        assertEquals("b", list.getString(1));
    }

    @Test
    public void encodedJsonPostRequestGoesOut() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        try {
            RequestQueue queue = VolleyManager.getParallelQueue(RuntimeEnvironment.getApplication());
            queue.add(new JsonPostRequest(server.url(hidden()).toString(), new JSONObject(), response -> { }, error -> { }));
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("POST", request == null ? null : request.getMethod());
        } finally {
            server.shutdown();
        }
    }
}
