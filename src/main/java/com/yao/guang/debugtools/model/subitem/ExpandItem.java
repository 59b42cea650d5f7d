package com.yao.guang.debugtools.model.subitem;

/**
 * 展开项弹窗（ExpandItemDialog）列出的一项。
 */
public class ExpandItem {
}
