package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.yao.guang.content.baidu.BaiduInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** J38 Baidu content (news) feed items: the list cell type each item gets, and its click/impression going back to the SDK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaiduContentFeedTest {

    private static String hidden() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static List<String> images(int n) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add(hidden() + i);
        }
        return list;
    }

    private static int typeOf(String type, List<String> imageUrls, List<String> smallImageUrls) {
        CpuData data = new CpuData(type);
        data.imageUrls = imageUrls;
        data.smallImageUrls = smallImageUrls;
        return new BaiduFeedItem(new BaiduInfoData(data)).getItemType();
    }

    @Test
    public void itemTypeFollowsVideoAndImageCount() {
        String article = hidden() + 1;
        assertEquals(BaiduFeedItem.TYPE_MULTI_IMAGE, typeOf(article, images(3), null));
        assertEquals(BaiduFeedItem.TYPE_SINGLE_IMAGE, typeOf(article, null, images(1)));
        assertEquals(BaiduFeedItem.TYPE_MULTI_IMAGE, typeOf(article, images(2), null));
        assertEquals(BaiduFeedItem.TYPE_VIDEO, typeOf(hidden(), images(1), null));
    }

    @Test
    public void clickAndImpressionGoBackToTheSdkItem() {
        CpuData data = new CpuData(hidden() + 1);
        BaiduFeedItem item = new BaiduFeedItem(new BaiduInfoData(data));
        View view = new View(RuntimeEnvironment.getApplication());
        item.reportImpression(view);
        item.onClick(view);
        assertSame(view, data.impressionView);
        assertSame(view, data.clickView);
    }

    /** one content item as the SDK hands it */
    private static final class CpuData implements IBasicCPUData {
        final String type;
        List<String> imageUrls;
        List<String> smallImageUrls;
        View impressionView;
        View clickView;

        CpuData(String type) {
            this.type = type;
        }

        @Override public String getType() { return type; }
        @Override public List<String> getImageUrls() { return imageUrls; }
        @Override public List<String> getSmallImageUrls() { return smallImageUrls; }
        @Override public String getVUrl() { return null; }
        @Override public String getTitle() { return null; }
        @Override public String getAuthor() { return null; }
        @Override public String getLabel() { return null; }
        @Override public String getUpdateTime() { return null; }
        @Override public String getThumbUrl() { return null; }
        @Override public String getIconUrl() { return null; }
        @Override public int getDuration() { return 0; }
        @Override public int getPlayCounts() { return 0; }
        @Override public int getCommentCounts() { return 0; }
        @Override public String getHotWord() { return null; }
        @Override public int getScore() { return 0; }
        @Override public boolean isDownloadApp() { return false; }
        @Override public String getBrandName() { return null; }
        @Override public String getAppPackageName() { return null; }
        @Override public String getAppPublisher() { return null; }
        @Override public String getAppVersion() { return null; }
        @Override public String getAppPermissionUrl() { return null; }
        @Override public String getAppPrivacyUrl() { return null; }
        @Override public void onImpression(View view) { impressionView = view; }
        @Override public void handleClick(View view) { clickView = view; }
    }
}
