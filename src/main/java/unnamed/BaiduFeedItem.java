/*
 * Wraps a BaiduInfoData so one object can act both as a MultiItemEntity for a multi-type list
 * adapter and as InfoData. Nearly every method forwards to the wrapped data; the exception is
 * getItemType, which inspects the underlying IBasicCPUData to pick a video, single-image or
 * multi-image row type. Clicks go to the wrapped data first and are then reported to the Sensors
 * Data auto-track helper.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.content.baidu.BaiduInfoData;
import com.yao.guang.content.base.ContentType;
import com.yao.guang.content.base.info.InfoData;
import com.yao.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduFeedItem implements MultiItemEntity, InfoData {
    /**
     * 多图
     */
    public static final int TYPE_MULTI_IMAGE = 0;
    /**
     * 视频
     */
    public static final int TYPE_VIDEO = 1;
    /**
     * 单图
     */
    public static final int TYPE_SINGLE_IMAGE = 2;

    /**
     * Never null-checked, so a null argument makes every delegating method throw
     * NullPointerException.
     */
    private final BaiduInfoData data;

    public BaiduFeedItem(BaiduInfoData data) {
        this.data = data;
    }

    public List<String> getImages() {
        return this.data.getImages();
    }

    public InfoType getInfoType() {
        return this.data.getInfoType();
    }

    public String getAppPermissionUrl() {
        return this.data.getAppPermissionUrl();
    }

    public BaiduInfoData getData() {
        return this.data;
    }

    public int getVideoDuration() {
        return this.data.getVideoDuration();
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        // The wrapped data handles the click before the auto-track helper records it.
        this.data.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public String getAppPackageName() {
        return this.data.getAppPackageName();
    }

    public String getLabel() {
        return this.data.getLabel();
    }

    public String getAuthor() {
        return this.data.getAuthor();
    }

    public int getVideoPlayCount() {
        return this.data.getVideoPlayCount();
    }

    @Override
    public int getItemType() {
        // getmNative() and its getType() must be non-null, because type.equals is called directly
        // on the result.
        IBasicCPUData nativeData = this.data.getmNative();
        String type = nativeData.getType();
        List<String> imageUrls = nativeData.getImageUrls();
        List<String> smallImageUrls = nativeData.getSmallImageUrls();

        int itemType;
        // Since && binds tighter than ||, this reads A || (B && C): the first type value alone
        // means video, while the second counts as video only when getVUrl() is non-empty.
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) && !TextUtils.isEmpty(nativeData.getVUrl())) {
            itemType = TYPE_VIDEO;
        } else if ((smallImageUrls == null || smallImageUrls.size() < 3) && (imageUrls == null || imageUrls.size() < 3)) {
            // Exactly one URL in either list gives single-image; with small size 2 and images
            // null, neither equals one, so the row falls back to multi-image.
            if ((smallImageUrls == null || smallImageUrls.size() != 1) && (imageUrls == null || imageUrls.size() != 1)) {
                itemType = TYPE_MULTI_IMAGE;
            } else {
                itemType = TYPE_SINGLE_IMAGE;
            }
        } else {
            // Three or more URLs in either list, for example imageUrls size 4, always mean
            // multi-image.
            itemType = TYPE_MULTI_IMAGE;
        }

        return itemType;
    }

    public String getHotTitle() {
        return this.data.getHotTitle();
    }

    public String getAppBrandName() {
        return this.data.getAppBrandName();
    }

    public String getAppPublisher() {
        return this.data.getAppPublisher();
    }

    public String getAppVersion() {
        return this.data.getAppVersion();
    }

    public String getVideoThumbImage() {
        return this.data.getVideoThumbImage();
    }

    public long getHotCount() {
        return this.data.getHotCount();
    }

    public void reportImpression(View view) {
        // Forwards the view to onImpression on the wrapped data.
        this.data.onImpression(view);
    }

    public String getTitle() {
        return this.data.getTitle();
    }

    public boolean isAppDownload() {
        return this.data.isAppDownload();
    }

    public List<String> getSmallImages() {
        return this.data.getSmallImages();
    }

    public int getCommentCount() {
        return this.data.getCommentCount();
    }

    public String getUpdateTime() {
        return this.data.getUpdateTime();
    }

    public ContentType getContentType() {
        // Maps to getType() on the wrapped data, not to getItemType here.
        return this.data.getType();
    }

    public String getHotImage() {
        return this.data.getHotImage();
    }

    public String getAppPrivacyUrl() {
        return this.data.getAppPrivacyUrl();
    }
}
