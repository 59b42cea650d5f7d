package unnamed;

import com.liulishuo.filedownloader.event.IDownloadEvent;
import com.liulishuo.filedownloader.event.IDownloadListener;

/**
 * 下载服务事件的监听：事件池以 callback 回调，这里交给子类的 onEvent。
 */
public abstract class BaseEventListener extends IDownloadListener {

    @Override
    public boolean callback(IDownloadEvent event) {
        return onEvent(event);
    }

    /**
     * @return 是否消费该事件
     */
    public abstract boolean onEvent(IDownloadEvent event);
}
