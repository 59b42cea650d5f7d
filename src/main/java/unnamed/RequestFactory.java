package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;

import org.json.JSONObject;

public interface RequestFactory {

    /**
     * 创建网络请求
     * @param context 上下文
     * @param params 网络请求参数
     * @return NetworkRequest
     */
   @NonNull
   Request<?> createRequest(@NonNull Context context, @NonNull JSONObject params);
}
