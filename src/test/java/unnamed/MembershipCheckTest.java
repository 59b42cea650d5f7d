package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvetor.syhsdk.SyhSdkProvider;
import com.tencent.mmkv.MMKV;
import com.yao.guang.base.services.function.FunctionInnerBuy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * J28 (membership and activation check): the InnerBuyImpl that AppBootstrap.getInnerBuy() hands out (none before
 * the SDK init) grants nothing while its server can't be reached (the server's address is a hidden string, so
 * empty, and Volley fails the request): queryUserInfo's error path answers a MemberInfo with no expiry and no
 * token, verifyCode tells the caller's failure listener (code 500) and never succeeds, and nothing is kept.
 * (The init is the app's own: SyhSdkProvider.init runs AppBootstrap.initApp, which stops in reportInstall, where
 * the hidden keys give AdConfigStore a Long for a String, after it has marked the SDK initialised.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MembershipCheckTest {

    private static String hidden() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Test
    public void unreachableServerGrantsNoMembershipAndNoActivation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNull(AppBootstrap.getInnerBuy());
        try {
            new SyhSdkProvider().init(app, new StartConfig());
        } catch (ClassCastException stopsAtHiddenKey) {
            // initApp stops here; initDone is already set
        }
        FunctionInnerBuy buy = AppBootstrap.getInnerBuy();
        assertNotNull(buy);

        List<String> activated = new ArrayList<>();
        List<NetworkErrorInfo> refused = new ArrayList<>();
        List<MemberInfo> members = new ArrayList<>();
        buy.verifyCode(String.valueOf(20240521), activated::add, refused::add);
        buy.queryUserInfo(new ResultCallback3<MemberInfo>() {
            @Override public void onSuccess(MemberInfo info) { members.add(info); }
            @Override public void onError(String message) { }
        });
        long deadline = System.currentTimeMillis() + 10000;
        while ((refused.isEmpty() || members.isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(0, activated.size());
        assertEquals(1, refused.size());
        assertEquals(500, refused.get(0).getErrorCode2());
        assertEquals(1, members.size());
        assertEquals(0L, members.get(0).getExpireTime());
        assertEquals(hidden(), members.get(0).getToken());
        MMKV store = MmkvFactory.openStore(hidden());
        assertEquals(0L, store.decodeLong(hidden(), 0L));
        assertNull(store.decodeString(hidden()));
    }
}
