/*
 * Callback contract for an ad load: success passes the loaded info, failure passes a message.
 */
package unnamed;

/**
 * 广告加载回调接口
 */
public interface AdLoadListener3 {

	void onAdLoaded(TextHolder2 adInfo);

	void onAdFailed(String msg);

}
