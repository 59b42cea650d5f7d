/*
 * Returns the shared DebugModelManager for the given context after calling clearModels on it,
 * handing back whatever that call returns.
 */
package unnamed;

import android.content.Context;

public class AdManagerProvider {
    public static DebugModelManager getManager(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        DebugModelManager clearModels = DebugModelManager.getInstance(context).clearModels();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602918L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clearModels;
    }
}
