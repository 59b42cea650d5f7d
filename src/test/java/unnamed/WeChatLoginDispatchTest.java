package unnamed;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yao.guang.base.beans.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * J27 (user login / account): the WeChat sign-in result is handed by CallbackDispatcher to the listeners
 * that wait for it - source 2 goes to the host's primary listener and the waiting ones, any other source to
 * the waiting ones only; each waiting listener hears it once, and a missing result arrives as a failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeChatLoginDispatchTest {

    private static class RecordingListener implements AuthListener {
        final List<Book> results = new ArrayList<>();
        final List<BaseResp> responses = new ArrayList<>();
        final List<UserInfo> users = new ArrayList<>();

        @Override
        public void onResult(Book book) {
            results.add(book);
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
            users.add(userInfo);
        }

        @Override
        public void onResp(BaseResp resp) {
            responses.add(resp);
        }
    }

    private static Book signedInBook() {
        Book book = new Book();
        book.setPages(0);
        book.setArchived(true);
        return book;
    }

    @Test
    public void signedInUserReachesPrimaryAndWaitingListenersOnce() {
        RecordingListener primary = new RecordingListener();
        RecordingListener waiting = new RecordingListener();
        List<AuthListener> chain = new ArrayList<>();
        chain.add(waiting);
        CallbackDispatcher dispatcher = new CallbackDispatcher(chain, new ArrayList<>(), primary);

        Book book = signedInBook();
        dispatcher.getCallback(2).onResult(book);
        dispatcher.getCallback(2).onResult(signedInBook());

        assertEquals(2, primary.results.size());
        assertSame(book, primary.results.get(0));
        assertEquals(1, waiting.results.size());
        assertSame(book, waiting.results.get(0));
        assertTrue(chain.isEmpty());
    }

    @Test
    public void missingResultArrivesAsFailureForOtherSources() {
        RecordingListener primary = new RecordingListener();
        RecordingListener waiting = new RecordingListener();
        List<AuthListener> list = new ArrayList<>();
        list.add(waiting);
        CallbackDispatcher dispatcher = new CallbackDispatcher(new ArrayList<>(), list, primary);

        dispatcher.getCallback(1).onResult(null);

        assertEquals(0, primary.results.size());
        assertEquals(1, waiting.results.size());
        assertEquals(-1, waiting.results.get(0).getPages());
        assertTrue(list.isEmpty());
    }

    @Test
    public void wechatResponseAndFailedSignInReachWaitingListeners() {
        RecordingListener waiting = new RecordingListener();
        List<AuthListener> list = new ArrayList<>();
        list.add(waiting);
        CallbackDispatcher dispatcher = new CallbackDispatcher(new ArrayList<>(), list, null);

        PayResp resp = new PayResp();
        dispatcher.getCallback(3).onResp(resp);
        Book failed = new Book();
        failed.setPages(BaseResp.ErrCode.ERR_AUTH_DENIED);
        dispatcher.getCallback(3).onResult(failed);

        assertEquals(1, waiting.responses.size());
        assertSame(resp, waiting.responses.get(0));
        assertEquals(1, waiting.results.size());
        assertEquals(BaseResp.ErrCode.ERR_AUTH_DENIED, waiting.results.get(0).getPages());
    }

    /** The host's listener behind the handler's DelegatingListener hears the user info as it hears results. */
    @Test
    public void userInfoReachesTheHostListenerBehindTheDelegate() {
        RecordingListener host = new RecordingListener();
        DelegatingListener delegate = new DelegatingListener();
        delegate.setListener(host);

        UserInfo info = new UserInfo();
        delegate.onUserInfo(info);

        assertEquals(1, host.users.size());
        assertSame(info, host.users.get(0));
    }
}
