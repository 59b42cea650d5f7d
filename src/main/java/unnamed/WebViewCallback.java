package unnamed;

/**
 * WebViewHolder 以弱引用持有的网页宿主回调；持有方只取回它，不调用其中的方法。
 */
public interface WebViewCallback {
}
