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
    private Boolean markerFieldCache = null;

    private boolean hasMarkerField(){
        if(markerFieldCache!=null) return markerFieldCache;

        try {
            StringConstants.StateCodes.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return markerFieldCache=true;
        }catch(Throwable ignored){
            return markerFieldCache=false;
        }
    }

    @Override
    public void trackEvent(Context context, String event, JSONObject params){
        if(!allowedEvents.contains(event)) return;
        try {
            if(hasMarkerField() && params!=null) params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),2);
        }catch(Throwable ignored){

        }
        ComponentManager.Companion.getInstance().getAnalyticsProvider().trackEvent(event, params);
    }
}
