package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yao.guang.pack.bean.AppWXPayBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * J28 (WeChat pay): WeChatPayHelper turns WeChat's pay answer into the SDK's status (0 paid, 1 cancelled,
 * 2 error, 3 other with WeChat's text), and a pay started where WeChat cannot pay is answered at once as
 * not paid (3) and forgotten.
 */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void payWithoutWeChatIsAnsweredNotPaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Pair<Integer, String>> results = new ArrayList<>();
        AppWXPayBean bean = new AppWXPayBean();
        bean.appid = String.valueOf(1);

        WeChatPayHelper.startWeChatPay(activity, bean, results::add);

        assertEquals(1, results.size());
        assertEquals(3, (int) results.get(0).first);
        assertNull(PayCallbackHolder.getInstance().getCallback());
    }
}
