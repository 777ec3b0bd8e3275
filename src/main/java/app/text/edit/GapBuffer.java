/*
 * A gap buffer of chars: text lives in buffer around an unused gap from gapStart to gapEnd, so the
 * logical length is capacity minus gap length. charAt maps logical indices around the gap,
 * appendTo copies the two halves out, replace moves the gap over a range to delete it, and
 * ensureGapCapacity grows the array so an insert fits. Both kind branches run identical code.
 */
package app.text.edit;

import kotlin.collections.ArraysKt;

public final class GapBuffer
{
    public char[] buffer;
    public int gapEnd;
    public int gapStart;
    public final int kind;

    /**
     * Set to buffer.length at construction and updated together with buffer when it grows.
     */
    public int capacity;

    /**
     * The gap bounds are taken as given, so callers must pass 0 <= gapStart <= gapEnd <=
     * buffer.length.
     */
    public GapBuffer(char[] buffer, int gapStart, int gapEnd, int kind)
    {
        this.kind = kind;
        switch (kind) {
            case 0 -> {
                this.capacity = buffer.length;
                this.buffer = buffer;
                this.gapStart = gapStart;
                this.gapEnd = gapEnd;
            }
            default -> {
                this.capacity = buffer.length;
                this.buffer = buffer;
                this.gapStart = gapStart;
                this.gapEnd = gapEnd;
            }
        }
    }

    @Override
    public String toString() {
        return "";
    }

    public void appendTo(StringBuilder stringBuilder) {
        switch (kind) {
            case 0 -> {
                // For physical abc__def with the gap at 3..5 and capacity 8, this appends abc and
                // then def.
                stringBuilder.append(buffer, 0, gapStart);
                stringBuilder.append(buffer, gapEnd, capacity - gapEnd);
            }
            default -> {
                stringBuilder.append(buffer, 0, gapStart);
                stringBuilder.append(buffer, gapEnd, capacity - gapEnd);
            }
        }
    }

    /**
     * Moves the gap so that it covers the range [left, right).
     */
    public void replace(int left, int right) {
        switch (kind) {
            case 0 -> {
                // The range lies wholly before the gap. The chars between right and gapStart move
                // to just before gapEnd, and the gap then starts at left. Example: abcdef__ (gap
                // 6..8), replace(1,3) copies def to slots 5..8, giving gap 1..5 and text adef.
                if (left < gapStart && right <= gapStart) {
                    int diff = gapStart - right;
                    char[] trg = buffer;
                    ArraysKt.copyInto(trg, trg, gapEnd - diff, right, gapStart);
                    gapStart = left;
                    gapEnd -= diff;
                } else if (left < gapStart && right >= gapStart) {
                    // The range straddles gapStart, so no copy is needed, because logical right
                    // sits at physical right plus the gap length. Example: abc__def (gap 3..5),
                    // replace(1,4) gives gap 1..6 and text aef.
                    gapEnd = gapLength() + right;
                    gapStart = left;
                } else {
                    // The range starts at or after the gap. Chars between gapEnd and the physical
                    // left move down to gapStart. Example: abc__def, replace(4,5) copies d to slot
                    // 3, giving gap 4..7 and text abcdf.
                    int newgapStart = gapLength() + left;
                    int newgapEnd = gapLength() + right;
                    int gapStartDelta = newgapStart - gapEnd;
                    ArraysKt.copyInto(buffer, buffer, gapStart, gapEnd, newgapStart);
                    gapStart += gapStartDelta;
                    gapEnd = newgapEnd;
                }
            }
            default -> {
                if (left < gapStart && right <= gapStart) {
                    int diff = gapStart - right;
                    char[] trg = buffer;
                    ArraysKt.copyInto(trg, trg, gapEnd - diff, right, gapStart);
                    gapStart = left;
                    gapEnd -= diff;
                } else if (left < gapStart && right >= gapStart) {
                    gapEnd = gapLength() + right;
                    gapStart = left;
                } else {
                    int newgapStart = gapLength() + left;
                    int newgapEnd = gapLength() + right;
                    int gapStartDelta = newgapStart - gapEnd;
                    ArraysKt.copyInto(buffer, buffer, gapStart, gapEnd, newgapStart);
                    gapStart += gapStartDelta;
                    gapEnd = newgapEnd;
                }
            }
        }
    }

    public int gapLength() {
        return switch (kind) {
            case 0 -> gapEnd - gapStart;
            default -> gapEnd - gapStart;
        };
    }

    public char charAt(int index) {
        return switch (kind) {
            // Indices at or past gapStart skip the gap. With the gap at 3..5, logical 3 reads
            // buffer[5].
            case 0 -> index < gapStart ? buffer[index] : buffer[index - gapStart + gapEnd];
            default -> index < gapStart ? buffer[index] : buffer[index - gapStart + gapEnd];
        };
    }

    public int length() {
        return switch (kind) {
            case 0 -> capacity - gapLength();
            default -> capacity - gapLength();
        };
    }

    /**
     * Doubles the capacity until the gap can hold the requested length.
     */
    public void ensureGapCapacity(int diff) {
        switch (kind) {
            case 0 -> {
                // diff is the number of chars about to go into the gap; nothing changes if the gap
                // already holds that many.
                if (diff > gapLength()) {
                    int addedCapacity = diff - gapLength();
                    char[] oldbuffer = buffer;
                    int newCapacity = capacity;
                    // Capacity doubles until the growth covers the shortfall. With capacity 8, a
                    // gap of 2 and diff 10, 8 more slots are needed, so 16 gives exactly 8 and the
                    // loop stops.
                    do {
                        newCapacity *= 2;
                    } while (newCapacity - capacity < addedCapacity);
                    char[] newbuffer = new char[newCapacity];
                    ArraysKt.copyInto(oldbuffer, newbuffer, 0, 0, gapStart);
                    // The text after the gap keeps its length but moves to the end of the new
                    // array, so all the new space joins the gap.
                    int postGapSize = capacity - gapEnd;
                    int newGapEnd = newCapacity - postGapSize;
                    ArraysKt.copyInto(oldbuffer, newbuffer, newGapEnd, gapEnd, gapEnd + postGapSize);
                    buffer = newbuffer;
                    capacity = newCapacity;
                    gapEnd = newGapEnd;
                }
            }
            default -> {
                if (diff > gapLength()) {
                    int addedCapacity = diff - gapLength();
                    char[] oldbuffer = buffer;
                    int newCapacity = capacity;
                    do {
                        newCapacity *= 2;
                    } while (newCapacity - capacity < addedCapacity);
                    char[] newbuffer = new char[newCapacity];
                    ArraysKt.copyInto(oldbuffer, newbuffer, 0, 0, gapStart);
                    int postGapSize = capacity - gapEnd;
                    int newGapEnd = newCapacity - postGapSize;
                    ArraysKt.copyInto(oldbuffer, newbuffer, newGapEnd, gapEnd, gapEnd + postGapSize);
                    buffer = newbuffer;
                    capacity = newCapacity;
                    gapEnd = newGapEnd;
                }
            }
        }
    }
}
