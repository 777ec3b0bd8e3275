/*
 * Immutable background and border color pair, both long color values, with field-wise equality and
 * a matching hash; AppClaimCardColors nests it.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class BoxColors {
    public final long background;
    public final long border;

    /**
     * j is the background, j2 the border.
     */
    public BoxColors(long j, long j2) {
        this.background = j;
        this.border = j2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxColors)) {
            return false;
        }
        BoxColors boxColors = (BoxColors) obj;
        if (!(this.background == boxColors.background) || !(this.border == boxColors.border)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: background 1 and border 1 give 1 * 31 + 1 = 32.
        return Long.hashCode(this.border) + (Long.hashCode(this.background) * 31);
    }

    @Override
    public String toString() {
        return "BoxColors(background=" + ColorText.colorToString(this.background) + ", border=" + ColorText.colorToString(this.border) + ")";
    }
}
