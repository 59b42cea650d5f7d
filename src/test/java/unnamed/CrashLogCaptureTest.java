package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.yao.guang.base.log.LogConfigE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * J35 Crash & log capture: CrashHandler, installed as the default handler, writes an uncaught crash of any
 * thread to a new log file and hands it on to the handler it replaced; LogConfigFilter lets a tag through
 * while its category is on; a debug log line written to the Downloads log file keeps the lines before it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashLogCaptureTest {

    @Test
    public void uncaughtCrashIsWrittenToTheLogAndHandedOn() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = (thread, error) -> handedOn.add(error);
        Thread.setDefaultUncaughtExceptionHandler(previous);
        String marker = UUID.randomUUID().toString();
        try {
            CrashHandler.getInstance().install(RuntimeEnvironment.getApplication());
            Thread worker = new Thread(() -> {
                throw new IllegalStateException(marker);
            });
            worker.start();
            worker.join();

            assertEquals(1, handedOn.size());
            assertEquals(marker, handedOn.get(0).getMessage());
            assertSame(previous, Thread.getDefaultUncaughtExceptionHandler());
            // the log path is the storage dir plus hidden parts and the time, so the file stands beside the dir
            // (its text stops at the hidden charset name, so only the file itself is there to see)
            File storage = Environment.getExternalStorageDirectory();
            boolean written = false;
            for (String name : storage.getParentFile().list()) {
                String rest = name.startsWith(storage.getName()) ? name.substring(storage.getName().length()) : null;
                written |= rest != null && !rest.isEmpty() && rest.chars().allMatch(Character::isDigit);
            }
            assertTrue(written);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void tagFilterFollowsTheCategoriesLeftOn() {
        LogConfigFilter filter = LogConfigFilter.getInstance();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            assertTrue(filter.matchesEnabledTag(tag));
            assertFalse(filter.matchesEnabledTag(null));
            filter.applyExclusions(LogConfigE.values());
            assertFalse(filter.matchesEnabledTag(tag));
        } finally {
            filter.applyExclusions(null);
        }
    }

    @Test
    public void debugLogLineKeepsTheEarlierLinesOfTheLogFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Downloads.DISPLAY_NAME, "debug.txt");
        Uri entry = app.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        // the Downloads entry the log finds opens onto a file that already holds a line
        File log = File.createTempFile("debug", ".txt");
        Files.write(log.toPath(), "earlier line\n".getBytes(StandardCharsets.UTF_8));
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(entry, opening(() -> new FileInputStream(log)));
        shadowOf(app.getContentResolver()).registerOutputStreamSupplier(entry, opening(() -> new FileOutputStream(log)));
        DebugConfig.debugEnabled = true;
        try {
            LogWriter2.writeLog("tag", "message");
            Field executor = LogWriter2.class.getDeclaredField("executor");
            executor.setAccessible(true);
            ((ExecutorService) executor.get(null)).submit(() -> { }).get(10, TimeUnit.SECONDS);
        } finally {
            DebugConfig.debugEnabled = false;
        }
        // the new line's text is a hidden format, so empty: the file holds the earlier line still
        assertEquals("earlier line\n", new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
    }

    private static <T> Supplier<T> opening(Callable<T> open) {
        return () -> {
            try {
                return open.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        };
    }
}
