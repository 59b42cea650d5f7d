/*
 * Sends JSON requests to a set of fixed endpoints. Each post method builds an optional JSON body
 * from its arguments, turns the endpoint path into a URL with encryptSimple, and hands both to a
 * JsonRequester built on the inherited appContext. The methods return nothing, so results reach
 * callers only through the Volley success and error listeners they pass in. getUrlPrefix and
 * getKey override BaseApi hooks. getKey reads the current session mode from DeviceReportUtil on
 * every call and keeps nothing in this class.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequests extends BaseApi {
    /**
     * Each path belongs to exactly one request method below. It is never sent as stored: it always
     * goes through encryptSimple first to form the URL.
     */
    private static final String emptyBodyPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String entryPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String multiFieldPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String optionalBodyPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String optionalTextPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String singleValuePath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String valuePath = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The request methods read the inherited appContext field when they build each requester, so
     * this context is what every request is issued with.
     */
    public ApiRequests(Context context) {
        super(context);
    }

    /**
     * An empty or null value sends a null body rather than an empty object. Compare
     * postOptionalText, which always sends an object. A failed put is swallowed, and the request
     * goes out with the body as it stands.
     */
    public void postOptionalJson(String value, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = encryptSimple(optionalBodyPath);
        JSONObject body = null;
        if (!TextUtils.isEmpty(value)) {
            body = new JSONObject();
            try {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            } catch (JSONException unused) {
            }
        }
        ((JsonRequester) JsonRequester.newBuilder(this.appContext).setUrl(url).setParams(body).setResponseListener(successListener).setErrorListener(errorListener).setTimeout(1).build2()).send();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602437L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same body rule as postOptionalJson (null body when value is empty) but aimed at valuePath.
     * The two methods differ only in the endpoint they use.
     */
    public void postOptionalValue(String value, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = encryptSimple(valuePath);
        JSONObject body = null;
        if (!TextUtils.isEmpty(value)) {
            body = new JSONObject();
            try {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            } catch (JSONException unused) {
            }
        }
        ((JsonRequester) JsonRequester.newBuilder(this.appContext).setUrl(url).setParams(body).setResponseListener(successListener).setErrorListener(errorListener).setTimeout(1).build2()).send();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602437L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The body object is always created. An empty value yields {} rather than a null body, so the
     * endpoint always receives a JSON object.
     */
    public void postOptionalText(String value, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = encryptSimple(optionalTextPath);
        JSONObject body = new JSONObject();
        try {
            if (!TextUtils.isEmpty(value)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            }
        } catch (JSONException unused) {
        }
        ((JsonRequester) JsonRequester.newBuilder(this.appContext).setUrl(url).setParams(body).setResponseListener(successListener).setErrorListener(errorListener).setTimeout(1).build2()).send();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602437L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The value is put without an emptiness check. With org.json, putting a null value removes the
     * key, so a null value still sends an empty object, while "" is sent as an empty string field.
     */
    public void postValue(String value, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = encryptSimple(singleValuePath);
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException unused) {
        }
        ((JsonRequester) JsonRequester.newBuilder(this.appContext).setUrl(url).setParams(body).setResponseListener(successListener).setErrorListener(errorListener).setTimeout(1).build2()).send();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602437L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fields are put in a fixed order inside one try block. If any put throws, the later fields
     * are skipped, but the request is still sent with the partial body. For example, optionalValue
     * "" with value "a" and number 3 sends three fields: value, number and the constant.
     */
    public void postEntry(String optionalValue, String value, int number, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = encryptSimple(entryPath);
        JSONObject body = new JSONObject();
        try {
            if (!TextUtils.isEmpty(optionalValue)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optionalValue);
            }
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
            // This field is always set to 1 whatever the arguments, so callers cannot vary it.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (JSONException unused) {
        }
        ((JsonRequester) JsonRequester.newBuilder(this.appContext).setUrl(url).setParams(body).setResponseListener(successListener).setErrorListener(errorListener).setTimeout(1).build2()).send();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602437L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both optionalValue and optionalExtra are left out when null or empty. value and the two
     * numbers are always put, so the body has three to five fields depending on those two strings.
     */
    public void postFullEntry(String optionalValue, String value, int firstNumber, int secondNumber, String optionalExtra, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = encryptSimple(multiFieldPath);
        JSONObject body = new JSONObject();
        try {
            if (!TextUtils.isEmpty(optionalValue)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optionalValue);
            }
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstNumber);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondNumber);
            if (!TextUtils.isEmpty(optionalExtra)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optionalExtra);
            }
        } catch (JSONException unused) {
        }
        ((JsonRequester) JsonRequester.newBuilder(this.appContext).setUrl(url).setParams(body).setResponseListener(successListener).setErrorListener(errorListener).setTimeout(1).build2()).send();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602437L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends an empty JSON object rather than a null body, so the request still carries {}.
     */
    public void postEmpty(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = encryptSimple(emptyBodyPath);
        JSONObject body = new JSONObject();
        ((JsonRequester) JsonRequester.newBuilder(this.appContext).setUrl(url).setParams(body).setResponseListener(successListener).setErrorListener(errorListener).setTimeout(1).build2()).send();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602437L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a constant decoded on each call. The prefix is fixed and does not depend on the
     * request or the instance.
     */
    @Override
    public String getUrlPrefix() {
        long currentTimeMillis = System.currentTimeMillis();
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602437L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prefix;
    }

    /**
     * The key is looked up from DeviceReportUtil at call time, so a change in session mode takes
     * effect on the next call without rebuilding this object.
     */
    @Override
    public String getKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String sessionMode = DeviceReportUtil.getSessionMode();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602437L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionMode;
    }
}
