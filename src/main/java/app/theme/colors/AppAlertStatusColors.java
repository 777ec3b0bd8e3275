/*
 * Immutable bundle of seven AlertStatusColors, one each for error, warning, success, info,
 * secondary, brand and accent. Equality delegates to AlertStatusColors.equals for each member, the
 * hash combines their hashes, and toString embeds each nested toString. Two bundles are therefore
 * equal when every member has the same background and text colors.
 */
package app.theme.colors;

import kotlin.jvm.internal.Intrinsics;

public final class AppAlertStatusColors {
    public final AlertStatusColors accentAlertStatusColors;
    public final AlertStatusColors brandAlertStatusColors;
    public final AlertStatusColors errorAlertStatusColors;
    public final AlertStatusColors infoAlertStatusColors;
    public final AlertStatusColors secondaryAlertStatusColors;
    public final AlertStatusColors successAlertStatusColors;
    public final AlertStatusColors warningAlertStatusColors;

    /**
     * Arguments map to error, warning, success, info, secondary, brand, accent in that order, not
     * the alphabetical field order; nothing here rejects null.
     */
    public AppAlertStatusColors(AlertStatusColors alertStatusColors, AlertStatusColors alertStatusColors2, AlertStatusColors alertStatusColors3, AlertStatusColors alertStatusColors4, AlertStatusColors alertStatusColors5, AlertStatusColors alertStatusColors6, AlertStatusColors alertStatusColors7) {
        this.errorAlertStatusColors = alertStatusColors;
        this.warningAlertStatusColors = alertStatusColors2;
        this.successAlertStatusColors = alertStatusColors3;
        this.infoAlertStatusColors = alertStatusColors4;
        this.secondaryAlertStatusColors = alertStatusColors5;
        this.brandAlertStatusColors = alertStatusColors6;
        this.accentAlertStatusColors = alertStatusColors7;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppAlertStatusColors)) {
            return false;
        }
        AppAlertStatusColors appAlertStatusColors = (AppAlertStatusColors) obj;
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise, so this
        // comparison works even with null members.
        if (!Intrinsics.areEqual(this.errorAlertStatusColors, appAlertStatusColors.errorAlertStatusColors) || !Intrinsics.areEqual(this.warningAlertStatusColors, appAlertStatusColors.warningAlertStatusColors) || !Intrinsics.areEqual(this.successAlertStatusColors, appAlertStatusColors.successAlertStatusColors) || !Intrinsics.areEqual(this.infoAlertStatusColors, appAlertStatusColors.infoAlertStatusColors) || !Intrinsics.areEqual(this.secondaryAlertStatusColors, appAlertStatusColors.secondaryAlertStatusColors) || !Intrinsics.areEqual(this.brandAlertStatusColors, appAlertStatusColors.brandAlertStatusColors) || !Intrinsics.areEqual(this.accentAlertStatusColors, appAlertStatusColors.accentAlertStatusColors)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on every member, so all seven must be non-null here. The fold runs error
        // first and accent last: error's hash is multiplied by 31 six times, and accent's is added
        // as is. Example: error hash 1 with the rest 0 gives 31 to the sixth power, 887503681.
        return this.accentAlertStatusColors.hashCode() + ((this.brandAlertStatusColors.hashCode() + ((this.secondaryAlertStatusColors.hashCode() + ((this.infoAlertStatusColors.hashCode() + ((this.successAlertStatusColors.hashCode() + ((this.warningAlertStatusColors.hashCode() + (this.errorAlertStatusColors.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        // Nested members print through their own toString, so the colors appear as ColorText
        // output inside each AlertStatusColors(...) block.
        return "AppAlertStatusColors(errorAlertStatusColors=" + this.errorAlertStatusColors + ", warningAlertStatusColors=" + this.warningAlertStatusColors + ", successAlertStatusColors=" + this.successAlertStatusColors + ", infoAlertStatusColors=" + this.infoAlertStatusColors + ", secondaryAlertStatusColors=" + this.secondaryAlertStatusColors + ", brandAlertStatusColors=" + this.brandAlertStatusColors + ", accentAlertStatusColors=" + this.accentAlertStatusColors + ")";
    }
}
