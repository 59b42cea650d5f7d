package unnamed;

/**
 * Base of the beans reported as statistics events: the name of the event they stand for.
 */
public class BaseResponse {
    public String name;
}
