package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardApiClient extends BaseNetwork {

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

    public void reportEvent(String adType, String type, String columnId, String amount, RequestCallbacks.SuccessListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) {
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
                .url(encryptWithAltKey(submitAnswerEndpoint))
                .jsonParams(jsonRequestObj)
                .success(successListener) // 成功监听器
                .fail(errorListener) // 错误监听器
                .method(1)
                .build()
                .request();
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
        String signedUrl = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getSessionMode(), getUrlPrefix(), endpoint);
        long delta = System.currentTimeMillis() - start;
        if (delta > 1711078602363L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return signedUrl;
    }

    public void fetchRewardItems(RequestCallbacks.SuccessListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // 发起网络请求
        createHelper()
                .url(encryptWithAltKey(fetchRewardEndpoint))
                .jsonParams(null)
                .success(successListener) // 成功监听器
                .fail(errorListener) // 错误监听器
                .method(1)
                .build()
                .request();
        long end = System.currentTimeMillis();
        long delta = end - start;
        if (delta > 1711078602363L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void fetchConfig(RequestCallbacks.SuccessListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // 发起网络请求
        createHelper()
                .url(encryptWithAltKey(fetchConfigEndpoint))
                .jsonParams(null)
                .success(successListener) // 成功监听器
                .fail(errorListener) // 错误监听器
                .method(1)
                .build()
                .request();
        long end = System.currentTimeMillis();
        long delta = end - start;
        if (delta > 1711078602363L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void submitAnswers(Map<String, String> answerSubmissions, RequestCallbacks.SuccessListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // 构建请求JSON数组
        JSONArray jsonArray = new JSONArray();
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
            jsonArray.put(jsonObject);
        }
        // 发起网络请求
        createHelper()
                .url(encryptWithAltKey(submitBatchEndpoint))
                .jsonArrayParams(jsonArray)
                .success(successListener) // 成功监听器
                .fail(errorListener) // 错误监听器
                .method(1)
                .build()
                .request();
        long end = System.currentTimeMillis();
        long delta = end - start;
        if (delta > 1711078602363L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
