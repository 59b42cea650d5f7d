package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * What the host's ad component needs to create an ad for a unit: the context, the unit id, the
 * container it shows in, whether it is loaded ahead of showing, and the tag of the placement.
 */
public class AdRequestParams {
    private Context context;
    private String adUnitId;
    private ViewGroup container;
    private boolean preload;
    private String placementTag;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public void setPlacementTag(String placementTag) {
        this.placementTag = placementTag;
    }

    public Context getContext() {
        return context;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isPreload() {
        return preload;
    }

    public String getPlacementTag() {
        return placementTag;
    }
}
