/*
 * Extends BaseAdPresenter without changing its behaviour. loadConfig and flush delegate straight
 * to the base class inside the same elapsed-time print check used elsewhere. getEndpoint returns
 * encryptWithBackupKey applied to a static string that is decoded once, when the class loads.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Declared final, so these overrides cannot be replaced further down.
 */
public final class JsonLogStore extends BaseAdPresenter {

    /**
     * Decoded once at class initialisation and shared by every instance; getEndpoint reuses it on
     * each call.
     */
    private static final String logKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public JsonLogStore(Context context) {
        super(context);
    }

    @Override
    public void loadConfig(JSONObject remoteConfigObject) {

        long startTime = System.currentTimeMillis();

        // All config parsing lives in the base class; this override adds only the timing check
        // around it.
        super.loadConfig(remoteConfigObject);

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078601988L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
    }

    @Override
    public void flush() {

        long startTime = System.currentTimeMillis();

        // Flushing is entirely the base class's work; nothing runs here before or after it except
        // timing.
        super.flush();

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078601988L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
    }

    @Override
    public String getEndpoint() {
        long startTime = System.currentTimeMillis();

        // The result is computed fresh on each call by encryptWithBackupKey on the decoded key
        // rather than cached.
        String result = encryptWithBackupKey(logKey);

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078601988L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
        return result;
    }
}
