/*
 * Supplies a location module through ModuleInterface on top of BaseApplicationHolder. Its one real
 * lookup, getCurrentCity, asks the UserInfoService registered in ModuleRegistry for the current
 * user info and reads the city from it. The priority and sort-order queries return -1,
 * setApplication only hands the application to the base holder, and queryAvailability reports
 * failure to its callback instead of a Boolean result. No state is kept in this class, so its
 * methods can be called in any order.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.yao.guang.base.beans.UserInfo;

public class LocationModule
        extends BaseApplicationHolder
        implements ModuleInterface {

    /**
     * Returns -1 on every call; the context argument is not read.
     */
    @Override
    public int getPriority(Context context) {
        long start = System.currentTimeMillis();
        int result = -1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602319L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setApplication(Application application) {
        long start = System.currentTimeMillis();
        // Nothing is stored here; the application is kept only by the BaseApplicationHolder
        // implementation.
        super.setApplication(application);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602319L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return the current city of the user, or null if no user info is available
     */
    @Override
    public String getCurrentCity() {
        long start = System.currentTimeMillis();
        // The service is looked up through ModuleRegistry on every call, so the city always
        // reflects the user info held by that service at the moment of the call.
        UserInfo userInfo = ModuleRegistry.getModule(UserInfoService.class).getUserInfo();
        // Without user info there is no city to read, so the method falls through to return null.
        if (userInfo != null) {
            String result = userInfo.getCurrentCity();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602319L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602319L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns -1 on every call, the same value as getPriority, and ignores the context.
     */
    @Override
    public int getSortOrder(Context context) {
        long start = System.currentTimeMillis();
        int result = -1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602319L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void queryAvailability(
            Context context, ResultCallback2<Boolean> resultCallback) {
        long start = System.currentTimeMillis();
        // The callback only ever receives onFailure and never a Boolean. A null callback means
        // nothing is reported and the call just returns.
        if (resultCallback != null) {
            resultCallback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602319L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
