/*
 * Mutable session fields; Lombok's @Data generates their accessors, equals, hashCode and toString.
 */
package unnamed;

import lombok.Data;

@Data
public class SessionState {

    private long offset;
    private long size;
    private int pages;
    private int mode;

    private String name;
    private AdPositionConfig handle;
    /**
     * volatile makes a write to this flag visible to other threads without locking.
     */
    private volatile boolean active;
    private boolean dirty;
    private boolean enabled;

    private int limit;
}
