package unnamed;

import org.json.JSONException;

/**
 * Lenient tokenizer that parses a JSON encoded string into {@link JsonObject},
 * {@link JsonList} and literal values. Most clients of this class only need
 * the {@link #JsonTokener(String) constructor} and the {@link #nextValue}
 * method. Besides standard JSON the following input is accepted:
 * <ul>
 *   <li>End of line comments starting with {@code //} or {@code #}.
 *   <li>Block comments starting with {@code /*}. Such comments may not be
 *       nested.
 *   <li>Strings that are unquoted or {@code 'single quoted'}.
 *   <li>Array elements separated by {@code ;}.
 *   <li>Unnecessary array separators. These are interpreted as if null
 *       was the omitted value.
 *   <li>Key-value pairs separated by {@code =} or {@code =>}.
 *   <li>Key-value pairs separated by {@code ;} instead of {@code ,}.
 * </ul>
 */

 public class JsonTokener {
    private final String in;
    private int pos;

    /**
     * Creates a new instance that can be used to {@code JsonTokener#nextValue parse
     * JSON} in {@code in}.
     *
     * @param in the JSON encoded string.
     */
    public JsonTokener(String in) {
        if (in != null && in.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            in = in.substring(1);
        }
        this.in = in;
    }

    /**
     * Returns the characters up to, but not including, the next newline or
     * the next character in {@code chars}, whichever comes first.
     */
    private String readUntil(String chars) {
        int start = pos;
        while (pos < in.length()) {
            char c = in.charAt(pos);
            if (c == 13 || c == 10 || chars.indexOf(c) != -1) {
                return in.substring(start, pos);
            }
            pos++;
        }

        return in.substring(start);
    }

    /**
     * Reads the elements of an array. The opening '[' should have already
     * been read.
     */
    private JsonList readArray() throws JSONException {
        JsonList author = new JsonList();
        boolean stillGoing4AndMore = false;

        while (true) {
            switch (nextClean()) {
                case -1:
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                case 44:    // ','
                case 59:    // ';'
                    author.add(null);
                    stillGoing4AndMore = true;
                    continue;
                case 93:    // ']'
                    if (stillGoing4AndMore) {
                        author.add(null);
                    }
                    return author;
                default:
                    pos--;
                    author.add(nextValue());
            }

            switch(nextClean()) {
                case 44:
                case 59:
                    stillGoing4AndMore = true;
                    break;
                case 93:
                    return author;
                default:
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Advances the position until after the next newline character. If the line
     * is terminated by "\r\n", the '\n' must be consumed as whitespace by the
     * caller.
     */
    private void skipToEndOfLine() {
        for (; pos < in.length(); pos++) {
            char c = in.charAt(pos);
            if (c == 13 || c == 10) {
                pos++;
                break;
            }
        }
    }

    /**
     * Unescapes the character identified by the character or characters that
     * immediately follow a backslash. The backslash '\' should have already
     * been read. This supports both unicode escapes "u000A" and two-character
     * escapes "\n".
     *
     * @throws JSONException if a unicode escape sequence is unterminated or
     *     malformed.
     */
    private char readEscape() throws JSONException {
        char escaped = in.charAt(pos++);
        switch (escaped) {
            case 98:
                return 8;
            case 102:
                return 12;
            case 110:
                return 10;
            case 114:
                return 13;
            default:
                return escaped;
            case 116:
                return 9;
            case 117:
                if (pos + 4 > in.length()) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    String hex = in.substring(pos, pos + 4);
                    pos += 4;

                    try {
                        return (char) Integer.parseInt(hex, 16);
                    } catch (NumberFormatException e) {
                        throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + hex);
                    }
                }
        }
    }

    /**
     * Reads the name/value pairs of an object. The opening '{' should have
     * already been read.
     */
    private JsonObject readObject() throws JSONException {
        JsonObject result = new JsonObject();
        int first = nextClean();
        if (first == 125) {
            return result;
        } else {
            if (first != -1) {
                pos--;
            }

            while(true) {
                Object name = nextValue();
                if (!(name instanceof String)) {
                    if (name == null) {
                        throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}) + name.getClass().getName());
                }

                int separator = nextClean();
                if (separator != 58 && separator != 61) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
                }

                if (pos < in.length() && in.charAt(pos) == '>') {
                    ++pos;
                }

                result.putOpt((String) name, nextValue());
                switch (nextClean()) {
                    case 44:
                    case 59:
                        break;
                    case 125:
                        return result;
                    default:
                        throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Reads a null, boolean, numeric or unquoted string literal value. Numeric
     * values will be returned as an Integer, Long, or Double, in that order of
     * preference.
     */
    private Object readLiteral() throws JSONException {
        String literal = this.readUntil(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (literal.length() == 0) {
            throw this.syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return JsonObject.NULL;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return Boolean.TRUE;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return Boolean.FALSE;
        } else {
            int base;
            if (literal.indexOf('.') == -1) {
                base = 10;
                String number = literal;
                if (!literal.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !literal.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (literal.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && literal.length() > 1) {
                        number = literal.substring(1);
                        base = 8;
                    }
                } else {
                    number = literal.substring(2);
                    base = 16;
                }

                try {
                    long longValue = Long.parseLong(number, base);
                    if (longValue <= 2147483647L && longValue >= -2147483648L) {
                        return Integer.valueOf((int) longValue);
                    }

                    return Long.valueOf(longValue);
                } catch (NumberFormatException e) {
                }
            }

            try {
                return Double.valueOf(literal);
            } catch (NumberFormatException e) {
                return new String(literal);
            }
        }
    }

    /**
     * Returns the next character in the stream that is neither whitespace nor a
     * part of a comment. When this returns, the returned character is always at
     * {@code in.charAt(pos-1)}; this means the caller can always push back the
     * returned character by decrementing {@code pos}.
     */
    private int nextClean() throws JSONException {
        while (pos < in.length()) {
            int result = in.charAt(pos++);

            switch(result) {
                default:
                    return result;
                case 9:
                case 10: // '\n'
                case 13: // '\r'
                case 32: // ' '
                    break;
                case 35:    // '#'
                    this.skipToEndOfLine();
                    break;
                case 47:    // '/'
                    if (pos == in.length()) {
                        return result;
                    } else {
                        char peek = in.charAt(pos);
                        switch (peek) {
                            default:
                                return result;
                            case 42:    // '*'
                                ++pos;
                                int commentEnd = in.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), pos);
                                if (commentEnd == -1) {
                                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                pos = commentEnd + 2;
                                break;
                            case 47:
                                ++pos;
                                this.skipToEndOfLine();
                        }
                        break;
                }
            }
        }

        return -1;
    }

    /**
     * Returns true until the input has been exhausted.
     */
    public boolean more() {
        return pos < in.length();
    }

    /**
     * Returns the next available value in the input: a quoted string, a
     * {@code JsonList}, a {@code JsonObject}, or a literal value read by
     * {@link #readLiteral()}.
     *
     * @throws JSONException if the input is exhausted or any unquoted
     *     characters appear in unexpected locations.
     */
    public Object nextValue() throws JSONException {
        int c = nextClean();

        switch(c) {
            case -1:
                throw this.syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            case 34:    // '"'
            case 39:    // '\''
                return this.nextString((char) c);
            case 91:    // '['
                return this.readArray();
            case 123:   // '{'
                return this.readObject();
            default:
                this.pos--;
                return this.readLiteral();
        }
    }

    /**
     * Returns the next character in the input, skipping whitespace and
     * comments. If the input is exhausted, this returns the NUL character,
     * {@code \0}. If the next non-whitespace character cannot be part of a
     * well-formed JSON value, that character is returned verbatim.
     *
     * <p>If the return value of this method is ambiguous, such as a {@code t}
     * that may be the start of either {@code true} or {@code tab}, the input
     * should be {@link #back} consumed and the caller should parse a literal
     * value.
     */
    public char nextCharOrNul() throws JSONException {
        int c = nextClean();

        return c == -1 ? '\u0000' : (char) c;
    }

    /**
     * Returns an exception with the given message and this tokenizer's position
     * in the source stream.
     */
    public JSONException syntaxError(String message) {
        return new JSONException(message + this);
    }

    /**
     * Returns the next characters up to, but not including, the next character
     * in the chars set or a newline character, whichever comes first. The
     * characters are returned with leading and trailing whitespace removed.
     * This does not consume the char used to terminate the sequence.
     *
     * <p>If {@code chars} is the empty string, the entire input is consumed
     * (until the end of line or input) is returned.
     */
    public String nextTo(String chars) {
        if (chars == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            return this.readUntil(chars).trim();
        }
    }

    /**
     * Moves backwards one character in the input. This may only be called to
     * undo a {@link #nextCharRaw()} call. All other uses of {@code back()} are
     * unspecified.
     */
    public void back() {
        --this.pos;
        if (this.pos == -1) {
            this.pos = 0;
        }
    }

    /**
     * Returns the next character and ensures that character is equal to c.
     *
     * @throws JSONException if the next character is not c.
     */
    public char expect(char expected) throws JSONException {
        char actual = this.nextCharRaw();
        if (actual != expected) {
            throw this.syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + expected + StringDecoder.decode(new byte[]{}, new byte[]{}) + actual);
        } else {
            return actual;
        }
    }

    /**
     * Returns the next count characters, returning them as a string.
     *
     * @throws JSONException if there isn't such many characters to return.
     */
    public String readChars(int count) throws JSONException {
        if (pos + count > in.length()) {
            throw syntaxError(count + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String chars = in.substring(pos, pos + count);
        pos += count;
        return chars;
    }

    /**
     * Returns the string up to but not including {@code quote}, unescaping any
     * character escape sequences encountered along the way. The opening quote
     * should have already been read. This consumes the closing quote, but does
     * not include it in the returned string.
     *
     * @throws JSONException if the string or an escape sequence is
     *     unterminated or malformed.
     */
    public String nextString(char quote) throws JSONException {
        /*
             * For strings that are free of escape sequences, we can just extract
             * the result as a substring of the input. But if we encounter an
             * escape sequence, we need to use a StringBuilder to compose the
             * result.
             */
        StringBuilder builder = null;

        /* the index of the first character not yet appended to the builder. */
        int start = pos;

        while (pos < in.length()) {
            int c = in.charAt(pos++);
            if (c == quote) {
                if (builder == null) {
                    return new String(in.substring(start, pos - 1));
                } else {
                    builder.append(in, start, pos - 1);
                    return builder.toString();
                }
            }

            if (c == '\\') {
                if (pos == in.length()) throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (builder == null) {
                    builder = new StringBuilder();
                }
                builder.append(in, start, pos - 1);
                builder.append(readEscape());
                start = pos;
            }
        }

        throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Moves the position to the next occurrence of {@code to} and returns it.
     * If there is none, the position is unchanged and the NUL character is
     * returned. Note that this does not skip leading whitespace!
     */
    public char skipTo(char to) {
        int index = in.indexOf(to, pos);
        if (index != -1) {
            pos = index;
            return to;
        } else {
            return '\u0000';
        }
    }

    /**
     * Skips through the input until a case-sensitive match for {@code toFind}
     * is found, or until the end of the input. If a match is found, the input
     * will be positioned immediately following the match.
     *
     * @param toFind the string to match in the input.
     */
    public void skipPast(String toFind) {
        int index = in.indexOf(toFind, pos);
        pos = index == -1 ? in.length() : index + toFind.length();
    }

    /**
     * Returns the next characters up to, but not including, the given character
     * or a newline character, whichever comes first. The characters are
     * returned with leading and trailing whitespace removed.
     */
    public String nextUntilChar(char end) {
        return this.readUntil(String.valueOf(end)).trim();
    }

    /**
     * Returns the next character in the input. If the input has been exhausted,
     * this method returns the NUL character. This method guarantees that
     * {@code in.charAt(pos-1)} is the returned character.
     */
    public char nextCharRaw() {
        return pos < in.length() ? in.charAt(pos++) : '\u0000';
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + pos + StringDecoder.decode(new byte[]{}, new byte[]{}) + in;
    }

    /**
     * Returns the value of {@code hexDigit} as a hexadecimal digit, or -1 if it
     * is not one.
     */
    public static int hexValue(char hexDigit) {
        if (hexDigit >= '0' && hexDigit <= '9') {
            return hexDigit - 48;
        } else if (hexDigit >= 'A' && hexDigit <= 'F') {
            return hexDigit - 65 + 10;
        } else if (hexDigit >= 'a' && hexDigit <= 'f') {
            return hexDigit - 97 + 10;
        } else {
            return -1;
        }
    }
}
