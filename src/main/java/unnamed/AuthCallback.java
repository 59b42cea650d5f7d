package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

/**
 * 支付宝授权的结果（{@link LoginManager#startAuth}、{@link AlipayAuthHelper#authenticate}）。
 */
public interface AuthCallback {

    void onSuccess(AlipayAuthBean data);

    void onCancel();

    void onError(String errorMessage);
}
