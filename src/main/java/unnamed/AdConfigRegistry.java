package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One statistics handle per ad position: every controller that loads the position records
 * into the same {@link AdPositionConfig}.
 */
public class AdConfigRegistry {
    private static final AdConfigRegistry INSTANCE = new AdConfigRegistry();

    private final Map<String, AdPositionConfig> handles = new HashMap<>();

    private AdConfigRegistry() {
    }

    public static AdConfigRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized AdPositionConfig getPositionHandle(String positionId) {
        AdPositionConfig handle = handles.get(positionId);
        if (handle == null) {
            handle = new AdPositionConfig();
            handles.put(positionId, handle);
        }
        return handle;
    }
}
