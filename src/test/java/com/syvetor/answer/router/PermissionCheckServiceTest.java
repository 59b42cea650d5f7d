package com.syvetor.answer.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.BackgroundExecutor;
import unnamed.PermissionCallback;

/**
 * J7 Quiz permission check, from its start: the host asks the main business service
 * ({@link AnswerMainBusinessService#checkPermission}); while the storage permission is missing the service reports
 * that it is asking and opens the permission screen, whose result (allowed or refused) lets the host go on; after
 * a refusal the service asks no more and lets the host go on at once.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionCheckServiceTest {

    private static final class HostCallback implements PermissionCallback {
        int requesting;
        int granted;

        @Override
        public void onRequesting() {
            requesting++;
        }

        @Override
        public void onGranted() {
            granted++;
        }
    }

    @Test
    public void hostGoesOnAfterTheScreenAndIsNotAskedAgainAfterARefusal() throws InterruptedException {
        HostCallback host = new HostCallback();
        AnswerMainBusinessService service = new AnswerMainBusinessService();

        // allowed (PermissionsDispatcher's granted handler): the screen closes, the host goes on
        service.checkPermission(host);
        assertEquals(1, host.requesting);
        assertEquals(0, host.granted);
        AnswerCheckPermissionActivity screen = openedScreen();
        screen.checkStorageNotPhoneStateNeedPermission();
        assertTrue(screen.isFinishing());
        assertEquals(1, host.granted);

        // refused (the denied handler): the screen closes, the host goes on
        service.checkPermission(host);
        assertEquals(2, host.requesting);
        screen = openedScreen();
        screen.onStorageNotPhoneStateDenied();
        // the screen keeps the refusal on the one background thread (SharedPrefs.apply): wait until it is written
        CountDownLatch written = new CountDownLatch(1);
        BackgroundExecutor.execute(written::countDown);
        assertTrue(written.await(10, TimeUnit.SECONDS));
        assertTrue(screen.isFinishing());
        assertEquals(2, host.granted);

        // the refusal is remembered: no new request, the host goes on at once
        service.checkPermission(host);
        assertEquals(2, host.requesting);
        assertEquals(3, host.granted);
    }

    /** The screen the request opened: its result goes to the callback the request left behind. */
    private static AnswerCheckPermissionActivity openedScreen() {
        assertNotNull(AnswerCheckPermissionActivity.mAnswerPermissionCallback);
        return Robolectric.buildActivity(AnswerCheckPermissionActivity.class).get();
    }
}
