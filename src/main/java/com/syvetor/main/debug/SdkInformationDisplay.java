package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ISdkProvider;

import unnamed.ApkChannelReader;
import unnamed.DeviceInfoHelper;

/**
 * 调试：SDK 的信息（版本、渠道、设备 id）显示在一个对话框里
 */
public class SdkInformationDisplay {

    public static void showSdkInformation(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ISdkProvider sdk = ComponentManager.Companion.getInstance().getSdkProvider();
        String message = new StringBuilder()
                .append(sdk.getSdkVersionName()).append(' ').append('(').append(sdk.getSDKVersionCode()).append(')').append('\n')
                .append(ApkChannelReader.getChannel(activity)).append('\n')
                .append(DeviceInfoHelper.getDeviceId())
                .toString();
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
