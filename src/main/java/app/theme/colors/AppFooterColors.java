/*
 * Keeps four footer colors as final longs (background, divider, colour and link) and gives value
 * equality over them, so instances built from the same four longs are interchangeable. toString
 * shows each color through ColorText.colorToString.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AppFooterColors {

    public final long background;

    public final long divider;

    public final long colour;

    public final long link;

    /**
     * The four arguments are stored in the order given, with no checks. The parameter named colour
     * keeps that spelling in the field and in the toString output.
     */
    public AppFooterColors(long background, long divider, long colour, long link) {
        this.background = background;
        this.divider = divider;
        this.colour = colour;
        this.link = link;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AppFooterColors)) {
                return false;
            } else {
                var that = (AppFooterColors) obj;
                if (!(this.background == that.background)) {
                    return false;
                } else if (!(this.divider == that.divider)) {
                    return false;
                } else if (!(this.colour == that.colour)) {
                    return false;
                } else if (!(this.link == that.link)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Applies the 31-multiplier fold in the order background, divider, colour, link. For values 1,
     * 0, 0, 0 this gives 1 * 31 * 31 * 31 = 29791.
     */
    @Override
    public int hashCode() {
        var result = Long.hashCode(this.background);
        result = result * 31 + Long.hashCode(this.divider);
        result = result * 31 + Long.hashCode(this.colour);
        return result * 31 + Long.hashCode(this.link);
    }

    @Override
    public String toString() {
        var backgroundText = ColorText.colorToString(this.background);
        String dividerText = ColorText.colorToString(this.divider);
        String colourText = ColorText.colorToString(this.colour);
        String linkText = ColorText.colorToString(this.link);
        return "AppFooterColors(background=" + backgroundText + ", divider=" + dividerText + ", colour=" + colourText + ", link=" + linkText + ")";
    }
}
