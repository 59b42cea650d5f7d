/*
 * Builds a progress dialog for a given context that cannot be cancelled, and returns the project's
 * ProgressDialog view typed as a plain AlertDialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.yao.guang.pack.view.ProgressDialog;

public class ProgressDialogFactory {
    public static AlertDialog createProgressDialog(Context context) {
        long start = System.currentTimeMillis();
        AlertDialog progressDialog = new ProgressDialog(context);
        // With cancelable off, the back key cannot dismiss the dialog, so the caller must close it
        // itself.
        progressDialog.setCancelable(false);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602513L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return progressDialog;
    }
}
