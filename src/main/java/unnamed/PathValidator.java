/*
 * Checks used by DownloadHelper2; a nonzero findConflict result means a path conflict.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public interface PathValidator {
    int findConflict(String str, int size);

    boolean isFileReady(FileDownloadModel model);
}
