package app.theme;

import static androidx.compose.ui.graphics.a_2.c;
import static androidx.compose.ui.graphics.a_2.d;

import t0.u_2;

/**
 * Immutable color set for one theme. Every field is a packed color value, so the class can be
 * compared, hashed and printed like a value type.
 */
public final class ColorsAMI {
    public final long accentAlertStatus;
    public final long brandAction;
    public final long brandAlertStatus;
    public final long brandAltInteraction;
    public final BrandColors brandColors;
    public final long brandHighlight;
    public final long brandPrimary;
    public final long brandPrimaryInactive;
    public final long brandSecondary;
    public final long neutral100;
    public final long neutral200;
    public final long neutral300;
    public final long neutral400;
    public final long neutral50;
    public final long neutralDark;
    public final long neutralShimmer;
    public final long neutralWhite;
    public final long secondaryAlertStatus;
    public final long shadowBackgroundColor;
    public final long shadowBorderColor;
    public final long systemError;
    public final long systemErrorHighlight;
    public final long systemInfo;
    public final long systemInfoHighlight;
    public final long systemSuccess;
    public final long systemSuccessHighlight;
    public final long systemWarning;
    public final long systemWarningHighlight;
    public final long textDark;
    public final long textLight;
    public final long textTint;
    public final long textWhite;

    /**
     * Takes no arguments, so every instance holds the same values and any two instances compare
     * equal. Several fields reuse BrandPalette entries under different names; for example,
     * neutral100 takes BrandPalette.altInteraction. Changing a BrandPalette entry therefore
     * changes every theme that reads it.
     */
    public ColorsAMI() {

        long brandSecondary = d(4294952459L);
        long brandAction = d(4278223733L);
        long brandAltInteraction = d(4282071867L);
        long brandPrimaryInactive = d(4288269768L);
        long brandPrimary = d(4278232465L);
        long brandHighlight = d(4293326580L);
        // Shadow colors go through c with an int argument, while the opaque colors use d with a
        // long argument. Keep that split when adding a color that has its own alpha.
        long shadowBackgroundColor = c(221985595);
        long secondaryAlertStatus = d(4294638314L);
        long systemError = BrandPalette.tertiary;
        long systemErrorHighlight = BrandPalette.primaryInactive;
        long systemInfo = BrandPalette.neutralWhite;
        long systemInfoHighlight = BrandPalette.neutralDisabled;
        long brandAlertStatus = d(4292798450L);
        long systemSuccess = BrandPalette.systemSuccess;
        long systemSuccessHighlight = BrandPalette.systemSuccessHighlight;
        long systemWarning = BrandPalette.neutral100;
        long systemWarningHighlight = BrandPalette.neutral200;
        long neutral50 = BrandPalette.neutral50;
        long neutral100 = BrandPalette.altInteraction;
        long neutral200 = BrandPalette.onTap;
        // Built from the same literal as brandAltInteraction, so the two fields are equal even
        // though they are declared separately.
        long textDark = d(4282071867L);
        long textTint = BrandPalette.primaryDark;
        long textWhite = BrandPalette.primaryLight;
        long textLight = BrandPalette.textLight;
        long neutral300 = BrandPalette.highlight;
        long neutral400 = BrandPalette.systemError;
        long neutralWhite = BrandPalette.systemErrorHighlight;
        long neutralDark = BrandPalette.systemInfo;
        long neutralShimmer = BrandPalette.systemWarningHighlight;
        long accentAlertStatus = d(4293784816L);
        long shadowBorderColor = c(440089403);
        // The BrandColors arguments are positional, so their order must match its constructor.
        // Slots this theme does not define get u_2.h. Only some fields feed this object, and
        // brandAltInteraction fills the seventh slot.
        BrandColors brandColors = new BrandColors(brandPrimary, u_2.h, u_2.h, brandPrimaryInactive, brandSecondary, u_2.h, brandAltInteraction, u_2.h, brandHighlight, systemError, systemErrorHighlight, systemWarning, systemWarningHighlight, systemSuccess, systemSuccessHighlight, systemInfo, systemInfoHighlight, u_2.h, neutral100, neutral200, neutral300, neutral400, neutralWhite, u_2.h, neutralShimmer, u_2.h, u_2.h, u_2.h);
        // The assignment order has no effect, because all values are computed above before any
        // field is set.
        this.brandSecondary = brandSecondary;
        this.brandAction = brandAction;
        this.brandAltInteraction = brandAltInteraction;
        this.brandPrimaryInactive = brandPrimaryInactive;
        this.brandPrimary = brandPrimary;
        this.brandHighlight = brandHighlight;
        this.shadowBackgroundColor = shadowBackgroundColor;
        this.secondaryAlertStatus = secondaryAlertStatus;
        this.systemError = systemError;
        this.systemErrorHighlight = systemErrorHighlight;
        this.systemInfo = systemInfo;
        this.systemInfoHighlight = systemInfoHighlight;
        this.brandAlertStatus = brandAlertStatus;
        this.systemSuccess = systemSuccess;
        this.systemSuccessHighlight = systemSuccessHighlight;
        this.systemWarning = systemWarning;
        this.systemWarningHighlight = systemWarningHighlight;
        this.neutral50 = neutral50;
        this.neutral100 = neutral100;
        this.neutral200 = neutral200;
        this.textDark = textDark;
        this.textTint = textTint;
        this.textWhite = textWhite;
        this.textLight = textLight;
        this.neutral300 = neutral300;
        this.neutral400 = neutral400;
        this.neutralWhite = neutralWhite;
        this.neutralDark = neutralDark;
        this.neutralShimmer = neutralShimmer;
        this.accentAlertStatus = accentAlertStatus;
        this.shadowBorderColor = shadowBorderColor;
        this.brandColors = brandColors;
    }

