/*
 * A Toast subclass whose static initializer reflectively finds a field on Toast and a Handler
 * field on that field's type. injectHandler then replaces a toast's handler with a SafeHandler
 * that wraps the original.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class SafeToast extends Toast {
    private static Field handlerOwnerField;
    private static Field handlerField;

    static {
        try {
            handlerOwnerField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerOwnerField.setAccessible(true);
            handlerField = handlerOwnerField.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception ignored) {
        }

    }

    public SafeToast(Context context) {
        super(context);
    }


    /**
     * If either field lookup failed during class init, the field stays null. The exception this
     * raises is caught and printed, and the toast is left unchanged.
     */
    public static void injectHandler(Toast toast) {
        try {
            Object handlerOwner = handlerOwnerField.get(toast);
            Handler preHandler = (Handler) handlerField.get(handlerOwner);
            handlerField.set(handlerOwner, new SafeHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
