/*
 * Dialog that inflates a given layout in its constructor and installs it in onCreate, records when
 * it has stopped, and keeps show and dismiss from throwing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

public class CustomDialog extends Dialog {

    private boolean stopped;

    private int layoutRes;
    public View contentView;

    public boolean isStopped() {
        return stopped;
    }

    public CustomDialog(Activity context, int layoutRes) {
        this(context, R.style.customDialog, layoutRes);
    }

    public CustomDialog(Activity context, int themeResId, int layoutRes) {
        super(context, themeResId);
        this.layoutRes = layoutRes;
        // The layout is inflated with no parent, so the root's layout params from the layout are
        // dropped; contentView can be used before show is called.
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutRes, null);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch(Exception ignored) {
        }

    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(contentView);
    }

    @Override
    public void onStop() {
        // Set before the superclass call and never cleared, so isStopped stays true once the
        // dialog has stopped.
        stopped = true;
        super.onStop();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            // Failures from show are swallowed, and the message is logged only in debug builds;
            // dismiss drops its exceptions without logging.
            if (DebugConfig.isDebug()) {
                LogWriter.write(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            }
        }
    }
}
