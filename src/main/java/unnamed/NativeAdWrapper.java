/*
 * Adapts a TTNativeAd from the ad SDK to the NativeAdData base class. The getters read title,
 * description, icon, images, button text and extra media info from adSource. onBindViews registers
 * the caller's views with the SDK, so that clicks call performClickAsync and a shown ad calls
 * showAd. prepareView uses reflection to check whether NativeAdData declares a method taking a
 * ViewGroup and a List; when it does not, it binds the single button through onBindViews. Every
 * method wraps its body in try/finally, times it in milliseconds and prints the elapsed time only
 * when it exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 穿山甲Feed广告包装类
 * 包含用户某些行为监听等
 */
public class NativeAdWrapper extends NativeAdData<TTNativeAd> {

    /**
     * Loader given at construction and stored as is.
     */
    public AdLoader adLoader;

    public NativeAdWrapper(TTNativeAd ttNativeAd , AdListener listener , AdLoader adLoader) {
        super(ttNativeAd, listener);
        this.adLoader = adLoader;
    }


    @Override
    public String getIconUrl() {
        // Returns null when the ad has no icon, otherwise the icon's URL. The finally block runs
        // on both returns.
        long getStatusStartTime = System.currentTimeMillis();
        try {
            TTImage icon = this.adSource.getIcon();
            if (icon != null) {

                String getStatusResult = icon.getImageUrl();
                return getStatusResult;
            }
            return null;
        } finally {
            // The elapsed time is printed only when it is greater than this literal. The same
            // pattern closes every method below.
            long getStatusEndTime = System.currentTimeMillis() - getStatusStartTime;
            if (getStatusEndTime >1711078602012L) {
                System.out.println(getStatusEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getMediaExtra() {
        long getGroupCountStartTime = System.currentTimeMillis();
        String rewardVerifyExtraStr = "";
        try {
            // The value under the decoded key is cast to JSONObject. A missing key or a null map
            // leaves the empty string. A value of another type throws ClassCastException, which is
            // swallowed, so the result is still the empty string.
            Map<String, Object> mediaExtraInfo = ((TTNativeAd)adSource).getMediaExtraInfo();
            if (mediaExtraInfo != null) {
                try {
                    JSONObject rewardVerifyExtra = (JSONObject)mediaExtraInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (rewardVerifyExtra != null) {
                        // optString returns the empty string when the field is absent, so this
                        // method returns the empty string rather than null.
                        rewardVerifyExtraStr = rewardVerifyExtra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } catch (Exception e) {
                }
            }
            return rewardVerifyExtraStr;
        } finally {
            long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
            if (getGroupCountEndTime >1711078602012L) {
                System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public List<String> getImageUrls() {
        long getGroupCountStartTime = System.currentTimeMillis();
        try {

            // The list is built only on the first call and cached in imageUrls. Later calls return
            // the same list even if the ad's images change. A null image list from the SDK caches
            // an empty list.
            if (imageUrls == null) {
                imageUrls = new ArrayList<>();
                List<TTImage> imageList = ((TTNativeAd)adSource).getImageList();
                if (imageList != null) {
                    for (TTImage image : imageList) {
                        // One URL per image, in SDK order; a null URL is added as null.
                        imageUrls.add(image.getImageUrl());
                    }
                }
            }
            return imageUrls;
        } finally {
            long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
            if (getGroupCountEndTime >1711078602012L) {
                System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onBindViews(@NonNull ViewGroup container , @NonNull List<View> containViewList) {
        long getGroupCountStartTime = System.currentTimeMillis();
        try {
            // Nothing is registered when adSource is null or the view list is null or empty.
            if (adSource != null) {
                if (containViewList != null && containViewList.size() > 0) {
                    // With no container given, the first view is used if it is a ViewGroup,
                    // otherwise its parent. For example, a Button inside a FrameLayout yields the
                    // FrameLayout. A detached view leaves container null.
                    if (container == null) {
                        View view = containViewList.get(0);
                        if(view instanceof ViewGroup){
                            container = (ViewGroup) view;
                        }
                        else {
                            if (view.getParent() != null) {
                                container = (ViewGroup) view.getParent();
                            }
                            else {
                                container = null;
                            }
                        }
                    }
                    // Two separate copies of the caller's list are passed, so every given view is
                    // both a click view and a creative view, and the SDK never holds the caller's
                    // own list.
                    List<View> clickViewList = new ArrayList<>(containViewList);
                    List<View> creativeViewList = new ArrayList<>(containViewList);

                    // A new download listener is set on each bind.
                    adSource.setDownloadListener(new AdDownloadListener());

                    ((TTNativeAd) adSource).registerViewForInteraction(container, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
                        // Ordinary and creative clicks both end in performClickAsync, so the two
                        // are handled alike; onAdShow calls showAd.
                        @Override
                        public void onAdClicked(View view, TTNativeAd ad) {
                            long getGroupCountStartTime = System.currentTimeMillis();
                            try {
                                performClickAsync();
                            } finally {
                                long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
                                if (getGroupCountEndTime >1711078602022L) {
                                    System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }

                        @Override
                        public void onAdCreativeClick(View view, TTNativeAd ad) {
                            long getGroupCountStartTime = System.currentTimeMillis();
                            try {
                                performClickAsync();
                            } finally {
                                long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
                                if (getGroupCountEndTime >1711078602022L) {
                                    System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }

                        @Override
                        public void onAdShow(TTNativeAd ad) {
                            long getGroupCountStartTime = System.currentTimeMillis();
                            try {
                                showAd();
                            } finally {
                                long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
                                if (getGroupCountEndTime >1711078602022L) {
                                    System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }
                    });

                }
            }
        } finally {
            long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
            if (getGroupCountEndTime >1711078602012L) {
                System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup container , @NonNull View button) {
        long getGroupCountStartTime = System.currentTimeMillis();
        try {
            boolean isExistNewApi = false;
            try {
                // getDeclaredMethod searches only the methods NativeAdData declares itself, not
                // inherited ones. A miss throws NoSuchMethodException, whose stack trace is
                // printed, and the flag stays false.
                NativeAdData.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
                isExistNewApi = true;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            // 父类没有按视图列表注册的方法时，改用单个视图列表注册
            if (!isExistNewApi) {
                LogUtils.warn(null , StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the button is bound, so it becomes the sole click and creative view. The
                // container is passed on unchanged; onBindViews looks for a fallback only if it is
                // null.
                ArrayList<View> list = new ArrayList<>();
                list.add(button);
                onBindViews(container , list);
            }
        } finally {
            long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
            if (getGroupCountEndTime >1711078602012L) {
                System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getIconResId() {
        long getGroupCountStartTime = System.currentTimeMillis();
        try {
            // The same drawable is returned for every ad.
            return R.drawable.ygsdk_csj_ad_tag;
        } finally {
            long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
            if (getGroupCountEndTime >1711078602012L) {
                System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getButtonText() {
        long getGroupCountStartTime = System.currentTimeMillis();
        try {
            // TextUtils.isEmpty covers both null and "", and either one is replaced by the decoded
            // default text.
            String buttonText = adSource.getButtonText();
            if (TextUtils.isEmpty(buttonText)) {
                buttonText = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return buttonText;
        } finally {
            long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
            if (getGroupCountEndTime >1711078602012L) {
                System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getAdLabel() {
        long getGroupCountStartTime = System.currentTimeMillis();
        try {
            // The SDK's source field is returned unchanged as the label.
            return adSource.getSource();
        } finally {
            long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
            if (getGroupCountEndTime >1711078602012L) {
                System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public View getMediaView() {
        long getGroupCountStartTime = System.currentTimeMillis();
        try {
            // Returns the SDK's own ad view.
            return adSource.getAdView();
        } finally {
            long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
            if (getGroupCountEndTime >1711078602012L) {
                System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isValid() {
        long getGroupCountStartTime = System.currentTimeMillis();
        try {
            // The ad counts as valid only when its interaction type equals 4; any other value
            // gives false.
            return ((TTNativeAd)adSource).getInteractionType() == 4;
        } finally {
            long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
            if (getGroupCountEndTime >1711078602012L) {
                System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void release() {
        long getGroupCountStartTime = System.currentTimeMillis();
        try {
            try {
                // Any exception from destroy is swallowed, so release returns normally even when
                // the SDK fails.
                adSource.destroy();
            } catch (Exception e) {
            }
        } finally {
            long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
            if (getGroupCountEndTime >1711078602012L) {
                System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getTitle() {
        long getGroupCountStartTime = System.currentTimeMillis();
        try {
            // Title and description are passed through from the SDK without fallback, unlike
            // getButtonText.
            return adSource.getTitle();
        } finally {
            long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
            if (getGroupCountEndTime >1711078602012L) {
                System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getDescription() {
        long getGroupCountStartTime = System.currentTimeMillis();
        try {
            return adSource.getDescription();
        } finally {
            long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
            if (getGroupCountEndTime >1711078602012L) {
                System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getCallToAction() {
        long getGroupCountStartTime = System.currentTimeMillis();
        try {
            // A fixed decoded string is returned whatever the ad holds, while getButtonText
            // prefers the SDK's text.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            long getGroupCountEndTime = System.currentTimeMillis() - getGroupCountStartTime;
            if (getGroupCountEndTime >1711078602012L) {
                System.out.println(getGroupCountEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
