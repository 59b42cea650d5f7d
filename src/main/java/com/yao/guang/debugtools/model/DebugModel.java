package com.yao.guang.debugtools.model;

import android.content.Context;

import com.yao.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 调试面板里的一组调试项：一个标题，其下的调试项（appendItem 依次加入），
 * 或者点击时执行的一个动作（三参数的 newDebugModel）。由 DebugModelManager 收集。
 */
public class DebugModel {

    private final Context context;
    private final String title;
    private final Runnable clickAction;
    private final List<DebugModelItem> items = new ArrayList<>();

    private DebugModel(Context context, String title, Runnable clickAction) {
        this.context = context;
        this.title = title;
        this.clickAction = clickAction;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(context, title, null);
    }

    public static DebugModel newDebugModel(Context context, String title, Runnable clickAction) {
        return new DebugModel(context, title, clickAction);
    }

    public DebugModel appendItem(DebugModelItem item) {
        if (item != null) {
            items.add(item);
        }
        return this;
    }
}
