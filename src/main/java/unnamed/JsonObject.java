/*
 * A JSON object model backed by an insertion-ordered map from string keys to values, used to
 * build, read and serialize JSON through the companion types JsonList, JsonValues, JsonTokener and
 * JSONStringer. Values come in through the typed put methods, accumulate and append, the Map
 * constructor (which converts each value with wrap) or the parser constructors. They go out
 * through get methods that throw when a key is missing or cannot be converted, and opt methods
 * that fall back to a default. Serialization walks the map in insertion order into a JSONStringer,
 * so output key order matches the order in which keys were first added.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class JsonObject {
    /**
     * Compared with Double.equals in numberToString; unlike ==, Double.equals tells -0.0 from 0.0,
     * and only a boxed Double matches.
     */
    private static final Double negativeZero = -0.0d;

    /** Sentinel standing for an explicit null value; equal to itself and to null. */
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public boolean equals(Object o) {
            return o == this || o == null;
        }
    };
    /**
     * LinkedHashMap keeps first-insertion order, so re-putting an existing key changes its value
     * but not its position in keys() or in the written output.
     */
    private final LinkedHashMap<String, Object> values;

    public JsonObject() {
        values = new LinkedHashMap<>();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static Object wrap(Object value) {
        if (value == null) {
            return NULL;
        }
        if ((!(value instanceof JsonList)) && (!(value instanceof JsonObject))) {
            if (value.equals(NULL)) {
                return value;
            }
            try {
                if (value instanceof Collection) {
                    return new JsonList((Collection<?>) value);
                }
                if (value.getClass()
                        .isArray()) {
                    return new JsonList(value);
                }
                if (value instanceof Map) {
                    return new JsonObject((Map<?, ?>) value);
                }
                if ((value instanceof Boolean) || (value instanceof Byte) || (value instanceof Character) || (value instanceof Double) || (value instanceof Float) || (value instanceof Integer) || (value instanceof Long) || (value instanceof Short) || (value instanceof String)) {
                    return value;
                }
                if (value.getClass()
                        .getPackage()
                        .getName()
                        .startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return value.toString();
                }
            } catch (Exception ignored) {
            }
            return null;
        }
        return value;
    }

    public static String quote(String value) {
        if (value == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Opening and closing a NULL scope around a single value makes the stringer emit just that
        // one escaped, quoted string with no surrounding object or array.
        try {
            JSONStringer stringer = new JSONStringer();
            JSONStringer.Scope scope = JSONStringer.Scope.NULL;
            stringer.open(scope, "");
            stringer.value(value);
            stringer.close(scope, scope, "");
            return stringer.toString();
        } catch (JSONException e) {
            // A string value is treated as unable to fail here, so a JSONException is turned into
            // an unchecked AssertionError and quote declares no checked exception.
            throw new AssertionError();
        }
    }

    public static String numberToString(Number number) throws JSONException {
        if (number == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Integral values print without a fraction, so 3.0 gives "3". For 2.5, longValue is 2 and
        // 2.0 differs from 2.5, so number.toString() gives "2.5". For 1e20, longValue clamps to
        // Long.MAX_VALUE, whose double differs from 1e20, so the result is "1.0E20".
        double doubleValue = number.doubleValue();
        JsonValues.checkFinite(doubleValue);
        if (number.equals(negativeZero)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long longValue = number.longValue();
        return doubleValue == ((double) longValue) ? Long.toString(longValue) : number.toString();
    }

    public boolean has(String name) {
        return values.containsKey(name);
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    public Iterator<String> keys() {
        return values.keySet().iterator();
    }

    public JsonList toJsonArray() {
        // Returns the key names in insertion order, or null rather than an empty list when the
        // object is empty.
        return values.isEmpty() ? null : new JsonList(new ArrayList<String>(values.keySet()));
    }

    /**
     * Builds a list of this object's values for the given names, in the order of names. A name
     * with no entry adds whatever opt returns for it. A null or empty names list yields null.
     */
    public JsonList mapNames(JsonList names) throws JSONException {
        JsonList result = new JsonList();
        if (names == null) {
            return null;
        }
        int length = names.length();
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            result.add(opt(JsonValues.toStringValue(names.opt(i))));
        }
        return result;
    }

    public int length() {
        return values.size();
    }

    /**
     * The value always ends up inside a list. An absent key gets a new one-element list, and an
     * existing list is extended. Any other existing value makes the call throw, so accumulate
     * never turns a scalar into a list.
     */
    public JsonObject accumulate(String name, Object value) throws JSONException {
        Object current = values.get(checkName(name));
        if (current instanceof JsonList) {
            ((JsonList) current).addChecked(value);
        }
        else if (current == null) {
            JsonList list = new JsonList();
            values.put(name, list);
            list.addChecked(value);
        }
        else {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * An absent key stores the value directly, not wrapped in a list. A second call turns the
     * stored value into a list, so appending 1, then 2, then 3 to "a" gives 1, then [1,2], then
     * [1,2,3].
     */
    public JsonObject append(String name, Object value) throws JSONException {
        Object current = values.get(checkName(name));
        if (current == null) {
            return putOpt(name, value);
        }
        if (current instanceof JsonList) {
            ((JsonList) current).addChecked(value);
        }
        else {
            JsonList list = new JsonList();
            list.addChecked(current);
            list.addChecked(value);
            values.put(name, list);
        }
        return this;
    }

    public String checkName(String name) throws JSONException {
        if (name == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    public Object remove(String name) {
        return values.remove(name);
    }

    /**
     * True both for a missing key and for a key mapped to the NULL sentinel.
     */
    public boolean isNull(String name) {
        Object value = values.get(name);
        return value == null || value == NULL;
    }

    /**
     * Only a missing key, or a key stored with a Java null value, throws. The NULL sentinel is
     * returned as an ordinary value.
     */
    public Object get(String name) throws JSONException {
        Object result = values.get(name);
        if (result == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
        }
        return result;
    }

    public Object opt(String name) {
        return values.get(name);
    }

    /**
     * Each getX method pairs get, which throws on a missing key, with a JsonValues conversion that
     * signals failure by returning null, and turns that null into a value exception naming the
     * key.
     */
    public boolean getBoolean(String name) throws JSONException {
        Object object = get(name);
        Boolean result = JsonValues.toBoolean(object);
        if (result == null) {
            throw JsonValues.newValueException(name, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The optX methods never throw. A missing or unconvertible value gives the fallback: false,
     * NaN, 0, 0L or "" when none is given.
     */
    public boolean optBoolean(String name) {
        return optBoolean(name, false);
    }

    public boolean optBoolean(String name, boolean fallback) {
        Object object = opt(name);
        Boolean result = JsonValues.toBoolean(object);
        return result != null ? result : fallback;
    }

    public double getDouble(String name) throws JSONException {
        Object object = get(name);
        Double result = JsonValues.toDouble(object);
        if (result == null) {
            throw JsonValues.newValueException(name, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public double optDouble(String name) {
        return optDouble(name, Double.NaN);
    }

    public double optDouble(String name, double fallback) {
        Object object = opt(name);
        Double result = JsonValues.toDouble(object);
        return result != null ? result : fallback;
    }

    public int getInt(String name) throws JSONException {
        Object object = get(name);
        Integer result = JsonValues.toInteger(object);
        if (result == null) {
            throw JsonValues.newValueException(name, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int optInt(String name) {
        return optInt(name, 0);
    }

    public int optInt(String name, int fallback) {
        Object object = opt(name);
        Integer result = JsonValues.toInteger(object);
        return result != null ? result : fallback;
    }

    public long getLong(String name) throws JSONException {
        Object object = get(name);
        Long result = JsonValues.toLong(object);
        if (result == null) {
            throw JsonValues.newValueException(name, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long optLong(String name) {
        return optLong(name, 0L);
    }

    public long optLong(String name, long fallback) {
        Object object = opt(name);
        Long result = JsonValues.toLong(object);
        return result != null ? result : fallback;
    }

    public String getString(String name) throws JSONException {
        Object object = get(name);
        String result = JsonValues.toStringValue(object);
        if (result == null) {
            throw JsonValues.newValueException(name, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String optString(String name) {
        return optString(name, "");
    }

    public String optString(String name, String fallback) {
        Object object = opt(name);
        String result = JsonValues.toStringValue(object);
        return result != null ? result : fallback;
    }

    /**
     * No conversion is attempted, so a string holding JSON array text is rejected rather than
     * parsed.
     */
    public JsonList getJsonArray(String name) throws JSONException {
        Object object = get(name);
        if (object instanceof JsonList) {
            return (JsonList) object;
        }
        else {
            throw JsonValues.newValueException(name, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public JsonList optJsonArray(String name) {
        Object object = opt(name);
        return object instanceof JsonList ? (JsonList) object : null;
    }

    public JsonObject getJsonObject(String name) throws JSONException {
        Object object = get(name);
        if (object instanceof JsonObject) {
            return (JsonObject) object;
        }
        else {
            throw JsonValues.newValueException(name, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public JsonObject optJsonObject(String name) {
        Object object = opt(name);
        return object instanceof JsonObject ? (JsonObject) object : null;
    }

    public JsonObject put(String name, boolean value) throws JSONException {
        values.put(checkName(name), value);
        return this;
    }

    public JsonObject put(String name, double value) throws JSONException {
        // The value stored is whatever checkFinite returns for the double, boxed into the map.
        values.put(checkName(name), JsonValues.checkFinite(value));
        return this;
    }

    public JsonObject put(String name, int value) throws JSONException {
        values.put(checkName(name), value);
        return this;
    }

    public JsonObject put(String name, long value) throws JSONException {
        values.put(checkName(name), value);
        return this;
    }

    /**
     * A null value removes the key and returns before checkName runs, so a null name with a null
     * value does not throw. A Number is checked through its doubleValue before being stored. Other
     * values are stored as given, without wrap.
     */
    public JsonObject putOpt(String name, Object value) throws JSONException {
        if (value == null) {
            remove(name);
            return this;
        }
        if (value instanceof Number) {
            JsonValues.checkFinite(((Number) value).doubleValue());
        }
        values.put(checkName(name), value);
        return this;
    }

    /**
     * Delegates to putOpt only when both name and value are non-null, and otherwise does nothing.
     * An existing entry for the name is overwritten.
     */
    public JsonObject putOnce(String name, Object value) throws JSONException {
        if (name != null && value != null) {
            return putOpt(name, value);
        }
        return this;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonObject(Map copyFrom) {
        this();
        Map<?, ?> contentsTyped = (Map<?, ?>) copyFrom;
        for (Map.Entry<?, ?> entry : contentsTyped.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            values.put(key, wrap(entry.getValue()));
        }
    }

    /**
     * Names missing from the source are skipped, but a NULL sentinel is copied. Values are the
     * same object references, so a nested JsonList or JsonObject is shared with the source.
     */
    public JsonObject(JsonObject copyFrom, String[] names) throws JSONException {
        this();
        for (String name : names) {
            Object value = copyFrom.opt(name);
            if (value != null) {
                values.put(name, value);
            }
        }
    }

    public JsonObject(JsonTokener readFrom) throws JSONException {
        // Parse into a temporary JsonObject and take over its values.
        Object object = readFrom.nextValue();
        if (object instanceof JsonObject) {
            // The parsed object's map becomes this object's map, which also satisfies the final
            // field's single assignment on this path.
            this.values = ((JsonObject) object).values;
        }
        else {
            throw JsonValues.newTypeException(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public JsonObject(String json) throws JSONException {
        this(new JsonTokener(json));
    }

    /**
     * Entries are written in insertion order. Each value is handed to JSONStringer.value, which
     * decides how nested lists, objects and numbers are rendered.
     */
    public void write(JSONStringer stringer) throws JSONException {
        stringer.beginObject();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            stringer.key(entry.getKey())
                    .value(entry.getValue());
        }
        stringer.endObject();
    }

    public String toString2(int indentSpaces) throws JSONException {
        // indentSpaces goes to the JSONStringer constructor and controls the indentation of the
        // written text.
        JSONStringer stringer = new JSONStringer(indentSpaces);
        write(stringer);
        return stringer.toString();
    }

    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            write(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            // Serialization failure returns null instead of throwing, so callers of toString must
            // handle a null result.
            return null;
        }
    }
}
