/*
 * Holds a fixed set of 31 colors as packed Compose color longs, plus a BrandColors object built
 * from some of them. The no-argument constructor computes every value into a local, from
 * Color(...) literals or BrandPalette members. It then passes a subset positionally to
 * BrandColors, and only after that stores all fields. Every field is final and assigned once, so
 * an instance does not change after construction. equals, hashCode and toString walk the fields in
 * one shared order with brandColors last, so a field change must be made in all three.
 */
package app.theme;

import static androidx.compose.ui.graphics.ColorKt.Color;

import app.theme.ColorText;

public final class ColorsAMI {
    /**
     * Each long is a color either returned by Color(...) or read from BrandPalette; Color(...)
     * returns a packed form that differs from the literal passed in, so read these values through
     * ColorText.colorToString rather than as raw numbers.
     */
    public final long accentAlertStatus;
    public final long brandAction;
    public final long brandAlertStatus;
    public final long brandAltInteraction;
    /**
     * Built in the constructor from the same locals stored in the matching long fields;
     * brandAction, neutral50, neutralDark, the four text colors, the two shadow colors and the
     * three alert status colors are not part of it and exist only as fields here.
     */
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
     * Takes no arguments, so each instance gets the same literals and whatever BrandPalette holds
     * at construction; each value lives in a local first so that BrandColors and the matching
     * field receive the identical long.
     */
    public ColorsAMI() {

        // Compose's Color(Long) reads each literal as a 32-bit ARGB value and returns the packed
        // color long; literals above Integer.MAX_VALUE, as here, need the L suffix or the code
        // does not compile.
        long brandSecondary = Color(4294952459L);
        long brandAction = Color(4278223733L);
        long brandAltInteraction = Color(4282071867L);
        long brandPrimaryInactive = Color(4288269768L);
        long brandPrimary = Color(4278232465L);
        long brandHighlight = Color(4293326580L);
        // This literal has no L suffix; it fits in an int and is widened to long before the call,
        // so the result matches writing it with L.
        long shadowBackgroundColor = Color(221985595);
        long secondaryAlertStatus = Color(4294638314L);
        // Each field takes whichever BrandPalette member is assigned here, and the two names often
        // differ, such as systemError reading BrandPalette.tertiary, so trace a color by this
        // assignment rather than by its name.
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
        // Same literal as brandAltInteraction, so textDark equals brandAltInteraction until one of
        // the two literals is edited.
        long textDark = Color(4282071867L);
        long textTint = BrandPalette.primaryDark;
        long textWhite = BrandPalette.primaryLight;
        long textLight = BrandPalette.textLight;
        long neutral300 = BrandPalette.highlight;
        long neutral400 = BrandPalette.systemError;
        long neutralWhite = BrandPalette.systemErrorHighlight;
        long neutralDark = BrandPalette.systemInfo;
        long neutralShimmer = BrandPalette.systemWarningHighlight;
        // accentAlertStatus, secondaryAlertStatus and brandAlertStatus use the same literals as
        // ColorsSTATE, but as separate copies, so editing one here leaves the other class
        // unchanged.
        long accentAlertStatus = Color(4293784816L);
        long shadowBorderColor = Color(440089403);
        // The BrandColors arguments are positional, so their order must match its constructor.
        // Slots this theme does not define get ColorText.unspecified. Only some fields feed this object, and
        // brandAltInteraction fills the seventh slot.
        BrandColors brandColors = new BrandColors(brandPrimary, ColorText.unspecified, ColorText.unspecified, brandPrimaryInactive, brandSecondary, ColorText.unspecified, brandAltInteraction, ColorText.unspecified, brandHighlight, systemError, systemErrorHighlight, systemWarning, systemWarningHighlight, systemSuccess, systemSuccessHighlight, systemInfo, systemInfoHighlight, ColorText.unspecified, neutral100, neutral200, neutral300, neutral400, neutralWhite, ColorText.unspecified, neutralShimmer, ColorText.unspecified, ColorText.unspecified, ColorText.unspecified);
        // The final fields may be assigned in any order, but each must be assigned exactly once
        // before the constructor ends; Java's definite assignment check rejects a missed or
        // repeated one at compile time.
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
        // Assigned last, but since BrandColors was built from the locals it does not depend on any
        // of the field writes above.
        this.brandColors = brandColors;
    }

