package unnamed;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.data.BottomAdPoolConfig;

/**
 * 底部通用广告池：解析内置的配置JSON，并通过回调返回结果
 */
public class BottomAdPoolParser {

    /**
     * Decoded once when the parser is built and reused by every loadConfig call.
     */
    private final String configJson=StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Parses synchronously and hands the result to the callback on the calling thread; a null
     * callback still parses but discards the result.
     */
    public void loadConfig(ResultCallback2<BottomAdPoolConfig> callback) {
        long time1=System.currentTimeMillis();
        BottomAdPoolConfig config = JSON.parseObject(configJson, BottomAdPoolConfig.class);

        if (callback!=null) {
            callback.onSuccess(config);
        }
        // The elapsed time includes the callback's own work.
        long cost= (System.currentTimeMillis()-time1);
        if (cost>1711078602208L) {
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
