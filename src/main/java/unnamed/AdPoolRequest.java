package unnamed;

/**
 * A request for an ad of a pool (the high-eCPM and bottom pools), named by its id in the events
 * reported for it.
 */
public class AdPoolRequest {
    private final String id;

    public AdPoolRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
