/*
 * Holds a fixed set of 36 colors as packed Compose color longs plus a BrandColors object, along
 * the lines of ColorsAMI but with three tertiary, three highlight and a secondary inactive brand
 * color in place of one highlight and an alt interaction color. The no-argument constructor
 * computes each value into a local, passes a subset positionally to BrandColors, then stores every
 * final field once. Most system, neutral, text and alert colors come from the same BrandPalette
 * members or literals as ColorsAMI, so the two classes differ mainly in brand colors, shadow
 * colors and textDark. equals, hashCode and toString share one field order that must be kept in
 * step.
 */
package app.theme;

import static androidx.compose.ui.graphics.ColorKt.Color;

import app.theme.ColorText;

public final class ColorsSTATE {
    /**
     * All 36 longs are final and hold colors as produced by Color(...) or read from BrandPalette;
     * none is recomputed after the constructor returns.
     */
    public final long accentAlertStatus;
    public final long brandAction;
    public final long brandAlertStatus;
    /**
     * Receives 17 of the colors plus 11 ColorText.unspecified placeholders in its 28 slots,
     * against 19 and 9 in ColorsAMI, so the same BrandColors slot can be set in one class and
     * unspecified in the other.
     */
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
     * Takes no arguments, so every instance is filled from the same literals and from BrandPalette
     * as it stands at construction; locals let BrandColors and the matching field receive the
     * identical long.
     */
    public ColorsSTATE() {

        // Each literal with an L suffix is above the int range and must keep the suffix to
        // compile; Color(Long) turns it into the packed color long stored below.
        long brandSecondary = Color(4283325021L);
        long brandAction = Color(4280560686L);
        long brandTertiary1 = Color(4278219949L);
        long brandTertiary2 = Color(4294284710L);
        long brandTertiary3 = Color(4282359512L);
        long brandPrimaryInactive = Color(4289178539L);
        long brandSecondaryInactive = Color(4290824915L);
        long brandPrimary = Color(4278209427L);
        long brandHighlight1 = Color(4294048766L);
        long brandHighlight2 = Color(4293130236L);
        long brandHighlight3 = Color(4293717228L);
        // Written without L, like shadowBorderColor below; the int is widened to long before Color
        // is called, giving the same color as the L form.
        long shadowBackgroundColor = Color(220474414);
        long secondaryAlertStatus = Color(4294638314L);
        // From here, the system, neutral and text colors read the same BrandPalette members as
        // ColorsAMI, except textDark, so a change to any of those members reaches both classes.
        long systemError = BrandPalette.tertiary;
        long systemErrorHighlight = BrandPalette.primaryInactive;
        long systemInfo = BrandPalette.neutralWhite;
        long systemInfoHighlight = BrandPalette.neutralDisabled;
        long brandAlertStatus = Color(4292798450L);
        long systemSuccess = BrandPalette.systemSuccess;
        long systemSuccessHighlight = BrandPalette.systemSuccessHighlight;
        long systemWarning = BrandPalette.neutral100;
        long systemWarningHighlight = BrandPalette.neutral200;
        long neutral50 = BrandPalette.neutral50;
        long neutral100 = BrandPalette.altInteraction;
        long neutral200 = BrandPalette.onTap;
        // textDark reads BrandPalette.primary here while ColorsAMI uses a literal, so the two
        // classes can hold different textDark values.
        long textDark = BrandPalette.primary;
        long textTint = BrandPalette.primaryDark;
        long textWhite = BrandPalette.primaryLight;
        long textLight = BrandPalette.textLight;
        long neutral300 = BrandPalette.highlight;
        // neutral400, neutralWhite, neutralDark and neutralShimmer read palette members named for
        // system colors; the field name does not tell which member backs it, so follow the
        // assignment.
        long neutral400 = BrandPalette.systemError;
        long neutralWhite = BrandPalette.systemErrorHighlight;
        long neutralDark = BrandPalette.systemInfo;
        long neutralShimmer = BrandPalette.systemWarningHighlight;
        // secondaryAlertStatus, brandAlertStatus and this literal repeat ColorsAMI's values as
        // separate literals, so they only stay matching if both files are edited together.
        long accentAlertStatus = Color(4293784816L);
        long shadowBorderColor = Color(438578222);
        // Same positional layout as in ColorsAMI, except the seventh and ninth slots get ColorText.unspecified
        // instead of brand colors. The tertiary, highlight and secondary inactive fields are not
        // passed to BrandColors at all, so code that reads only brandColors never sees them.
        BrandColors brandColors = new BrandColors(brandPrimary, ColorText.unspecified, ColorText.unspecified, brandPrimaryInactive, brandSecondary, ColorText.unspecified, ColorText.unspecified, ColorText.unspecified, ColorText.unspecified, systemError, systemErrorHighlight, systemWarning, systemWarningHighlight, systemSuccess, systemSuccessHighlight, systemInfo, systemInfoHighlight, ColorText.unspecified, neutral100, neutral200, neutral300, neutral400, neutralWhite, ColorText.unspecified, neutralShimmer, ColorText.unspecified, ColorText.unspecified, ColorText.unspecified);
        // Each final field is written exactly once here, in an order that differs from the
        // declarations; the compiler rejects a constructor that misses or repeats one.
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
        // Stored last, but it reads no field, because it was built from the locals.
        this.brandColors = brandColors;
    }

