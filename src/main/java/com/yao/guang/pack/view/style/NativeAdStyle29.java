package com.yao.guang.pack.view.style;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yao.guang.R;

import unnamed.BannerImageHelper;
import unnamed.BaseNativeAdView;
import unnamed.StringDecoder;

/**
 * 原生样式 57：下载类广告，另列出应用的版本、开发者、隐私协议与权限说明（链接点开即在浏览器里打开）
 */
public class NativeAdStyle29 extends BaseNativeAdView {

    public NativeAdStyle29(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.ad_subtitle);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_icon);
    }

    @Override
    public ImageView getTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public View getButtonView() {
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public void initialize() {
        setRenderListener(new BannerImageHelper(getBannerContainer()));
    }

    public void setVersionName(String versionName) {
        showText(R.id.yg_sdk_app_info_version, versionName);
    }

    public void setAuthorName(String authorName) {
        showText(R.id.yg_sdk_app_info_author, authorName);
    }

    public void setPrivacyAgreement(String privacyUrl) {
        showLink(R.id.yg_sdk_app_info_privacy, privacyUrl);
    }

    public void setPermissionsUrl(String permissionsUrl) {
        showLink(R.id.yg_sdk_app_info_permissions, permissionsUrl);
    }

    private void showText(int viewId, String text) {
        TextView view = rootView.findViewById(viewId);
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void showLink(int viewId, final String url) {
        TextView view = rootView.findViewById(viewId);
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            view.setOnClickListener(null);
            return;
        }
        view.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> openUrl(v.getContext(), url));
    }

    private static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
