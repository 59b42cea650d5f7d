/*
 * Keeps a custom answer web URL and a debug flag as strings in the MediaStoreSettings singleton,
 * and builds a debug panel with one edit item for that URL. The edit item starts with the URL
 * stored when the panel is built. When the user edits it, onChangeValue saves the new text through
 * setAnswerWebUrl, so later getAnswerWebUrl calls return it.
 */
package com.syvetor.answer.debug;

import android.content.Context;

import com.yao.guang.debugtools.model.DebugModel;
import com.yao.guang.debugtools.model.subitem.DebugModelItem;
import com.yao.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppUtils4;
import unnamed.MediaStoreSettings;
import unnamed.StringDecoder;

/**
 * 答题调试模式
 * 用于设置自定义的web url
 */
public class AnswerDebug {

    private static final String stringKeyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String stringKeyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String webUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the stored URL, or an empty string when nothing has been saved yet.
     */
    public static String getAnswerWebUrl() {
        return MediaStoreSettings.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public static void setAnswerWebUrl(String url) {
        saveWebUrl(url);
    }

    private static void saveBooleanFlag(String flag) {
        MediaStoreSettings.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
    }

    private static void saveWebUrl(String url) {
        MediaStoreSettings.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    /**
     * Boolean.parseBoolean gives true only for the text "true" in any letter case, so any other
     * stored or default value reads as disabled.
     */
    public static boolean isAnswerDebugEnabled()  {
        return Boolean.parseBoolean(MediaStoreSettings.getInstance().get(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
    }


    /**
     * The item's initial value is read once here, so a panel built earlier does not show later URL
     * changes until it is rebuilt.
     */
    public static DebugModel createDebugModel() {
        DebugModelItem switchItem = DebugModelItemEditFac.create(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                        getAnswerWebUrl(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        // The edited text is stored as it was typed, with no format check.
                        setAnswerWebUrl(value);
                        return true;
                    }
                });

        return DebugModel.newDebugModel(AppUtils4.getApplication(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendItem(switchItem);
    }
}
