package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.debugtools.model.DebugModel;
import com.yao.guang.debugtools.model.subitem.DebugModelItem;
import com.yao.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.MediaStoreSettings;
import unnamed.StringDecoder;

/**
 * 调试：可改的测试值（测试用的广告价格、测试用的 OAID），存在调试设置里
 */
public class InformationEdit {

    /**
     * 设置的测试价格（未设置时为空）
     */
    public static String getDebugPrice() {
        return MediaStoreSettings.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * 测试价格的输入项
     */
    public static DebugModelItem create(Activity activity) {
        return DebugModelItemEditFac.create(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                        getDebugPrice(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        MediaStoreSettings.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
                        return true;
                    }
                });
    }

    /**
     * 测试 OAID 的输入项
     */
    public static DebugModelItem createEditItem(Activity activity) {
        return DebugModelItemEditFac.create(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                        MediaStoreSettings.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), ""),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        MediaStoreSettings.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
                        return true;
                    }
                });
    }

    public static DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendItem(create(activity));
    }
}
