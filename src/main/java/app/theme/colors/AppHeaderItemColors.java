/*
 * Bundles ten header-item colors as final longs and implements value semantics over all ten. Among
 * them are three action colors covering the normal and clicked states and a clicked border.
 * equals, hashCode and toString each walk the fields in constructor order. Adding a field
 * therefore means updating the constructor and all three methods together, or instances that look
 * equal could hash differently.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AppHeaderItemColors {

    public final long backgroundColor;

    public final long headingTextColor;

    public final long subtitleTextColor;

    public final long leadingIconColor;

    /**
     * The three action fields are separate values, and none is derived from another here, so a
     * caller must supply each of them.
     */
    public final long actionColor;

    public final long actionClickedColor;

    public final long actionClickedBorderColor;

    public final long linkTextColor;

    public final long loadingColor;

    public final long loadingBackgroundColor;

    /**
     * Ten longs are taken positionally and stored without checks. This order is also the order
     * used by equals, hashCode and toString.
     */
    public AppHeaderItemColors(long backgroundColor, long headingTextColor, long subtitleTextColor, long leadingIconColor, long actionColor, long actionClickedColor, long actionClickedBorderColor, long linkTextColor, long loadingColor, long loadingBackgroundColor) {
        this.backgroundColor = backgroundColor;
        this.headingTextColor = headingTextColor;
        this.subtitleTextColor = subtitleTextColor;
        this.leadingIconColor = leadingIconColor;
        this.actionColor = actionColor;
        this.actionClickedColor = actionClickedColor;
        this.actionClickedBorderColor = actionClickedBorderColor;
        this.linkTextColor = linkTextColor;
        this.loadingColor = loadingColor;
        this.loadingBackgroundColor = loadingBackgroundColor;
    }

    /**
     * Returns true at once for the same reference. Otherwise, once the instanceof test has
     * rejected null and other types, it checks the ten fields in order and stops at the first
     * mismatch.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AppHeaderItemColors)) {
                return false;
            } else {
                var that = (AppHeaderItemColors) obj;
                if (!(this.backgroundColor == that.backgroundColor)) {
                    return false;
                } else if (!(this.headingTextColor == that.headingTextColor)) {
                    return false;
                } else if (!(this.subtitleTextColor == that.subtitleTextColor)) {
                    return false;
                } else if (!(this.leadingIconColor == that.leadingIconColor)) {
                    return false;
                } else if (!(this.actionColor == that.actionColor)) {
                    return false;
                } else if (!(this.actionClickedColor == that.actionClickedColor)) {
                    return false;
                } else if (!(this.actionClickedBorderColor == that.actionClickedBorderColor)) {
                    return false;
                } else if (!(this.linkTextColor == that.linkTextColor)) {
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
     * A ten-step 31-multiplier fold over the Long.hashCode of each field, where overflow wraps as
     * is usual for int hash arithmetic. With only headingTextColor set to 1 and the rest 0, the
     * result is 31 raised to the eighth power, truncated to int.
     */
    @Override
    public int hashCode() {
        var result = Long.hashCode(this.backgroundColor);
        result = result * 31 + Long.hashCode(this.headingTextColor);
        result = result * 31 + Long.hashCode(this.subtitleTextColor);
        result = result * 31 + Long.hashCode(this.leadingIconColor);
        result = result * 31 + Long.hashCode(this.actionColor);
        result = result * 31 + Long.hashCode(this.actionClickedColor);
        result = result * 31 + Long.hashCode(this.actionClickedBorderColor);
        result = result * 31 + Long.hashCode(this.linkTextColor);
        result = result * 31 + Long.hashCode(this.loadingColor);
        return result * 31 + Long.hashCode(this.loadingBackgroundColor);
    }

    /**
     * Every value is formatted by ColorText.colorToString, so log output reflects that helper's
     * format rather than the numeric long.
     */
    @Override
    public String toString() {
        var backgroundColorText = ColorText.colorToString(this.backgroundColor);
        String headingTextColorText = ColorText.colorToString(this.headingTextColor);
        String subtitleTextColorText = ColorText.colorToString(this.subtitleTextColor);
        String leadingIconColorText = ColorText.colorToString(this.leadingIconColor);
        String actionColorText = ColorText.colorToString(this.actionColor);
        String actionClickedColorText = ColorText.colorToString(this.actionClickedColor);
        String actionClickedBorderColorText = ColorText.colorToString(this.actionClickedBorderColor);
        String linkTextColorText = ColorText.colorToString(this.linkTextColor);
        String loadingColorText = ColorText.colorToString(this.loadingColor);
        String loadingBackgroundColorText = ColorText.colorToString(this.loadingBackgroundColor);
        return "AppHeaderItemColors(backgroundColor=" + backgroundColorText + ", headingTextColor=" + headingTextColorText + ", subtitleTextColor=" + subtitleTextColorText + ", leadingIconColor=" + leadingIconColorText + ", actionColor=" + actionColorText + ", actionClickedColor=" + actionClickedColorText + ", actionClickedBorderColor=" + actionClickedBorderColorText + ", linkTextColor=" + linkTextColorText + ", loadingColor=" + loadingColorText + ", loadingBackgroundColor=" + loadingBackgroundColorText + ")";
    }
}
