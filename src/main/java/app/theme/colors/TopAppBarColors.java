/*
 * Holds a single long icon color, with value equality, a hash and a toString built with
 * ColorText.colorToString.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class TopAppBarColors {
    public final long iconColor;

    public TopAppBarColors(long j) {
        this.iconColor = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopAppBarColors)) {
            return false;
        }
        return (this.iconColor == ((TopAppBarColors) obj).iconColor);
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so 0x0000000100000001L hashes to 0, the
        // same as iconColor 0.
        return Long.hashCode(this.iconColor);
    }

    @Override
    public String toString() {
        return "TopAppBarColors(iconColor=" + ColorText.colorToString(this.iconColor) + ")";
    }
}
