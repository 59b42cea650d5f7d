/*
 * Sends reward and answer requests through the BaseApi request builder, each one a Volley POST
 * (method 1). Each public method builds an optional JSON body, resolves its endpoint through
 * encryptWithAltKey, which signs the getUrlPrefix value plus the endpoint using DeviceReportUtil
 * and the current session mode, and then sends the built request. Results come back only through
 * the Volley listeners passed in. Every method also times itself and prints the elapsed
 * milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardApiClient extends BaseApi {

    private static final String submitAnswerEndpoint = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String fetchRewardEndpoint = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String fetchConfigEndpoint = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String submitBatchEndpoint = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public RewardApiClient(Context context) {
        super(context);
    }

    /**
     * Puts the four arguments into one JSON object and posts it to the submit-answer endpoint.
     */
    public void reportEvent(String adType, String type, String columnId, String amount, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // 请求参数
        JSONObject jsonRequestObj = new JSONObject();
        try {
            jsonRequestObj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adType);
            jsonRequestObj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), type);
            jsonRequestObj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), columnId);
            jsonRequestObj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 发起网络请求
        createHelper()
                .setUrl(encryptWithAltKey(submitAnswerEndpoint))
                .setParams(jsonRequestObj)
                .setSuccessListener(successListener) // 成功监听器
                .setErrorListener(errorListener) // 错误监听器
                .setMethod(1)
                .build()
                .sendRequest();
        long end = System.currentTimeMillis();
        long delta = end - start;

        // 耗时超过阈值时打印
        if (delta > 1711078602363L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public String getUrlPrefix() {
        // The prefix is built again on every call, and encryptWithAltKey calls this method for
        // each request it signs.
        long start = System.currentTimeMillis();
        String urlPrefix = StringDecoder.decode(new byte[]{},
                new byte[]{});
        long delta = System.currentTimeMillis() - start;
        if (delta > 1711078602363L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return urlPrefix;
    }

    @Override
    public String encryptWithAltKey(String endpoint) {
        long start = System.currentTimeMillis();
        // The signed URL depends on the session mode at call time, so a mode change affects only
        // requests built after it.
        String signedUrl = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getSessionMode(), getUrlPrefix(), endpoint);
        long delta = System.currentTimeMillis() - start;
        if (delta > 1711078602363L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return signedUrl;
    }

    /**
     * Posts with no parameters, and the reward items arrive only through successListener.
     */
    public void fetchRewardItems(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // 发起网络请求
        createHelper()
                .setUrl(encryptWithAltKey(fetchRewardEndpoint))
                .setParams(null)
                .setSuccessListener(successListener) // 成功监听器
                .setErrorListener(errorListener) // 错误监听器
                .setMethod(1)
                .build()
                .sendRequest();
        long end = System.currentTimeMillis();
        long delta = end - start;
        if (delta > 1711078602363L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Posts with no parameters, and the configuration arrives only through successListener.
     */
    public void fetchConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // 发起网络请求
        createHelper()
                .setUrl(encryptWithAltKey(fetchConfigEndpoint))
                .setParams(null)
                .setSuccessListener(successListener) // 成功监听器
                .setErrorListener(errorListener) // 错误监听器
                .setMethod(1)
                .build()
                .sendRequest();
        long end = System.currentTimeMillis();
        long delta = end - start;
        if (delta > 1711078602363L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * answerSubmissions must not be null, because its entrySet is read directly. An empty map
     * still sends an empty array.
     */
    public void submitAnswers(Map<String, String> answerSubmissions, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // 构建请求JSON数组
        JSONArray jsonArray = new JSONArray();
        // Each entry becomes one object holding its key and value, and the array follows the map's
        // iteration order.
        for (Map.Entry<String, String> entry : answerSubmissions.entrySet()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), entry.getKey());
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The object is appended even if a put failed, so the array can contain a partial
            // entry.
            jsonArray.put(jsonObject);
        }
        // 发起网络请求
        createHelper()
                .setUrl(encryptWithAltKey(submitBatchEndpoint))
                .setJsonArray(jsonArray)
                .setSuccessListener(successListener) // 成功监听器
                .setErrorListener(errorListener) // 错误监听器
                .setMethod(1)
                .build()
                .sendRequest();
        long end = System.currentTimeMillis();
        long delta = end - start;
        if (delta > 1711078602363L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
