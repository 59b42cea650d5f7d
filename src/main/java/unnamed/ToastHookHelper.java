/*
 * Wraps the Handler inside an Android Toast with SafeHandler through reflection. The static block
 * looks up, once per class load, a field of Toast and a Handler field on that field's type, both
 * named by decoded strings. hookHandler then reads the inner object from a given toast and swaps
 * its handler for a SafeHandler built around the original.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastHookHelper extends Toast {
    private static Field toastInnerField = null;
    private static Field handlerField = null;

    static {
        // If either lookup fails the exception is dropped and the field stays null; hookHandler
        // then hits a NullPointerException inside its own try and only prints the stack trace.
        try {
            toastInnerField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            toastInnerField.setAccessible(true);
            handlerField = toastInnerField.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception e) {
        }
    }

    public ToastHookHelper(Context context) {
        super(context);
    }

    //用于hook替换handler字段
    public static void hookHandler(Toast toast) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Object inner = toastInnerField.get(toast);
            Handler handler = (Handler) handlerField.get(inner);
            // The original handler is passed into SafeHandler, so the replacement keeps a
            // reference to the handler it replaces.
            handlerField.set(inner, new SafeHandler(handler));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
