/*
 * Immutable pair of a background and a text color, each a long color value, compared field by
 * field and printed through ColorText.colorToString.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AlertStatusColors {
    public final long backgroundColor;
    public final long textColor;

    /**
     * j is the background and j2 the text color; both are plain longs, so swapped arguments still
     * compile.
     */
    public AlertStatusColors(long j, long j2) {
        this.backgroundColor = j;
        this.textColor = j2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertStatusColors)) {
            return false;
        }
        AlertStatusColors alertStatusColors = (AlertStatusColors) obj;
        if (!(this.backgroundColor == alertStatusColors.backgroundColor) || !(this.textColor == alertStatusColors.textColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: background 1 and text 2 give 1 * 31 + 2 = 33.
        return Long.hashCode(this.textColor) + (Long.hashCode(this.backgroundColor) * 31);
    }

    @Override
    public String toString() {
        return "AlertStatusColors(backgroundColor=" + ColorText.colorToString(this.backgroundColor) + ", textColor=" + ColorText.colorToString(this.textColor) + ")";
    }
}
