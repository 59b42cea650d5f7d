/*
 * Two network checks. One scans the device's network interfaces for either of two decoded names;
 * the other asks ConnectivityManager whether the active network is available. Each method measures
 * its own run time and prints it with a decoded suffix only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class NetworkUtil {

    /**
     * Returns whether a network interface with one of two given names exists.
     */
    public static boolean hasMatchingInterface() {
        long start = System.currentTimeMillis();
        try {
            // Enumerates every interface and returns at the first name equal to either decoded
            // string. Any throwable during enumeration is printed and treated as no match. The
            // finally block times every exit, including the early return.
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (final NetworkInterface networkInterface : networkInterfaces) {
                if (networkInterface.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || networkInterface.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        } catch (final Throwable e) {
            e.printStackTrace();
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1711078602484L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        long start = System.currentTimeMillis();
        // A null context returns false before any system service is requested.
        if (context == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1711078602484L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getSystemService can return null for an unknown service name, which also gives false.
        if ((connectivityManager == null)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1711078602484L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the result is false. Otherwise it is isAvailable, which is not
        // the same as being connected.
        if (netInfo == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1711078602484L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        
        boolean b = netInfo.isAvailable();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602484L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }
}
