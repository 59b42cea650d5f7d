/*
 * Holds the mutable data describing one ad, such as its ids, source type, price, token and flags,
 * plus a nested set of int state codes. Each accessor only reads or writes its own field. Around
 * that access it takes System.currentTimeMillis twice and prints the gap with a decoded suffix
 * only when the gap exceeds a long literal, which never changes the value read or stored. No field
 * is synchronized or validated, so any value, including null, is accepted, and callers sharing an
 * instance across threads must coordinate among themselves.
 */
package unnamed;

import com.yao.guang.adcore.global.AdSourceType;

public class AdInfo2 {
    /**
     * Position id; null until setPosId runs, and stored exactly as given.
     */
    private String posId;
    /**
     * Ad network enum from the core library; null until setSourceType runs.
     */
    private AdSourceType sourceType;
    /**
     * Defaults to 0, so an index that was never set cannot be told apart from a real first index.
     */
    private int adIndex;
    /**
     * Opaque token held for callers; this class never reads or parses it.
     */
    private String token;
    private String title;
    private String name;
    /**
     * Starts true, so a fresh instance reports active until setActive(false) is called.
     */
    private boolean active = true;
    /**
     * Price value; defaults to 0.0, and negative or NaN values are kept unchanged.
     */
    private double ecpm;
    /**
     * Boxed so that "never set" is visible: getCacheable returns null until setCacheable runs, and
     * unboxing that null into a boolean throws NullPointerException.
     */
    private Boolean cacheable;
    private String appId;

    private int retryCount = 0;

    /**
     * Reads the field into a local first, then times only that read.
     */
    public String getAppId() {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        String string = appId;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        // The print runs only when the two clock reads differ by more than the literal; neither
        // branch touches the field, so the same value is returned either way.
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Stores the argument unchecked; a null or empty id passes straight through.
     */
    public void setAppId(String appId) {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        this.appId = appId;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPosId() {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        String string = posId;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public void setPosId(String posId) {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        this.posId = posId;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No trimming or length limit; getTitle returns exactly what was stored here.
     */
    public void setTitle(String title) {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setName(String name) {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        this.name = name;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when setSourceType was never called, so a switch on the result would then throw
     * NullPointerException.
     */
    public AdSourceType getSourceType() {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = sourceType;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    public void setSourceType(AdSourceType sourceType) {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        this.sourceType = sourceType;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passing null puts the flag back into the unset state that getCacheable reports as null.
     */
    public void setCacheable(Boolean cacheable) {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        this.cacheable = cacheable;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getAdIndex() {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        int anInt = adIndex;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return anInt;
    }

    /**
     * No range check; negative indexes are stored as given.
     */
    public void setAdIndex(int adIndex) {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        this.adIndex = adIndex;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getToken() {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        String string = token;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public void setToken(String token) {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        this.token = token;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle() {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        String string = title;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Returns 0.0 for an instance whose price was never set.
     */
    public double getEcpm() {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        double d = ecpm;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    public void setEcpm(double ecpm) {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        this.ecpm = ecpm;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getName() {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        String string = name;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * True for a new instance, because the field starts true.
     */
    public boolean isActive() {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        boolean b = active;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public void setActive(boolean active) {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        this.active = active;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getCacheable() {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        Boolean boolean1 = cacheable;
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602089L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return boolean1;
    }

    /**
     * Plain int constants rather than an enum, so nothing stops other ints from being passed as
     * states; the error code is the only negative one.
     */
    public interface StateCode {
        int STATE_IDLE = 0;
        int STATE_LOADED = 1;
        int STATE_ERROR = -1;
    }
}
