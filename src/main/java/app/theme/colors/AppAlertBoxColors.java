package app.theme.colors;

import composeutil.ComposerUpdateKt;
import graphics.ColorValue;

/**
 * Six colors for an alert box. The icon color is also exposed through a getter.
 */
public final class AppAlertBoxColors {
    public final long boxBackgroundColor;
    public final long boxBorderColor;
    public final long closeButtonColor;
    public final long descriptionTextColor;
    public final long headingTextColor;
    public final long iconColor;

    /**
     * Arguments in order: box background, box border, heading text, description text, close
     * button, icon.
     */
    public AppAlertBoxColors(long j, long j2, long j3, long j4, long j5, long j6) {
        this.boxBackgroundColor = j;
        this.boxBorderColor = j2;
        this.headingTextColor = j3;
        this.descriptionTextColor = j4;
        this.closeButtonColor = j5;
        this.iconColor = j6;
    }

    public final long getIconColor() {
        return this.iconColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppAlertBoxColors)) {
            return false;
        }
        AppAlertBoxColors appAlertBoxColors = (AppAlertBoxColors) obj;
        if (!ColorValue.colorsEqual(this.boxBackgroundColor, appAlertBoxColors.boxBackgroundColor) || !ColorValue.colorsEqual(this.boxBorderColor, appAlertBoxColors.boxBorderColor) || !ColorValue.colorsEqual(this.headingTextColor, appAlertBoxColors.headingTextColor) || !ColorValue.colorsEqual(this.descriptionTextColor, appAlertBoxColors.descriptionTextColor) || !ColorValue.colorsEqual(this.closeButtonColor, appAlertBoxColors.closeButtonColor) || !ColorValue.colorsEqual(this.iconColor, appAlertBoxColors.iconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashSeed = ColorValue.hashSeed;
        // The fold follows the same field order as equals, beginning with box background and
        // ending with icon, so equal instances always share a hash.
        return Long.hashCode(this.iconColor) + ComposerUpdateKt.hashCombine(this.closeButtonColor, ComposerUpdateKt.hashCombine(this.descriptionTextColor, ComposerUpdateKt.hashCombine(this.headingTextColor, ComposerUpdateKt.hashCombine(this.boxBorderColor, Long.hashCode(this.boxBackgroundColor) * 31, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        return "AppAlertBoxColors(boxBackgroundColor=" + ColorValue.colorToString(this.boxBackgroundColor) + ", boxBorderColor=" + ColorValue.colorToString(this.boxBorderColor) + ", headingTextColor=" + ColorValue.colorToString(this.headingTextColor) + ", descriptionTextColor=" + ColorValue.colorToString(this.descriptionTextColor) + ", closeButtonColor=" + ColorValue.colorToString(this.closeButtonColor) + ", iconColor=" + ColorValue.colorToString(this.iconColor) + ")";
    }
}
