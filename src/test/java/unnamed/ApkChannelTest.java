package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * J37 Channel checks: ApkChannelReader.getChannel (what EnvironmentChecker and the quiz service compare) reads the
 * channel from the installed APK's signing block, and without one falls back to the channel set through setChannel,
 * else the build number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApkChannelTest {

    private static String channelOf(byte[] apkBytes) throws Exception {
        File apk = File.createTempFile(ApkChannelTest.class.getSimpleName(), null);
        apk.deleteOnExit();
        Files.write(apk.toPath(), apkBytes);
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().sourceDir = apk.getPath();
        ApkChannelReader.channel = null;
        return ApkChannelReader.getChannel(app);
    }

    @Test
    public void channelComesFromTheSigningBlockElseTheBuildNumber() throws Exception {
        JSONObject payload = new JSONObject();
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(1234));
        assertEquals(String.valueOf(1234), channelOf(apkWithChannelBlock(payload.toString().getBytes(StandardCharsets.UTF_8))));
        assertEquals(String.valueOf(SdkConfigKeys.buildNumber), channelOf(zipBytes()));
        ApkChannelReader.setChannel(RuntimeEnvironment.getApplication(), 77);
        assertEquals(String.valueOf(77), ApkChannelReader.getChannel(RuntimeEnvironment.getApplication()));
        assertEquals(String.valueOf(77), channelOf(zipBytes()));
    }

    private static byte[] zipBytes() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        zip.putNextEntry(new ZipEntry(String.valueOf(1)));
        zip.write(new byte[]{1, 2, 3});
        zip.closeEntry();
        zip.close();
        return bytes.toByteArray();
    }

    /** A zip with an APK Signing Block (holding one channel pair) put before its central directory. */
    private static byte[] apkWithChannelBlock(byte[] value) throws Exception {
        byte[] zip = zipBytes();
        int eocd = zip.length - 22;
        ByteBuffer tail = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN);
        int cdOffset = tail.getInt(eocd + 16);

        int pairsSize = 8 + 4 + value.length;
        long blockSize = pairsSize + 8 + 16;
        ByteBuffer block = ByteBuffer.allocate((int) (blockSize + 8)).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(blockSize);
        block.putLong(4 + value.length);
        block.putInt(0x71777777);
        block.put(value);
        block.putLong(blockSize);
        block.putLong(0x20676953204b5041L);
        block.putLong(0x3234206b636f6c42L);

        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        apk.write(zip, 0, cdOffset);
        apk.write(block.array());
        byte[] rest = new byte[zip.length - cdOffset];
        System.arraycopy(zip, cdOffset, rest, 0, rest.length);
        ByteBuffer.wrap(rest).order(ByteOrder.LITTLE_ENDIAN).putInt(eocd - cdOffset + 16, cdOffset + block.capacity());
        apk.write(rest);
        return apk.toByteArray();
    }
}
