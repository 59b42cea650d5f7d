package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.yao.guang.debugtools.model.DebugModel;
import com.yao.guang.debugtools.model.subitem.DebugModelItem;
import com.yao.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.ApkChannelReader;
import unnamed.DeviceInfoHelper;
import unnamed.StringDecoder;

/**
 * 调试：本机的信息（设备 id、OAID、渠道、系统版本），只读
 */
public class InformationDisplay {

    public static DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendItem(displayItem(DeviceInfoHelper.getDeviceId()))
                .appendItem(displayItem(DeviceInfoHelper.getOaidOrFallback(activity)))
                .appendItem(displayItem(ApkChannelReader.getChannel(activity)))
                .appendItem(displayItem(Build.MODEL + ' ' + Build.VERSION.RELEASE));
    }

    private static DebugModelItem displayItem(String value) {
        return DebugModelItemEditFac.create(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                        value,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) {
                    @Override
                    public boolean onChangeValue(Context context, String newValue) {
                        // shown only, not changed
                        return false;
                    }
                });
    }
}
