/*
 * Adapts a Baidu `NativeResponse` to the `NativeAdData` contract. Most getters read one field from
 * the response through the inherited `adSource`, and `getImageUrls` builds its list once and
 * caches it. `onBindViews` registers the click views with the response and routes its exposure and
 * click callbacks into the base class's `showAd` and `performClickAsync`. `prepareView` binds a
 * single interactive view through `onBindViews` only when reflection finds no two-argument binding
 * method declared on `NativeAdData`. `getButtonText` depends on `isValid`, which here means the
 * ad's action type equals 2.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.yao.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:百度原生广告
 */
public class BaiduNativeAd2 extends NativeAdData<NativeResponse> {

    public BaiduNativeAd2(NativeResponse response, AdListener listener) {
        super(response, listener);
    }

    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        String iconUrl = adSource.getIconUrl();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078601974L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return iconUrl;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // The list is built only on the first call and reused afterwards, so later changes to the
        // response are not seen. If neither image source has a value, the cached list stays empty
        // but non-null, and it is never rebuilt.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            // A single image URL wins over the multi-picture list. For example, an image URL "a"
            // with multi-pictures ["b","c"] yields ["a"]. The multi-picture list is used only when
            // the single URL is null or empty.
            if (!TextUtils.isEmpty(adSource.getImageUrl())) {
                imageUrls.add(adSource.getImageUrl());
            } else if (adSource.getMultiPicUrls() != null && adSource.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(adSource.getMultiPicUrls());
            }
        }
        List<String> list = imageUrls;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078601974L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return list;
    }

    @Override
    public void onBindViews(@NonNull ViewGroup target, @NonNull List<View> clickViewList) {
        long startTime = System.currentTimeMillis();
        // Nothing is registered when the response is null or there are no click views, so exposure
        // and click callbacks never reach the base class in that case.
        if (adSource != null && clickViewList != null && clickViewList.size() > 0) {
            //注册广告点击区域
            if (target == null) {
                View view = clickViewList.get(0);
                if (view instanceof ViewGroup) {
                    target = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    target = (ViewGroup) view.getParent();
                } else {
                    target = null;
                }
            }
            // The listener below needs an effectively final copy because `target` may have been
            // reassigned above. `onADExposed` records the impression against this resolved
            // container.
            final View finalTarget = target;
            // The same click-view list is passed for both view-list arguments of the registration.
            adSource.registerViewForInteraction(target, clickViewList, clickViewList, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdUnionClick() {
                    long startTime = System.currentTimeMillis();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if ((elapsedTime > 1711078601968L)) {
                        System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }

                }

                @Override
                public void onADExposed() {
                    long startTime = System.currentTimeMillis();
                    LogUtils.warn(null, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The impression is recorded against the resolved container first. Then
                    // `showAd` lets the base class react to the exposure.
                    adSource.recordImpression(finalTarget);
                    showAd();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if ((elapsedTime > 1711078601968L)) {
                        System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }

                @Override
                public void onADExposureFailed(int reason) {
                    long startTime = System.currentTimeMillis();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if ((elapsedTime > 1711078601968L)) {
                        System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }

                @Override
                public void onAdClick() {
                    long startTime = System.currentTimeMillis();
                    LogUtils.warn(null, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Each SDK click is forwarded to the base class's asynchronous click handling.
                    performClickAsync();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if ((elapsedTime > 1711078601968L)) {
                        System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long startTime = System.currentTimeMillis();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if ((elapsedTime > 1711078601968L)) {
                        System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            });
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078601974L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup target, @NonNull View interactiveView) {
        long startTime = System.currentTimeMillis();
        boolean hasThreeParams = false;
        // Only bind the single view here when the base class lacks the (ViewGroup, List) binding method
        try {
            // `getDeclaredMethod` searches only methods declared directly on `NativeAdData` with
            // parameters (`ViewGroup`, `List`), not inherited ones. Finding one sets the flag, and
            // then this method binds nothing.
            NativeAdData.class.getDeclaredMethod(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            hasThreeParams = true;
        } catch (NoSuchMethodException e) {
            // A missing method is the expected fallback case. Its stack trace is printed and
            // execution continues to the single-view binding.
            e.printStackTrace();
        }
        if (!hasThreeParams) {
            LogUtils.warn(null, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The lone interactive view is wrapped in a one-element list, so it becomes both the
            // click view and, if `target` is null, the source of the container.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(interactiveView);
            onBindViews(target, clickViews);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078601974L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();
        // A bundled logo resource is returned regardless of the response's content.
        int ygsdk_baidu_ad_logo = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078601974L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return ygsdk_baidu_ad_logo;
    }

    @Override
    public String getLogoUrl() {
        long startTime = System.currentTimeMillis();
        String baiduLogoUrl = adSource.getBaiduLogoUrl();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078601974L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return baiduLogoUrl;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        // A download ad (action type 2) gets the download label; every other action type gets the
        // detail label.
        int resId = isValid() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        // The string is resolved through the application held by `AppBootstrap`, so that
        // application must be available before this is called.
        String string = AppBootstrap.getApplication().getResources().getString(resId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078601974L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return string;
    }

    @Override
    public String getAdLabel() {
        long startTime = System.currentTimeMillis();
        // The brand name reported by the response serves as the ad label.
        String brandName = adSource.getBrandName();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078601974L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return brandName;
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        // Only action type 2 counts as valid; any other value returns false, which also drives
        // `getButtonText`.
        boolean downloadAd = adSource.getAdActionType() == 2;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078601974L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return downloadAd;
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String title = adSource.getTitle();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078601974L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return title;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String desc = adSource.getDesc();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078601974L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return desc;
    }

    @Override
    public String getCallToAction() {
        long startTime = System.currentTimeMillis();
        // The call-to-action text is a fixed decoded string, not a value taken from the response.
        String text = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078601974L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return text;
    }

    @Override
    public View getMediaView() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078601974L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // No media view is supplied, so callers receive null.
        return null;
    }

    @Override
    public void release() {
        // No resources are freed here.
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if ((elapsedTime > 1711078601974L)) {
            System.out.println((elapsedTime + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

}
