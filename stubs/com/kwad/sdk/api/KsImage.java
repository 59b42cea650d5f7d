// Stand-in for the Kuaishou ad SDK (com.kwad, not served by Maven Central).
package com.kwad.sdk.api;

public interface KsImage {
    String getImageUrl();
}
