package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.UUID;

/**
 * Hands out the id of each ad request and keeps the records of the latest requests.
 */
public class RequestTracker {
    private static final int MAX_RECORDS = 100;

    private static final Deque<RequestRecord> records = new ArrayDeque<>();

    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }

    public static synchronized void register(RequestRecord record) {
        if (record == null) {
            return;
        }
        if (records.size() >= MAX_RECORDS) {
            records.removeFirst();
        }
        records.addLast(record);
    }
}
