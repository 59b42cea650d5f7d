// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served by Maven Central).
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;

public interface ExpressResponse {
    View getExpressAdView();

    int getStyleType();

    String getECPMLevel();

    boolean isAdAvailable();

    void bindInteractionActivity(Activity activity);

    void render();

    void setInteractionListener(ExpressInteractionListener listener);

    void biddingSuccess(String price);

    void biddingFail(String reason, HashMap<String, Object> info);

    interface ExpressInteractionListener {
        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String reason, int code);

        void onAdExposed();

        void onAdClick();

        void onAdUnionClick();
    }
}
