/*
 * Carries six colors for a notification badge as final longs: badge fill and text, button
 * background, icon, and two border strokes. equals, hashCode and toString all follow the
 * constructor's field order. Every field takes part in each of them, so no color is ignored when
 * comparing.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AppNotificationBadgeColors {

    public final long badgeColor;

    public final long badgeTextColor;

    public final long buttonBgColor;

    public final long iconColor;

    /**
     * borderStrokeColor and badgeBorderStrokeColor are separate values, so changing one never
     * affects the other, and callers must supply both.
     */
    public final long borderStrokeColor;

    public final long badgeBorderStrokeColor;

    /**
     * Six longs are stored positionally without checks. borderStrokeColor comes before
     * badgeBorderStrokeColor, and swapping them would go unnoticed because both are longs.
     */
    public AppNotificationBadgeColors(long badgeColor, long badgeTextColor, long buttonBgColor, long iconColor, long borderStrokeColor, long badgeBorderStrokeColor) {
        this.badgeColor = badgeColor;
        this.badgeTextColor = badgeTextColor;
        this.buttonBgColor = buttonBgColor;
        this.iconColor = iconColor;
        this.borderStrokeColor = borderStrokeColor;
        this.badgeBorderStrokeColor = badgeBorderStrokeColor;
    }

    /**
     * Equal only when all six longs match by ==. The instanceof check makes null and other types
     * unequal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AppNotificationBadgeColors)) {
                return false;
            } else {
                var that = (AppNotificationBadgeColors) obj;
                if (!(this.badgeColor == that.badgeColor)) {
                    return false;
                } else if (!(this.badgeTextColor == that.badgeTextColor)) {
                    return false;
                } else if (!(this.buttonBgColor == that.buttonBgColor)) {
                    return false;
                } else if (!(this.iconColor == that.iconColor)) {
                    return false;
                } else if (!(this.borderStrokeColor == that.borderStrokeColor)) {
                    return false;
                } else if (!(this.badgeBorderStrokeColor == that.badgeBorderStrokeColor)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Folds the six Long.hashCode values with multiplier 31. For badgeColor 1 and the rest 0, the
     * result is 31 to the fifth power, 28629151.
     */
    @Override
    public int hashCode() {
        var result = Long.hashCode(this.badgeColor);
        result = result * 31 + Long.hashCode(this.badgeTextColor);
        result = result * 31 + Long.hashCode(this.buttonBgColor);
        result = result * 31 + Long.hashCode(this.iconColor);
        result = result * 31 + Long.hashCode(this.borderStrokeColor);
        return result * 31 + Long.hashCode(this.badgeBorderStrokeColor);
    }

    /**
     * The output lists fields in constructor order, each color rendered by
     * ColorText.colorToString.
     */
    @Override
    public String toString() {
        var badgeColorText = ColorText.colorToString(this.badgeColor);
        String badgeTextColorText = ColorText.colorToString(this.badgeTextColor);
        String buttonBgColorText = ColorText.colorToString(this.buttonBgColor);
        String iconColorText = ColorText.colorToString(this.iconColor);
        String borderStrokeColorText = ColorText.colorToString(this.borderStrokeColor);
        String badgeBorderStrokeColorText = ColorText.colorToString(this.badgeBorderStrokeColor);
        return "AppNotificationBadgeColors(badgeColor=" + badgeColorText + ", badgeTextColor=" + badgeTextColorText + ", buttonBgColor=" + buttonBgColorText + ", iconColor=" + iconColorText + ", borderStrokeColor=" + borderStrokeColorText + ", badgeBorderStrokeColor=" + badgeBorderStrokeColorText + ")";
    }
}
