package unnamed;

import org.json.JSONException;

/**
 * Json 解析辅助方法。
 */
public class JsonValues {

    /**
     * Returns value as a Double if it is a number or a numeric string, or null otherwise.
     * 转换为 Double，无法转换时返回 null。
     */
    public static Double toDouble(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        } else if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns value as a Boolean if it is a Boolean or a matching string, or null otherwise.
     */
    public static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof String) {
            String booleanString = (String) value;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(booleanString)) {
                return true;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(booleanString)) {
                return false;
            }
        }
        return null;
    }

    public static JSONException newValueException(Object value, Object syntheticValue, String expectedType) throws JSONException {
        if (syntheticValue == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + syntheticValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + syntheticValue.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + expectedType);
        }
    }

    public static double checkFinite(double d) throws JSONException {
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + d);
        }
        return d;
    }

    /**
     * Returns value as a long if it is a number or a numeric string, or null otherwise.
     */
    public static Long toLong(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        } else if (value instanceof Number) {
            return ((Number) value).longValue();
        } else if (value instanceof String) {
            try {
                return (long) Double.parseDouble((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    /**
     * Returns value as a String, or null if it is null.
     */
    public static String toStringValue(Object value) {
        if (value instanceof String) {
            return (String) value;
        } else if (value != null) {
            return String.valueOf(value);
        }
        return null;
    }

    /**
     * Always throws a JSONException describing the value and the expected type.
     */
    public static JSONException newTypeException(Object value, String expectedType) throws JSONException {
        if (value == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + value.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + expectedType);
        }
    }

    /**
     * Returns value as an int if it is a number or a numeric string, or null otherwise.
     */
    public static Integer toInteger(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof Number) {
            return ((Number) value).intValue();
        } else if (value instanceof String) {
            try {
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }
}
