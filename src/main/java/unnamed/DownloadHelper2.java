/*
 * Static helpers that check a download's target before it runs. When a check finds a reason not to
 * proceed normally, it pushes a message snapshot into the FileDownloader library's
 * MessageSnapshotFlow instead. Each checker returns true once it has posted such a snapshot, so a
 * caller can stop there. The class also keeps one process-wide Context and declares callback
 * interfaces for supplying a download database, opening connections, creating output sinks and
 * resolving path conflicts.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.stream.FileDownloadOutputStream;

import java.io.File;
import java.io.IOException;

public class DownloadHelper2 {

    /**
     * Held statically for the life of the process; it stays null until setAppContext is called, so
     * getAppContext returns null before then.
     */
    @SuppressLint({"StaticFieldLeak"})
    private static Context appContext;

    public interface TaskProvider {
        FileDownloadDatabase getTask();
    }

    public interface FileOpener {
        FileDownloadConnection openStream(String url) throws IOException;
    }

    public interface FileHandler {
        boolean isSupported();

        FileDownloadOutputStream createSink(File file) throws IOException;
    }

    public interface ConflictResolver {
        int resolveConflict(int taskId, String path, String path2, long fileSize);
    }

    public interface ConflictChecker {
        int checkPath(String path, String path2, boolean z);

        int checkConflict(int taskId, String path, String path2, boolean z);

    }

    /**
     * Returns false without consulting the validator when either path is null. Otherwise any
     * nonzero code from findConflict is wrapped in a PathConflictException, posted as an error
     * snapshot carrying taskId and length, and true is returned.
     */
    public static boolean checkPathConflict(int taskId, long length, String path, String targetPath, PathValidator checker) {
        if (targetPath == null || path == null) {
            return false;
        }
        int conflictType = checker.findConflict(path, taskId);
        if (conflictType != 0) {
            PathConflictException exception = new PathConflictException(conflictType, path, targetPath);
            MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchException(taskId, length, exception));
            return true;
        }
        return false;
    }


    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Posts a warn snapshot with the model's soFar and total byte counts only when the validator
     * reports the file ready; the result tells the caller whether that snapshot was sent.
     */
    public static boolean notifyModelReady(int modelId, FileDownloadModel model, PathValidator checker, boolean isResume) {
        if (!checker.isFileReady(model)) {
            return false;
        }
        MessageSnapshotFlow.getImpl().inflow(
                MessageSnapshotTaker.catchWarn(modelId, model.getSoFar(), model.getTotal(), isResume));
        return true;
    }

    /**
     * Posts a can-reuse-old-file snapshot when a file already exists at path. Passing
     * forceOverwrite or a null path skips the existence check and returns false, so no existing
     * file is reported.
     */
    public static boolean checkFileExists(int taskId, String path, boolean forceOverwrite, boolean isResume) {
        if (forceOverwrite || path == null) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchCanReusedOldFile(taskId, file, isResume));
        return true;
    }
}
