/*
 * Wraps an AdConfig5 fixed at construction and reports whether its ad request frequency config has
 * highPriceUnshowRecycleStatus set to 1.
 */
package unnamed;

public class SessionChecker {

    /**
     * Set once and may be null. isValid handles null.
     */
    private final AdConfig5 session;

    public SessionChecker(AdConfig5 session) {
        this.session = session;
    }

    /**
     * True when the session has an ad request frequency config whose status is 1.
     */
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        // Any null along the chain gives false. Only a status of exactly 1 gives true, so a
        // missing config, status 0 or status 2 all return false.
        boolean valid = (getSession() == null || getSession().adReqFreqConfig == null || getSession().adReqFreqConfig.highPriceUnshowRecycleStatus != 1) ? false : true;
        long overtime = System.currentTimeMillis() - startTime;
        if (overtime > 1711078602261L) {
            System.out.println(overtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }

    public AdConfig5 getSession() {
        long startTime = System.currentTimeMillis();
        AdConfig5 session = this.session;
        long overtime = System.currentTimeMillis() - startTime;
        if (overtime > 1711078602261L) {
            System.out.println(overtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return session;
    }
}
