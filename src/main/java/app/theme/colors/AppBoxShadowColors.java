/*
 * Immutable pair of long colors, background and border, with field-wise equality, a matching hash
 * and a toString built with ColorText.colorToString.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AppBoxShadowColors {
    public final long boxBackgroundColor;
    public final long boxBorderColor;

    /**
     * j is the background, j2 the border.
     */
    public AppBoxShadowColors(long j, long j2) {
        this.boxBackgroundColor = j;
        this.boxBorderColor = j2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppBoxShadowColors)) {
            return false;
        }
        AppBoxShadowColors appBoxShadowColors = (AppBoxShadowColors) obj;
        if (!(this.boxBackgroundColor == appBoxShadowColors.boxBackgroundColor) || !(this.boxBorderColor == appBoxShadowColors.boxBorderColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: background 2 and border 3 give 2 * 31 + 3 = 65.
        return Long.hashCode(this.boxBorderColor) + (Long.hashCode(this.boxBackgroundColor) * 31);
    }

    @Override
    public String toString() {
        return "AppBoxShadowColors(boxBackgroundColor=" + ColorText.colorToString(this.boxBackgroundColor) + ", boxBorderColor=" + ColorText.colorToString(this.boxBorderColor) + ")";
    }
}
