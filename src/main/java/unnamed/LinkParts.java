/*
 * Turns a string map into named link parts. Three known keys fill name, raw and token. raw is then
 * split into pieces, and a known prefix on a piece selects hostName, portNumber, path or query.
 * That prefix is cut off, and when cleanValues is true, one leading and one trailing marker are
 * trimmed. Fields stay null when the map is null, a key is absent, or no piece matches, and a
 * later matching piece overwrites an earlier one.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

public class LinkParts {
    private String hostName;
    private String name;
    private String path;
    private String portNumber;
    private String query;
    private String raw;
    private String token;

    public LinkParts(Map<String, String> map, boolean cleanValues) {
        if (map == null) {
            return;
        }
        // Keys are compared with the null-safe TextUtils.equals, and unknown keys are ignored.
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (TextUtils.equals(next, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.name = map.get(next);
            } else if (TextUtils.equals(next, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.raw = map.get(next);
            } else if (TextUtils.equals(next, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.token = map.get(next);
            }
        }
        if (this.raw == null) {
            return;
        }
        // String.split treats the separator as a regular expression, and a piece with none of the
        // prefixes is skipped.
        for (String part : this.raw.split(StringDecoder.decode(new byte[]{11}, new byte[]{}))) {
            if (part.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.hostName = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), part), cleanValues);
            } else if (part.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.portNumber = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), part), cleanValues);
            } else if (part.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.path = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), part), cleanValues);
            } else if (part.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.query = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), part), cleanValues);
            }
        }
    }

    /**
     * Returns value unchanged when cleaning is off or value is null or empty. Otherwise
     * replaceFirst removes the leading marker, and one final character is dropped if the end check
     * matches. For example, a 6-character value ending with the marker becomes its first 5
     * characters.
     */
    private String cleanValue(String value, boolean clean) {
        if (!clean || TextUtils.isEmpty(value)) {
            return value;
        }
        if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            value = value.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        return value.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? value.substring(0, value.length() - 1) : value;
    }

    /**
     * Callers pass only text that startsWith prefix, so the substring start never exceeds the
     * length. For example, a prefix of length 3 on text of length 10 keeps the 7 characters from
     * index 3.
     */
    private String stripPrefix(String prefix, String text) {
        return text.substring(prefix.length(), text.length());
    }

    public String getToken() {
        return this.token;
    }

    public String getPath() {
        return this.path;
    }

    public String getPortNumber() {
        return this.portNumber;
    }

    public String getHostName() {
        return this.hostName;
    }

    public String getQuery() {
        return this.query;
    }

    public String getName() {
        return this.name;
    }

    public String getRaw() {
        return this.raw;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.path + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.name + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.token + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.raw + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
