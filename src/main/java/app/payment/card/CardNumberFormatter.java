/*
 * Formats and checks grouped card numbers. insertSeparators strips everything but digits and
 * rebuilds the text with a separator at each cumulative group boundary. matchesSeparatorPattern
 * checks that an already formatted string has the separator at exactly those boundary positions
 * and nowhere else.
 */
package app.payment.card;

import java.util.List;

public final class CardNumberFormatter {
    /**
     * Boundaries are running sums of the group lengths, so [4,4] puts a separator before digit
     * index 4 and another at index 8; "12345" gives "1234 5".
     */
    public static StringBuilder insertSeparators(char c, String str, List<Integer> list) {
        String replaceAll = str.replaceAll("[^\\d]", "");
        StringBuilder sb = new StringBuilder();
        // Runs one step past the last digit so a boundary right after the final digit still gets a
        // separator: "1234" with [4,4] gives "1234 ".
        for (int i2 = 0; i2 < replaceAll.length() + 1; i2++) {
            int i = 0;
            int i3 = 0;
            while (true) {
                if (i3 >= list.size()) {
                    break;
                }
                i += list.get(i3).intValue();
                if (i2 == i) {
                    sb.append(c);
                    break;
                }
                i3++;
            }
            if (i2 < replaceAll.length()) {
                sb.append(replaceAll.charAt(i2));
            }
        }
        return sb;
    }

    public static boolean matchesSeparatorPattern(char c, String str, List<Integer> list) {
        if (list.size() <= 0) {
            return true;
        }
        int intValue = list.get(0).intValue();
        int i = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            // In the formatted text each later boundary moves by one for the separator before it,
            // so groups [4,4,4] expect separators at indices 4 and 9 only.
            if (i2 == intValue) {
                if (str.charAt(i2) != c) {
                    return false;
                }
                int i3 = i + 1;
                if (list.size() > i3) {
                    intValue += list.get(i3).intValue() + 1;
                    i = i3;
                }
            } else if (str.charAt(i2) == c) {
                return false;
            }
        }
        return true;
    }
}
