package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * J31 Notifications & alarms: an alarm set through AlarmScheduler goes to the alarm service, and when it fires
 * its broadcast comes back to the scheduler's own receiver, which calls the task once; a one-shot task is then gone,
 * a repeating one is set again after its interval. The receiver takes the app's own broadcasts only (not exported).
 * A custom-layout notification shows as auto-cancel and not ongoing, so it can be swiped away.
 * The service names are hidden (empty): the tests hand the alarm (or notification) service under that name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmSchedulerTest {

    private static String hidden() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private final AlarmManager alarmManager = alarmServiceUnderItsHiddenName();

    private static AlarmManager alarmServiceUnderItsHiddenName() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService(hidden(), alarmManager);
        return alarmManager;
    }

    @Test
    public void oneShotAlarmFiresBackIntoItsTaskOnce() throws Exception {
        AlarmScheduler scheduler = new AlarmScheduler(RuntimeEnvironment.getApplication(), getClass().getName());
        List<Integer> fired = new ArrayList<>();
        scheduler.scheduleOnce(7, 1000L, true, fired::add);
        assertTrue(scheduler.isScheduled(7));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fired.size());
        assertEquals(7, (int) fired.get(0));
        assertFalse(scheduler.isScheduled(7));
    }

    @Test
    public void repeatingAlarmComesAgainAfterItsIntervalAndCancelAllForgetsIt() throws Exception {
        AlarmScheduler scheduler = new AlarmScheduler(RuntimeEnvironment.getApplication(), getClass().getName());
        List<Integer> fired = new ArrayList<>();
        scheduler.scheduleRepeating(3, 60_000L, 1_000L, true, fired::add);
        long before = System.currentTimeMillis();
        shadowOf(alarmManager).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fired.size());
        assertTrue(shadowOf(alarmManager).getNextScheduledAlarm().triggerAtTime >= before + 60_000L);
        scheduler.cancelAll();
        assertFalse(scheduler.isScheduled(3));
    }

    @Test
    public void repeatingAlarmSetByWindowBeforeMarshmallowComesAgain() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP);
        try {
            AlarmScheduler scheduler = new AlarmScheduler(RuntimeEnvironment.getApplication(), getClass().getName());
            scheduler.scheduleRepeating(4, 60_000L, 1_000L, true, id -> { });
            long before = System.currentTimeMillis();
            shadowOf(alarmManager).getNextScheduledAlarm().operation.send();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shadowOf(alarmManager).getNextScheduledAlarm().triggerAtTime >= before + 60_000L);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void theReceiverIsNotExported() {
        Application app = RuntimeEnvironment.getApplication();
        new AlarmScheduler(app, getClass().getName());
        ShadowApplication.Wrapper registered = shadowOf(app).getRegisteredReceivers().get(0);
        assertTrue(registered.intentFilter.hasAction(getClass().getName()));
        assertTrue((registered.flags & Context.RECEIVER_NOT_EXPORTED) != 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void anAlarmWithoutTaskIsRefused() {
        new AlarmScheduler(RuntimeEnvironment.getApplication(), getClass().getName()).scheduleOnce(1, 0L, false, null);
    }

    @Test
    public void aCustomNotificationCanBeSwipedAway() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService(hidden(), nm);
        NotificationHelper.getInstance(app).showNotification(app, new ChannelInfo("c", "c"), 9, null,
                "t", "c", "title", "content", 1, null, "x");
        Notification shown = shadowOf(nm).getNotification(9);
        assertEquals(0, shown.flags & Notification.FLAG_ONGOING_EVENT);
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }
}
