// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served by Maven Central).
// One item of a content feed.
package com.baidu.mobads.sdk.api;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getVUrl();
}
