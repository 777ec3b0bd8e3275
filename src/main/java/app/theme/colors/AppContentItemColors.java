/*
 * Holds nine long color values for a content item as an immutable value object. The constructor
 * stores each argument unchanged; equals and hashCode compare and mix those nine values, and
 * toString renders each one through ColorText.colorToString. Every field is final and set once, so
 * an instance's hash cannot change after construction, and it can be shared or used as a map key.
 * No argument is checked, so any long is accepted and kept as passed.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AppContentItemColors {
    public final long backgroundColor;

    public final long leadingIconColor;

    public final long titleTextColor;

    public final long labelTextColor;

    public final long subtitleTextColor;

    public final long linkTextColor;

    public final long dividerColor;

    public final long loadingColor;

    public final long loadingBackgroundColor;

    /**
     * Arguments map one to one, in order, onto the fields of the same name. Because all nine are
     * longs, swapping two of them still compiles and silently swaps those colors, so call sites
     * must keep this order.
     */
    public AppContentItemColors(long backgroundColor, long leadingIconColor, long titleTextColor, long labelTextColor, long subtitleTextColor, long linkTextColor, long dividerColor, long loadingColor, long loadingBackgroundColor) {
        this.backgroundColor = backgroundColor;
        this.leadingIconColor = leadingIconColor;
        this.titleTextColor = titleTextColor;
        this.labelTextColor = labelTextColor;
        this.subtitleTextColor = subtitleTextColor;
        this.linkTextColor = linkTextColor;
        this.dividerColor = dividerColor;
        this.loadingColor = loadingColor;
        this.loadingBackgroundColor = loadingBackgroundColor;
    }

    /**
     * The class is final, so the instanceof test acts as an exact class check and also rejects
     * null. The fields are then compared with == in declaration order, and the first mismatch
     * returns false, so two instances are equal only when all nine values match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AppContentItemColors)) {
                return false;
            } else {
                var that = (AppContentItemColors) obj;
                if (!(this.backgroundColor == that.backgroundColor)) {
                    return false;
                } else if (!(this.leadingIconColor == that.leadingIconColor)) {
                    return false;
                } else if (!(this.titleTextColor == that.titleTextColor)) {
                    return false;
                } else if (!(this.labelTextColor == that.labelTextColor)) {
                    return false;
                } else if (!(this.subtitleTextColor == that.subtitleTextColor)) {
                    return false;
                } else if (!(this.linkTextColor == that.linkTextColor)) {
                    return false;
                } else if (!(this.dividerColor == that.dividerColor)) {
                    return false;
                } else if (!(this.loadingColor == that.loadingColor)) {
                    return false;
                } else if (!(this.loadingBackgroundColor == that.loadingBackgroundColor)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Folds the nine values with the 31-multiplier scheme, each passed through Long.hashCode,
     * which XORs the upper and lower 32 bits. Int overflow wraps, as is normal for hash
     * arithmetic, and equal objects always get equal hashes, as equals requires.
     */
    @Override
    public int hashCode() {
        var result = Long.hashCode(this.backgroundColor);
        result = result * 31 + Long.hashCode(this.leadingIconColor);
        result = result * 31 + Long.hashCode(this.titleTextColor);
        result = result * 31 + Long.hashCode(this.labelTextColor);
        result = result * 31 + Long.hashCode(this.subtitleTextColor);
        result = result * 31 + Long.hashCode(this.linkTextColor);
        result = result * 31 + Long.hashCode(this.dividerColor);
        result = result * 31 + Long.hashCode(this.loadingColor);
        result = result * 31 + Long.hashCode(this.loadingBackgroundColor);
        return result;
    }

    /**
     * Each value is turned to text by ColorText.colorToString before concatenation, so the output
     * shows that helper's format rather than the raw long. Fields appear in constructor order.
     */
    @Override
    public String toString() {
        var backgroundColorText = ColorText.colorToString(this.backgroundColor);
        String leadingIconColorText = ColorText.colorToString(this.leadingIconColor);
        String titleTextColorText = ColorText.colorToString(this.titleTextColor);
        String labelTextColorText = ColorText.colorToString(this.labelTextColor);
        String subtitleTextColorText = ColorText.colorToString(this.subtitleTextColor);
        String linkTextColorText = ColorText.colorToString(this.linkTextColor);
        String dividerColorText = ColorText.colorToString(this.dividerColor);
        String loadingColorText = ColorText.colorToString(this.loadingColor);
        String loadingBackgroundColorText = ColorText.colorToString(this.loadingBackgroundColor);
        return "AppContentItemColors(backgroundColor=" + backgroundColorText + ", leadingIconColor=" + leadingIconColorText + ", titleTextColor=" + titleTextColorText + ", labelTextColor=" + labelTextColorText + ", subtitleTextColor=" + subtitleTextColorText + ", linkTextColor=" + linkTextColorText + ", dividerColor=" + dividerColorText + ", loadingColor=" + loadingColorText + ", loadingBackgroundColor=" + loadingBackgroundColorText + ")";
    }
}
