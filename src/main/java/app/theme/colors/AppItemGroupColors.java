/*
 * Holds the background and divider colors of an item group as two final longs with value equality.
 * Two groups built from the same pair of longs are equal and hash alike.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AppItemGroupColors {
    public final long backgroundColor;

    public final long dividerColor;

    public AppItemGroupColors(long backgroundColor, long dividerColor) {
        this.backgroundColor = backgroundColor;
        this.dividerColor = dividerColor;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AppItemGroupColors)) {
                return false;
            } else {
                var that = (AppItemGroupColors) obj;
                if (!(this.backgroundColor == that.backgroundColor)) {
                    return false;
                } else if (!(this.dividerColor == that.dividerColor)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * For background 3 and divider 4, Long.hashCode returns the same small values, which gives 3 *
     * 31 + 4 = 97.
     */
    @Override
    public int hashCode() {
        var result = Long.hashCode(this.backgroundColor);
        return result * 31 + Long.hashCode(this.dividerColor);
    }

    /**
     * Fields appear in constructor order, background first, each formatted by
     * ColorText.colorToString.
     */
    @Override
    public String toString() {
        var backgroundColorText = ColorText.colorToString(this.backgroundColor);
        String dividerColorText = ColorText.colorToString(this.dividerColor);
        return "AppItemGroupColors(backgroundColor=" + backgroundColorText + ", dividerColor=" + dividerColorText + ")";
    }
}
