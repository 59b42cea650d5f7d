package com.syvetor.basis.statistics;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 统计的网络请求：把用户走到的统计节点（position）报给统计服务。
 */
public class StatisticNetModel {

    private static volatile StatisticNetModel instance;

    private RequestQueue requestQueue;

    private StatisticNetModel() {
    }

    public static StatisticNetModel getInstance() {
        if (instance == null) {
            synchronized (StatisticNetModel.class) {
                if (instance == null) {
                    instance = new StatisticNetModel();
                }
            }
        }
        return instance;
    }

    private synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(Utils.getApp());
        }
        return requestQueue;
    }

    /**
     * 上报一个统计节点
     */
    public void uploadStatistic(int position, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws JSONException {
        JSONObject body = new JSONObject();
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        getRequestQueue().add(new JsonObjectRequest(Request.Method.POST, url, body, listener, errorListener));
    }
}
