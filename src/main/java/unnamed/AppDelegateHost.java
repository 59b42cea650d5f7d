/*
 * Application holder that forwards consent checks and context attachment to a DailySwitchCache
 * delegate. The delegate is created only in setApplication. If checkConsent or attachContext runs
 * before setApplication, delegate is still null and the call throws NullPointerException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppDelegateHost extends BaseApplicationHolder implements SdkConstants {

    /**
     * Replaced with a fresh instance on every setApplication call, which discards any state the
     * previous delegate held.
     */
    private DailySwitchCache delegate;

    @Override
    public void checkConsent(ResultCallback3<Boolean> callback) {
        long st = System.currentTimeMillis();
        delegate.checkSwitch(callback);
        long dt = System.currentTimeMillis() - st;
        if (dt > 1711078602432L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setApplication(Application application) {
        long st = System.currentTimeMillis();
        super.setApplication(application);
        delegate = new DailySwitchCache();
        long dt = System.currentTimeMillis() - st;
        if (dt > 1711078602432L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attachContext(Context base) {
        long st = System.currentTimeMillis();
        delegate.reset(base);
        long dt = System.currentTimeMillis() - st;
        if (dt > 1711078602432L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
