/*
 * A ContentObserver that hands each content change with a non-null URI to one replaceable
 * listener. Changes arrive on the Handler given to the constructor when that handler is non-null.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class UriChangeObserver extends ContentObserver {

    private ChangeListener listener;

    public UriChangeObserver(Handler handler) {
        super(handler);
    }

    public void setListener(ChangeListener listener) {
        long j = System.currentTimeMillis();
        this.listener = listener;
        j = System.currentTimeMillis() - j;if(j > 1711078602295L){System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        long j = System.currentTimeMillis();
        super.onChange(selfChange, uri);
        // Changes reported without a URI, or before setListener is called, are dropped silently.
        if (null != listener && null != uri) {
            listener.onUriChanged(selfChange, uri);
        }
        j = System.currentTimeMillis() - j;if(j > 1711078602295L){System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    }

    /**
     * Receives the self-change flag and the changed URI.
     */
    public interface ChangeListener {
        void onUriChanged(boolean isSelf, Uri uri);
    }
}
