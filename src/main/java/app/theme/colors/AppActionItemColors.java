/*
 * Immutable set of eight long colors (background, heading and subtitle text, leading and trailing
 * icons, divider, loading indicator and its background), with value equality over all eight, a
 * matching hash, and a toString that prints each through ColorText.colorToString.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AppActionItemColors {
    public final long backgroundColor;
    public final long dividerColor;
    public final long headingTextColor;
    public final long leadingIconColor;
    public final long loadingBackgroundColor;
    public final long loadingColor;
    public final long subtitleTextColor;
    public final long trailingIconColor;

    /**
     * Arguments map in this order: background, heading text, subtitle text, leading icon, trailing
     * icon, divider, loading, loading background. The fields are declared alphabetically, so
     * follow this order, not the field list, when calling.
     */
    public AppActionItemColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8) {
        this.backgroundColor = j;
        this.headingTextColor = j2;
        this.subtitleTextColor = j3;
        this.leadingIconColor = j4;
        this.trailingIconColor = j5;
        this.dividerColor = j6;
        this.loadingColor = j7;
        this.loadingBackgroundColor = j8;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppActionItemColors)) {
            return false;
        }
        AppActionItemColors appActionItemColors = (AppActionItemColors) obj;
        // All eight fields must match; the first difference returns false.
        if (!(this.backgroundColor == appActionItemColors.backgroundColor) || !(this.headingTextColor == appActionItemColors.headingTextColor) || !(this.subtitleTextColor == appActionItemColors.subtitleTextColor) || !(this.leadingIconColor == appActionItemColors.leadingIconColor) || !(this.trailingIconColor == appActionItemColors.trailingIconColor) || !(this.dividerColor == appActionItemColors.dividerColor) || !(this.loadingColor == appActionItemColors.loadingColor) || !(this.loadingBackgroundColor == appActionItemColors.loadingBackgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 at each step and adding
        // loadingBackgroundColor last without a multiply. Example: only loadingColor = 1 gives 1 *
        // 31 = 31, while only loadingBackgroundColor = 1 gives 1.
        return Long.hashCode(this.loadingBackgroundColor) + ((((((Long.hashCode(this.backgroundColor) * 31 + Long.hashCode(this.headingTextColor)) * 31 + Long.hashCode(this.subtitleTextColor)) * 31 + Long.hashCode(this.leadingIconColor)) * 31 + Long.hashCode(this.trailingIconColor)) * 31 + Long.hashCode(this.dividerColor)) * 31 + Long.hashCode(this.loadingColor)) * 31;
    }

    @Override
    public String toString() {
        return "AppActionItemColors(backgroundColor=" + ColorText.colorToString(this.backgroundColor) + ", headingTextColor=" + ColorText.colorToString(this.headingTextColor) + ", subtitleTextColor=" + ColorText.colorToString(this.subtitleTextColor) + ", leadingIconColor=" + ColorText.colorToString(this.leadingIconColor) + ", trailingIconColor=" + ColorText.colorToString(this.trailingIconColor) + ", dividerColor=" + ColorText.colorToString(this.dividerColor) + ", loadingColor=" + ColorText.colorToString(this.loadingColor) + ", loadingBackgroundColor=" + ColorText.colorToString(this.loadingBackgroundColor) + ")";
    }
}
