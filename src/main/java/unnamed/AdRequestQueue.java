/*
 * Groups ad loads that share an override id, so one request does the loading and the rest reuse
 * its result. enqueueRequest makes the first request for an id the loading one and attaches a
 * listener to it. Later requests for that id are kept as Waiters in a per-id list inside the
 * pendingRequests map of a process-wide singleton. On success the listener hands its loader to
 * each queued request; on failure or cancelRequest each queued request's bid result gets
 * onAdFailed, and either way the id's entry is removed. canRequest separately reports whether a
 * request's own loader rules out starting a new load.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdRequestQueue {

    /**
     * Lazy holder: INSTANCE is built when this nested class is first initialized, which the JVM
     * does once under its class-initialization lock, so getInstance needs no synchronization.
     */
    public static class InstanceHolder {
        private static final AdRequestQueue INSTANCE = new AdRequestQueue();

        private InstanceHolder() {
        }

        public static AdRequestQueue getInstance() {
            long startTime = System.currentTimeMillis();
            {
                AdRequestQueue instance = INSTANCE;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602244L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return instance;
            }
        }
    }

    /**
     * Delegates to the holder, so the queue is created on the first call and the same instance is
     * returned afterwards.
     */
    public static AdRequestQueue getInstance() {
        long startTime = System.currentTimeMillis();
        {
            AdRequestQueue instance = InstanceHolder.getInstance();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602245L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Static accessor to the private map; the listener callbacks in enqueueRequest use it to drop
     * an id's entry after they have handed out a result.
     */
    public static Map pendingRequestsOf(AdRequestQueue queue) {
        long startTime = System.currentTimeMillis();
        {
            Map<String, CopyOnWriteArrayList<Waiter>> requests = queue.pendingRequests;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602245L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return requests;
        }
    }

    /**
     * Static wrapper over takeWaiters for the listener callbacks; it removes the given request's
     * own Waiter and returns the remaining list, or null.
     */
    public static List takeWaitersFrom(AdRequestQueue queue, AdLoadController2 request) {
        long startTime = System.currentTimeMillis();
        {
            List<Waiter> waiters = queue.takeWaiters(request);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602245L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return waiters;
        }
    }

    /**
     * Maps an override id to the Waiters for that id, with the loading request added first.
     * CopyOnWriteArrayList lets a callback iterate the list while enqueueRequest appends to it
     * without a ConcurrentModificationException.
     */
    private final Map<String, CopyOnWriteArrayList<Waiter>> pendingRequests = new ConcurrentHashMap<>();

    /**
     * One entry in an id's list: the request, plus whether it is the one whose load the others
     * wait on.
     */
    public static class Waiter {
        private AdLoadController2 request;
        /**
         * Set to true only for the Waiter that enqueueRequest creates when the id's list is empty.
         */
        private boolean loading;

        public static boolean isLoading(Waiter waiter) {
            long startTime = System.currentTimeMillis();
            {
                boolean loading = waiter.loading;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602245L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return loading;
            }
        }

        /**
         * Returns the value it stores so callers can use it as an expression; setLoading follows
         * the same pattern.
         */
        public static AdLoadController2 setRequest(Waiter waiter, AdLoadController2 request) {
            long startTime = System.currentTimeMillis();
            {
                waiter.request = request;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602245L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return request;
            }
        }

        public static AdLoadController2 getRequest(Waiter waiter) {
            long startTime = System.currentTimeMillis();
            {
                AdLoadController2 request = waiter.request;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602245L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return request;
            }
        }

        public static boolean setLoading(Waiter waiter, boolean loading) {
            long startTime = System.currentTimeMillis();
            {
                waiter.loading = loading;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602245L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return loading;
            }
        }

        /**
         * Equality depends only on request.equals and ignores loading, so a freshly built probe
         * Waiter holding the same request matches the stored one. contains, indexOf and remove on
         * the lists rely on this. request must be non-null here because it is dereferenced.
         */
        @Override
        public boolean equals(Object o) {
            long startTime = System.currentTimeMillis();
            {
                if (this == o) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078602245L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
                if (!(o instanceof Waiter)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078602245L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                Waiter waiter = (Waiter) o;
                boolean equals = request.equals(waiter.request);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602245L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return equals;
            }
        }

        /**
         * Hashes the request alone, consistent with equals; request must be non-null.
         */
        @Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            {
                int hashCode = request.hashCode();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602245L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return hashCode;
            }
        }

        /**
         * Private, so Waiters are created only inside AdRequestQueue.
         */
        private Waiter() {

        }
    }

    /**
     * @return true if the request was queued behind a load that is already running
     *         for the same id; false otherwise
     */
    public boolean enqueueRequest(String overrideId, AdLoadController2 request) {
        // Example: A enqueues for id x when x has no entry, so a list [A] is created, A is marked
        // loading and gets the listener, and the call returns false, meaning A loads itself. B,
        // not equal to A, then enqueues for x. The list is non-empty and holds no match, so B is
        // appended and true is returned, meaning B waits. When A finishes, the listener hands A's
        // result to B.
        long startTime = System.currentTimeMillis();
        {

            // A null or empty id means no grouping: the caller loads on its own and nothing is
            // stored.
            if (TextUtils.isEmpty(overrideId)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602245L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            CopyOnWriteArrayList<Waiter> waiters;

            // An id already in the map reuses its list; the put below runs only for the first
            // request for an id.
            if (pendingRequests.containsKey(overrideId)) {
                waiters = pendingRequests.get(overrideId);
                if (waiters == null) {
                    waiters = new CopyOnWriteArrayList<>();
                }
            } else {
                // The first request for this id registers an empty list, which the isEmpty check
                // below then reads as no load in progress.
                waiters = new CopyOnWriteArrayList<>();
                pendingRequests.put(overrideId, waiters);
            }

            // Built before the branch so it can serve both as the new entry and as an equality
            // probe against existing entries.
            Waiter newWaiter = new Waiter();
            Waiter.setRequest(newWaiter, request);

            // An empty list means nobody is loading this id, so this request becomes the loader.
            // The method still returns false because the caller must start the load itself.
            if (waiters.isEmpty()) {
                Waiter.setLoading(newWaiter, true);

                // The listener is attached only to the loading request, and it passes that
                // request's outcome to every request queued behind it.
                request.addListener(new RequestCallback(request) {
                    @Override
                    public void onAdFailed(String errorMessage) {
                        long startTime = System.currentTimeMillis();
                        {

                            // Removes this request's own Waiter and returns the rest, which are
                            // the queued requests. Null means the id was already cleared, for
                            // example by cancelRequest, so there is nothing to notify.
                            List<Waiter> waiters = AdRequestQueue.takeWaitersFrom(AdRequestQueue.this, request);
                            if (waiters == null) {
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1711078602244L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return;
                            }

                            // Each queued request's bid result receives the same error message as
                            // the loading one.
                            for (Waiter waiter : waiters) {
                                Waiter.getRequest(waiter).getBidResult().onAdFailed(errorMessage);
                            }

                            // Removing the entry lets the next enqueueRequest for this id start a
                            // fresh load instead of queueing behind a finished one.
                            AdRequestQueue.pendingRequestsOf(AdRequestQueue.this).remove(request.getOverrideId());
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1711078602244L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        long startTime = System.currentTimeMillis();
                        {

                            List<Waiter> waiters = AdRequestQueue.takeWaitersFrom(AdRequestQueue.this, request);
                            if (waiters == null) {
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1711078602244L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return;
                            }

                            // The loader that just finished; this same instance is shared with all
                            // queued requests.
                            AdLoader loaderClone = request.getCurrentLoader2();
                            if (loaderClone != null) {
                                // markShared runs once, then increaseShareCount runs once per
                                // queued request. With two waiters the count is raised twice, and
                                // both receive this loader through setCurrentLoader.
                                loaderClone.markShared();
                                for (Waiter waiter : waiters) {
                                    loaderClone.increaseShareCount();
                                    Waiter.getRequest(waiter).setCurrentLoader(loaderClone);
                                }
                                AdRequestQueue.pendingRequestsOf(AdRequestQueue.this).remove(request.getOverrideId());
                            } else {
                                // With no loader to share, the outcome is treated as a failure.
                                // onAdFailed calls takeWaitersFrom again; this request's Waiter is
                                // already gone, so that removal does nothing and the same queued
                                // requests are returned. They are then notified, and the entry is
                                // removed there.
                                onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1711078602244L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }

                });

                request.markFlag16();
                // Added after the listener is attached; this Waiter becomes the list's first
                // element and the only one with loading set to true.
                waiters.add(newWaiter);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602245L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                // A match here is a Waiter whose request equals this one, found through
                // Waiter.equals.
                if (waiters.contains(newWaiter)) {
                    Waiter existingWaiter = waiters.get(waiters.indexOf(newWaiter));
                    // The very same request object is already in the list, so it is not added
                    // twice and false is returned.
                    if (Waiter.getRequest(existingWaiter) == request) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1711078602245L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                    // An equal but distinct request is already the loader. The new one is logged
                    // and not queued, and false tells the caller it is not waiting.
                    if (Waiter.isLoading(existingWaiter)) {
                        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1711078602245L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                }
                // No match, or a match that is only waiting: append and return true, meaning the
                // caller should wait for the loader's result instead of loading.
                waiters.add(newWaiter);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602245L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
    }

    /**
     * Removes the request's own Waiter from its id's list and returns that live list, not a copy,
     * holding whoever remains. Returns null when the request has no override id, the id has no
     * entry, or the list is already empty.
     */
    private List<Waiter> takeWaiters(AdLoadController2 request) {
        long startTime = System.currentTimeMillis();
        {
            String overrideId = request.getOverrideId();
            if (overrideId == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602245L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            if (pendingRequests.containsKey(overrideId)) {
                CopyOnWriteArrayList<Waiter> waiters = pendingRequests.get(overrideId);
                if (waiters != null && !waiters.isEmpty()) {
                    // Probe Waiter: remove matches by request.equals, so this deletes the stored
                    // entry for this request whether it was the loader or a waiter. If nothing
                    // matches, the list is unchanged.
                    Waiter first = new Waiter();
                    Waiter.setRequest(first, request);
                    waiters.remove(first);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078602245L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return waiters;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602245L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602245L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Listener base that keeps the request it was created for in a public final field;
     * enqueueRequest subclasses it anonymously to handle load success and failure.
     */
    public static class RequestCallback extends TimedAdListener {
        public final AdLoadController2 request;

        public RequestCallback(AdLoadController2 request) {
            this.request = request;
        }

    }

    /**
     * Cancels the request and fails every request queued behind it.
     */
    public void cancelRequest(AdLoadController2 request) {
        // Every other request in the id's list, loading or queued, gets onAdFailed. The entry is
        // removed even when no list came back, so a later request for the id starts over. A null
        // request, or one without an override id, does nothing.
        long startTime = System.currentTimeMillis();
        {
            String overrideId = request != null ? request.getOverrideId() : null;
            if (overrideId != null) {
                List<Waiter> waiters = takeWaiters(request);
                if (waiters != null) {
                    for (Waiter waiter : waiters) {
                        Waiter.getRequest(waiter).getBidResult()
                                .onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                pendingRequests.remove(overrideId);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602245L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * @return true if a new load may be started
     */
    public boolean canRequest(AdLoadController2 request) {
        long startTime = System.currentTimeMillis();
        {
            // Without an override id the request is outside the grouping scheme and may always
            // load.
            String overrideId = request != null ? request.getOverrideId() : null;
            if (overrideId == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602245L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            AdLoader loader = request.getCurrentLoader2();
            // A new load is refused only when the current loader is valid and either loading or
            // ready. No loader, an invalid loader, or a valid idle loader all fall through to
            // true.
            if (loader != null && !loader.isInvalid()) {
                if (loader.isLoading()) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078602245L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                if (loader.isReady()) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078602245L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602245L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return true;
    }
}
