/*
 * Declares bind, start-command and destroy callbacks that mirror Android Service lifecycle
 * methods, with a void start command.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceCallbacks {
    IBinder onBind(Intent paramIntent);
    void onStartCommand(Intent paramIntent, int paramInt1, int paramInt2);
    void onDestroy();
    
}
