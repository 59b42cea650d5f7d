package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/**
 * 微信登录入口（实现为 {@link LoginManager}）。
 */
public interface WeixinLoginProvider {

    void loginWeixin(String position, Context context, @Nullable LoginCallback callback);
}
