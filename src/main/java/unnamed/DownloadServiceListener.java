/*
 * Turns file-downloader service connection events into two abstract callbacks and remembers the
 * last reported status for getConnectStatus.
 */
package unnamed;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.event.IDownloadEvent;

public abstract class DownloadServiceListener extends BaseEventListener {

  private DownloadServiceConnectChangedEvent.ConnectStatus connectStatus;

  public DownloadServiceConnectChangedEvent.ConnectStatus getConnectStatus() {
    return connectStatus;
  }

  @Override
  public boolean onEvent(final IDownloadEvent event) {
    if (event instanceof DownloadServiceConnectChangedEvent) {

      // The status is stored before the callback runs, so getConnectStatus already returns the new
      // value inside onConnected or onDisconnected.
      connectStatus = ((DownloadServiceConnectChangedEvent) event).getStatus();
      if (connectStatus == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
        onConnected();
      } else {
        onDisconnected();
      }
    }
    // Returns false for every event, including events it does not handle.
    return false;
  }

  /**
   * the callback for service bind
   */
  public abstract void onConnected();

  /**
   * the callback for service unbind
   */
  public abstract void onDisconnected();

}
