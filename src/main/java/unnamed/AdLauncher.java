/*
 * Implements the ad lifecycle hooks. init sends a report that includes the user id, and loadAd
 * sends a device-info report. Each call is wrapped in an elapsed-time check that prints only when
 * the time exceeds a fixed constant. A private helper targets an Intent at a given activity class
 * and starts it through ActivityStarter as a new task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class AdLauncher extends BaseApplicationHolder implements AdLifecycle {

    private void startTaskActivity(Context context, Class<?> targetActivity, Intent newIntent) {
        long startTimeMillis=System.currentTimeMillis();

        // A null intent is replaced by an empty one, so callers may pass prepared extras or
        // nothing.
        if (newIntent == null) {
            newIntent = new Intent();
        }
        newIntent.setClass(context, targetActivity);
        // setFlags replaces any flags already on a passed-in intent with NEW_TASK alone. That flag
        // is what lets a non-activity context start an activity.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityStarter.startActivitySafely(context, newIntent);

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602432L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void init(Context context) {
        long startTimeMillis=System.currentTimeMillis();

        DeviceReporter.reportWithUserId(context);

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602432L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd(Context context) {
        long startTimeMillis=System.currentTimeMillis();

        DeviceReporter.reportDeviceInfo(context);

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602432L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
