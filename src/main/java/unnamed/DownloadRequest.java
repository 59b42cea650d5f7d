package unnamed;

/**
 * One download (an app update or an ad's app): the file it saves to and whether the update is
 * forced, which makes its dialogs not dismissible.
 */
public class DownloadRequest {
    private final String fileName;
    private final boolean forceUpdate;

    public DownloadRequest(String fileName, boolean forceUpdate) {
        this.fileName = fileName;
        this.forceUpdate = forceUpdate;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
