/*
 * Holds a process-wide list of DebugModel entries behind a lazily created singleton. Callers chain
 * clearModels and addModel and read the entries back with getModels. Each method times its own
 * body with System.currentTimeMillis and prints the elapsed value with a decoded suffix only when
 * it exceeds the constant in its check.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugModelManager {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile DebugModelManager instance;

    private List<DebugModel> models = new ArrayList<>();

    /**
     * The context is not kept; only the first getInstance call constructs, so contexts passed
     * later are ignored.
     */
    private DebugModelManager(Context context) {

    }

    public static DebugModelManager getInstance(Context context) {
        final long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DebugModelManager.class) {
                if (instance == null) {
                    instance = new DebugModelManager(context);
                }
            }
        }
        DebugModelManager result = instance;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public DebugModelManager clearModels() {
        final long startTime = System.currentTimeMillis();
        models.clear();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    public DebugModelManager addModel(DebugModel model) {
        final long startTime = System.currentTimeMillis();
        models.add(model);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    /**
     * Contains no work besides the timing check.
     */
    public void refresh() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Apart from the timing check, the model argument is not used.
     */
    public void reportModel(DebugModel model) {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the internal list itself, so changes the caller makes alter the manager's contents.
     */
    public List<DebugModel> getModels() {
        final long startTime = System.currentTimeMillis();
        List<DebugModel> list = models;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return list;
    }

    /**
     * No lookup takes place: the result is null for every id.
     */
    public DebugModel getModelById(long adId) {
        final long startTime = System.currentTimeMillis();
        DebugModel model = null;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return model;
    }
}
