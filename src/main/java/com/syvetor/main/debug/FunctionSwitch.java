package com.syvetor.main.debug;

import android.content.Context;

import com.yao.guang.debugtools.model.DebugModel;
import com.yao.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppUtils4;
import unnamed.MediaStoreSettings;
import unnamed.StringDecoder;

/**
 * 调试：功能开关（存在调试设置里，true / false）
 */
public class FunctionSwitch {

    public static DebugModel createDebugModel() {
        return DebugModel.newDebugModel(AppUtils4.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendItem(DebugModelItemEditFac.create(
                        new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                                MediaStoreSettings.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        String.valueOf(false)),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})) {
                            @Override
                            public boolean onChangeValue(Context context, String value) {
                                MediaStoreSettings.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        String.valueOf(Boolean.parseBoolean(value)));
                                return true;
                            }
                        }));
    }
}
