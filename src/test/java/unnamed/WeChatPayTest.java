package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.util.Pair;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J28 (WeChat pay): WeChatPayHelper turns WeChat's pay answer into the SDK's status (0 paid, 1 cancelled,
 * 2 error, 3 other with WeChat's text). (Starting a pay goes through WXAPIFactory, whose classes fail bytecode
 * verification under Robolectric on JDK 17, so it is not driven here.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeChatPayTest {

    private static PayResp answer(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        return resp;
    }

    @Test
    public void wechatAnswersMapToPayStatus() {
        assertEquals(0, (int) WeChatPayHelper.parsePayResponse(answer(BaseResp.ErrCode.ERR_OK, null)).first);
        assertEquals(1, (int) WeChatPayHelper.parsePayResponse(answer(BaseResp.ErrCode.ERR_USER_CANCEL, null)).first);
        assertEquals(2, (int) WeChatPayHelper.parsePayResponse(answer(BaseResp.ErrCode.ERR_COMM, null)).first);
        String reason = String.valueOf(BaseResp.ErrCode.ERR_SENT_FAILED);
        Pair<Integer, String> other = WeChatPayHelper.parsePayResponse(answer(BaseResp.ErrCode.ERR_SENT_FAILED, reason));
        assertEquals(3, (int) other.first);
        assertSame(reason, other.second);
    }
}
