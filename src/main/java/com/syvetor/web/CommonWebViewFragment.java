package com.syvetor.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.web.view.QuanWebView;

import unnamed.JsInjectContainer;
import unnamed.StringDecoder;
import unnamed.WebClient;

/**
 * 网页页面：加载子类给出的布局（{@link #layoutResID()}），找到其中的网页容器，注入 JS 桥后打开传入的地址。
 * 地址在页面参数里（路由的 withString 放入）。
 */
public abstract class CommonWebViewFragment extends LayoutBaseFragment {

    /**
     * 要打开的地址
     */
    protected String path;

    protected QuanWebView mQuanWebView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            path = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        initWebView(view);
        if (mQuanWebView != null && !TextUtils.isEmpty(path)) {
            mQuanWebView.loadUrl(path);
        }
    }

    /**
     * 找到布局里的网页容器，初始化它并装上 WebViewClient 与 JS 桥
     */
    public void initWebView(@NonNull View view) {
        mQuanWebView = findQuanWebView(view);
        if (mQuanWebView != null) {
            mQuanWebView.initView();
            mQuanWebView.attachWebClient(new WebClient(), new JsInjectContainer());
        }
    }

    private static QuanWebView findQuanWebView(View view) {
        if (view instanceof QuanWebView) {
            return (QuanWebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                QuanWebView found = findQuanWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mQuanWebView != null) {
            mQuanWebView.onPageResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mQuanWebView != null) {
            mQuanWebView.onPagePause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mQuanWebView != null) {
            mQuanWebView.onPageDestroy();
            mQuanWebView = null;
        }
        super.onDestroyView();
    }
}
