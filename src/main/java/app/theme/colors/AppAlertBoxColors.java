/*
 * Immutable group of six long colors: box background and border, heading and description text,
 * close button and icon. Equality and hashing cover all six, and toString prints each through
 * ColorText.colorToString.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AppAlertBoxColors {
    public final long boxBackgroundColor;
    public final long boxBorderColor;
    public final long closeButtonColor;
    public final long descriptionTextColor;
    public final long headingTextColor;
    public final long iconColor;

    /**
     * Argument order is box background, box border, heading text, description text, close button,
     * icon, which differs from the field declaration order.
     */
    public AppAlertBoxColors(long j, long j2, long j3, long j4, long j5, long j6) {
        this.boxBackgroundColor = j;
        this.boxBorderColor = j2;
        this.headingTextColor = j3;
        this.descriptionTextColor = j4;
        this.closeButtonColor = j5;
        this.iconColor = j6;
    }

    /**
     * Returns the same value as the public iconColor field.
     */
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
        if (!(this.boxBackgroundColor == appAlertBoxColors.boxBackgroundColor) || !(this.boxBorderColor == appAlertBoxColors.boxBorderColor) || !(this.headingTextColor == appAlertBoxColors.headingTextColor) || !(this.descriptionTextColor == appAlertBoxColors.descriptionTextColor) || !(this.closeButtonColor == appAlertBoxColors.closeButtonColor) || !(this.iconColor == appAlertBoxColors.iconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 at each step, with iconColor
        // added last. Example: only closeButtonColor = 1 gives 31, only iconColor = 1 gives 1, and
        // only boxBackgroundColor = 1 gives 31 to the fifth power, 28629151.
        return Long.hashCode(this.iconColor) + ((((Long.hashCode(this.boxBackgroundColor) * 31 + Long.hashCode(this.boxBorderColor)) * 31 + Long.hashCode(this.headingTextColor)) * 31 + Long.hashCode(this.descriptionTextColor)) * 31 + Long.hashCode(this.closeButtonColor)) * 31;
    }

    @Override
    public String toString() {
        return "AppAlertBoxColors(boxBackgroundColor=" + ColorText.colorToString(this.boxBackgroundColor) + ", boxBorderColor=" + ColorText.colorToString(this.boxBorderColor) + ", headingTextColor=" + ColorText.colorToString(this.headingTextColor) + ", descriptionTextColor=" + ColorText.colorToString(this.descriptionTextColor) + ", closeButtonColor=" + ColorText.colorToString(this.closeButtonColor) + ", iconColor=" + ColorText.colorToString(this.iconColor) + ")";
    }
}
