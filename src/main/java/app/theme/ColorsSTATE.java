package app.theme;

import static androidx.compose.ui.graphics.a_2.c;
import static androidx.compose.ui.graphics.a_2.d;

import t0.u_2;

/**
 * Immutable color set for a second theme. It has more brand fields than ColorsAMI, with three
 * tertiary and three highlight variants plus a secondary inactive color, but the two classes are
 * not related by type and never compare equal.
 */
public final class ColorsSTATE {
    public final long accentAlertStatus;
    public final long brandAction;
    public final long brandAlertStatus;
    public final BrandColors brandColors;
    public final long brandHighlight1;
    public final long brandHighlight2;
    public final long brandHighlight3;
    public final long brandPrimary;
    public final long brandPrimaryInactive;
    public final long brandSecondary;
    public final long brandSecondaryInactive;
    public final long brandTertiary1;
    public final long brandTertiary2;
    public final long brandTertiary3;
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
     * Takes no arguments, so all instances are equal. Unlike ColorsAMI, textDark comes from
     * BrandPalette.primary instead of a literal. The system and neutral colors reuse the same
     * BrandPalette entries as ColorsAMI, so changing one of those entries affects both themes.
     */
    public ColorsSTATE() {

        long brandSecondary = d(4283325021L);
        long brandAction = d(4280560686L);
        long brandTertiary1 = d(4278219949L);
        long brandTertiary2 = d(4294284710L);
        long brandTertiary3 = d(4282359512L);
        long brandPrimaryInactive = d(4289178539L);
        long brandSecondaryInactive = d(4290824915L);
        long brandPrimary = d(4278209427L);
        long brandHighlight1 = d(4294048766L);
        long brandHighlight2 = d(4293130236L);
        long brandHighlight3 = d(4293717228L);
        // Shadow colors use c with an int argument, while opaque colors use d with a long
        // argument. The shadow literals differ from those in ColorsAMI.
        long shadowBackgroundColor = c(220474414);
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
        long textDark = BrandPalette.primary;
        long textTint = BrandPalette.primaryDark;
        long textWhite = BrandPalette.primaryLight;
        long textLight = BrandPalette.textLight;
        long neutral300 = BrandPalette.highlight;
        long neutral400 = BrandPalette.systemError;
        long neutralWhite = BrandPalette.systemErrorHighlight;
        long neutralDark = BrandPalette.systemInfo;
        long neutralShimmer = BrandPalette.systemWarningHighlight;
        long accentAlertStatus = d(4293784816L);
        long shadowBorderColor = c(438578222);
        // Same positional layout as in ColorsAMI, except the seventh and ninth slots get u_2.h
        // instead of brand colors. The tertiary, highlight and secondary inactive fields are not
        // passed to BrandColors at all, so code that reads only brandColors never sees them.
        BrandColors brandColors = new BrandColors(brandPrimary, u_2.h, u_2.h, brandPrimaryInactive, brandSecondary, u_2.h, u_2.h, u_2.h, u_2.h, systemError, systemErrorHighlight, systemWarning, systemWarningHighlight, systemSuccess, systemSuccessHighlight, systemInfo, systemInfoHighlight, u_2.h, neutral100, neutral200, neutral300, neutral400, neutralWhite, u_2.h, neutralShimmer, u_2.h, u_2.h, u_2.h);
        // The assignment order has no effect, because all values are computed before any field is
        // set.
        this.brandPrimary = brandPrimary;
        this.brandSecondary = brandSecondary;
        this.brandAction = brandAction;
        this.brandTertiary1 = brandTertiary1;
        this.brandTertiary2 = brandTertiary2;
        this.brandTertiary3 = brandTertiary3;
        this.brandPrimaryInactive = brandPrimaryInactive;
        this.brandSecondaryInactive = brandSecondaryInactive;
        this.brandHighlight1 = brandHighlight1;
        this.brandHighlight2 = brandHighlight2;
        this.brandHighlight3 = brandHighlight3;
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
     * Compares all 36 long fields with u_2.c, then compares brandColors. Keep this method,
     * hashCode and toString in step when fields change.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorsSTATE)) {
            return false;
        }
        ColorsSTATE other = (ColorsSTATE) obj;
        if (!u_2.c(brandPrimary, other.brandPrimary)) {
            return false;
        }
        if (!u_2.c(brandSecondary, other.brandSecondary)) {
            return false;
        }
        if (!u_2.c(brandAction, other.brandAction)) {
            return false;
        }
        if (!u_2.c(brandTertiary1, other.brandTertiary1)) {
            return false;
        }
        if (!u_2.c(brandTertiary2, other.brandTertiary2)) {
            return false;
        }
        if (!u_2.c(brandTertiary3, other.brandTertiary3)) {
            return false;
        }
        if (!u_2.c(brandPrimaryInactive, other.brandPrimaryInactive)) {
            return false;
        }
        if (!u_2.c(brandSecondaryInactive, other.brandSecondaryInactive)) {
            return false;
        }
        if (!u_2.c(brandHighlight1, other.brandHighlight1)) {
            return false;
        }
        if (!u_2.c(brandHighlight2, other.brandHighlight2)) {
            return false;
        }
        if (!u_2.c(brandHighlight3, other.brandHighlight3)) {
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
     * Uses the same multiply-by-31 chain as ColorsAMI, with int overflow wrapping as expected. The
     * field order must match across calls for hashes to stay stable.
     */
    @Override
    public final int hashCode() {
        // This value is overwritten immediately, so it has no effect.
        int result = u_2.i;
        result = Long.hashCode(brandPrimary) * 31;
        result = (Long.hashCode(brandSecondary) + result) * 31;
        result = (Long.hashCode(brandAction) + result) * 31;
        result = (Long.hashCode(brandTertiary1) + result) * 31;
        result = (Long.hashCode(brandTertiary2) + result) * 31;
        result = (Long.hashCode(brandTertiary3) + result) * 31;
        result = (Long.hashCode(brandPrimaryInactive) + result) * 31;
        result = (Long.hashCode(brandSecondaryInactive) + result) * 31;
        result = (Long.hashCode(brandHighlight1) + result) * 31;
        result = (Long.hashCode(brandHighlight2) + result) * 31;
        result = (Long.hashCode(brandHighlight3) + result) * 31;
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
        // brandColors is added last, without a multiplication by 31.
        return this.brandColors.hashCode() + result;
    }

    /**
     * The string is split into two parts mid-label, after "systemSuccessHighlight=". The first
     * value of the second part completes that label, so keep the two parts together when editing.
     */
    @Override
    public final String toString() {
        String str = "ColorsSTATE(brandPrimary=" + u_2.i(brandPrimary) + ", brandSecondary=" + u_2.i(brandSecondary) + ", brandAction=" + u_2.i(brandAction) + ", brandTertiary1=" + u_2.i(brandTertiary1) + ", brandTertiary2=" + u_2.i(brandTertiary2) + ", brandTertiary3=" + u_2.i(brandTertiary3) + ", brandPrimaryInactive=" + u_2.i(brandPrimaryInactive) + ", brandSecondaryInactive=" + u_2.i(brandSecondaryInactive) + ", brandHighlight1=" + u_2.i(brandHighlight1) + ", brandHighlight2=" + u_2.i(brandHighlight2) + ", brandHighlight3=" + u_2.i(brandHighlight3) + ", shadowBackgroundColor=" + u_2.i(shadowBackgroundColor) + ", shadowBorderColor=" + u_2.i(shadowBorderColor) + ", systemError=" + u_2.i(systemError) + ", systemErrorHighlight=" + u_2.i(systemErrorHighlight) + ", systemWarning=" + u_2.i(systemWarning) + ", systemWarningHighlight=" + u_2.i(systemWarningHighlight) + ", systemSuccess=" + u_2.i(systemSuccess) + ", systemSuccessHighlight=";
        return str + u_2.i(systemSuccessHighlight) + ", systemInfo=" + u_2.i(systemInfo) + ", systemInfoHighlight=" + u_2.i(systemInfoHighlight) + ", textDark=" + u_2.i(textDark) + ", textTint=" + u_2.i(textTint) + ", textWhite=" + u_2.i(textWhite) + ", textLight=" + u_2.i(textLight) + ", secondaryAlertStatus=" + u_2.i(secondaryAlertStatus) + ", brandAlertStatus=" + u_2.i(brandAlertStatus) + ", accentAlertStatus=" + u_2.i(accentAlertStatus) + ", neutral50=" + u_2.i(neutral50) + ", neutral100=" + u_2.i(neutral100) + ", neutral200=" + u_2.i(neutral200) + ", neutral300=" + u_2.i(neutral300) + ", neutral400=" + u_2.i(neutral400) + ", neutralWhite=" + u_2.i(neutralWhite) + ", neutralDark=" + u_2.i(neutralDark) + ", neutralShimmer=" + u_2.i(neutralShimmer) + ", brandColors=" + this.brandColors + ")";
    }
}
