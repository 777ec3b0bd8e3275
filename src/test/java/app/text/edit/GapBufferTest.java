/*
 * Checks replace on ranges that lie before, across and after the gap, and checks that growing the
 * gap doubles the capacity while the text stays intact.
 */
package app.text.edit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GapBufferTest {
    /** "abcdef" held with a two-char gap after "abc". */
    private static GapBuffer buffer() {
        return new GapBuffer("abc__def".toCharArray(), 3, 5, 0);
    }

    private static String text(GapBuffer gapBuffer) {
        StringBuilder sb = new StringBuilder();
        gapBuffer.appendTo(sb);
        return sb.toString();
    }

    @Test
    public void replaceMovesTheGapOverTheRangeFromEachSideOfIt() {
        GapBuffer before = buffer();
        before.replace(1, 2);
        assertEquals("acdef", text(before));
        assertEquals(5, before.length());

        GapBuffer across = buffer();
        // The range 2 to 4 straddles the gap, so c and d are removed from either side of it.
        across.replace(2, 4);
        assertEquals("abef", text(across));
        assertEquals('e', across.charAt(2));

        GapBuffer after = buffer();
        after.replace(4, 5);
        assertEquals("abcdf", text(after));
        // The gap grows from 2 to 3 because the removed e joins it.
        assertEquals(3, after.gapLength());
    }

    @Test
    public void ensureGapCapacityDoublesAndKeepsTheText() {
        GapBuffer gapBuffer = buffer();
        // A gap of 2 already meets the request, so capacity stays at 8.
        gapBuffer.ensureGapCapacity(2);
        assertEquals(8, gapBuffer.capacity);

        // Five is more than the two free slots, so capacity doubles from 8 to 16, and the gap
        // becomes 16 minus 6 characters, which is 10.
        gapBuffer.ensureGapCapacity(5);
        assertEquals(16, gapBuffer.capacity);
        assertEquals(10, gapBuffer.gapLength());
        assertEquals("abcdef", text(gapBuffer));
        assertEquals('d', gapBuffer.charAt(3));
    }
}
