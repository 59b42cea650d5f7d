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

    public LinkParts(Map<String, String> map, boolean z) {
        if (map == null) {
            return;
        }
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
        for (String str : this.raw.split(StringDecoder.decode(new byte[]{11}, new byte[]{}))) {
            if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.hostName = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str), z);
            } else if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.portNumber = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str), z);
            } else if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.path = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str), z);
            } else if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.query = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str), z);
            }
        }
    }

    private String cleanValue(String str, boolean z) {
        if (!z || TextUtils.isEmpty(str)) {
            return str;
        }
        if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            str = str.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        return str.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? str.substring(0, str.length() - 1) : str;
    }

    private String stripPrefix(String str, String str2) {
        return str2.substring(str.length(), str2.length());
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
