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
    private PreferenceStore cacheStore;
    private long lastUpdate;

    public EventReporter(Context context) {
        super(context);
        this.cacheStore = new PreferenceStore(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lastUpdate = this.cacheStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void reportUpdate(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        if (j != this.lastUpdate) {
            this.lastUpdate = j;
            this.cacheStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), this.lastUpdate);
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getServerUrl());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateFormatUtils.formatMillis(this.lastUpdate, null));
                AnalyticsTracker.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void sendRequest(JSONObject jSONObject, Set set, String str, Response.Listener successListener, Response.ErrorListener errorListener, long j, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (!TextUtils.isEmpty(str2)) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
            }
            JSONArray jSONArray = new JSONArray();
            Iterator iterator = set.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                jSONArray.put(i, (String) iterator.next());
                i++;
            }
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (AppBootstrap.isDebug()) {
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONObject.toString());
        }
        ((JsonRequester) JsonRequester.newBuilder(appContext).setUrl(str).setParams(jSONObject).setResponseListener(successListener).setErrorListener(errorListener).setTimeout(1).build2()).send();
        reportUpdate(j);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String encryptSimple(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        String buildSignedKey = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getEnvironmentName(), getUrlPrefix(), str);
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
        String encryptSimple = encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            ((JsonRequester) JsonRequester.newBuilder(appContext).setUrl(encryptSimple).setParams(jSONObject).setTimeout(1).build2()).send();
            JSONObject jSONObject2 = new JSONObject();
            try {
                jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getServerUrl());
                jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                AnalyticsTracker.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2);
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

    public void reportDeviceInfo(final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        final String encryptSimple = encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            final JSONObject jSONObject = new JSONObject();
            long firstInstallTime = DeviceInfo2.getFirstInstallTime(appContext);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstInstallTime);
            String customUserAgent = DeviceInfo2.getCustomUserAgent();
            String webUserAgent = DeviceInfo2.getWebUserAgent();
            if (!TextUtils.isEmpty(customUserAgent)) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(customUserAgent));
            }
            if (!TextUtils.isEmpty(webUserAgent)) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(webUserAgent));
            }
            if (AppBootstrap.getConfig().isLocationEnabled()) {
                double[] location = DeviceInfo2.getLocation(appContext);
                if (location != null) {
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location[0]);
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location[1]);
                }
            }
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isDevelopmentEnabled(appContext));
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isAdbEnabled(appContext));
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtil.hasMatchingInterface());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isSimCardReady());
            String url = PackageBlockList.getInstance().findInstalledPackage();
            if (!TextUtils.isEmpty(url)) {
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(url);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONArray);
            }
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            final long j = firstInstallTime;
            final Set hashSet = new HashSet<>();
            PackageBlockList.getInstance().load(appContext, config -> {
                long startTime = System.currentTimeMillis();
                hashSet.addAll(PackageBlockList.getInstance().getFilteredKeys());
                long lambdaElapsed = System.currentTimeMillis() - startTime;
                if (lambdaElapsed > 1711078602292L) {
                    System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            BlackBoxManager.requestToken(token -> sendRequest(jSONObject, hashSet, encryptSimple, successListener, errorListener, j, token));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
