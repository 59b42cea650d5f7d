/*
 * Returns the device's current IPv4 address as text, or null. getCurrentIp checks the active
 * connection: for mobile data it scans the network interfaces through getMobileIp, and for Wi-Fi
 * it formats WifiManager's integer address with intToIp. No connection, or any other connection
 * type, gives null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 获取网络地址工具类
 **/
public class NetworkAddressUtil {

    /**
     * 将int类型的Ip按字节拼接成字符串
     */
    public static String intToIp(int ipInt) {
        // Takes the lowest byte first. Example: 0x0100A8C0 gives 192, 168, 0, 1 in that order.
        // Masking with 0xFF drops the sign bits that the right shift copies in, so negative ints
        // still give values from 0 to 255.
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append((ipInt >> 8) & 0xFF)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append((ipInt >> 16) & 0xFF).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    /**
     * 移动网络情况下获取ip（ipv4）
     */
    public static String getMobileIp() {
        ConnectivityManager connectionManager = (ConnectivityManager) AppUtils4.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
        // Repeats the connectivity check so that a direct call also returns null unless a mobile
        // connection is active.
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface Interface = en.nextElement();
                    for (Enumeration<InetAddress> addresses = Interface.getInetAddresses(); addresses.hasMoreElements(); ) {
                        InetAddress address = addresses.nextElement();
                        // Returns the first non-loopback IPv4 address in interface enumeration
                        // order; IPv6 addresses are skipped.
                        if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                            return address.getHostAddress();
                        }
                    }
                }
            } catch (SocketException e) {
                // An interface enumeration failure falls through to null.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取当前的ip地址（ipv4）
     */
    public static String getCurrentIp() {
        ConnectivityManager connectionManager = (ConnectivityManager) AppUtils4.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            // 判断当前网络是如何连接
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return getMobileIp();
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager wifiManager = (WifiManager) AppUtils4.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                // WifiInfo packs the address in the low-byte-first order that intToIp expects.
                int ipAddress = connectionInfo.getIpAddress();
                return intToIp(ipAddress);
            }
        }

        // Reached when there is no connection or it is neither mobile nor Wi-Fi.
        return null;
    }
}
