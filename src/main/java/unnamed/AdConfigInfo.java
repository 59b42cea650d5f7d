/*
 * Holds six string settings; Lombok @Data generates accessors, equals and toString.
 */
package unnamed;

import lombok.Data;

@Data
public class AdConfigInfo {
    private String token;
    private String channel;
    private String secret;
    private String appId;
    private String region;
    private String sourceUrl;
}
