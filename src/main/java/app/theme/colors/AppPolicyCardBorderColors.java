package app.theme.colors;

import app.theme.BrandPalette;
import graphics.ColorSupport;

/**
 * Border colors for a policy card. All values come from BrandPalette, and the constructor takes no
 * arguments.
 */
public final class AppPolicyCardBorderColors {
    public final long errorColor;

    public final long warningColor;

    public final long currentColor;

    /**
     * Every instance holds the same three palette colors, so any two instances compare equal.
     */
    public AppPolicyCardBorderColors() {
        long errorColor = BrandPalette.systemErrorHighlight;
        // The warning border uses BrandPalette.neutral100.
        long warningColor = BrandPalette.neutral100;
        long currentColor = BrandPalette.altInteraction;
        this.errorColor = errorColor;
        this.warningColor = warningColor;
        this.currentColor = currentColor;
    }

    /**
     * Equal only when all three colors match under ColorSupport.sameColor.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AppPolicyCardBorderColors)) {
                return false;
            } else {
                var that = (AppPolicyCardBorderColors) obj;
                if (!ColorSupport.sameColor(this.errorColor, that.errorColor)) {
                    return false;
                } else if (!ColorSupport.sameColor(this.warningColor, that.warningColor)) {
                    return false;
                } else if (!ColorSupport.sameColor(this.currentColor, that.currentColor)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Folds errorColor, warningColor and currentColor in that order with multiplier 31.
     */
    @Override
    public int hashCode() {
        int stable = ColorSupport.stable;
        var result = Long.hashCode(this.errorColor);
        result = result * 31 + Long.hashCode(this.warningColor);
        return result * 31 + Long.hashCode(this.currentColor);
    }

    @Override
    public String toString() {
        var errorColorText = ColorSupport.describe(this.errorColor);
        String warningColorText = ColorSupport.describe(this.warningColor);
        String currentColorText = ColorSupport.describe(this.currentColor);
        return "AppPolicyCardBorderColors(errorColor=" + errorColorText + ", warningColor=" + warningColorText + ", currentColor=" + currentColorText + ")";
    }
}
