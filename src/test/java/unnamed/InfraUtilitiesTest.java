package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The infrastructure utilities the start and the SDK lean on: usage counter, dates, the pausable timer, the APK channel. */
@RunWith(RobolectricTestRunner.class)
public class InfraUtilitiesTest {

    private static String hidden() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Test
    public void usageStoreCountsEachUse() {
        int before = UsageStore.loadRecord().count;
        UsageStore.recordUsage();
        UsageStore.recordUsage();
        assertEquals(before + 2, UsageStore.loadRecord().count);
    }

    @Test
    public void calendarDaysBetweenCountsDays() {
        long now = System.currentTimeMillis();
        assertEquals(0, DateUtils3.calendarDaysBetween(now, now));
        assertEquals(3, DateUtils3.calendarDaysBetween(now - TimeUnit.DAYS.toMillis(3), now));
        assertEquals(8, DateUtils3.getTodayString().length());
    }

    @Test
    public void pausableTimerStopsWhilePausedAndFinishesAfterResume() {
        final List<Long> ticks = new ArrayList<>();
        final boolean[] finished = new boolean[1];
        PausableCountDownTimer timer = new PausableCountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks.add(millisUntilFinished);
            }

            @Override
            public void onFinish(long millisUntilFinished) {
                finished[0] = true;
            }
        };
        timer.resume();
        shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS);
        int ticksBeforePause = ticks.size();
        assertTrue(ticksBeforePause > 0);
        timer.pause();
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertEquals(ticksBeforePause, ticks.size());
        assertFalse(finished[0]);
        timer.resume();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(finished[0]);
    }

    @Test
    public void apkChannelIsReadFromTheSigningBlock() throws Exception {
        JSONObject payload = new JSONObject();
        payload.put(hidden(), String.valueOf(1234));
        File apk = File.createTempFile(getClass().getSimpleName(), null);
        apk.deleteOnExit();
        FileOutputStream out = new FileOutputStream(apk);
        out.write(apkWithChannelBlock(payload.toString().getBytes(StandardCharsets.UTF_8)));
        out.close();

        ChannelInfo2 info = ApkChannelReader2.readInfo(apk);
        assertEquals(String.valueOf(1234), info.getChannel());

        File plain = File.createTempFile(getClass().getSimpleName(), null);
        plain.deleteOnExit();
        out = new FileOutputStream(plain);
        out.write(zipBytes());
        out.close();
        assertNull(ApkChannelReader2.readInfo(plain));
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
