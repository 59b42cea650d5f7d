// Stand-in for the Kuaishou ad SDK (com.kwad, not served by Maven Central).
// How a native ad's video view plays.
package com.kwad.components.core.internal.api;

public class KSAdVideoPlayConfigImpl {
    private boolean videoSoundEnable;

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }
}
