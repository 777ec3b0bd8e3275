package app.theme.colors;

import textutil.DpConverter;
import graphics.ColorValue;

/**
 * Holds a single icon color. Two instances are equal exactly when their icon colors compare equal.
 */
public final class TopAppBarColors {
    public final long iconColor;

    public TopAppBarColors(long j) {
        this.iconColor = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopAppBarColors)) {
            return false;
        }
        return ColorValue.colorsEqual(this.iconColor, ((TopAppBarColors) obj).iconColor);
    }

    @Override
    public int hashCode() {
        int hashSeed = ColorValue.hashSeed;
        // The hash depends only on the icon color, which keeps it consistent with equals.
        return Long.hashCode(this.iconColor);
    }

    @Override
    public String toString() {
        return DpConverter.concatParts("TopAppBarColors(iconColor=", ColorValue.colorToString(this.iconColor), ")");
    }
}
