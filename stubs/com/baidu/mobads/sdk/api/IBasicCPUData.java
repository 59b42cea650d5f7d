// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served by Maven Central).
// One item of a content feed.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getVUrl();

    String getTitle();

    String getAuthor();

    String getLabel();

    String getUpdateTime();

    String getThumbUrl();

    String getIconUrl();

    int getDuration();

    int getPlayCounts();

    int getCommentCounts();

    String getHotWord();

    int getScore();

    boolean isDownloadApp();

    String getBrandName();

    String getAppPackageName();

    String getAppPublisher();

    String getAppVersion();

    String getAppPermissionUrl();

    String getAppPrivacyUrl();

    void onImpression(View view);

    void handleClick(View view);
}
