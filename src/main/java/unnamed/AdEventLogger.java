/*
 * Declares what an ad event logger offers: plain events, ad events with page and type, and results
 * that return an int.
 */
package unnamed;

public interface AdEventLogger {
    String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    void logEvent(String eventType, String adjName, String adjkind);
    void logAdEvent(String adjName, String eventType, String page, int adType, String adname);
    int logResult(String adjName, String eventType, String page, boolean adOffer, boolean eCenter);
}
