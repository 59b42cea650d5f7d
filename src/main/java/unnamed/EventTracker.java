/*
 * Forwards analytics events to the provider obtained from ComponentManager along two paths.
 * trackEvent passes through only events found in the allow-list and may add one extra numeric
 * parameter. The static report helpers send fixed events directly, with either empty params or a
 * single boolean parameter.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class EventTracker implements AdProvider {

    private static final List<String> allowedEvents = Arrays.asList(
            new String[]{}
    );
    /**
     * Caches the reflection result so the field lookup runs at most once per instance; null means
     * not yet checked.
     */
    private Boolean markerFieldCache = null;

    private boolean hasMarkerField(){
        if(markerFieldCache!=null) return markerFieldCache;

        try {
            // Whether this declared field exists on EventReporter6.StateCodes decides if the extra
            // parameter is added; any Throwable, including a missing field, counts as absent.
            EventReporter6.StateCodes.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return markerFieldCache=true;
        }catch(Throwable ignored){
            return markerFieldCache=false;
        }
    }

    @Override
    public void trackEvent(Context context, String event, JSONObject params){
        // Events not in allowedEvents are dropped before anything reaches the provider.
        if(!allowedEvents.contains(event)) return;
        try {
            // A null params skips the addition, and a failure while adding is swallowed so the
            // event is still sent.
            if(hasMarkerField() && params!=null) params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),2);
        }catch(Throwable ignored){

        }
        ComponentManager.Companion.getInstance().getAnalyticsProvider().trackEvent(event, params);
    }

    // 答题权限页各步骤的统计：页面打开、申请权限、存储与电话状态权限的结果、页面关闭
    public static void reportStage21() {
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static void reportInitEvent() {
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static void reportVariant211(boolean storageGranted) {
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), storageGranted);
    }

    public static void reportVariant221(boolean phoneStateGranted) {
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), phoneStateGranted);
    }

    public static void reportBoolEventThree(boolean finished) {
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), finished);
    }

    private static void report(String event, Boolean value) {
        JSONObject params = new JSONObject();
        // A null value leaves params empty, which is how reportStage21 and reportInitEvent send
        // events without the boolean field.
        if (value != null) {
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value.booleanValue());
            } catch (Exception ignored) {
            }
        }
        ComponentManager.Companion.getInstance().getAnalyticsProvider().trackEvent(event, params);
    }
}
