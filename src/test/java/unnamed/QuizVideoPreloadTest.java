package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * J11 Quiz video preload: AdPreloadManager2.preloadInBackground fetches a question clip through the local cache
 * proxy (DownloadTask, ProxyCacheHolder); once it is whole, getCachePath hands the player the cached file
 * instead of the network address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuizVideoPreloadTest {

    @Test
    public void preloadedClipIsPlayedFromTheCache() throws Exception {
        assertPlayedFromTheCacheAfterPreload(false, 1000001);
    }

    @Test
    public void clipSentWithoutLengthIsPlayedFromTheCache() throws Exception {
        assertPlayedFromTheCacheAfterPreload(true, 1000002);
    }

    private static void assertPlayedFromTheCacheAfterPreload(boolean chunked, int id) throws Exception {
        byte[] clip = new byte[64 * 1024];
        Arrays.fill(clip, (byte) 11);
        MockWebServer server = new MockWebServer();
        for (int i = 0; i < 3; i++) {
            MockResponse response = new MockResponse();
            server.enqueue(chunked ? response.setChunkedBody(new Buffer().write(clip), 4096)
                    : response.setBody(new Buffer().write(clip)));
        }
        server.start();
        try {
            // a clip address with a name and an extension, as the cache names its files after them
            String url = server.url(String.valueOf(id) + '.' + 4).toString();
            AdPreloadManager2 manager = AdPreloadManager2.getInstance();
            manager.preloadInBackground(url, id);
            Uri path = Uri.parse(manager.getCachePath(url));
            long deadline = System.currentTimeMillis() + 10000;
            while (!ContentResolver.SCHEME_FILE.equals(path.getScheme()) && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
                path = Uri.parse(manager.getCachePath(url));
            }
            assertEquals(ContentResolver.SCHEME_FILE, path.getScheme());
            assertArrayEquals(clip, Files.readAllBytes(new File(path.getPath()).toPath()));
        } finally {
            server.shutdown();
        }
    }
}
