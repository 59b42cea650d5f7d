/*
 * Builds the app-update dialog, whose message is UpdateInfo's change log and update hint separated
 * by blank lines. The positive button starts the download. Whether the neutral button
 * (ignoreVersion) and the negative button (postponeUpdate) appear depends on canIgnore and
 * isForced. Every button dismisses the dialog and reports the click to Sensors Data auto-tracking.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpdateDialog extends BaseDialogProvider {

    @Override
    public Dialog createDialog(Activity activity){
        StringBuilder sb = new StringBuilder();
        sb.append(UpdateInfo.getChangeLog());
        sb.append("\n\n\n");
        sb.append(UpdateInfo.getUpdateHint());

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(sb.toString())
                .setTitle("\u4f60\u6709\u65b0\u7248\u672c\u9700\u8981\u66f4\u65b0")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        startDownload();
                        DialogUtils.dismiss((Dialog)dialog);
                        // Tracking runs after the dismissal and records which button was pressed.
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });

        // Needs both conditions: canIgnore true with isForced false shows the button, and a forced
        // update never does.
        if(UpdateInfo.canIgnore() && !UpdateInfo.isForced()){
            builder.setNeutralButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    onNeutralClick(UpdateDialog.this);
                    DialogUtils.dismiss((Dialog)dialog);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }
        // A forced update shows only the positive button, and setCancelable(false) below also
        // blocks dismissing it with back or an outside tap.
        if(!UpdateInfo.isForced()){
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    onNegativeClick(UpdateDialog.this);
                    DialogUtils.dismiss((Dialog)dialog);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }
        builder.setCancelable(false);

        return builder.create();
    }
    /**
     * Static helpers let the anonymous listeners call this dialog's ignoreVersion and
     * postponeUpdate through an explicit reference.
     */
    public static void onNeutralClick(UpdateDialog d){
        d.ignoreVersion();
    }
    public static void onNegativeClick(UpdateDialog d){
        d.postponeUpdate();
    }
}