    /**
     * Every color field is compared with ==, and brandColors is compared last
     * through kotlin.jvm.internal.Intrinsics.areEqual. A field added to the class must also be added here, to hashCode and to
     * toString, or the equals/hashCode contract breaks.
     */
    @Override
    public final boolean equals(Object obj) {
        // An object is always equal to itself, and this return skips all 31 comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; because the class is final,
        // no subclass can make a.equals(b) and b.equals(a) disagree.
        if (!(obj instanceof ColorsAMI)) {
            return false;
        }
        ColorsAMI other = (ColorsAMI) obj;
        // Each long is compared as a raw packed value, so two colors match only if every bit
        // matches, and the first mismatch returns false without checking the rest.
        if (!(brandPrimary == other.brandPrimary)) {
            return false;
        }
        if (!(brandSecondary == other.brandSecondary)) {
            return false;
        }
        if (!(brandAction == other.brandAction)) {
            return false;
        }
        if (!(brandAltInteraction == other.brandAltInteraction)) {
            return false;
        }
        if (!(brandPrimaryInactive == other.brandPrimaryInactive)) {
            return false;
        }
        if (!(brandHighlight == other.brandHighlight)) {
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
        // areEqual returns true when both are null and otherwise calls brandColors.equals, so the
        // outcome here depends on how BrandColors defines equality.
        return kotlin.jvm.internal.Intrinsics.areEqual(brandColors, other.brandColors);
    }

    /**
     * Folds the fields in the order equals compares them: each step adds Long.hashCode of the next
     * field to the running result and multiplies by 31, with int overflow wrapping silently. For
     * example, if brandPrimary hashed to 1 and brandSecondary to 2, the result would be 1*31 = 31,
     * then (2+31)*31 = 1023 before the next field.
     */
    @Override
    public final int hashCode() {
        int result;
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)), so a long whose two 32-bit halves are equal,
        // such as 0x0000_0005_0000_0005L, hashes to 0.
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
        // brandColors is added without a final multiply and its hashCode is called directly; the
        // constructor always assigns a new BrandColors, so it is not null here.
        return this.brandColors.hashCode() + result;
    }

    /**
     * Each color is formatted through ColorText.colorToString rather than printed as a raw long. The string is built
     * in two parts only because the expression is long.
     */
    @Override
    public final String toString() {
        // The first part ends after textWhite and the return line continues with textLight; a
        // field inserted here must go on the correct side so that the printed order still matches
        // equals.
        String str = "ColorsAMI(brandPrimary=" + ColorText.colorToString(brandPrimary) + ", brandSecondary=" + ColorText.colorToString(brandSecondary) + ", brandAction=" + ColorText.colorToString(brandAction) + ", brandAltInteraction=" + ColorText.colorToString(brandAltInteraction) + ", brandPrimaryInactive=" + ColorText.colorToString(brandPrimaryInactive) + ", brandHighlight=" + ColorText.colorToString(brandHighlight) + ", shadowBackgroundColor=" + ColorText.colorToString(shadowBackgroundColor) + ", shadowBorderColor=" + ColorText.colorToString(shadowBorderColor) + ", systemError=" + ColorText.colorToString(systemError) + ", systemErrorHighlight=" + ColorText.colorToString(systemErrorHighlight) + ", systemWarning=" + ColorText.colorToString(systemWarning) + ", systemWarningHighlight=" + ColorText.colorToString(systemWarningHighlight) + ", systemSuccess=" + ColorText.colorToString(systemSuccess) + ", systemSuccessHighlight=" + ColorText.colorToString(systemSuccessHighlight) + ", systemInfo=" + ColorText.colorToString(systemInfo) + ", systemInfoHighlight=" + ColorText.colorToString(systemInfoHighlight) + ", textDark=" + ColorText.colorToString(textDark) + ", textTint=" + ColorText.colorToString(textTint) + ", textWhite=" + ColorText.colorToString(textWhite);
        // brandColors is appended through string concatenation, which calls its own toString, so
        // its text format comes from BrandColors and not from colorToString.
        return str + ", textLight=" + ColorText.colorToString(textLight) + ", secondaryAlertStatus=" + ColorText.colorToString(secondaryAlertStatus) + ", brandAlertStatus=" + ColorText.colorToString(brandAlertStatus) + ", accentAlertStatus=" + ColorText.colorToString(accentAlertStatus) + ", neutral50=" + ColorText.colorToString(neutral50) + ", neutral100=" + ColorText.colorToString(neutral100) + ", neutral200=" + ColorText.colorToString(neutral200) + ", neutral300=" + ColorText.colorToString(neutral300) + ", neutral400=" + ColorText.colorToString(neutral400) + ", neutralWhite=" + ColorText.colorToString(neutralWhite) + ", neutralDark=" + ColorText.colorToString(neutralDark) + ", neutralShimmer=" + ColorText.colorToString(neutralShimmer) + ", brandColors=" + this.brandColors + ")";
    }
}
