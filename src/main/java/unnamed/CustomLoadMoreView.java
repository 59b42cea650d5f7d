package unnamed;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 列表底部“加载更多”视图，另可设“没有更多”和“加载失败”时的提示文字
 */
public abstract class CustomLoadMoreView extends LoadMoreView {

    public abstract void setNoMoreText(String text);

    public abstract void setFailText(String failText);
}
