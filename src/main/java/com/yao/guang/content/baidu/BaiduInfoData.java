package com.yao.guang.content.baidu;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.yao.guang.content.base.ContentType;
import com.yao.guang.content.base.info.InfoType;

import java.util.List;

import unnamed.StringDecoder;

/**
 * One item of the Baidu content feed: wraps the SDK's {@link IBasicCPUData} and hands its
 * fields on, reports its impression and click back to the SDK.
 */
public class BaiduInfoData {

    private final IBasicCPUData mNative;

    public BaiduInfoData(IBasicCPUData nativeData) {
        this.mNative = nativeData;
    }

    public IBasicCPUData getmNative() {
        return mNative;
    }

    public ContentType getType() {
        return ContentType.BAIDU;
    }

    /**
     * The SDK names the kind of item in {@link IBasicCPUData#getType()}: an ad, a video
     * (a video type or a video url), else an article.
     */
    public InfoType getInfoType() {
        String type = mNative.getType();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return InfoType.AD;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type) || !TextUtils.isEmpty(mNative.getVUrl())) {
            return InfoType.VIDEO;
        }
        return InfoType.NEWS;
    }

    public String getTitle() {
        return mNative.getTitle();
    }

    public String getAuthor() {
        return mNative.getAuthor();
    }

    public String getLabel() {
        return mNative.getLabel();
    }

    public String getUpdateTime() {
        return mNative.getUpdateTime();
    }

    public List<String> getImages() {
        return mNative.getImageUrls();
    }

    public List<String> getSmallImages() {
        return mNative.getSmallImageUrls();
    }

    public String getVideoThumbImage() {
        return mNative.getThumbUrl();
    }

    public int getVideoDuration() {
        return mNative.getDuration();
    }

    public int getVideoPlayCount() {
        return mNative.getPlayCounts();
    }

    public int getCommentCount() {
        return mNative.getCommentCounts();
    }

    public String getHotTitle() {
        return mNative.getHotWord();
    }

    public String getHotImage() {
        return mNative.getIconUrl();
    }

    public long getHotCount() {
        return mNative.getScore();
    }

    public boolean isAppDownload() {
        return mNative.isDownloadApp();
    }

    public String getAppBrandName() {
        return mNative.getBrandName();
    }

    public String getAppPackageName() {
        return mNative.getAppPackageName();
    }

    public String getAppPublisher() {
        return mNative.getAppPublisher();
    }

    public String getAppVersion() {
        return mNative.getAppVersion();
    }

    public String getAppPermissionUrl() {
        return mNative.getAppPermissionUrl();
    }

    public String getAppPrivacyUrl() {
        return mNative.getAppPrivacyUrl();
    }

    public void onImpression(View view) {
        mNative.onImpression(view);
    }

    public void onClick(View view) {
        mNative.handleClick(view);
    }
}
