/*
 * Supplies the three border colors of a policy card from fixed BrandPalette values instead of
 * arguments. The no-argument constructor reads BrandPalette.systemErrorHighlight, neutral100 and
 * altInteraction into final fields. AppPolicyCardColors builds one of these for each card it
 * creates.
 */
package app.theme.colors;

import app.theme.ColorText;

import app.theme.BrandPalette;

public final class AppPolicyCardBorderColors {
    public final long errorColor;

    public final long warningColor;

    public final long currentColor;

    /**
     * Values are read from BrandPalette at construction time. Two instances built while those
     * BrandPalette values are the same therefore compare equal and hash alike.
     */
    public AppPolicyCardBorderColors() {
        long errorColor = BrandPalette.systemErrorHighlight;
        long warningColor = BrandPalette.neutral100;
        long currentColor = BrandPalette.altInteraction;
        this.errorColor = errorColor;
        this.warningColor = warningColor;
        this.currentColor = currentColor;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AppPolicyCardBorderColors)) {
                return false;
            } else {
                var that = (AppPolicyCardBorderColors) obj;
                if (!(this.errorColor == that.errorColor)) {
                    return false;
                } else if (!(this.warningColor == that.warningColor)) {
                    return false;
                } else if (!(this.currentColor == that.currentColor)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Combines the three Long.hashCode values with multiplier 31 in the order error, warning,
     * current.
     */
    @Override
    public int hashCode() {
        var result = Long.hashCode(this.errorColor);
        result = result * 31 + Long.hashCode(this.warningColor);
        return result * 31 + Long.hashCode(this.currentColor);
    }

    /**
     * Renders each color with ColorText.colorToString, in field order.
     */
    @Override
    public String toString() {
        var errorColorText = ColorText.colorToString(this.errorColor);
        String warningColorText = ColorText.colorToString(this.warningColor);
        String currentColorText = ColorText.colorToString(this.currentColor);
        return "AppPolicyCardBorderColors(errorColor=" + errorColorText + ", warningColor=" + warningColorText + ", currentColor=" + currentColorText + ")";
    }
}
