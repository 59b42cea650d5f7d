/*
 * Helpers that build styled text and number strings for TextViews. Four methods wrap text in
 * spannables and apply strikethrough, size or color spans over ranges split at the first part's
 * length, and each one skips styling when the text has one character or none. The number helpers
 * parse or round a value and format it through decoded patterns; formatMoney and formatDouble
 * round to two places and then pass the result to doubleToString. setTextWrapped first runs the
 * text through stripMarkup and then inserts line breaks by measuring each character with the
 * view's Paint. setTextAutoWrapped calls it with the width taken from the view itself.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatter {

    /**
     * Concatenates both parts and strikes through the second one
     */
    public static CharSequence concatStrikethrough(CharSequence plainPart, CharSequence struckPart) {
        // The strike runs from plainPart.length() to the end: "ab" + "cd" strikes indices 2 to 4,
        // that is the "cd".
        CharSequence source = "" + plainPart + struckPart;
        // A combined text of one character or none is returned unstyled.
        if (source.length() > 1) {
            SpannableString spannable = new SpannableString(source);
            spannable.setSpan(new StrikethroughSpan(), plainPart.length(), source.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }
        return source;
    }

    /**
     * Formats number for display in short form
     */
    public static String formatCountShort(String num) {
        try {
            // Input that is not a number or lies outside the int range throws and reaches the
            // catch, which returns an empty string.
            int number = Integer.parseInt(num);
            // Millions are checked first, so 2,500,000 is formatted as 2.5 rather than 250.0
            // ten-thousands, while 25,000 becomes 2.5 in ten-thousands. Below 10,000, and for any
            // negative value, the input string is returned unchanged.
            if (number >= 1000000) {
                return String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), (double) number / 1000000);
            } else if (number >= 10000) {
                return String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), (double) number / 10000);
            } else {
                return num;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Function to convert double to string
    public static String doubleToString(double scale) {
        // When the double's text ends with the decoded suffix, the value is cast to int, which
        // drops the fraction and caps it at the int range.
        String text = String.valueOf(scale);
        if (text.endsWith(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return String.valueOf((int) scale);
        }
        return text;
    }

    /**
     * Sets text wrapped character by character to fit the given width
     */
    public static void setTextWrapped(TextView textView, String text, int width) {
        String newText = stripMarkup(text);
        Paint paint = textView.getPaint();
        // Width 0 means "use the view's own width": the raw text is set and measured without
        // constraint, and the horizontal padding is then subtracted.
        if (width == 0) {
            textView.setText(text);
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            textView.measure(measureSpec, measureSpec);
            width = textView.getMeasuredWidth()
                    - textView.getPaddingLeft()
                    - textView.getPaddingRight();
        }

        float maxLineWidth = width;
        int wrapMaxWidth = (int) maxLineWidth;
        // With no usable width, the raw, unstripped text is shown without wrapping.
        if (wrapMaxWidth <= 0) {
            textView.setText(text);
            return;
        }

        // Carriage returns are removed so that "\r\n" line ends split the same way as "\n".
        String[] lines = newText.replaceAll("\r", "").split("\n");
        StringBuilder wrappedText = new StringBuilder();
        for (String line : lines) {
            float lineWidth = paint.measureText(line);
            // A line that fits is kept whole; otherwise it is broken character by character.
            if (lineWidth <= maxLineWidth) {
                wrappedText.append(line);
            } else {
                float currentWidth = 0;
                for (int i = 0; i != line.length(); i++) {
                    char ch = line.charAt(i);
                    float charWidth = paint.measureText(String.valueOf(ch));
                    currentWidth += charWidth;
                    // The currentWidth == charWidth case places a character alone on a line even
                    // when it is wider than the line, so the loop cannot retry it forever.
                    if (currentWidth <= maxLineWidth || currentWidth == charWidth) {
                        wrappedText.append(ch);
                    } else {
                        wrappedText.append("\n");
                        // Steps back so the character that overflowed becomes the first one on the
                        // new line. With width 100 and 30-pixel characters, three fit on a line;
                        // the fourth brings the sum to 120, ends the line, and is then placed on
                        // the next.
                        i--;
                        currentWidth = 0;
                    }
                }
            }
            wrappedText.append("\n");
        }

        /* remove last '\n' */
        if (!newText.endsWith("\n")) {
            wrappedText.deleteCharAt(wrappedText.length() - 1);
        }
        textView.setText(wrappedText.toString());
    }

    // Function to format money with 2 decimal places
    public static CharSequence formatMoney(double money) {
        // The negated test also sends NaN to 0, along with negatives and zero.
        if (!(money > 0)) {
            money = 0;
        }

        // BigDecimal(double) keeps the exact binary value, so half-up rounding works on that
        // value: 1.005 is stored slightly below 1.005 and becomes 1.00.
        BigDecimal bd = new BigDecimal(money);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        // Converting back to double drops trailing zeros, so 1.50 reaches doubleToString as 1.5.
        double scale = bd.doubleValue();
        return doubleToString(scale);
    }

    public static SpannableStringBuilder concatWithSizes(
            CharSequence firstPart,
            int size1,
            CharSequence secondPart,
            int size2) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder
                .append(SpannableString.valueOf(firstPart))
                .append(SpannableString.valueOf(secondPart));
        // Sizes are applied only when the combined text has more than one character; size1 covers
        // firstPart and size2 the rest, both in pixels.
        if (spannableStringBuilder.length() > 1) {
            AbsoluteSizeSpan share = new AbsoluteSizeSpan(size1);
            AbsoluteSizeSpan unit = new AbsoluteSizeSpan(size2);
            spannableStringBuilder.setSpan(share, 0, firstPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(unit, firstPart.length(), spannableStringBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    public static void setTextAutoWrapped(TextView textView, String text) {
        // Width 0 makes setTextWrapped measure the view to find its width.
        setTextWrapped(textView, text, 0);
    }

    public static boolean matchesPattern(String text) {
        // The pattern is compiled on every call, and matches() requires the whole text to match,
        // not just part of it.
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return pattern.matcher(text).matches();
    }

    // Formats double to money string with 2 decimal places
    public static CharSequence formatDouble(double money) {
        // Same rounding as formatMoney but without the clamp, so negative values keep their sign.
        BigDecimal bd = new BigDecimal(money);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        double scale = bd.doubleValue();
        return doubleToString(scale);
    }

    public static SpannableStringBuilder colorizeTwoParts(
            CharSequence charSequence,
            int len1,
            int color1,
            int color2) {
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(charSequence);
        // len1 splits the text: color1 covers [0, len1) and color2 covers [len1, length). len1 has
        // to lie within the text, or setSpan throws.
        if (charSequence.length() > 1) {
            ForegroundColorSpan orange = new ForegroundColorSpan(color1);
            ForegroundColorSpan blue = new ForegroundColorSpan(color2);
            spannableStringBuilder.setSpan(orange, 0, len1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(blue, len1, charSequence.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Applies a series of replacements, removes what the final pattern matches and trims
     */
    public static String stripMarkup(String text) {
        // The four replacements run in order, each on the output of the one before, so changing
        // their order can change the result.
        String replaced = text
                .replaceAll(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));

        Pattern p = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{
        }));
        Matcher matcher = p.matcher(replaced);
        // Matches of the final pattern are removed and surrounding whitespace is trimmed, which
        // also removes leading and trailing line breaks before setTextWrapped splits the text.
        return matcher.replaceAll("").trim();
    }

    // Applies absolute size to text
    public static SpannableStringBuilder applyAbsoluteSize(
            CharSequence charSequence,
            int size) {
        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder()
                        .append(SpannableString.valueOf(charSequence));
        // A one-character text is left unsized, as in the other span helpers here.
        if (spannableStringBuilder.length() > 1) {
            AbsoluteSizeSpan share = new AbsoluteSizeSpan(size);
            spannableStringBuilder.setSpan(share, 0, charSequence.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    // Formats numbers of ten thousand or more in units of ten thousand
    public static String formatTenThousands(String num) {
        try {
            int number = Integer.parseInt(num);
            // Unlike formatCountShort there is no millions tier, so 1,234,567 is divided to
            // 123.4567 before formatting. Smaller and negative values return the input unchanged,
            // and input that cannot be parsed returns an empty string.
            if (number >= 10000) {
                return String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), (double) number / 10000);
            }

            return num;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }
}
