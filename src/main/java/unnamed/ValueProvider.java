package unnamed;

/**
 * 取一个值的提供者（{@code IMainBusinessService.getLoadState} 用它交出加载状态）
 */
public interface ValueProvider<T> {
    T get();
}
