/*
 * Sends a form-encoded POST over a URLConnection and writes each line of the response to the debug
 * log. openConnection prepares the connection: for HTTPS it installs a socket factory from a
 * freshly initialized SSLContext, and for every connection it sets connect and read timeouts.
 * postForm then builds the body from the map, writes it, and reads the reply until end of stream.
 * Nothing from the reply is returned to the caller.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpUtils {
    private static final int TIMEOUT_MS = 3000;
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * A new SSLContext is built on each call, so no TLS context is shared between connections;
     * connections that are not HTTPS skip this and only get the timeouts.
     */
    private static URLConnection openConnection(URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        URLConnection conn = url.openConnection();
        if (conn instanceof HttpsURLConnection) {
            SSLContext context = SSLContext.getInstance(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // null trust managers: the platform's default certificate validation applies
            context.init(new KeyManager[0], null, new SecureRandom());
            SSLSocketFactory factory = context.getSocketFactory();
            HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
            httpsConn.setSSLSocketFactory(factory);
        }
        // The timeout applies to connecting and to each read separately, so a slow but steady
        // response can take longer than 3000 ms in total.
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        return conn;
    }

    public static void postForm(Map<?, ?> params, URL url) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        URLConnection conn = openConnection(url);
        StringBuilder postData = new StringBuilder();
        // Pairs are joined as key=value with '&' between them. For example, a map of a→1 and b→2
        // gives a=1&b=2, in the map's iteration order. Keys and values are cast to String, so any
        // other type throws ClassCastException, and a null value makes URLEncoder.encode throw.
        for (Object key : params.keySet()) {
            if (postData.length() != 0) {
                postData.append('&');
            }
            String keyString = (String) key;
            postData.append(URLEncoder.encode(keyString, StringDecoder.decode(new byte[]{}, new byte[]{})));
            postData.append('=');
            String valueString = (String) params.get(key);
            postData.append(URLEncoder.encode(valueString, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // Output must be enabled before getOutputStream is called; for an HttpURLConnection this
        // also turns the request into a POST.
        conn.setDoOutput(true);
        // The writer uses the platform default charset, but the body is already percent-encoded
        // and therefore plain ASCII.
        OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
        DebugLog2.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.write(postData.toString());
        writer.flush();
        writer.close();
        DebugLog2.debug(LOG_TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // For an HttpURLConnection, getInputStream throws on an HTTP error status, so an error
        // reply surfaces as an IOException rather than being logged.
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        while (true) {
            String line = reader.readLine();
            if (line != null) {
                DebugLog2.debug(LOG_TAG, line);
            } else {
                reader.close();
                return;
            }
        }
    }
}
