/*
 * Fetches splash-screen data and sends event reports as HTTP requests, both built from the global
 * AppBootstrap configuration. Callers use the shared instance from getInstance, which is created
 * once with the application context. requestSplashInfo builds a URL from config values and calls
 * back with a nested JSON object or an error. Both requests pass their URL through encryptSimple,
 * which combines the session mode and getUrlPrefix via DeviceReportUtil.buildSignedKey.
 * reportEvent does nothing when the config is disabled.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashRequester extends BaseApi {
    /**
     * Delegates to SingletonHolder, so the shared instance is created the first time the holder
     * class loads, not when this class loads.
     */
    public static SplashRequester getInstance() {
        long wiStart = System.currentTimeMillis();
        SplashRequester wiResult = SingletonHolder.getInstance();
        long wiCost = System.currentTimeMillis() - wiStart;
        if (wiCost > 1711078602350L) System.out.println(wiCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return wiResult;
    }

    /**
     * Always binds to the application-wide context from AppBootstrap, whatever context the caller
     * has.
     */
    public SplashRequester() {
        super(AppBootstrap.getApplication());
    }

    public void requestSplashInfo(String channel, Response.Listener<JSONObject> successListener,
                                  Response.ErrorListener errorListener) {
        long rhStart = System.currentTimeMillis();
        // A non-empty app key wins; otherwise the channel name fills the same URL slot. Example:
        // an empty app key and channel name "x" put "x" at the end of the URL.
        String pos = !TextUtils.isEmpty(AppBootstrap.getAppKey()) ? AppBootstrap.getAppKey() : AppBootstrap.getChannelName();
        String finalUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                AppBootstrap.getConfig().getServerUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pos;
        // The channel suffix is added only for a non-empty channel, so null and "" give the same
        // URL.
        if (!TextUtils.isEmpty(channel)) finalUrl += StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
        // The request uses the output of encryptSimple, not finalUrl itself.
        StringVolleyRequest.newBuilder(AppBootstrap.getApplication()).setUrl(encryptSimple(finalUrl)).setResponseListener(body -> {
            long kxStart = System.currentTimeMillis();
            try {
                // optJSONObject returns null when the key is absent or is not an object, so that
                // case goes to the error listener instead of throwing. A body that is not valid
                // JSON throws JSONException, which is handled below.
                JSONObject data = new JSONObject(body).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // For each response body, exactly one of the two caller listeners is invoked.
                if (data != null) successListener.onResponse(data);
                else errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (JSONException e) {
                // A malformed body is wrapped in a VolleyError, so callers handle every failure
                // through the one errorListener.
                errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } finally {
                long kxCost = System.currentTimeMillis() - kxStart;
                if (kxCost > 1711078602350L) System.out.println(kxCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(error -> {
            long ernStart = System.currentTimeMillis();
            // Network-level errors are forwarded to the caller unchanged.
            errorListener.onErrorResponse(error);
            long kxCost = System.currentTimeMillis() - ernStart;
            if (kxCost > 1711078602350L) System.out.println(kxCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }).build2().send();
        long rhCost = System.currentTimeMillis() - rhStart;
        if (rhCost > 1711078602350L) System.out.println(rhCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void reportEvent(String expKey, String callSign, String reportDate) {
        long saStart = System.currentTimeMillis();
        // When the config is disabled, the method returns before any parameters are built, so
        // nothing is sent.
        if (AppBootstrap.getConfig().isDisabled()) {
            long saCost = System.currentTimeMillis() - saStart;
            if (saCost > 1711078602350L) System.out.println(saCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The report endpoint is a fixed string, signed the same way as the splash URL.
        String ymExpUrl = encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject jksParams = new JSONObject();
            // expKey and reportDate are always put; callSign is added only when it is non-empty.
            jksParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expKey);
            if (!TextUtils.isEmpty(callSign)) jksParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callSign);
            jksParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportDate);
            // Both outcomes are only logged; the caller gets no callback. The helper is given a
            // retry count of 1.
            createHelper().setUrl(ymExpUrl).setParams(jksParams).setSuccessListener(response -> {
                long shStart = System.currentTimeMillis();
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long shCost = System.currentTimeMillis() - shStart;
                if (shCost > 1711078602350L) System.out.println(shCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }).setErrorListener(err -> {
                long egStart = System.currentTimeMillis();
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + err.getMessage());
                long egCost = System.currentTimeMillis() - egStart;
                if (egCost > 1711078602350L) System.out.println(egCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }).setRetryCount(1).build().sendRequest();
        } catch (Exception e) {
            // Any exception from building the parameters or sending is printed and swallowed, so
            // reportEvent never throws to its caller.
            e.printStackTrace();
        }
        long saCost2 = System.currentTimeMillis() - saStart;
        if (saCost2 > 1711078602350L) System.out.println(saCost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getUrlPrefix() {
        long uvsStart = System.currentTimeMillis();
        // Returns a fixed string, which encryptSimple passes to buildSignedKey.
        String uvsResult = StringDecoder.decode(new byte[]{}, new byte[]{});
        long uvsCost = System.currentTimeMillis() - uvsStart;
        if (uvsCost > 1711078602350L) System.out.println(uvsCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return uvsResult;
    }

    @Override
    public String encryptSimple(String inputText) {
        long mpStart = System.currentTimeMillis();
        // The session mode is read on every call rather than cached, so the same input may be
        // combined with a different mode later.
        String mpResult = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getSessionMode(), getUrlPrefix(), inputText);
        long mpCost = System.currentTimeMillis() - mpStart;
        if (mpCost > 1711078602350L) System.out.println(mpCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return mpResult;
    }

    /**
     * Holder idiom: the JVM's class initialisation creates instance once, lazily and
     * thread-safely, on first access.
     */
    public static class SingletonHolder {
        private static final SplashRequester instance = new SplashRequester();

        private SingletonHolder() {
        }

        public static SplashRequester getInstance() {
            long zgStart = System.currentTimeMillis();
            SplashRequester zgResult = instance;
            long zgCost = System.currentTimeMillis() - zgStart;
            if (zgCost > 1711078602349L) System.out.println(zgCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return zgResult;
        }
    }
}