    /**
     * Every color field is compared with u_2.c rather than ==, and brandColors is compared last
     * through kotlin.jvm.internal.Intrinsics.c. A field added to the class must also be added here, to hashCode and to
     * toString, or the equals/hashCode contract breaks.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorsAMI)) {
            return false;
        }
        ColorsAMI other = (ColorsAMI) obj;
        if (!u_2.c(brandPrimary, other.brandPrimary)) {
            return false;
        }
        if (!u_2.c(brandSecondary, other.brandSecondary)) {
            return false;
        }
        if (!u_2.c(brandAction, other.brandAction)) {
            return false;
        }
        if (!u_2.c(brandAltInteraction, other.brandAltInteraction)) {
            return false;
        }
        if (!u_2.c(brandPrimaryInactive, other.brandPrimaryInactive)) {
            return false;
        }
        if (!u_2.c(brandHighlight, other.brandHighlight)) {
            return false;
        }
        if (!u_2.c(shadowBackgroundColor, other.shadowBackgroundColor)) {
            return false;
        }
        if (!u_2.c(shadowBorderColor, other.shadowBorderColor)) {
            return false;
        }
        if (!u_2.c(systemError, other.systemError)) {
            return false;
        }
        if (!u_2.c(systemErrorHighlight, other.systemErrorHighlight)) {
            return false;
        }
        if (!u_2.c(systemWarning, other.systemWarning)) {
            return false;
        }
        if (!u_2.c(systemWarningHighlight, other.systemWarningHighlight)) {
            return false;
        }
        if (!u_2.c(systemSuccess, other.systemSuccess)) {
            return false;
        }
        if (!u_2.c(systemSuccessHighlight, other.systemSuccessHighlight)) {
            return false;
        }
        if (!u_2.c(systemInfo, other.systemInfo)) {
            return false;
        }
        if (!u_2.c(systemInfoHighlight, other.systemInfoHighlight)) {
            return false;
        }
        if (!u_2.c(textDark, other.textDark)) {
            return false;
        }
        if (!u_2.c(textTint, other.textTint)) {
            return false;
        }
        if (!u_2.c(textWhite, other.textWhite)) {
            return false;
        }
        if (!u_2.c(textLight, other.textLight)) {
            return false;
        }
        if (!u_2.c(secondaryAlertStatus, other.secondaryAlertStatus)) {
            return false;
        }
        if (!u_2.c(brandAlertStatus, other.brandAlertStatus)) {
            return false;
        }
        if (!u_2.c(accentAlertStatus, other.accentAlertStatus)) {
            return false;
        }
        if (!u_2.c(neutral50, other.neutral50)) {
            return false;
        }
        if (!u_2.c(neutral100, other.neutral100)) {
            return false;
        }
        if (!u_2.c(neutral200, other.neutral200)) {
            return false;
        }
        if (!u_2.c(neutral300, other.neutral300)) {
            return false;
        }
        if (!u_2.c(neutral400, other.neutral400)) {
            return false;
        }
        if (!u_2.c(neutralWhite, other.neutralWhite)) {
            return false;
        }
        if (!u_2.c(neutralDark, other.neutralDark)) {
            return false;
        }
        if (!u_2.c(neutralShimmer, other.neutralShimmer)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(brandColors, other.brandColors);
    }

    /**
     * Each step adds the next field's hash and multiplies by 31. Int overflow wraps silently, as
     * intended. The field order must stay fixed, because reordering changes the result.
     */
    @Override
    public final int hashCode() {
        // This value is overwritten on the next line, so it never affects the result.
        int result = u_2.i;
        result = Long.hashCode(brandPrimary) * 31;
        result = (Long.hashCode(brandSecondary) + result) * 31;
        result = (Long.hashCode(brandAction) + result) * 31;
        result = (Long.hashCode(brandAltInteraction) + result) * 31;
        result = (Long.hashCode(brandPrimaryInactive) + result) * 31;
        result = (Long.hashCode(brandHighlight) + result) * 31;
        result = (Long.hashCode(shadowBackgroundColor) + result) * 31;
        result = (Long.hashCode(shadowBorderColor) + result) * 31;
        result = (Long.hashCode(systemError) + result) * 31;
        result = (Long.hashCode(systemErrorHighlight) + result) * 31;
        result = (Long.hashCode(systemWarning) + result) * 31;
        result = (Long.hashCode(systemWarningHighlight) + result) * 31;
        result = (Long.hashCode(systemSuccess) + result) * 31;
        result = (Long.hashCode(systemSuccessHighlight) + result) * 31;
        result = (Long.hashCode(systemInfo) + result) * 31;
        result = (Long.hashCode(systemInfoHighlight) + result) * 31;
        result = (Long.hashCode(textDark) + result) * 31;
        result = (Long.hashCode(textTint) + result) * 31;
        result = (Long.hashCode(textWhite) + result) * 31;
        result = (Long.hashCode(textLight) + result) * 31;
        result = (Long.hashCode(secondaryAlertStatus) + result) * 31;
        result = (Long.hashCode(brandAlertStatus) + result) * 31;
        result = (Long.hashCode(accentAlertStatus) + result) * 31;
        result = (Long.hashCode(neutral50) + result) * 31;
        result = (Long.hashCode(neutral100) + result) * 31;
        result = (Long.hashCode(neutral200) + result) * 31;
        result = (Long.hashCode(neutral300) + result) * 31;
        result = (Long.hashCode(neutral400) + result) * 31;
        result = (Long.hashCode(neutralWhite) + result) * 31;
        result = (Long.hashCode(neutralDark) + result) * 31;
        result = (Long.hashCode(neutralShimmer) + result) * 31;
        // brandColors is added without a final multiplication by 31, so it weights the hash least.
        return this.brandColors.hashCode() + result;
    }

