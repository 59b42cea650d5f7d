/*
 * Exposes one shared MessageCenter that reads messages and registers listeners by delegating to
 * other classes. getMessages hands the location and limit to AdLoaderSelector's cached loaders,
 * while addListener and removeListener pass listeners to the AdPoolManager singleton.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心管理器
 * 管理消息获取逻辑
 */
public class MessageCenter {

    /** 单例持有器（静态内部类实现懒加载） */
    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, so the JVM's class-initialization rules
         * create it lazily and only once, with no explicit locking.
         */
        private static final MessageCenter INSTANCE = new MessageCenter();

        private InstanceHolder() {
        }

        public static MessageCenter getInstance() {
            return INSTANCE;
        }
    }
    
    /** 获取单例实例 */
    public static MessageCenter getInstance() {
        // Going through the holder delays creating the instance until the first call of this
        // method.
        return InstanceHolder.getInstance();
    }
    
    /** 消息监听器列表 */
    private final List<MessageListener<AdInfo4>> listeners = new ArrayList<>();
    
    /**
     * 根据key获取可用消息
     * @param location 位置标识
     * @param limit 最大获取数量
     * @return 可用消息列表
     */
    public List<AdInfo4> getMessages(@NonNull String location, int limit) {
        // Keeps no state of its own; the result, including its size relative to limit, comes from
        // AdLoaderSelector.
        return AdLoaderSelector.getCachedLoaders(location, limit);
    }
    
    /**
     * 添加消息监听器
     * @param listener 要添加的监听器
     */
    public void addListener(MessageListener<AdInfo4> listener) {
        // Registers on the AdPoolManager singleton rather than on a list in this class, so
        // removeListener must be called with the same object to undo it.
        AdPoolManager.getInstance().addListener(listener);
    }
    
    /**
     * 移除消息监听器
     * @param listener 要移除的监听器
     * @return 是否移除成功
     */
    public boolean removeListener(MessageListener<AdInfo4> listener) {
        return AdPoolManager.getInstance().removeListener(listener);
    }
}
