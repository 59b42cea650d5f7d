package com.syvetor.main;

import android.app.Application;

import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.answer.web.VideoWebInterface;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.SyhAdComponent;
import com.syvetor.syhsdk.SyhSdkProvider;
import com.syvetor.web.view.QuanWebView;

/**
 * Puts the app's modules together at start: the SDK module (SDK, device ids, ads), the quiz module as the main
 * business service, and the quiz page's JS bridge in the web module. ARouter would find these by their routes;
 * its generated route table is not in the project, so they are made here directly.
 */
final class AppComponents {

    private AppComponents() {
    }

    static void register(Application application) {
        ComponentManager components = ComponentManager.Companion.getInstance();
        SyhSdkProvider sdk = new SyhSdkProvider();
        components.setSdkProvider(sdk);
        components.setDeviceProvider(sdk);
        components.setMdidProvider(sdk);
        components.setAdComponent(new SyhAdComponent());

        AnswerMainBusinessService mainService = new AnswerMainBusinessService();
        mainService.init(application);
        components.setMainService(mainService);

        QuanWebView.registerJsBridge(VideoWebInterface.class);
    }
}
