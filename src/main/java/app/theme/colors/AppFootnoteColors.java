/*
 * Stores five footnote colors as final longs: background, body text, link text and a loading pair.
 * equals, hashCode and toString are all derived from the same five fields in the same order.
 * Nothing is validated or transformed at construction, so later comparisons see exactly the longs
 * the caller passed.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AppFootnoteColors {

    public final long backgroundColor;

    public final long bodyTextColor;

    public final long linkTextColor;

    public final long loadingColor;

    public final long loadingBackgroundColor;

    /**
     * The last two arguments are the loading color and its background. Their order matters because
     * both are plain longs, and a swap would not be caught.
     */
    public AppFootnoteColors(long backgroundColor, long bodyTextColor, long linkTextColor, long loadingColor, long loadingBackgroundColor) {
        this.backgroundColor = backgroundColor;
        this.bodyTextColor = bodyTextColor;
        this.linkTextColor = linkTextColor;
        this.loadingColor = loadingColor;
        this.loadingBackgroundColor = loadingBackgroundColor;
    }

    /**
     * Compares the five fields with == and returns false at the first difference. The instanceof
     * test makes any null argument unequal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AppFootnoteColors)) {
                return false;
            } else {
                var that = (AppFootnoteColors) obj;
                if (!(this.backgroundColor == that.backgroundColor)) {
                    return false;
                } else if (!(this.bodyTextColor == that.bodyTextColor)) {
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
     * Each step multiplies the running result by 31 before adding the next Long.hashCode. As a
     * result, the same color placed in different fields usually gives a different hash.
     */
    @Override
    public int hashCode() {
        var result = Long.hashCode(this.backgroundColor);
        result = result * 31 + Long.hashCode(this.bodyTextColor);
        result = result * 31 + Long.hashCode(this.linkTextColor);
        result = result * 31 + Long.hashCode(this.loadingColor);
        return result * 31 + Long.hashCode(this.loadingBackgroundColor);
    }

    @Override
    public String toString() {
        var backgroundColorText = ColorText.colorToString(this.backgroundColor);
        String bodyTextColorText = ColorText.colorToString(this.bodyTextColor);
        String linkTextColorText = ColorText.colorToString(this.linkTextColor);
        String loadingColorText = ColorText.colorToString(this.loadingColor);
        String loadingBackgroundColorText = ColorText.colorToString(this.loadingBackgroundColor);
        return "AppFootnoteColors(backgroundColor=" + backgroundColorText + ", bodyTextColor=" + bodyTextColorText + ", linkTextColor=" + linkTextColorText + ", loadingColor=" + loadingColorText + ", loadingBackgroundColor=" + loadingBackgroundColorText + ")";
    }
}
