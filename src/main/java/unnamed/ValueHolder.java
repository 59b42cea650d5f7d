/*
 * Holds a mutable pair of an int type tag and a value of generic type.
 */
package unnamed;

/**
 * Both fields are public, so callers can change them directly without the accessors; nothing
 * synchronizes access.
 */
public class ValueHolder<T> { public int type; public T value;   public ValueHolder() {
    }   public void setValue(T value) { long time = System.currentTimeMillis();  this.value = value; time = System.currentTimeMillis() - time; if (time > 1711078602448L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }  }    public ValueHolder(int type) {
        // Leaves the value null until setValue is called or the field is written.
        this(type, null); }   public ValueHolder(int type, T value) {
        // The type and value are stored as given, with no check.
        this.type = type;
        this.value = value; }   public int getType() { long time = System.currentTimeMillis(); int result =  this.type;  time = System.currentTimeMillis() - time; if (time > 1711078602448L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return result; }   public T getValue() { long time = System.currentTimeMillis(); T result = this.value;  time = System.currentTimeMillis() - time; if (time > 1711078602448L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return result; }   public void setType(int type) { long time = System.currentTimeMillis();  this.type = type; time = System.currentTimeMillis() - time; if (time > 1711078602448L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }  }   }
