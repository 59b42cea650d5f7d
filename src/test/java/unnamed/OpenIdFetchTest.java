package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * J32 OAID / device identity: the open id is asked of the device-id SDK after a short delay; an answer without
 * an id ends as a failure at once (the 3 s timeout no longer fires); the HMS id, when asked for and valid,
 * wins over the OAID, and nothing is handed on while an id is still awaited; without the ad service the device
 * id is the Android id; writing the device id's external file reports success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenIdFetchTest {

    private static String hidden() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static final class Result implements OpenIdFetcher.OpenIdCallback {
        final List<Object> answers = new CopyOnWriteArrayList<>();
        final CountDownLatch first = new CountDownLatch(1);

        @Override
        public void onSuccess(String id) {
            answers.add(id);
            first.countDown();
        }

        @Override
        public void onFailure(int code) {
            answers.add(code);
            first.countDown();
        }
    }

    @Test
    public void anAnswerWithoutIdFailsOnceAndStopsTheTimeout() throws Exception {
        Result result = new Result();
        new OpenIdFetcher(result).start(RuntimeEnvironment.getApplication(), hidden());
        assertTrue(result.answers.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(OpenIdFetcher.START_DELAY_MS));
        assertTrue(result.first.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals(1, result.answers.size());
        assertEquals(OpenIdFetcher.ERROR_CODE, result.answers.get(0));
    }

    @Test
    public void hmsIdWinsOverTheOaidAndNothingIsHandedOnWhileAnIdIsAwaited() {
        String oaid = hidden() + 1;
        String hmsId = hidden() + 2;

        Result hms = new Result();
        OpenIdFetcher fetcher = new OpenIdFetcher(hms);
        OpenIdFetcher.triggerDelivery(fetcher);
        OpenIdFetcher.setOaid(fetcher, oaid);
        OpenIdFetcher.setUseHms(fetcher, true);
        OpenIdFetcher.triggerDelivery(fetcher);
        assertTrue(hms.answers.isEmpty());
        OpenIdFetcher.setHmsId(fetcher, hmsId);
        OpenIdFetcher.triggerDelivery(fetcher);
        assertEquals(1, hms.answers.size());
        assertEquals(hmsId, hms.answers.get(0));

        Result plain = new Result();
        OpenIdFetcher oaidOnly = new OpenIdFetcher(plain);
        OpenIdFetcher.setOaid(oaidOnly, oaid);
        OpenIdFetcher.triggerDelivery(oaidOnly);
        assertEquals(1, plain.answers.size());
        assertEquals(oaid, plain.answers.get(0));
    }

    @Test
    public void deviceIdWithoutAdServiceFallsBackToTheAndroidId() {
        Application app = RuntimeEnvironment.getApplication();
        assertNull(ModuleRegistry.getModule(AdService.class));
        String deviceId = DeviceInfo2.getDeviceUniqueId(app);
        assertEquals(DeviceInfo2.getAndroidId(app), deviceId);
    }

    @Test
    public void externalIdFileWriteReportsSuccess() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(FileUtils4.overwriteExternalText(app, "device-id", "id"));
        assertTrue(FileUtils4.appendExternalText(app, "device-id", "id", "\n"));
    }

    /** When the status bar height can't be looked up, the view keeps its own height (not -1, match parent). */
    @Test
    public void viewKeepsItsHeightWhenTheStatusBarHeightIsUnknown() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        DeviceInfoUtils.adjustViewHeight(view.getContext(), view);
        assertEquals(10, view.getLayoutParams().height);
    }
}
