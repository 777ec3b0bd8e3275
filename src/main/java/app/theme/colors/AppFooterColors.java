package app.theme.colors;

import graphics.ColorSupport;

/**
 * Immutable footer color set. The field names colour and link are kept as they stand and also
 * appear in toString output.
 */
public final class AppFooterColors {

    public final long background;

    public final long divider;

    public final long colour;

    public final long link;

    public AppFooterColors(long background, long divider, long colour, long link) {
        this.background = background;
        this.divider = divider;
        this.colour = colour;
        this.link = link;
    }

    /**
     * Equal only when all four colors match under ColorSupport.sameColor, checked in field order.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AppFooterColors)) {
                return false;
            } else {
                var that = (AppFooterColors) obj;
                if (!ColorSupport.sameColor(this.background, that.background)) {
                    return false;
                } else if (!ColorSupport.sameColor(this.divider, that.divider)) {
                    return false;
                } else if (!ColorSupport.sameColor(this.colour, that.colour)) {
                    return false;
                } else if (!ColorSupport.sameColor(this.link, that.link)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Same field order as equals: background, divider, colour, link. Each step multiplies by 31
     * before adding the next field, and the int wraps on overflow.
     */
    @Override
    public int hashCode() {
        int stable = ColorSupport.stable;
        var result = Long.hashCode(this.background);
        result = result * 31 + Long.hashCode(this.divider);
        result = result * 31 + Long.hashCode(this.colour);
        return result * 31 + Long.hashCode(this.link);
    }

    /**
     * Output labels match the field names exactly.
     */
    @Override
    public String toString() {
        var backgroundText = ColorSupport.describe(this.background);
        String dividerText = ColorSupport.describe(this.divider);
        String colourText = ColorSupport.describe(this.colour);
        String linkText = ColorSupport.describe(this.link);
        return "AppFooterColors(background=" + backgroundText + ", divider=" + dividerText + ", colour=" + colourText + ", link=" + linkText + ")";
    }
}
