// Stand-in for the Kuaishou ad SDK (com.kwad, not served by Maven Central).
package com.kwad.sdk.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an int that is a kind of extra reward. */
@Retention(RetentionPolicy.SOURCE)
public @interface KsExtraRewardType {
}