    /**
     * Compares all 36 long fields with ==, then compares brandColors. Keep this method,
     * hashCode and toString in step when fields change.
     */
    @Override
    public final boolean equals(Object obj) {
        // Same shape as ColorsAMI.equals: the identity check returns at once, then instanceof
        // rejects null and every other class.
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof admits only ColorsSTATE itself and equality stays
        // symmetric.
        if (!(obj instanceof ColorsSTATE)) {
            return false;
        }
        ColorsSTATE other = (ColorsSTATE) obj;
        // Fields are checked in the same order as in hashCode and toString; two instances that
        // differ only in brandHighlight3, for example, pass the first ten checks and return false
        // at the eleventh.
        if (!(brandPrimary == other.brandPrimary)) {
            return false;
        }
        if (!(brandSecondary == other.brandSecondary)) {
            return false;
        }
        if (!(brandAction == other.brandAction)) {
            return false;
        }
        if (!(brandTertiary1 == other.brandTertiary1)) {
            return false;
        }
        if (!(brandTertiary2 == other.brandTertiary2)) {
            return false;
        }
        if (!(brandTertiary3 == other.brandTertiary3)) {
            return false;
        }
        if (!(brandPrimaryInactive == other.brandPrimaryInactive)) {
            return false;
        }
        if (!(brandSecondaryInactive == other.brandSecondaryInactive)) {
            return false;
        }
        if (!(brandHighlight1 == other.brandHighlight1)) {
            return false;
        }
        if (!(brandHighlight2 == other.brandHighlight2)) {
            return false;
        }
        if (!(brandHighlight3 == other.brandHighlight3)) {
            return false;
        }
        if (!(shadowBackgroundColor == other.shadowBackgroundColor)) {
            return false;
        }
        if (!(shadowBorderColor == other.shadowBorderColor)) {
            return false;
        }
        if (!(systemError == other.systemError)) {
            return false;
        }
        if (!(systemErrorHighlight == other.systemErrorHighlight)) {
            return false;
        }
        if (!(systemWarning == other.systemWarning)) {
            return false;
        }
        if (!(systemWarningHighlight == other.systemWarningHighlight)) {
            return false;
        }
        if (!(systemSuccess == other.systemSuccess)) {
            return false;
        }
        if (!(systemSuccessHighlight == other.systemSuccessHighlight)) {
            return false;
        }
        if (!(systemInfo == other.systemInfo)) {
            return false;
        }
        if (!(systemInfoHighlight == other.systemInfoHighlight)) {
            return false;
        }
        if (!(textDark == other.textDark)) {
            return false;
        }
        if (!(textTint == other.textTint)) {
            return false;
        }
        if (!(textWhite == other.textWhite)) {
            return false;
        }
        if (!(textLight == other.textLight)) {
            return false;
        }
        if (!(secondaryAlertStatus == other.secondaryAlertStatus)) {
            return false;
        }
        if (!(brandAlertStatus == other.brandAlertStatus)) {
            return false;
        }
        if (!(accentAlertStatus == other.accentAlertStatus)) {
            return false;
        }
        if (!(neutral50 == other.neutral50)) {
            return false;
        }
        if (!(neutral100 == other.neutral100)) {
            return false;
        }
        if (!(neutral200 == other.neutral200)) {
            return false;
        }
        if (!(neutral300 == other.neutral300)) {
            return false;
        }
        if (!(neutral400 == other.neutral400)) {
            return false;
        }
        if (!(neutralWhite == other.neutralWhite)) {
            return false;
        }
        if (!(neutralDark == other.neutralDark)) {
            return false;
        }
        if (!(neutralShimmer == other.neutralShimmer)) {
            return false;
        }
        // Reached only when all 36 longs match; areEqual returns true if both are null and
        // otherwise defers to BrandColors.equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(brandColors, other.brandColors);
    }

