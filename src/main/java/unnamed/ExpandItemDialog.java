/*
 * Android dialog that keeps one ExpandListener, a single-method callback through which an
 * ExpandItem is passed to onExpand.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.yao.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

/**
 * 展开项弹窗
 */
public class ExpandItemDialog extends Dialog {

    private ExpandListener listener;

    public ExpandItemDialog(Context context, String title, List<ExpandItem> list) {
        super(context);
    }
    /**
     * Replaces any earlier listener; null is stored as given.
     */
    public void setExpandListener(ExpandListener listener) {
        long execStart = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callback that receives one ExpandItem per onExpand call.
     */
    public interface ExpandListener {
        void onExpand(ExpandItem item);
    }
}
