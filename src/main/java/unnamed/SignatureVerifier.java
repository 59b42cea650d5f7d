/*
 * Computes a hex digest of the app's own signing certificate and either compares it with an
 * expected value or, in debug builds, reports it to a server. computeSignatureDigest reads the
 * first signature from PackageManager, parses it as an X.509 certificate and hashes its encoded
 * form with the requested algorithm. bytesToHex formats the hash bytes as colon-separated
 * uppercase hex pairs. verifySignature passes that string through Convert.encode before comparing,
 * while uploadSignatureInfo sends the raw hex string with device info and the server URL in a JSON
 * body. In both paths exceptions are caught; verification then returns false, and the upload is
 * simply not sent.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.yao.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A final holder of static methods that is never instantiated here.
 */
public final class SignatureVerifier {
    /**
     * Returns at once unless AppBootstrap.isDebug() is true; the upload is fire-and-forget, and
     * its outcome is only logged.
     */
    public static void uploadSignatureInfo(Context context) {
        long mmkv_js = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long longValue2 = System.currentTimeMillis()-mmkv_js;
            if (longValue2 > 1711078602272L) {
                System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            // MessageDigest.getInstance throws for an unknown algorithm name, and the outer catch
            // then drops the whole upload silently.
            String signatureDigest = computeSignatureDigest(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject params = new JSONObject();
            // If a put throws JSONException, the trace is printed and the request is still sent
            // with whatever fields were already added.
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getDeviceInfo(AppBootstrap.getApplication()));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getServerUrl());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signatureDigest);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An AdService mode of 0 picks the first base string and any other mode the second;
            // buildSignedKey combines it with two further parts into the request URL.
            String requestUrl = DeviceReportUtil.buildSignedKey(ModuleRegistry.getModule(AdService.class).getMode() == 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((JsonRequester) JsonRequester.newBuilder(context).setUrl(requestUrl)
                    .setParams(params)
                    .setTimeout(1)
                    .setResponseListener(response-> {
                        long mmkv_js2 = System.currentTimeMillis();
                        // Success requires the response field to equal 1; a missing field defaults
                        // to -1 and is logged as a failure.
                        if (response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 1) {
                            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        long longValue2 = System.currentTimeMillis()-mmkv_js2;
                        if (longValue2 > 1711078602272L) {
                            System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setErrorListener(volleyError-> {
                        long mmkv_js2 = System.currentTimeMillis();
                        LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long longValue2 = System.currentTimeMillis()-mmkv_js2;
                        if (longValue2 > 1711078602272L) {
                            System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .build2()).send();
        } catch (Exception unused) {
        }
        long longValue = System.currentTimeMillis()-mmkv_js;
        if (longValue > 1711078602272L) {
            System.out.println(longValue+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Step 2 is marked done before any check, so it counts as done even when verification fails or
     * the input is empty.
     */
    public static boolean verifySignature(Context context, String expectedSignature) {
        long mmkv_js = System.currentTimeMillis();
        StandardDialogManager.markStepDone(2);
        // Null or empty input returns false without touching PackageManager.
        if (expectedSignature == null || expectedSignature.length() == 0) {
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long longValue2 = System.currentTimeMillis()-mmkv_js;
            if (longValue2 > 1711078602272L) {
                System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            // The comparison is against the Convert.encode form of the digest, so
            // expectedSignature must be in that encoded format, not the raw colon-separated hex;
            // TextUtils.equals also tolerates null.
            boolean matches = TextUtils.equals(Convert.encode(computeSignatureDigest(context, StringDecoder.decode(new byte[]{}, new byte[]{}))), expectedSignature);
            long longValue3 = System.currentTimeMillis()-mmkv_js;
            if (longValue3 > 1711078602272L) {
                System.out.println(longValue3+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return matches;
        } catch (Exception unused) {
            long longValue4 = System.currentTimeMillis()-mmkv_js;
            if (longValue4 > 1711078602272L) {
                System.out.println(longValue4+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    private static String bytesToHex(byte[] bytes) {
        long mmkv_js = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Integer.toHexString sign-extends the byte, so -1 gives "ffffffff", which is cut to
            // "ff" and uppercased to "FF".
            String hexString = Integer.toHexString(bytes[i]);
            int length = hexString.length();
            // length holds the length from before the prefix is added, so a one-digit value is
            // never truncated by the check below.
            if (length == 1) {
                hexString = StringDecoder.decode(new byte[]{}, new byte[]{}) + hexString;
            }
            // negative bytes widen to eight hex digits; keep only the last two
            if (length > 2) {
                hexString = hexString.substring(length - 2, length);
            }
            sb.append(hexString.toUpperCase());
            // Colons go only between pairs: {0x1A, -1} becomes "1A:FF", and an empty array gives
            // "".
            if (i < bytes.length - 1) {
                sb.append(':');
            }
        }
        String hex = sb.toString();
        long longValue2 = System.currentTimeMillis()-mmkv_js;
        if (longValue2 > 1711078602272L) {
            System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hex;
    }

    private static String computeSignatureDigest(Context context, String algorithm) throws Exception {
        long mmkv_js = System.currentTimeMillis();
        // Flag 64 is PackageManager.GET_SIGNATURES; only the first signer's certificate is used,
        // and an empty array throws for the caller to catch.
        byte[] byteArray = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures[0].toByteArray();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
        // The certificate is parsed and then re-encoded with getEncoded, so the hash covers its
        // encoded bytes as the factory reports them.
        X509Certificate x509Certificate = (X509Certificate) CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).generateCertificate(byteArrayInputStream);
        String digestHex = bytesToHex(MessageDigest.getInstance(algorithm).digest(x509Certificate.getEncoded()));
        long longValue2 = System.currentTimeMillis()-mmkv_js;
        if (longValue2 > 1711078602272L) {
            System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return digestHex;
    }

    public interface Keys {
        public static final String signatureKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String digestKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
