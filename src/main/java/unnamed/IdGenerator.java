/*
 * Produces identifiers: newUniqueId hashes the Android ID together with a random UUID and two
 * clock readings through HashUtils2.digestHex, and randomCode returns a random nine-digit int.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

public final class IdGenerator {

    public static String newUniqueId() {
        long _et0 = System.currentTimeMillis();
        String aid = "";
        try {
            aid = DeviceInfo2.getAndroidId(ModuleRegistry.getModule(AdService.class).getApplication());
        } catch (Exception ignored) {
        }
        String content = aid + UUID.randomUUID().toString()
                + System.currentTimeMillis()
                + SystemClock.elapsedRealtimeNanos();
        String r = HashUtils2.digestHex(content);
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602480L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }

    public static int randomCode() {
        long _et0 = System.currentTimeMillis();
        // nextInt(899999999) yields 0 to 899999998, so adding 100000000 gives 100000000 to
        // 999999998, which is always nine digits.
        int r = new Random(System.nanoTime()).nextInt(899999999) + 100000000;
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602480L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }
}
