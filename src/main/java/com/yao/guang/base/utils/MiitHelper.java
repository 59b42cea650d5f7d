package com.yao.guang.base.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * 经移动安全联盟（MSA）的 SDK 取设备的 OAID，结果只交付一次：取到为 onSuccess；
 * 设备或厂商不支持、初始化出错为 onFailure，带 InitSdk 的结果码（结果要稍后交回时等监听回来）。
 */
public class MiitHelper implements IIdentifierListener {

    /** InitSdk 成功 */
    private static final int INIT_OK = 0;
    /** InitSdk：结果稍后经监听交回 */
    private static final int INIT_RESULT_DELAY = 1008614;
    /** 没有结果码可报时的失败码 */
    private static final int ERROR_CODE = -1;

    private final OaidCallback callback;
    private boolean answered;
    private boolean initializing;
    private boolean unsupportedDuringInit;

    public MiitHelper(OaidCallback callback) {
        this.callback = callback;
    }

    public void fetchOaid(Context context) {
        int code;
        initializing = true;
        try {
            code = MdidSdkHelper.InitSdk(context, true, this);
        } catch (Throwable e) {
            code = ERROR_CODE;
        } finally {
            initializing = false;
        }
        if (answered) {
            return;
        }
        if (unsupportedDuringInit) {
            deliverFailure(code != INIT_OK ? code : ERROR_CODE);
        } else if (code != INIT_OK && code != INIT_RESULT_DELAY) {
            deliverFailure(code);
        }
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        String oaid = supplier != null ? supplier.getOAID() : null;
        if (isSupport && !TextUtils.isEmpty(oaid)) {
            deliverSuccess(oaid);
        } else if (initializing) {
            unsupportedDuringInit = true;
        } else {
            deliverFailure(ERROR_CODE);
        }
    }

    private synchronized void deliverSuccess(String oaid) {
        if (answered) {
            return;
        }
        answered = true;
        if (callback != null) {
            callback.onSuccess(oaid);
        }
    }

    private synchronized void deliverFailure(int code) {
        if (answered) {
            return;
        }
        answered = true;
        if (callback != null) {
            callback.onFailure(code);
        }
    }

    public interface OaidCallback {
        void onSuccess(@NonNull String oaid);

        void onFailure(int code);
    }
}
