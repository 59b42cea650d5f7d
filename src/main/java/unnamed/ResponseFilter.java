/*
 * Decides whether an event entry passes, using a whitelist from the registered AdService and three
 * specific event names. When its own rules reject an entry, it defers to an optional wrapped
 * filter.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class ResponseFilter implements EventFilter {
    private final EventFilter delegate;

    public ResponseFilter(EventFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean accept(String eventName, JSONObject entry) {
        long t1 = System.currentTimeMillis();
        AdService adService = ModuleRegistry.getModule(AdService.class);
        List<String> whitelist = adService.getWhitelist();
        // optInt and optBoolean return 0 and false for missing keys, so an entry lacking both keys
        // counts as zeroAndUnflagged.
        int firstValue = entry.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean zeroAndUnflagged = firstValue == 0 && !entry.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean whitelisted = false;
        boolean whitelistedNotOk = false;
        if (whitelist != null && whitelist.size() > 0 && whitelist.contains(eventName)) {
            whitelisted = true;
            // A missing status key reads as 0, which counts as not 200.
            whitelistedNotOk = entry.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) != 200;
        }
        boolean matchesWhitelistEvent = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName);
        boolean matchesValueEvent = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName);
        boolean matchesStatusEvent = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName);
        boolean shouldAccept = false;
        // An event name that matches none of the three accepts only when whitelisted. Each matched
        // name applies its own test; for example, the status event accepts only if it is
        // whitelisted and its code is not 200.
        if (!matchesValueEvent && !matchesStatusEvent && !matchesWhitelistEvent) {
            if (whitelisted) shouldAccept = true;
        } else if (matchesValueEvent && zeroAndUnflagged || matchesStatusEvent && whitelistedNotOk || matchesWhitelistEvent && whitelisted) {
            shouldAccept = true;
        }
        // The delegate is consulted only after a rejection, so it can add acceptances but never
        // overturn one.
        if (!shouldAccept && delegate != null) {
            shouldAccept = delegate.accept(eventName, entry);
        }
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078601992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shouldAccept;
    }
}
