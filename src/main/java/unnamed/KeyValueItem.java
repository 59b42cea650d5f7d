/*
 * Mutable holder pairing an int code with a String name, built empty or with both values at once;
 * toString joins decoded pieces with the code and then the name, and closes with "'}".
 */
package unnamed;

public class KeyValueItem {
    private String name;

    private int code;

    public KeyValueItem() {
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.code + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.name + "'}";
    }

    public KeyValueItem(int code, String value) {
        this.code = code;
        this.name = value;
    }
}
