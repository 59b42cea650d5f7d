package unnamed;

/**
 * One ad request of a position: the position it loads for and the id the load runs under.
 */
public class RequestRecord {
    private String positionId;
    private String requestId;

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
