/*
 * Pairs a heading color and a body color, both longs, in an immutable value object whose equals,
 * hashCode and toString all work from just these two fields.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AppErrorViewColors {

    public final long headingColor;

    public final long bodyColor;

    public AppErrorViewColors(long headingColor, long bodyColor) {
        this.headingColor = headingColor;
        this.bodyColor = bodyColor;
    }

    /**
     * Two instances are equal only when both colors match by ==. Null and other types fail the
     * instanceof test.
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
                if (!(this.headingColor == that.headingColor)) {
                    return false;
                } else if (!(this.bodyColor == that.bodyColor)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * With headingColor 1 and bodyColor 2, Long.hashCode returns 1 and 2, which gives 1 * 31 + 2 =
     * 33.
     */
    @Override
    public int hashCode() {
        var result = Long.hashCode(this.headingColor);
        return result * 31 + Long.hashCode(this.bodyColor);
    }

    @Override
    public String toString() {
        var headingColorText = ColorText.colorToString(this.headingColor);
        String bodyColorText = ColorText.colorToString(this.bodyColor);
        return "AppErrorViewColors(headingColor=" + headingColorText + ", bodyColor=" + bodyColorText + ")";
    }
}
