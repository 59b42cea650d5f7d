/*
 * Extracts the text after a start marker and cuts it at an end marker or, failing that, at the
 * last occurrence of a third marker.
 */
package unnamed;

public class StringExtractor {

    public static String extractBetweenMarkers(String str) {
        String startMarker = StringDecoder.decode(new byte[]{}, new byte[]{});
        String endMarker = StringDecoder.decode(new byte[]{}, new byte[]{});
        String newStartMarker = StringDecoder.decode(new byte[]{}, new byte[]{});

        int startIndex = str.indexOf(startMarker);
        // Gives null only when the start marker is absent.
        if (startIndex == -1) {
            return null;
        } else {
            int endIndex = str.indexOf(endMarker);
            if (endIndex != -1) {
                // Content begins 6 characters past the start marker: with the start at 10 and the
                // end at 30, the result is characters 16 to 29. The end marker is searched from
                // the beginning of the string, not from after the start.
                int contentStart = startIndex + 6;
                if (contentStart < endIndex) {
                    return str.substring(contentStart, endIndex);
                } else {
                    int lastIndex = str.lastIndexOf(newStartMarker);
                    if (lastIndex != -1 && contentStart < lastIndex) {
                        return str.substring(contentStart, lastIndex);
                    }
                }
            }
        }

        // Reached when the end marker is missing or neither cut point lies past the content start;
        // this throws if the content start is past the string's length.
        return str.substring(startIndex + 6);
    }

}
