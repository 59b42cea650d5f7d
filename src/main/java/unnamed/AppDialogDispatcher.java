/*
 * Shows the GDT SDK's open-or-install app dialog and turns its outcome into AppActionListener
 * callbacks plus reported events. showAppDialog stores the SDK's return code in the static
 * dialogResult and reports it at once; for code 0 it falls back with NO_APP. When the user later
 * presses a button, the click listener routes result 1 to dispatchInstall and anything else to
 * dispatchDefault. Both dispatch paths read dialogResult to pick INSTALL (code 1) or OPEN (any
 * other code), so they rely on showAppDialog having stored it. The field is shared by every call
 * and keeps only the latest dialog's code.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.yao.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

public class AppDialogDispatcher {
    /**
     * Until the first showAppDialog this stays -100, so a dispatch made before any dialog takes
     * the OPEN branch because -100 is not 1.
     */
    private static int dialogResult = -100;

    private static void dispatchInstallCallback(final AppActionListener listener){
        long startTime = System.currentTimeMillis();
        // The SDK code decides INSTALL versus OPEN and is reported with button action 0; for
        // example, dialogResult 2 followed by an install click gives onAction(OPEN) and
        // reportAction(2, 0).
        if (dialogResult == 1) {
            listener.onAction(GdtApkType.Type.INSTALL);
            reportAction(1, 0);
        } else {
            listener.onAction(GdtApkType.Type.OPEN);
            reportAction(2, 0);
        }
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078601904L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    public static void dispatchDefault(final AppActionListener listener){
        long startTime = System.currentTimeMillis();
        dispatchDefaultCallback(listener);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078601904L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    public static void dispatchInstall(final AppActionListener listener){
        long startTime = System.currentTimeMillis();
        dispatchInstallCallback(listener);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078601904L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }

    }

    private static void dispatchDefaultCallback(final AppActionListener listener){
        long startTime = System.currentTimeMillis();
        // Mirrors dispatchInstallCallback but calls onFallback instead of onAction and reports
        // button action 1.
        if(dialogResult==1){
            listener.onFallback(GdtApkType.Type.INSTALL);
            reportAction(1, 1);
        }else{
            listener.onFallback(GdtApkType.Type.OPEN);
            reportAction(2, 1);
        }
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078601904L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    //广点通应用宝拉起弹窗
    public static void showAppDialog(final AppActionListener listener) {
        long startTime = System.currentTimeMillis();
        // The anonymous listener captures the caller's listener. The button callback reaches the
        // dispatch methods, which read dialogResult, so it relies on this assignment having
        // happened before the user clicks.
        dialogResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {

            @Override
            public void onButtonClick(int result) {
                long startTime = System.currentTimeMillis();
                // Any result other than 1, including negative values, is treated as declining.
                if (result == 1) {// 结果等于1是点击安装
                    dispatchInstall(listener);
                } else {// 反之点击否
                    dispatchDefault(listener);
                }
                long endTime = System.currentTimeMillis();
                if((endTime - startTime) > 1711078601903L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                }
            }

        });

        // Codes 1 and 2 only report here and leave the listener call to the button click. Code 0
        // calls onFallback at once because no dialog appeared. Any other code neither reports nor
        // calls the listener.
        switch (dialogResult) {
            case 0:// 本地无应用，没弹出弹窗
                listener.onFallback(GdtApkType.Type.NO_APP);
                reportAction(0, -100);
                break;

            case 1:
                reportAction(1, -100);

                break;

            case 2:
                reportAction(2, -100);
                break;
        }
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078601903L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends one event through the EventReporter4 singleton, obtained with the application from
     * AppBootstrap. A button action of -100 marks a report made when the dialog is shown rather
     * than after a click.
     */
    private static void reportAction(int localAppStatus, int dialogButtonUserAction) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), localAppStatus);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogButtonUserAction);
            EventReporter4.getInstance(AppBootstrap.getApplication()).sendEvent(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    jo
            );
        } catch (JSONException e) {
            // A JSONException from put is caught here, so that event is dropped and the caller
            // continues as normal.
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078601904L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }
}
