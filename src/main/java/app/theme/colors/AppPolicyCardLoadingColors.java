/*
 * Holds three loading-state colors for a policy card box as final longs: background, border and
 * content. AppPolicyCardColors keeps one of these and relies on its equals and hashCode when
 * comparing whole cards.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AppPolicyCardLoadingColors {
    public final long boxBackgroundColor;

    public final long boxBorderColor;

    public final long contentColor;

    /**
     * Stored positionally without checks. All three parameters are longs, so a swapped order still
     * compiles.
     */
    public AppPolicyCardLoadingColors(long boxBackgroundColor, long boxBorderColor, long contentColor) {
        this.boxBackgroundColor = boxBackgroundColor;
        this.boxBorderColor = boxBorderColor;
        this.contentColor = contentColor;
    }

    /**
     * Equal only when all three longs match by ==, checked in constructor order.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AppPolicyCardLoadingColors)) {
                return false;
            } else {
                var that = (AppPolicyCardLoadingColors) obj;
                if (!(this.boxBackgroundColor == that.boxBackgroundColor)) {
                    return false;
                } else if (!(this.boxBorderColor == that.boxBorderColor)) {
                    return false;
                } else if (!(this.contentColor == that.contentColor)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * For values 1, 2 and 3 the fold gives (1 * 31 + 2) * 31 + 3 = 1026.
     */
    @Override
    public int hashCode() {
        var result = Long.hashCode(this.boxBackgroundColor);
        result = result * 31 + Long.hashCode(this.boxBorderColor);
        return result * 31 + Long.hashCode(this.contentColor);
    }

    /**
     * Each value is formatted by ColorText.colorToString.
     */
    @Override
    public String toString() {
        var boxBackgroundColorText = ColorText.colorToString(this.boxBackgroundColor);
        String boxBorderColorText = ColorText.colorToString(this.boxBorderColor);
        String contentColorText = ColorText.colorToString(this.contentColor);
        return "AppPolicyCardLoadingColors(boxBackgroundColor=" + boxBackgroundColorText + ", boxBorderColor=" + boxBorderColorText + ", contentColor=" + contentColorText + ")";
    }
}
