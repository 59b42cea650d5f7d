/*
 * A Dialog subclass that can also show a second, lazily built progress dialog on its owning
 * activity. A stopped flag set by onStop and cleared by onStart blocks showDialog while this
 * dialog is stopped. onCreate inflates an optional layout, and setContentView records the current
 * content view for getContentView. show and dismiss log exceptions from the framework instead of
 * throwing them.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 * 自定义dialog
 */
public class CustomDialog2 extends Dialog {

    /**
     * Log tag used when show or dismiss fail.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Owner activity passed to ProgressDialogFactory when the progress dialog is built.
     */
    public Activity activity;
    /**
     * The separate progress dialog, which is not this dialog. It stays null until showDialog first
     * needs it, and hideDialog and isDialogShowing act only on it.
     */
    public Dialog dialog;
    /**
     * Null until onCreate inflates a layout or a caller sets a view through setContentView.
     */
    public View contentView;
    /**
     * A value of zero or below means onCreate inflates nothing.
     */
    private int layoutResId;
    /**
     * False at first; true after onStop until the next onStart.
     */
    private boolean stopped;


    /**
     * Uses the default theme and layout id 0, so the caller must supply the content itself.
     */
    public CustomDialog2(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public CustomDialog2(Context context, int layoutResId) {
        this(context, R.style.SSdkCustomDialog, layoutResId);
    }

    public CustomDialog2(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        // Precondition: the context must be an Activity, or the cast throws ClassCastException.
        this.activity = (Activity) context;
        this.layoutResId = layoutResId;
    }


    public void hideDialog() {
        long timeStaticSignInit = System.currentTimeMillis();
        // Does nothing if showDialog has never built the progress dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602280L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public View getContentView() {
        long timeStaticSignInit = System.currentTimeMillis();
        View view = contentView;
        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602280L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void dismiss() {
        long timeStaticSignInit = System.currentTimeMillis();
        try {
            // Exceptions from the framework dismiss are logged with the stack trace and not
            // rethrown.
            super.dismiss();
        } catch (Exception e) {
            LogUtils.logError(TAG, e);
        }
        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602280L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call builds a new progress dialog; showDialog stores the first one so later calls reuse
     * it.
     */
    public Dialog createDialog() {
        long timeStaticSignInit = System.currentTimeMillis();
        AlertDialog dialog = ProgressDialogFactory.createProgressDialog(activity);
        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602280L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dialog;
    }

    public boolean isDialogShowing() {
        long timeStaticSignInit = System.currentTimeMillis();
        // Stays false until the progress dialog has been built.
        boolean showing = dialog != null && dialog.isShowing();
        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602280L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showing;
    }

    /**
     * 展示dialog
     */
    public void showDialog() {
        long timeStaticSignInit = System.currentTimeMillis();
        // After onStop the progress dialog is neither built nor shown until onStart runs again.
        if (stopped) {
            long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
            if (timeStaticSignUpdate > 1711078602280L) {
                System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (dialog == null) {
            // Built once and then reused, so repeated calls never stack several progress dialogs.
            dialog = createDialog();
        }
        // Skips show when it is already on screen, so calling this again while visible does
        // nothing.
        if (!isDialogShowing()) {
            dialog.show();
        }
        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602280L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isStopped() {
        long timeStaticSignInit = System.currentTimeMillis();
        boolean currentlyStopped = stopped;
        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602280L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return currentlyStopped;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long timeStaticSignInit = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        if (layoutResId > 0) {
            // With a null parent, the layout's root view gets no parent layout params during
            // inflation. This path goes through the overridden setContentView, which stores the
            // view again.
            contentView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
            setContentView(contentView);
        }
        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602280L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStart() {
        long timeStaticSignInit = System.currentTimeMillis();
        // Cleared before the framework callback runs, so showDialog works again as soon as this
        // dialog is started.
        this.stopped = false;
        super.onStart();
        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602280L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStop() {
        long timeStaticSignInit = System.currentTimeMillis();
        // Set first so that any showDialog call from here on is ignored.
        this.stopped = true;
        super.onStop();
        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602280L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        long timeStaticSignInit = System.currentTimeMillis();
        super.setContentView(view);
        // Recorded so that views set directly by callers are also returned by getContentView.
        contentView = view;
        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602280L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show() {
        long timeStaticSignInit = System.currentTimeMillis();
        try {
            super.show();
        } catch (Exception e) {
            // Only the message is logged, and the dialog stays hidden; the stack trace is not
            // kept.
            LogUtils.debugChunked(TAG, e.getMessage());
        }
        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602280L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