    /**
     * Each color is formatted through u_2.i rather than printed as a raw long. The string is built
     * in two parts only because the expression is long.
     */
    @Override
    public final String toString() {
        String str = "ColorsAMI(brandPrimary=" + u_2.i(brandPrimary) + ", brandSecondary=" + u_2.i(brandSecondary) + ", brandAction=" + u_2.i(brandAction) + ", brandAltInteraction=" + u_2.i(brandAltInteraction) + ", brandPrimaryInactive=" + u_2.i(brandPrimaryInactive) + ", brandHighlight=" + u_2.i(brandHighlight) + ", shadowBackgroundColor=" + u_2.i(shadowBackgroundColor) + ", shadowBorderColor=" + u_2.i(shadowBorderColor) + ", systemError=" + u_2.i(systemError) + ", systemErrorHighlight=" + u_2.i(systemErrorHighlight) + ", systemWarning=" + u_2.i(systemWarning) + ", systemWarningHighlight=" + u_2.i(systemWarningHighlight) + ", systemSuccess=" + u_2.i(systemSuccess) + ", systemSuccessHighlight=" + u_2.i(systemSuccessHighlight) + ", systemInfo=" + u_2.i(systemInfo) + ", systemInfoHighlight=" + u_2.i(systemInfoHighlight) + ", textDark=" + u_2.i(textDark) + ", textTint=" + u_2.i(textTint) + ", textWhite=" + u_2.i(textWhite);
        return str + ", textLight=" + u_2.i(textLight) + ", secondaryAlertStatus=" + u_2.i(secondaryAlertStatus) + ", brandAlertStatus=" + u_2.i(brandAlertStatus) + ", accentAlertStatus=" + u_2.i(accentAlertStatus) + ", neutral50=" + u_2.i(neutral50) + ", neutral100=" + u_2.i(neutral100) + ", neutral200=" + u_2.i(neutral200) + ", neutral300=" + u_2.i(neutral300) + ", neutral400=" + u_2.i(neutral400) + ", neutralWhite=" + u_2.i(neutralWhite) + ", neutralDark=" + u_2.i(neutralDark) + ", neutralShimmer=" + u_2.i(neutralShimmer) + ", brandColors=" + this.brandColors + ")";
    }
}
