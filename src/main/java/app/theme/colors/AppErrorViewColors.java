package app.theme.colors;

import graphics.ColorSupport;

/**
 * Immutable pair of colors for an error view: a heading color and a body color.
 */
public final class AppErrorViewColors {

    public final long headingColor;

    public final long bodyColor;

    public AppErrorViewColors(long headingColor, long bodyColor) {
        this.headingColor = headingColor;
        this.bodyColor = bodyColor;
    }

    /**
     * Equal only when both colors match under ColorSupport.sameColor.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AppErrorViewColors)) {
                return false;
            } else {
                var that = (AppErrorViewColors) obj;
                if (!ColorSupport.sameColor(this.headingColor, that.headingColor)) {
                    return false;
                } else if (!ColorSupport.sameColor(this.bodyColor, that.bodyColor)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Two fields give Long.hashCode(heading) * 31 + Long.hashCode(body). For example, hashes 1 and
     * 2 give 33.
     */
    @Override
    public int hashCode() {
        int stable = ColorSupport.stable;
        var result = Long.hashCode(this.headingColor);
        return result * 31 + Long.hashCode(this.bodyColor);
    }

    @Override
    public String toString() {
        var headingColorText = ColorSupport.describe(this.headingColor);
        String bodyColorText = ColorSupport.describe(this.bodyColor);
        return "AppErrorViewColors(headingColor=" + headingColorText + ", bodyColor=" + bodyColorText + ")";
    }
}
