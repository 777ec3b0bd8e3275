package app.theme.colors;

import composeutil.ComposerUpdateKt;
import graphics.ColorValue;

/**
 * Eight colors for an action row, including separate colors for the loading state. All eight take
 * part in equals, hashCode and toString.
 */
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
     * The arguments map in this order: background, heading text, subtitle text, leading icon,
     * trailing icon, divider, loading, loading background. This differs from the alphabetical
     * field declarations.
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
        if (!ColorValue.colorsEqual(this.backgroundColor, appActionItemColors.backgroundColor) || !ColorValue.colorsEqual(this.headingTextColor, appActionItemColors.headingTextColor) || !ColorValue.colorsEqual(this.subtitleTextColor, appActionItemColors.subtitleTextColor) || !ColorValue.colorsEqual(this.leadingIconColor, appActionItemColors.leadingIconColor) || !ColorValue.colorsEqual(this.trailingIconColor, appActionItemColors.trailingIconColor) || !ColorValue.colorsEqual(this.dividerColor, appActionItemColors.dividerColor) || !ColorValue.colorsEqual(this.loadingColor, appActionItemColors.loadingColor) || !ColorValue.colorsEqual(this.loadingBackgroundColor, appActionItemColors.loadingBackgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashSeed = ColorValue.hashSeed;
        // The hash is chained with 31 in constructor order, starting from background. Adding a
        // field means adding it to equals and to this chain, or equal objects could hash
        // differently.
        return Long.hashCode(this.loadingBackgroundColor) + ComposerUpdateKt.hashCombine(this.loadingColor, ComposerUpdateKt.hashCombine(this.dividerColor, ComposerUpdateKt.hashCombine(this.trailingIconColor, ComposerUpdateKt.hashCombine(this.leadingIconColor, ComposerUpdateKt.hashCombine(this.subtitleTextColor, ComposerUpdateKt.hashCombine(this.headingTextColor, Long.hashCode(this.backgroundColor) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        return "AppActionItemColors(backgroundColor=" + ColorValue.colorToString(this.backgroundColor) + ", headingTextColor=" + ColorValue.colorToString(this.headingTextColor) + ", subtitleTextColor=" + ColorValue.colorToString(this.subtitleTextColor) + ", leadingIconColor=" + ColorValue.colorToString(this.leadingIconColor) + ", trailingIconColor=" + ColorValue.colorToString(this.trailingIconColor) + ", dividerColor=" + ColorValue.colorToString(this.dividerColor) + ", loadingColor=" + ColorValue.colorToString(this.loadingColor) + ", loadingBackgroundColor=" + ColorValue.colorToString(this.loadingBackgroundColor) + ")";
    }
}
