// Stand-in for BaseRecyclerViewAdapterHelper v2's MultiItemEntity (com.chad.library, JitPack only).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
