package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;

/**
 * A dense indexed sequence of values. Values may be any mix of
 * {@link JsonObject JsonObjects}, other {@link JsonList JsonLists}, Strings, Booleans,
 * Integers, Longs, Doubles, {@code null} or {@link JsonObject#NULL}.
 * Values may not be {@link Double#isNaN() NaNs}, {@link
 * Double#isInfinite() infinities}, or of any type not listed here.
 *
 */
public class JsonList {

    private final List<Object> values;

    /**
     * Creates a {@code JsonList} with no values.
     */
    public JsonList() {
        values = new ArrayList<Object>();
    }

    /**
     * Creates a new {@code JsonList} by copying all values from the given
     * collection.
     *
     * @param copyFrom a collection whose values are of supported types.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonList(Collection copyFrom) {
        this();
        if (copyFrom != null) {
            for (Object o: copyFrom) {
                add(JsonObject.wrap(o));
            }
        }
    }

    /**
     * Creates a new {@code JsonList} with values from the next array in the
     * tokener.
     *
     * @param readFrom a tokener whose nextValue() method will yield a
     *     {@code JsonList}.
     * @throws JSONException if the parse fails or doesn't yield a
     *     {@code JsonList}.
     */
    public JsonList(JsonTokener readFrom) throws JSONException {
        /*
         * Parse to a temporary JsonList and then steal the guts.
         */
        Object object = readFrom.nextValue();
        if (object instanceof JsonList) {
            JsonList arrayObject = (JsonList) object;
            this.values = arrayObject.values;
        } else {
            throw JsonValues.newTypeException(object, StringDecoder
                    .decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * @throws JSONException if the parse fails or it is not a {@code JsonList}.
     */
    public JsonList(String json) throws JSONException {
        this(new JsonTokener(json));
    }

    /**
     * Creates a new JsonList containing the supplied elements.
     *
     * @param array a Java array of objects.
     * @throws JSONException if an unsupported value type is provided.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonList(Object array) throws JSONException {
        if (!array.getClass().isArray()) {
            throw new JSONException(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + array.getClass());
        }

        int length = Array.getLength(array);
        this.values = new ArrayList<Object>(length);

        for (int i = 0; i < length; ++i) {
            add(JsonObject.wrap(Array.get(array, i)));
        }
    }

    /**
     * Returns the number of values in this list.
     */
    public int length() {
        return values.size();
    }

    /**
     * Appends {@code value} to the end of this list.
     */
    public JsonList add(Object value) {
        values.add(value);
        return this;
    }

    public JsonList addBoolean(boolean value) {
        values.add(value);
        return this;
    }

    public JsonList addDouble(double value) throws JSONException {
        values.add(JsonValues.checkFinite(value));
        return this;
    }

    public JsonList addInt(int value) {
        values.add(value);
        return this;
    }

    public JsonList addLong(long value) {
        values.add(value);
        return this;
    }

    /**
     * Adds {@code value} to the end of this list. If the value is a {@link
     * Number}, it is {@link JsonValues#checkFinite checked} for finiteness.
     */
    public void addChecked(Object value) throws JSONException {
        if (value instanceof Number) {
            JsonValues.checkFinite(((Number) value).doubleValue());
        }
        add(value);
    }

    /**
     * Sets the value at {@code index} to be {@code value}, null padding this
     * array to the required length if necessary. If a value already exists at
     * {@code index}, it will be replaced.
     *
     * @return this list.
     */
    public JsonList put(int index, Object value) throws JSONException {
        if (value instanceof Number) {
            JsonValues.checkFinite(((Number) value).doubleValue());
        }
        while (values.size() <= index) {
            values.add(null);
        }
        values.set(index, value);
        return this;
    }

    public JsonList putBoolean(int index, boolean value) throws JSONException {
        put(index, value);
        return this;
    }

    /**
     * @throws JSONException if {@code value} is a non-finite number.
     */
    public JsonList putDouble(int index, double value) throws JSONException {
        put(index, value);
        return this;
    }

    public JsonList putInt(int index, int value) throws JSONException {
        put(index, value);
        return this;
    }

    public JsonList putLong(int index, long value) throws JSONException {
        put(index, value);
        return this;
    }

    /**
     * Returns the value at {@code index}.
     *
     * @throws JSONException if this list has no value at {@code index},
     *     or if that value is the {@code null} reference. This method returns
     *     normally if the value is {@code JsonObject#NULL}.
     */
    public Object getValue(int index) throws JSONException {
        try {
            Object value = values.get(index);
            if (value == null) {
                throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + index + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        } catch (IndexOutOfBoundsException e) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + index + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + values.size()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getBoolean(int index) throws JSONException {
        Object object = getValue(index);
        Boolean result = JsonValues.toBoolean(object);
        if (result == null) {
            throw JsonValues.newValueException(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public double getDouble(int index) throws JSONException {
        Object object = getValue(index);
        Double result = JsonValues.toDouble(object);
        if (result == null) {
            throw JsonValues.newValueException(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getInt(int index) throws JSONException {
        Object object = getValue(index);
        Integer result = JsonValues.toInteger(object);
        if (result == null) {
            throw JsonValues.newValueException(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public JsonList getJsonList(int index) throws JSONException {
        Object object = getValue(index);
        if (object instanceof JsonList) {
            return (JsonList) object;
        }
        throw JsonValues.newValueException(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public JsonObject getJsonObject(int index) throws JSONException {
        Object object = getValue(index);
        if (object instanceof JsonObject) {
            return (JsonObject) object;
        }
        throw JsonValues.newValueException(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public long getLong(int index) throws JSONException {
        Object object = getValue(index);
        Long result = JsonValues.toLong(object);
        if (result == null) {
            throw JsonValues.newValueException(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getString(int index) throws JSONException {
        Object object = getValue(index);
        String result = JsonValues.toStringValue(object);
        if (result == null) {
            throw JsonValues.newValueException(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value at {@code index} if it exists and is a boolean or can
     * be coerced to a boolean. Returns false otherwise.
     */
    public boolean optBoolean(int index) {
        return optBoolean(index, false);
    }

    /**
     * Returns the value at {@code index} if it exists and is a boolean or can
     * be coerced to a boolean. Returns {@code fallback} otherwise.
     */
    public boolean optBoolean(int index, boolean fallback) {
        Object object = opt(index);
        Boolean result = JsonValues.toBoolean(object);
        return result != null ? result : fallback;
    }

    /**
     * Returns the value at {@code index} if it exists and is a double or can
     * be coerced to a double. Returns {@code NaN} otherwise.
     */
    public double optDouble(int index) {
        return optDouble(index, Double.NaN);
    }

    /**
     * Returns the value at {@code index} if it exists and is a double or can
     * be coerced to a double. Returns {@code fallback} otherwise.
     */
    public double optDouble(int index, double fallback) {
        Object object = opt(index);
        Double result = JsonValues.toDouble(object);
        return result != null ? result : fallback;
    }

    /**
     * Returns the value at {@code index} if it exists and is an int or
     * can be coerced to an int. Returns 0 otherwise.
     */
    public int optInt(int index) {
        return optInt(index, 0);
    }

    /**
     * Returns the value at {@code index} if it exists and is an int or
     * can be coerced to an int. Returns {@code fallback} otherwise.
     */
    public int optInt(int index, int fallback) {
        Object object = opt(index);
        Integer result = JsonValues.toInteger(object);
        return result != null ? result : fallback;
    }

    /**
     * Returns the value at {@code index} if it exists and is a long or
     * can be coerced to a long. Returns 0 otherwise.
     */
    public long optLong(int index) {
        return optLong(index, 0L);
    }

    /**
     * Returns the value at {@code index} if it exists and is a long or
     * can be coerced to a long. Returns {@code fallback} otherwise.
     */
    public long optLong(int index, long fallback) {
        Object object = opt(index);
        Long result = JsonValues.toLong(object);
        return result != null ? result : fallback;
    }

    /**
     * Returns the value at {@code index} if it exists, coercing it if
     * necessary. Returns the empty string if no such value exists.
     */
    public String optString(int index) {
        return optString(index, "");
    }

    /**
     * Returns the value at {@code index} if it exists, coercing it if
     * necessary. Returns {@code fallback} if no such value exists.
     */
    public String optString(int index, String fallback) {
        Object object = opt(index);
        String result = JsonValues.toStringValue(object);
        return result != null ? result : fallback;
    }

    /**
     * Returns the value at {@code index}, or null if the array has no value
     * at {@code index}.
     */
    public Object opt(int index) {
        if (index < 0 || index >= values.size()) {
            return null;
        }
        return values.get(index);
    }

    /**
     * Returns the value at {@code index} if it exists and is a {@code JsonList}.
     * Returns null otherwise.
     */
    public JsonList optJsonList(int index) {
        Object object = opt(index);
        return object instanceof JsonList ? (JsonList) object : null;
    }

    /**
     * Returns the value at {@code index} if it exists and is a {@code JsonObject}.
     * Returns null otherwise.
     */
    public JsonObject optJsonObject(int index) {
        Object object = opt(index);
        return object instanceof JsonObject ? (JsonObject) object : null;
    }

    /**
     * Returns true if this array has no value at {@code index}, or if its value
     * is the {@code null} reference or {@link JsonObject#NULL}.
     */
    public boolean isNull(int index) {
        Object value = opt(index);
        return value == null || value == JsonObject.NULL;
    }

    /**
     * Removes and returns the value at {@code index}, or null if the array
     * has no value at {@code index}.
     */
    public Object remove(int index) {
        if (index < 0 || index >= values.size()) {
            return null;
        }
        return values.remove(index);
    }

    /**
     * Returns true if this array is equal to {@code other}.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof JsonList && ((JsonList) other).values.equals(values);
    }

    /**
     * Returns a hashcode for this array.
     */
    @Override
    public int hashCode() {
        return values.hashCode();
    }

    /**
     * Encodes this array as a compact JSON string, such as: <pre>[94043,
     * 90210]</pre>
     */
    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            writeTo(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Encodes this array as a human readable JSON string for debugging, such
     * as: <pre>
     * [
     *     94043,
     *     90210
     * ]</pre>
     *
     * @param indentSpaces the number of spaces to indent for each level of
     *     nesting.
     */
    public String toStringIndented(int indentSpaces) throws JSONException {
        JSONStringer stringer = new JSONStringer(indentSpaces);
        writeTo(stringer);
        return stringer.toString();
    }

    public void writeTo(JSONStringer stringer) throws JSONException {
        stringer.array();
        for (Object value : values) {
            stringer.value(value);
        }
        stringer.endArray();
    }

    /**
     * Returns a {@link JsonObject JsonObject} whose keys are the values in
     * {@code keys} and whose values are this list's values at the same
     * positions. Values are paired until either {@code keys} or this array
     * runs out; returns null if there is nothing to pair.
     */
    public JsonObject toJsonObject(JsonList keys) throws JSONException {
        JsonObject result = new JsonObject();
        int length = Math.min(keys.length(), values.size());
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            String key = JsonValues.toStringValue(keys.opt(i));
            result.putOpt(key, opt(i));
        }
        return result;
    }

    /**
     * Returns the concatenation of all the elements of this JsonList converted to
     * Strings and separated by {@code delimiter}.
     */
    public String join(String delimiter) throws JSONException {
        JSONStringer stringer = new JSONStringer();
        stringer.open(JSONStringer.Scope.NULL, "");
        int size = values.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                stringer.out.append(delimiter);
            }
            stringer.value(values.get(i));
        }
        stringer.close(JSONStringer.Scope.NULL, JSONStringer.Scope.NULL, "");
        return stringer.out.toString();
    }
}
