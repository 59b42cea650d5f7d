package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.yao.guang.debugtools.model.DebugModel;
import com.yao.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AdDisplayManager;
import unnamed.AdListener3;
import unnamed.StringDecoder;

/**
 * 调试：输入一个广告位，加载后展示它的广告
 */
public class DebugCreateJumpAd {

    private AdDisplayManager adDisplayManager;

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
                                if (TextUtils.isEmpty(value)) {
                                    return false;
                                }
                                showAd(activity, value);
                                return true;
                            }
                        }));
    }

    private void showAd(Activity activity, String positionId) {
        if (adDisplayManager != null) {
            adDisplayManager.destroyAd();
        }
        adDisplayManager = new AdDisplayManager(activity, positionId, new AdListener3() {
            @Override
            public void onAdReady() {
                if (adDisplayManager != null && !activity.isFinishing()) {
                    adDisplayManager.showAd(activity);
                }
            }
        });
        adDisplayManager.loadWithDefaultTimeout();
    }
}
