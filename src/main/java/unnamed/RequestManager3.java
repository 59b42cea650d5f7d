/*
 * Lazily creates one shared instance that wraps a GlobalConfigFetcher built on the application
 * context. It offers two ways to fetch an AdConfig5 into a ResultCallback2: fetchRaw forwards the
 * fetcher's typed result unchanged, while fetchParsed takes the fetcher's JSON result and converts
 * it with fastjson. Both report failures as the exception's message.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

/**
 * 配置请求的单例入口，结果通过 ResultCallback2 回调。
 */
public class RequestManager3 {
    private static volatile RequestManager3 instance;
    private static final String EMPTY = "";
    private final GlobalConfigFetcher requestHelper;

    private RequestManager3(Context context) {
        // The application context is kept so the singleton does not hold on to an Activity or
        // other short-lived context passed in.
        Context appCtx = context.getApplicationContext();

        this.requestHelper = new GlobalConfigFetcher(appCtx);
    }

    /**
     * Double-checked locking on the volatile field means only the first caller builds the
     * instance, and ctx is ignored once it exists. If construction throws, the error is rethrown
     * and instance stays null, so a later call tries again.
     */
    public static RequestManager3 getInstance(Context ctx) {
        long s = System.currentTimeMillis();
        if (instance == null) {
            synchronized (RequestManager3.class) {
                try {
                    if (instance == null) {
                        instance = new RequestManager3(ctx);
                    }
                } catch (Throwable e) {
                    long failDuration = System.currentTimeMillis() - s;
                    if (failDuration > 1711078602082L) System.out.println(failDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw e;
                }
            }
        }
        RequestManager3 timing = instance;
		long duration = System.currentTimeMillis() - s;
		if (duration > 1711078602082L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return timing;
    }

    /**
     * 直接把请求结果交给回调，出错时回调错误信息。
     */
    public void fetchRaw(ResultCallback2<AdConfig5> cb) {
		long s = System.currentTimeMillis();
        // cb::onSuccess binds cb at this call, so a null cb throws NullPointerException here
        // rather than when a result arrives.
        requestHelper.fetchProtoConfig(cb::onSuccess,
                e -> {
			long s1 = System.currentTimeMillis();
					// getMessage() can return null, so onFailure may receive null.
					cb.onFailure(e.getMessage());
					long duration1 = System.currentTimeMillis() - s1;
					if (duration1 > 1711078602082L) System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
				});
		long duration = System.currentTimeMillis() - s;
		if (duration > 1711078602082L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 把返回的 JSON 解析为 AdConfig5 后回调，出错时回调错误信息。
     */
    public void fetchParsed(ResultCallback2<AdConfig5> cb) {
		long s = System.currentTimeMillis();
        requestHelper.requestConfig(
                json -> {
			long s2 = System.currentTimeMillis();
                        // The parse runs inside the success lambda with no catch of its own, so a
                        // malformed body does not reach cb.onFailure from here.
                        AdConfig5 ad = JSON.parseObject(json.toString(), AdConfig5.class);
                        cb.onSuccess(ad);
						long duration2 = System.currentTimeMillis() - s2;
						if (duration2 > 1711078602082L) System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
				},
                e -> {
			long s3 = System.currentTimeMillis();
					cb.onFailure(e.getMessage());
					long duration3 = System.currentTimeMillis() - s3;
					if (duration3 > 1711078602082L) System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
				});
		long duration = System.currentTimeMillis() - s;
		if (duration > 1711078602082L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
