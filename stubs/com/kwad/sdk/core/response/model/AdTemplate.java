// Stand-in for the Kuaishou ad SDK (com.kwad, not served by Maven Central).
// The ads of one SDK response (read by the app through reflection).
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
