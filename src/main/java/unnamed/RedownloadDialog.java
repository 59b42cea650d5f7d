/*
 * A download notifier that shows a horizontal progress dialog while a download runs and asks the
 * user to retry when it fails. createListener builds the progress dialog and returns a listener
 * that updates it. The listener dismisses it on completion, cancel or error, and on error it also
 * opens the retry dialog. The retry dialog's buttons either restart the download through the
 * inherited restartDownload or, for a forced update, close the app.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.blankj.utilcode.util.AppUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

/**
 * 提示重新下载对话框
 */
public class RedownloadDialog extends BaseNotifier {

	/**
	 * 下载提示重新下载的对话框
	 */
	private void showRedownloadDialog() {
		// The dialog is built on AppBootstrap's current activity, and back or an outside touch can
		// close it only when the request is not a forced update.
		new AlertDialog.Builder(
				AppBootstrap.getCurrentActivity())
				.setCancelable(!request.isForceUpdate()).setTitle("")
				.setMessage("是否重新下载？")
				.setNeutralButton(
						request.isForceUpdate() ? "" : "",
						new DialogInterface.OnClickListener() {
							@Override
							@SensorsDataInstrumented
							public void onClick(DialogInterface dialog, int which) {
								// For a forced update this button exits the whole app instead of
								// closing the dialog, so the user cannot go on without the
								// download.
								if (getTask(RedownloadDialog.this)
										.isForceUpdate()) {
									AppUtils.exitApp();
								} else {
									dialog.dismiss();
								}
								SensorsDataAutoTrackHelper.trackDialog(dialog, which);
							}
						})
				.setNegativeButton("",
						new DialogInterface.OnClickListener() {
							@Override
							@SensorsDataInstrumented
							public void onClick(DialogInterface dialog, int which) {
								// Restarts the same request; if it fails again, onError shows this
								// dialog once more.
								retryDownload(RedownloadDialog.this);
								SensorsDataAutoTrackHelper.trackDialog(dialog, which);
							}
						}).show();
	}

	/**
	 * Static forwarders that the anonymous listeners call to reach this notifier's request,
	 * restart and retry dialog.
	 */
	public static void retryDownload(RedownloadDialog notifier) {
		notifier.restartDownload();
	}

	public static DownloadRequest getTask(RedownloadDialog notifier) {
		return notifier.request;
	}

	public static void promptRedownload(RedownloadDialog notifier) {
		notifier.showRedownloadDialog();
	}

	@Override
	public DownloadListener createListener(DownloadRequest downloadRequest, final Activity activity) {
		// The progress dialog cannot be closed by back or an outside touch, so it closes only
		// through one of the listener callbacks below.
		final ProgressDialog progressDialog = new ProgressDialog(activity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setMax(100);
		progressDialog.setProgress(0);
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		DialogUtils.show(progressDialog);
		return new DownloadListener() {
			@Override
			public void onProgress(long current, long total) {
				// Progress is a percentage: current 512 of total 2048 gives 0.25 × 100 = 25. A
				// total of 0 makes the float division infinite or NaN, which the int cast turns
				// into Integer.MAX_VALUE or 0.
				progressDialog.setProgress((int) (current * 1f / total * 100));
			}

			@Override
			public void onComplete(File file) {
				DialogUtils.dismiss(progressDialog);
			}

			@Override
			public void onError(Throwable throwable) {
				// The progress dialog is closed before the retry prompt opens.
				DialogUtils.dismiss(progressDialog);
				promptRedownload(RedownloadDialog.this);
			}

			@Override
			public void onCancel() {
				DialogUtils.dismiss(progressDialog);
			}
		};
	}
}
