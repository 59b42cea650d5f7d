package com.yao.guang.debugtools.model.subitem;

/**
 * 调试组里的一项：由 DebugModelItemEditFac 按一个编辑项（当前值、标题、提示，改值时的回调）生成。
 */
public class DebugModelItem {

    private final DebugModelItemEditFac.DebugModelItemEdit edit;

    DebugModelItem(DebugModelItemEditFac.DebugModelItemEdit edit) {
        this.edit = edit;
    }
}
