/*
 * Appends text entries to a log file on a background IO thread. The constructor fixes the file
 * name. Each writeLog call schedules a task that fetches the application from the AdService
 * module, builds the file path, deletes the file once it exceeds 256 MB, and then appends the
 * content with a newline. writeLog returns before the write happens, and the task's callbacks take
 * no further action.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

public class LogFileWriter {
    private static final long MAX_FILE_SIZE = 268435456L;
    private static final String DEFAULT_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set once in the constructor; the background task reads it through getFileName.
     */
    private final String fileName;

    public LogFileWriter(@Nullable String fileName) {
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the built-in
        // name.
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            this.fileName = fileName;
        }
    }

    /**
     * Static accessor that the anonymous task calls with LogFileWriter.this to reach the outer
     * instance's name.
     */
    public static String getFileName(LogFileWriter writer) {
        long startTime = System.currentTimeMillis();
        String str = writer.fileName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void writeLog(String content) {
        long startTime = System.currentTimeMillis();
        // The work is moved off the caller's thread. content is captured by the task, so the
        // caller can move on at once.
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                long taskStartTime = System.currentTimeMillis();
                // Without an application there is no directory to write to, so the entry is
                // silently dropped.
                Application application = ModuleRegistry.getModule(AdService.class).getApplication();
                if (application == null) {
                    long taskElapsed = System.currentTimeMillis() - taskStartTime;
                    if (taskElapsed > 1711078602484L) {
                        System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                // The path is resolved on every write, so the directory is chosen at write time
                // rather than at construction.
                File file = new File(FileUtils4.getExternalOrInternalDir(application, StringDecoder.decode(new byte[]{}, new byte[]{})), LogFileWriter.getFileName(LogFileWriter.this));
                long fileSize = FileUtils4.getFileSize(file);
                // Start over once the file grows past 256 MB
                if (file.exists() && fileSize > 268435456L) {
                    // The strict > keeps a file of exactly 268435456 bytes. A 300 MB file is
                    // deleted, and the append below starts a new file.
                    FileUtils4.deleteFile(file.getPath());
                }
                // Opens in append mode, so earlier entries stay; each entry ends with its own
                // newline.
                FileIOUtils.writeFileFromString(file, content + "\n", true);
                long taskElapsed = System.currentTimeMillis() - taskStartTime;
                if (taskElapsed > 1711078602484L) {
                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            @Override
            public void onCancel() {
                long taskStartTime = System.currentTimeMillis();
                long taskElapsed = System.currentTimeMillis() - taskStartTime;
                if (taskElapsed > 1711078602484L) {
                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFail(Throwable t) {
                long taskStartTime = System.currentTimeMillis();
                long taskElapsed = System.currentTimeMillis() - taskStartTime;
                if (taskElapsed > 1711078602484L) {
                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {
                long taskStartTime = System.currentTimeMillis();
                long taskElapsed = System.currentTimeMillis() - taskStartTime;
                if (taskElapsed > 1711078602484L) {
                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
