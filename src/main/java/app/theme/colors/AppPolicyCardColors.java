/*
 * Assembles the full color set of a policy card from nested loading, border and shadow holders
 * plus eight long colors. The constructor fills two values itself: a fresh
 * AppPolicyCardBorderColors and BrandPalette.cardBackground. It uses the mask to decide whether
 * the footer colors come from the caller or from ColorText.unspecified. equals, hashCode and
 * toString then handle nested holders through their own methods, and longs through ==,
 * Long.hashCode and ColorText.colorToString.
 */
package app.theme.colors;

import app.theme.ColorText;

import app.theme.BrandPalette;
import kotlin.jvm.internal.Intrinsics;

public final class AppPolicyCardColors {

    public final AppPolicyCardLoadingColors boxLoadingColors;

    /**
     * Not a caller choice: the constructor always sets it to a new AppPolicyCardBorderColors.
     */
    public final AppPolicyCardBorderColors boxBorderColor;

    /**
     * Always set from BrandPalette.cardBackground, and no constructor argument reaches it.
     */
    public final long boxBackGroundColor;

    public final AppPolicyCardShadowColors boxShadowColors;

    public final long iconTintColor;

    public final long titleTextColor;

    public final long highlightedDescriptionTextColor;

    public final long descriptionTextColor;

    public final long dueDateTextColor;

    public final long footerBackgroundColor;

    public final long footerTextColor;

    /**
     * The mask argument chooses which footer arguments are replaced by defaults: bit 512 replaces
     * the footer background and bit 1024 replaces the footer text. With mask 1536 both become
     * ColorText.unspecified, and with mask 0 both keep the values passed.
     */
    public AppPolicyCardColors(AppPolicyCardLoadingColors boxLoadingColors, AppPolicyCardShadowColors boxShadowColors, long iconTintColor, long titleTextColor, long highlightedDescriptionTextColor, long descriptionTextColor, long dueDateTextColor, long footerBackGroundColor, long footerTextColor, int mask) {
        // Created here rather than passed in, so each card holds its own border holder instance,
        // and a caller cannot override the border colors or box background through this
        // constructor.
        AppPolicyCardBorderColors borderColors = new AppPolicyCardBorderColors();
        long boxBackGroundColor = BrandPalette.cardBackground;
        // Only bits 512 and 1024 of the mask are tested, and all other bits are ignored. For mask
        // 512, the footer background becomes ColorText.unspecified while the footer text keeps the
        // passed value.
        if ((mask & 512) != 0) {
            footerBackGroundColor = ColorText.unspecified;
        }

        if ((mask & 1024) != 0) {
            footerTextColor = ColorText.unspecified;
        }

        // The loading and shadow holders are stored as passed, without null checks. hashCode later
        // calls methods on them directly, so a null here would make hashCode throw.
        this.boxLoadingColors = boxLoadingColors;
        this.boxBorderColor = borderColors;
        this.boxBackGroundColor = boxBackGroundColor;
        this.boxShadowColors = boxShadowColors;
        this.iconTintColor = iconTintColor;
        this.titleTextColor = titleTextColor;
        this.highlightedDescriptionTextColor = highlightedDescriptionTextColor;
        this.descriptionTextColor = descriptionTextColor;
        this.dueDateTextColor = dueDateTextColor;
        this.footerBackgroundColor = footerBackGroundColor;
        this.footerTextColor = footerTextColor;
    }

    /**
     * Nested holders are compared with Intrinsics.areEqual, which delegates to their equals and
     * tolerates nulls, and longs are compared with ==. The eleven fields are checked in
     * declaration order, and the first mismatch returns false.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AppPolicyCardColors)) {
                return false;
            } else {
                var that = (AppPolicyCardColors) obj;
                if (!Intrinsics.areEqual(this.boxLoadingColors, that.boxLoadingColors)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.boxBorderColor, that.boxBorderColor)) {
                    return false;
                } else if (!(this.boxBackGroundColor == that.boxBackGroundColor)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.boxShadowColors, that.boxShadowColors)) {
                    return false;
                } else if (!(this.iconTintColor == that.iconTintColor)) {
                    return false;
                } else if (!(this.titleTextColor == that.titleTextColor)) {
                    return false;
                } else if (!(this.highlightedDescriptionTextColor == that.highlightedDescriptionTextColor)) {
                    return false;
                } else if (!(this.descriptionTextColor == that.descriptionTextColor)) {
                    return false;
                } else if (!(this.dueDateTextColor == that.dueDateTextColor)) {
                    return false;
                } else if (!(this.footerBackgroundColor == that.footerBackgroundColor)) {
                    return false;
                } else if (!(this.footerTextColor == that.footerTextColor)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * The parenthesised steps are the usual 31-multiplier fold rearranged. Expanded, they give
     * ((loading * 31 + border) * 31 + background) * 31 + shadow, the same chain used for the
     * remaining fields, so reordering fields means keeping this grouping consistent.
     */
    @Override
    public int hashCode() {
        var result = this.boxLoadingColors.hashCode();
        result = (result * 31 + this.boxBorderColor.hashCode()) * 31;
        result = (result + Long.hashCode(this.boxBackGroundColor)) * 31;
        result = result + this.boxShadowColors.hashCode();
        result = result * 31 + Long.hashCode(this.iconTintColor);
        result = result * 31 + Long.hashCode(this.titleTextColor);
        result = result * 31 + Long.hashCode(this.highlightedDescriptionTextColor);
        result = result * 31 + Long.hashCode(this.descriptionTextColor);
        result = result * 31 + Long.hashCode(this.dueDateTextColor);
        result = result * 31 + Long.hashCode(this.footerBackgroundColor);
        return result * 31 + Long.hashCode(this.footerTextColor);
    }

    /**
     * Only the long fields go through ColorText.colorToString. The three nested holders are
     * concatenated directly, so their own toString supplies that part of the text.
     */
    @Override
    public String toString() {
        var boxBackGroundColorText = ColorText.colorToString(this.boxBackGroundColor);
        String iconTintColorText = ColorText.colorToString(this.iconTintColor);
        String titleTextColorText = ColorText.colorToString(this.titleTextColor);
        String highlightedDescriptionTextColorText = ColorText.colorToString(this.highlightedDescriptionTextColor);
        String descriptionTextColorText = ColorText.colorToString(this.descriptionTextColor);
        String dueDateTextColorText = ColorText.colorToString(this.dueDateTextColor);
        String footerBackgroundColorText = ColorText.colorToString(this.footerBackgroundColor);
        String footerTextColorText = ColorText.colorToString(this.footerTextColor);
        return "AppPolicyCardColors(boxLoadingColors=" + this.boxLoadingColors + ", boxBorderColor=" + this.boxBorderColor + ", boxBackGroundColor=" + boxBackGroundColorText + ", boxShadowColors=" + this.boxShadowColors + ", iconTintColor=" + iconTintColorText + ", titleTextColor=" + titleTextColorText + ", highlightedDescriptionTextColor=" + highlightedDescriptionTextColorText + ", descriptionTextColor=" + descriptionTextColorText + ", dueDateTextColor=" + dueDateTextColorText + ", footerBackgroundColor=" + footerBackgroundColorText + ", footerTextColor=" + footerTextColorText + ")";
    }
}