    /**
     * Folds the 36 longs in equals order. It starts with Long.hashCode(brandPrimary)*31, then for
     * each later field adds its Long.hashCode and multiplies by 31, letting int overflow wrap.
     * brandColors.hashCode() is added last with no multiply. Equal instances therefore give equal
     * results as long as BrandColors.hashCode agrees with its own equals.
     */
    @Override
    public final int hashCode() {
        int result;
        // Long.hashCode(v) xors the high and low 32 bits, so for v = 0x0000_0001_0000_0003L it
        // gives 1 ^ 3 = 2, and this first step stores 2 * 31 = 62.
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
        // The constructor always assigns a new BrandColors, so this direct hashCode call does not
        // meet a null.
        return this.brandColors.hashCode() + result;
    }

    /**
     * Prints every field as name=value in equals order inside ColorsSTATE(...), each long through
     * ColorText.colorToString and brandColors through its own toString.
     */
    @Override
    public final String toString() {
        // This first part ends with the label "systemSuccessHighlight=" and its value is appended
        // at the start of the return line, so the label and value must move together if the split
        // point changes.
        String str = "ColorsSTATE(brandPrimary=" + ColorText.colorToString(brandPrimary) + ", brandSecondary=" + ColorText.colorToString(brandSecondary) + ", brandAction=" + ColorText.colorToString(brandAction) + ", brandTertiary1=" + ColorText.colorToString(brandTertiary1) + ", brandTertiary2=" + ColorText.colorToString(brandTertiary2) + ", brandTertiary3=" + ColorText.colorToString(brandTertiary3) + ", brandPrimaryInactive=" + ColorText.colorToString(brandPrimaryInactive) + ", brandSecondaryInactive=" + ColorText.colorToString(brandSecondaryInactive) + ", brandHighlight1=" + ColorText.colorToString(brandHighlight1) + ", brandHighlight2=" + ColorText.colorToString(brandHighlight2) + ", brandHighlight3=" + ColorText.colorToString(brandHighlight3) + ", shadowBackgroundColor=" + ColorText.colorToString(shadowBackgroundColor) + ", shadowBorderColor=" + ColorText.colorToString(shadowBorderColor) + ", systemError=" + ColorText.colorToString(systemError) + ", systemErrorHighlight=" + ColorText.colorToString(systemErrorHighlight) + ", systemWarning=" + ColorText.colorToString(systemWarning) + ", systemWarningHighlight=" + ColorText.colorToString(systemWarningHighlight) + ", systemSuccess=" + ColorText.colorToString(systemSuccess) + ", systemSuccessHighlight=";
        // brandColors goes last, followed by the closing parenthesis; concatenation turns it into
        // text through BrandColors.toString.
        return str + ColorText.colorToString(systemSuccessHighlight) + ", systemInfo=" + ColorText.colorToString(systemInfo) + ", systemInfoHighlight=" + ColorText.colorToString(systemInfoHighlight) + ", textDark=" + ColorText.colorToString(textDark) + ", textTint=" + ColorText.colorToString(textTint) + ", textWhite=" + ColorText.colorToString(textWhite) + ", textLight=" + ColorText.colorToString(textLight) + ", secondaryAlertStatus=" + ColorText.colorToString(secondaryAlertStatus) + ", brandAlertStatus=" + ColorText.colorToString(brandAlertStatus) + ", accentAlertStatus=" + ColorText.colorToString(accentAlertStatus) + ", neutral50=" + ColorText.colorToString(neutral50) + ", neutral100=" + ColorText.colorToString(neutral100) + ", neutral200=" + ColorText.colorToString(neutral200) + ", neutral300=" + ColorText.colorToString(neutral300) + ", neutral400=" + ColorText.colorToString(neutral400) + ", neutralWhite=" + ColorText.colorToString(neutralWhite) + ", neutralDark=" + ColorText.colorToString(neutralDark) + ", neutralShimmer=" + ColorText.colorToString(neutralShimmer) + ", brandColors=" + this.brandColors + ")";
    }
}
