/*
 * Turns a loaded position config or a load error into one ad id, which is passed to an adapter on
 * the main thread. A non-empty config yields its first item's id. An empty config or an error
 * falls back to the id from setAdId when that id is non-empty, and otherwise forwards the error.
 * Call setTag and setAdId before the callbacks arrive for them to take effect.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public final class AdConfigLoader implements AdCallback2{
    private final String logPrefix;
    private final AdCallbackAdapter listener;

    private String tag;

    /**
     * 备用的广告id
     * 非空时，出错也会回调这个id
     */
    private String adId;


    public AdConfigLoader(String logPrefix, AdCallbackAdapter listener) {
        this.logPrefix = logPrefix;
        this.listener = listener;
    }

    @Override
    public void onAdConfigLoaded(PositionConfigBean config) {
        if (null != config && null != config.getAdConfig() && !config.getAdConfig().isEmpty()) {
            // 获取广告位的配置之后，进入广告逻辑
            LogUtils.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<PositionConfigBean.PositionConfigItem> items = config.getAdConfig();
            // Only the first config item is used, and the fallback id is not consulted on this
            // path.
            final String adId = items.get(0).getAdId();
            if (null != listener) {
                ThreadHelper.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdIdReady(adId);
                    }
                });
            }

        } else {
            LogUtils.error(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing or empty config is reported as code -1 and follows the same fallback path
            // as onError.
            dispatchCallback(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        LogUtils.error(tag, logPrefix + errorMessage);
        // 这里报告错误
        EventReporter4.getInstance(AppBootstrap.getApplication()).reportAdAction(3, logPrefix, "", "", errorMessage);
        dispatchCallback(errorCode, errorMessage);
    }

    private void dispatchCallback(final int code, final String message) {
        if (null == listener) {
            return;
        }
        ThreadHelper.postToMainThread(new Runnable() {
            @Override
            public void run() {
                // The fallback field is read when the runnable runs. With a null or empty fallback
                // the listener gets the error; otherwise the error is hidden and the fallback id
                // is delivered as a success.
                if (TextUtils.isEmpty(adId)) {
                    listener.onError(code, message);
                } else {
                    listener.onAdIdReady(adId);
                }
            }
        });
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public static abstract class AdCallbackAdapter implements AdCallback2 {

        @Override
        @Deprecated
        public final void onAdConfigLoaded(PositionConfigBean config) {

        }

        @Override
        public void onError(int errorCode, String errorMessage) {

        }

        public abstract void onAdIdReady(String adId);
    }

}
