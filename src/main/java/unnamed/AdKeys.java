/*
 * Groups string key constants: one root key and a nested set of eight keys, each produced by
 * StringDecoder.decode from a pair of byte arrays.
 */
package unnamed;

public interface  AdKeys {

    public String KEY_ROOT = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * Nested interface fields are implicitly static and final, so these eight decodes run once,
     * when Keys is first initialized, separately from KEY_ROOT.
     */
    public interface Keys{
        public String KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
        public String KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
        public String KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});
        public String KEY_D = StringDecoder.decode(new byte[]{}, new byte[]{});
        public String KEY_E = StringDecoder.decode(new byte[]{}, new byte[]{});
        public String KEY_F = StringDecoder.decode(new byte[]{}, new byte[]{});
        public String KEY_G = StringDecoder.decode(new byte[]{}, new byte[]{});
        public String KEY_H = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
	
}
