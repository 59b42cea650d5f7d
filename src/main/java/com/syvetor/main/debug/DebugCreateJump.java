package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.debugtools.model.DebugModel;
import com.yao.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.IntentLauncher;
import unnamed.StringDecoder;

/**
 * 调试：输入一个地址并用系统打开它
 */
public class DebugCreateJump {

    public DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendItem(DebugModelItemEditFac.create(
                        new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                                "",
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})) {
                            @Override
                            public boolean onChangeValue(Context context, String value) {
                                return IntentLauncher.openUri(activity, value);
                            }
                        }));
    }
}
