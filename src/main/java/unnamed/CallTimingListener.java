/*
 * Reports each OkHttp call's lifecycle events to TaskRegistry, keyed by the request URL. get()
 * hands out a factory that builds a fresh listener for each call, so the url field holds one
 * call's state: callStart records it, and each later callback that reports to TaskRegistry passes
 * that stored string rather than reading the call again. Each override first runs the
 * EventListener default, then makes at most one registry call; connectFailed, connectionAcquired
 * and connectionReleased make none. Every method wraps its work in the same elapsed-time check,
 * which prints only when the measured milliseconds exceed a fixed threshold.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class CallTimingListener extends EventListener {
    /**
     * Assigned only in callStart, which OkHttp delivers before the other events of a call, so
     * later callbacks see the URL of the call this listener was created for; it is null until
     * then.
     */
    private String url;

    /**
     * Nothing per-call is built here; OkHttp calls create once per call, and each create returns a
     * new instance, so concurrent calls do not share one url field.
     */
    public static Factory get() {
        // This startTime times only the creation of the factory object; the local of the same name
        // inside create is a separate variable that times one listener's construction.
        long startTime = System.currentTimeMillis();
        EventListener.Factory factory = new EventListener.Factory() {
            @Override
            public EventListener create(Call call) {
                long startTime = System.currentTimeMillis();
                CallTimingListener output = new CallTimingListener();
                long timeSpent = System.currentTimeMillis() - startTime;
                // Prints the elapsed milliseconds followed by a decoded suffix only when they
                // exceed this fixed threshold; the returned listener is the same either way.
                if (timeSpent > 1711078602467L) {
                    System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return output;
            }
        };
        long timeSpent = System.currentTimeMillis() - startTime;
        // Same threshold check as inside create, applied to the time spent building the factory.
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return factory;
    }

    @Override
    public void callEnd(Call call) {
        // OkHttp ends a call with either callEnd or callFailed, so TaskRegistry.cancel here or
        // TaskRegistry.flush below is the last registry call for the URL.
        long startTime = System.currentTimeMillis();
        super.callEnd(call);
        TaskRegistry.cancel(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void callFailed(Call call, IOException iOException) {
        // Reached instead of callEnd when the call fails; the exception goes only to the default
        // hook, and TaskRegistry receives just the URL.
        long startTime = System.currentTimeMillis();
        super.callFailed(call, iOException);
        TaskRegistry.flush(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void callStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.callStart(call);
        // Must happen before any other registry call, because every later callback reads this
        // field; the key is the full URL string, query included, so URLs differing only in query
        // are separate keys.
        this.url = call.request().url().toString();
        TaskRegistry.restart(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        // connectStart and connectEnd can fire more than once per call when OkHttp tries several
        // routes, so stop and suspend may be called repeatedly for the same URL.
        long startTime = System.currentTimeMillis();
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        TaskRegistry.suspend(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException iOException) {
        // A failed connection attempt is not reported to TaskRegistry; only the default hook runs,
        // and OkHttp may follow with another connectStart for the next route.
        long startTime = System.currentTimeMillis();
        super.connectFailed(call, inetSocketAddress, proxy, protocol, iOException);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long startTime = System.currentTimeMillis();
        super.connectStart(call, inetSocketAddress, proxy);
        TaskRegistry.stop(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        // Pool events go only to the default hook; when a pooled connection is reused, the dns and
        // connect events are skipped, so TaskRegistry then gets no dispose, destroy, stop or
        // suspend for that call.
        long startTime = System.currentTimeMillis();
        super.connectionAcquired(call, connection);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();
        super.connectionReleased(call, connection);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dnsEnd(Call call, String string, List<InetAddress> list) {
        // The resolved host name and address list stay with the default hook; TaskRegistry
        // receives only the stored URL.
        long startTime = System.currentTimeMillis();
        super.dnsEnd(call, string, list);
        TaskRegistry.destroy(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dnsStart(Call call, String string) {
        long startTime = System.currentTimeMillis();
        super.dnsStart(call, string);
        TaskRegistry.dispose(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestBodyEnd(Call call, long l) {
        // Body events occur only for requests that send a body, so a GET produces no release or
        // close; the byte count l is not forwarded.
        long startTime = System.currentTimeMillis();
        super.requestBodyEnd(call, l);
        TaskRegistry.close(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.requestBodyStart(call);
        TaskRegistry.release(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        // The final Request is passed only to the default hook; pause receives the URL recorded at
        // callStart, not the one in this request.
        long startTime = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);
        TaskRegistry.pause(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.requestHeadersStart(call);
        TaskRegistry.finish(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void responseBodyEnd(Call call, long l) {
        // Fires after the response body is fully read; the byte count l is dropped, so the
        // registry cannot tell an empty body from a large one.
        long startTime = System.currentTimeMillis();
        super.responseBodyEnd(call, l);
        TaskRegistry.resume(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.responseBodyStart(call);
        TaskRegistry.reset(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        // The Response, including its status code, is not inspected; clear fires for error
        // statuses just as for success.
        long startTime = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);
        TaskRegistry.clear(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.responseHeadersStart(call);
        TaskRegistry.recycle(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        // Only HTTPS connections produce secureConnectStart and secureConnectEnd, between
        // connectStart and connectEnd, so detach and attach never run for plain HTTP.
        long startTime = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);
        TaskRegistry.attach(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.secureConnectStart(call);
        TaskRegistry.detach(this.url);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1711078602467L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
