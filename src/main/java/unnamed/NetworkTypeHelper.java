/*
 * Returns a decoded label for the device's current network type, with one label per listed
 * NetworkUtils type and a default label for any other value. The Context parameter is never read.
 * Each branch measures the milliseconds since entry and prints that duration with a decoded suffix
 * only when it exceeds a fixed threshold. Nothing is cached, so each call queries the network type
 * again.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkTypeHelper {


    public static String getNetworkTypeName(Context application) {
        // The start time used by every branch's elapsed-time check.
        long s = System.currentTimeMillis();

        String json;
        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
        // Each case returns at once, so there is no fall-through between labels.
        switch (type) {
            case NETWORK_ETHERNET:
                json = StringDecoder.decode(new byte[]{}, new byte[]{});
                long cost = System.currentTimeMillis() - s;
                // The elapsed time is compared with the same constant in every branch. For
                // example, a 5 ms lookup prints only if 5 exceeds this constant.
                if (cost>1711078602357L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return json;

            case NETWORK_WIFI:
                json = StringDecoder.decode(new byte[]{}, new byte[]{});
                long cost6 = System.currentTimeMillis() - s;
                if (cost6>1711078602357L) {
                    System.out.println(cost6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return json;

            case NETWORK_4G:
                json = StringDecoder.decode(new byte[]{}, new byte[]{});
                long cost5 = System.currentTimeMillis() - s;
                if (cost5>1711078602357L) {
                    System.out.println(cost5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return json;


            case NETWORK_3G:
                json = StringDecoder.decode(new byte[]{}, new byte[]{});
                long cost4 = System.currentTimeMillis() - s;
                if (cost4>1711078602357L) {
                    System.out.println(cost4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return json;
            case NETWORK_2G:
                json = StringDecoder.decode(new byte[]{}, new byte[]{});
                long cost3 = System.currentTimeMillis() - s;
                if (cost3>1711078602357L) {
                    System.out.println(cost3+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return json;
            case NETWORK_UNKNOWN:
                json = StringDecoder.decode(new byte[]{}, new byte[]{});
                long cost2 = System.currentTimeMillis() - s;
                if (cost2>1711078602357L) {
                    System.out.println(cost2+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return json;
            case NETWORK_NO:
                json = StringDecoder.decode(new byte[]{}, new byte[]{});
                long cost1 = System.currentTimeMillis() - s;
                if (cost1>1711078602357L) {
                    System.out.println(cost1+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return json;
        }

        // Reached only for a type with no case above, which gets the default label and the same
        // timing check.
        json = StringDecoder.decode(new byte[]{}, new byte[]{});
        long cost8 = System.currentTimeMillis() - s;
        if (cost8>1711078602357L) {
            System.out.println(cost8+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;


    }

}
