/*
 * Immutable trio of long colors (background, text and icon), compared and hashed field by field.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class IconStatusItemColors {
    public final long backgroundColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Order is background, text, icon, which differs from the alphabetical field order.
     */
    public IconStatusItemColors(long j, long j2, long j3) {
        this.backgroundColor = j;
        this.textColor = j2;
        this.iconColor = j3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconStatusItemColors)) {
            return false;
        }
        IconStatusItemColors iconStatusItemColors = (IconStatusItemColors) obj;
        if (!(this.backgroundColor == iconStatusItemColors.backgroundColor) || !(this.textColor == iconStatusItemColors.textColor) || !(this.iconColor == iconStatusItemColors.iconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: background 1, text 2, icon 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return Long.hashCode(this.iconColor) + (Long.hashCode(this.backgroundColor) * 31 + Long.hashCode(this.textColor)) * 31;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order, each through ColorText.colorToString.
        StringBuilder sb = new StringBuilder("IconStatusItemColors(backgroundColor=");
        sb.append(ColorText.colorToString(this.backgroundColor));
        sb.append(", textColor=");
        sb.append(ColorText.colorToString(this.textColor));
        sb.append(", iconColor=");
        return sb.append(ColorText.colorToString(this.iconColor)).append(")").toString();
    }
}
