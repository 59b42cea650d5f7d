/*
 * Records analytics events by passing an event name and JSON properties to the EventTracker3
 * instance for the app context. storeNow does this on the caller's thread, while storeAsync queues
 * storeTimed on BackgroundExecutor, and storeTimed calls storeNow, so both paths reach the same
 * tracker call. The class also overrides the base URL prefix and sends a request through loadAd.
 * Each method times its own work with the wall clock.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * appContext and createHelper are not declared here, so they come from BaseApi.
 */
public class EventStore extends BaseApi {
    public EventStore(Context context) {
        super(context);
    }

    /**
     * Runs on the background task that storeAsync queues, so its timing covers the actual tracker
     * write.
     */
    private void storeTimed(String event, JSONObject properties) {
        long timeMillis = System.currentTimeMillis();
        storeNow(event, properties);
        long mOSShardTimeOut = System.currentTimeMillis() - timeMillis;
        if (mOSShardTimeOut > 1711078601983L) {
            System.out.println(mOSShardTimeOut + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns once the task is queued. The lambda holds the same properties object, so changes the
     * caller makes before the task runs are what gets tracked.
     */
    public void storeAsync(String event, JSONObject properties) {
        // 异步写入
        long timeMillis = System.currentTimeMillis();
        BackgroundExecutor.execute(() -> storeTimed(event, properties));

        long mOSShardTimeOut = System.currentTimeMillis() - timeMillis;
        if (mOSShardTimeOut > 1711078601983L) {
            System.out.println(mOSShardTimeOut + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void storeNow(String event, JSONObject properties) {
        long timeMillis = System.currentTimeMillis();
        EventTracker3.getInstance(appContext).track(event, properties);
        long mOSShardTimeOut = System.currentTimeMillis() - timeMillis;
        if (mOSShardTimeOut > 1711078601983L) {
            System.out.println(mOSShardTimeOut + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * The prefix is decoded again on every call, not cached.
     */
    @Override
    public String getUrlPrefix() {
        long timeMillis = System.currentTimeMillis();
        String mOSShardTest = StringDecoder.decode(new byte[]{},
                new byte[]{});
        long mOSShardTimeOut = System.currentTimeMillis() - timeMillis;
        if (mOSShardTimeOut > 1711078601983L) {
            System.out.println(mOSShardTimeOut + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return mOSShardTest;
    }

    /**
     * The event argument is used as the request URL, with method code 0 and no params. Only a
     * success listener is set, so a failed request gets no handling here.
     */
    public void loadAd(String event) {
        long timeMillis = System.currentTimeMillis();
        createHelper().setUrl(event)
                .setMethod(0).setParams(null)
                .setSuccessListener(result -> {
                    long timeMillis0 = System.currentTimeMillis();
                    LogUtils.info(null, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    long mOSShardTimeOut0 = System.currentTimeMillis() - timeMillis0;
                    if (mOSShardTimeOut0 > 1711078601983L) {
                        System.out.println(mOSShardTimeOut0 + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }).build().sendRequest();
        long mOSShardTimeOut = System.currentTimeMillis() - timeMillis;
        if (mOSShardTimeOut > 1711078601983L) {
            System.out.println(mOSShardTimeOut + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
