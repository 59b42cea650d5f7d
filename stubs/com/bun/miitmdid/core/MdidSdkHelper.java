// Stand-in for the MSA OAID SDK's MdidSdkHelper (com.bun.miitmdid, native, not served by Maven Central).
// No device-identifier provider exists here: InitSdk answers the listener at once that the device is not
// supported (a supplier without an OAID) and returns that as its result code.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {
    /** The result code: this device offers no OAID provider. */
    private static final int DEVICE_NOT_SUPPORTED = -1;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            IdSupplier supplier = () -> null;
            listener.OnSupport(false, supplier);
        }
        return DEVICE_NOT_SUPPORTED;
    }
}
