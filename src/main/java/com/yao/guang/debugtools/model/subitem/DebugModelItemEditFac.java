package com.yao.guang.debugtools.model.subitem;

import android.content.Context;

/**
 * 生成可编辑的调试项：编辑项给出当前值、标题、提示和说明，输入新值时调用 onChangeValue，
 * 返回 true 表示新值已被接受。
 */
public class DebugModelItemEditFac {

    public static DebugModelItem create(DebugModelItemEdit edit) {
        return new DebugModelItem(edit);
    }

    public abstract static class DebugModelItemEdit {

        public abstract boolean onChangeValue(Context context, String value);

        /**
         * 输入框式的编辑项
         */
        public abstract static class JumpTestISettingEdit extends DebugModelItemEdit {

            private final String defaultValue;
            private final String title;
            private final String hint;
            private final String description;

            public JumpTestISettingEdit(String defaultValue, String title, String hint, String description) {
                this.defaultValue = defaultValue;
                this.title = title;
                this.hint = hint;
                this.description = description;
            }
        }
    }
}
