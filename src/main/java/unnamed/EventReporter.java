/*
 * Sends device and event reports to a server as JSON requests, and records matching analytics
 * events. reportDeviceInfo gathers device facts into a JSON object and waits for a token from
 * BlackBoxManager. It then hands the object to sendRequest, which adds the token and package keys,
 * sends it, and calls reportUpdate. reportUpdate remembers the first-install time in a
 * PreferenceStore, so its analytics event fires only when that time changes. Both public senders
 * build their target URL through encryptSimple, which signs the fixed prefix from getUrlPrefix.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter extends BaseApi {
    /**
     * Preference storage shared by the constructor and reportUpdate; it holds the last reported
     * install time under one decoded key.
     */
    private PreferenceStore cacheStore;
    /**
     * Cached copy of the stored install time, loaded once at construction and compared against
     * each new report.
     */
    private long lastUpdate;

    public EventReporter(Context context) {
        super(context);
        this.cacheStore = new PreferenceStore(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Loaded before any report runs, so reportUpdate can compare against the value saved by an
        // earlier run of the app.
        this.lastUpdate = this.cacheStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Acts only when installTime differs from the cached value. For example, cached 1000 and input
     * 1000 does nothing, while input 2000 stores 2000 and tracks one event.
     */
    private void reportUpdate(long installTime) {
        long currentTimeMillis = System.currentTimeMillis();
        if (installTime != this.lastUpdate) {
            this.lastUpdate = installTime;
            // The new time is saved before the event is built, so a JSONException below loses that
            // event without any retry on the next call.
            this.cacheStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), this.lastUpdate);
            JSONObject properties = new JSONObject();
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getServerUrl());
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateFormatUtils.formatMillis(this.lastUpdate, null));
                AnalyticsTracker.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // Prints the elapsed milliseconds with a decoded suffix only when they exceed this fixed
        // threshold.
        if (elapsed > 1711078602292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The token is added only when it is non-empty, and the package keys are written as a JSON
     * array in the set's iteration order. The request is sent even if building params threw
     * partway.
     */
    private void sendRequest(JSONObject params, Set packageKeys, String url, Response.Listener successListener, Response.ErrorListener errorListener, long installTime, String token) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (!TextUtils.isEmpty(token)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            }
            JSONArray keyArray = new JSONArray();
            Iterator iterator = packageKeys.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                // The index i advances in step with the iterator, so the array holds no gaps.
                keyArray.put(i, (String) iterator.next());
                i++;
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keyArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The full payload is logged only in debug builds, split into chunks by LogUtils.
        if (AppBootstrap.isDebug()) {
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
        }
        ((JsonRequester) JsonRequester.newBuilder(appContext).setUrl(url).setParams(params).setResponseListener(successListener).setErrorListener(errorListener).setTimeout(1).build2()).send();
        // Runs after send() returns, so the install-time event is recorded whatever the request's
        // outcome.
        reportUpdate(installTime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String encryptSimple(String content) {
        long currentTimeMillis = System.currentTimeMillis();
        String buildSignedKey = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getEnvironmentName(), getUrlPrefix(), content);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buildSignedKey;
    }

    @Override
    public String getUrlPrefix() {
        long currentTimeMillis = System.currentTimeMillis();
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prefix;
    }

    public void sendEvent(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // A signing failure is not caught here, because this call sits outside the try block.
        String encryptSimple = encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            // Unlike sendRequest, this logs the event string without checking for a debug build.
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            ((JsonRequester) JsonRequester.newBuilder(appContext).setUrl(encryptSimple).setParams(params).setTimeout(1).build2()).send();
            // Runs only if the send above did not throw, so an event that failed to send is not
            // tracked.
            JSONObject properties = new JSONObject();
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getServerUrl());
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                AnalyticsTracker.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each optional field is added only when its source is non-empty or available. Location also
     * requires the config flag. The callbacks share params and hashSet, and sendRequest sends
     * whatever keys the set holds when the token arrives.
     */
    public void reportDeviceInfo(final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        final String encryptSimple = encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            final JSONObject params = new JSONObject();
            long firstInstallTime = DeviceInfo2.getFirstInstallTime(appContext);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstInstallTime);
            String customUserAgent = DeviceInfo2.getCustomUserAgent();
            String webUserAgent = DeviceInfo2.getWebUserAgent();
            if (!TextUtils.isEmpty(customUserAgent)) {
                // User agents are URL-encoded with the single-argument URLEncoder.encode, which
                // uses the platform default charset.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(customUserAgent));
            }
            if (!TextUtils.isEmpty(webUserAgent)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(webUserAgent));
            }
            if (AppBootstrap.getConfig().isLocationEnabled()) {
                double[] location = DeviceInfo2.getLocation(appContext);
                if (location != null) {
                    // Index 0 and index 1 of the returned array go under two separate keys.
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location[0]);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location[1]);
                }
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isDevelopmentEnabled(appContext));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isAdbEnabled(appContext));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtil.hasMatchingInterface());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isSimCardReady());
            // At most one installed package is reported, wrapped in a one-element array.
            String url = PackageBlockList.getInstance().findInstalledPackage();
            if (!TextUtils.isEmpty(url)) {
                JSONArray packageArray = new JSONArray();
                packageArray.put(url);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageArray);
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // A final copy is needed so the lambda below can capture the install time.
            final long installTime = firstInstallTime;
            final Set hashSet = new HashSet<>();
            // Fills the shared set from the filtered keys once loading completes. The load's
            // config argument is not used.
            PackageBlockList.getInstance().load(appContext, config -> {
                long startTime = System.currentTimeMillis();
                hashSet.addAll(PackageBlockList.getInstance().getFilteredKeys());
                long lambdaElapsed = System.currentTimeMillis() - startTime;
                if (lambdaElapsed > 1711078602292L) {
                    System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            BlackBoxManager.requestToken(token -> sendRequest(params, hashSet, encryptSimple, successListener, errorListener, installTime, token));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
