/*
 * Helpers for reading and pretty-printing JSON text. formatJson walks the string once, tracking
 * whether it is inside quotes and how deep the nesting is. It inserts a newline and tab indents
 * after openers and commas and before closers, and appendIndent writes the tabs.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils2 {

    /**
     * 获取json元素的值，元素不存在返回null
     */
    public static String getStringOrNull(JSONObject object, String key)
            throws JSONException {
        // Returns null both when the key is absent and when it holds JSON null, so getString is
        // never reached for a null value.
        return object.has(key) && !object.isNull(key) ? object.getString(key) : null;
    }

    /**
     * 将json字符串格式化为带缩进的字符串。
     *
     * @return 返回空字符串代表格式化失败。
     */
    public static String formatJson(String jsonString) {
        if (jsonString == null) {
            return "";
        }
        // Empty input and null input both return "", the same value that signals a failure.
        if ("".equals(jsonString)) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            char last = '\0';
            char current = '\0';
            int indent = 0;
            boolean isInQuotationMarks = false;
            // Example: {"a":1} becomes "{", newline, tab, "a":1, newline, "}". The brace raises
            // the indent to 1, and the closer drops it back to 0.
            for (int i = 0; i < jsonString.length(); i++) {
                last = current;
                current = jsonString.charAt(i);
                switch (current) {
                    case '"':
                        // A quote that follows a backslash is treated as escaped and does not
                        // toggle the in-string state.
                        if (last != '\\') {
                            isInQuotationMarks = !isInQuotationMarks;
                        }
                        sb.append(current);
                        break;
                    case '{':
                    case '[':
                        sb.append(current);
                        // Braces and brackets inside string values are copied as they are, with no
                        // line breaks.
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            indent++;
                            appendIndent(sb, indent);
                        }
                        break;
                    case '}':
                    case ']':
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            // Extra closers can push the indent below zero, and appendIndent then
                            // writes no tabs.
                            indent--;
                            appendIndent(sb, indent);
                        }
                        sb.append(current);
                        break;
                    case ',':
                        sb.append(current);
                        if (last != '\\' && !isInQuotationMarks) {
                            sb.append('\n');
                            appendIndent(sb, indent);
                        }
                        break;
                    default:
                        // Whitespace already in the input is copied through, so text that is
                        // already formatted gains extra line breaks.
                        sb.append(current);
                }
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static void appendIndent(StringBuilder sb, int indent) {
        try {
            for (int i = 0; i < indent; i++) {
                sb.append('\t');
            }
        } catch (Exception e) {
        }
    }

}
