/*
 * Holds the Application passed to setApplication and returns that same object both as an
 * Application and as a Context, so both getters return null until it is set.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

/**
 * 持有 Application，并以其作为 Context 提供
 */
public abstract class BaseApplicationHolder implements ApplicationContextProvider {
    /**
     * Public, so it can be assigned directly without going through setApplication.
     */
    public Application application;

    @Override
    public final Application getApplication() {
        long currentTime = System.currentTimeMillis();
        Application value = application;
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1711078602474L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Subclasses that override must call super, or the field is never set and both getters keep
     * returning null.
     */
    @Override
    @CallSuper
    public void setApplication(Application app) {
        long currentTime = System.currentTimeMillis();
        application = app;
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1711078602474L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the Application itself as the Context, so callers always get the application-wide
     * context.
     */
    @Override
    public final Context getContext() {
        long currentTime = System.currentTimeMillis();
        Application value = application;
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1711078602474L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }
}
