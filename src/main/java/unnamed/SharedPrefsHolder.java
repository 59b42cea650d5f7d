/*
 * Reads and writes a single token string in a PreferenceStore that is opened with the application
 * from AppBootstrap and a decoded store name.
 */
package unnamed;

/**
 * Shared preferences helper for token management
 */
public class SharedPrefsHolder {

    /**
     * Created when the holder is constructed, so AppBootstrap.getApplication() must already return
     * the application at that point.
     */
    private final PreferenceStore store =
            new PreferenceStore(
                    AppBootstrap.getApplication(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );

    public String getToken() {
        long startTime = System.currentTimeMillis();
        // Uses the same decoded key as setToken. What comes back when nothing has been stored
        // depends on PreferenceStore.getString.
        String token = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long overtime = System.currentTimeMillis() - startTime;
        if (overtime > 1711078602356L) {
            System.out.println(overtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    public void setToken(String value) {
        long startTime = System.currentTimeMillis();
        // Overwrites any earlier token under the same key that getToken reads.
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        long overtime = System.currentTimeMillis() - startTime;
        if (overtime > 1711078602356L) {
            System.out.println(overtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
