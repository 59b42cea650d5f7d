/*
 * OkHttp interceptor that uses a cache-type header on the request to decide how the network
 * response's headers are rewritten before they reach the caller.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.web.webviewcache.GZCacheType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request origin = chain.request();
        // The request is always sent unchanged. The header value is compared with the decimal
        // ordinal of a GZCacheType constant, so reordering that enum changes which branch runs.
        String cacheType = origin.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Response result = chain.proceed(origin);

        // Rewrite the response headers depending on the cache type requested
        if(!TextUtils.isEmpty(cacheType) && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(cacheType)) {
            return result;
        } else if(!TextUtils.isEmpty(cacheType) && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals(cacheType)) {
            return result.newBuilder()
                    .removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .header(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .build();
        } else {
            // A missing, empty or unmatched header value gets an unchanged rebuilt copy of the
            // response.
            return result.newBuilder()
                    .build();
        }
    }
}
