/*
 * Immutable value type that bundles twenty-eight brand color values, each stored as a long, with
 * value-based equality, hashing and a readable string form. The constructor sets every field once.
 * equals, hashCode and toString all walk the fields in the constructor's parameter order rather
 * than the declaration order, so the three stay consistent with one another. Two instances holding
 * the same twenty-eight longs are equal and produce the same hash code.
 */
package app.theme;

public final class BrandColors {
    /**
     * Fields are declared alphabetically, but the constructor takes them in a grouped order. Every
     * field is public and final, so callers read the values directly and an instance never changes
     * after construction.
     */
    public final long altInteraction;
    public final long grey800;
    public final long highlight;
    public final long neutral100;
    public final long neutral200;
    public final long neutral300;
    public final long neutral400;
    public final long neutralDark;
    public final long neutralDisabled;
    public final long neutralLight;
    public final long neutralLighter;
    public final long neutralShimmer;
    public final long neutralWhite;
    public final long onTap;
    public final long primary;
    public final long primaryDark;
    public final long primaryInactive;
    public final long primaryLight;
    public final long secondary;
    public final long systemError;
    public final long systemErrorHighlight;
    public final long systemInfo;
    public final long systemInfoHighlight;
    public final long systemSuccess;
    public final long systemSuccessHighlight;
    public final long systemWarning;
    public final long systemWarningHighlight;
    public final long tertiary;

    /**
     * Takes all twenty-eight colors by position. Every parameter is a long, so swapping two
     * arguments still compiles and silently assigns the wrong color; call sites must follow this
     * exact order: the primary group, then the system group, then grey800 and the neutrals. No
     * argument is checked or normalised.
     */
    public BrandColors(long primary, long primaryDark, long primaryLight, long primaryInactive, long secondary, long tertiary, long altInteraction, long onTap, long highlight, long systemError, long systemErrorHighlight, long systemWarning, long systemWarningHighlight, long systemSuccess, long systemSuccessHighlight, long systemInfo, long systemInfoHighlight, long grey800, long neutral100, long neutral200, long neutral300, long neutral400, long neutralWhite, long neutralDisabled, long neutralShimmer, long neutralDark, long neutralLight, long neutralLighter) {
        // Each parameter is copied unchanged. A new field has to be added here and to equals,
        // hashCode and toString, at the same position in each.
        this.primary = primary;
        this.primaryDark = primaryDark;
        this.primaryLight = primaryLight;
        this.primaryInactive = primaryInactive;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.altInteraction = altInteraction;
        this.onTap = onTap;
        this.highlight = highlight;
        this.systemError = systemError;
        this.systemErrorHighlight = systemErrorHighlight;
        this.systemWarning = systemWarning;
        this.systemWarningHighlight = systemWarningHighlight;
        this.systemSuccess = systemSuccess;
        this.systemSuccessHighlight = systemSuccessHighlight;
        this.systemInfo = systemInfo;
        this.systemInfoHighlight = systemInfoHighlight;
        this.grey800 = grey800;
        this.neutral100 = neutral100;
        this.neutral200 = neutral200;
        this.neutral300 = neutral300;
        this.neutral400 = neutral400;
        this.neutralWhite = neutralWhite;
        this.neutralDisabled = neutralDisabled;
        this.neutralShimmer = neutralShimmer;
        this.neutralDark = neutralDark;
        this.neutralLight = neutralLight;
        this.neutralLighter = neutralLighter;
    }

    /**
     * Compares the colors one by one as primitive longs, in constructor order, and returns false
     * at the first mismatch. A null or non-BrandColors argument gives false at the instanceof
     * test. The class is final, so no subclass can make the comparison asymmetric.
     */
    @Override
    public final boolean equals(Object o) {
        // Identity shortcut: an instance equals itself without comparing any fields.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof BrandColors)) {
            return false;
        }
        BrandColors other = (BrandColors) o;
        // Plain == on longs: two values that differ in any bit count as different colors.
        if (!(this.primary == other.primary)) {
            return false;
        }
        if (!(this.primaryDark == other.primaryDark)) {
            return false;
        }
        if (!(this.primaryLight == other.primaryLight)) {
            return false;
        }
        if (!(this.primaryInactive == other.primaryInactive)) {
            return false;
        }
        if (!(this.secondary == other.secondary)) {
            return false;
        }
        if (!(this.tertiary == other.tertiary)) {
            return false;
        }
        if (!(this.altInteraction == other.altInteraction)) {
            return false;
        }
        if (!(this.onTap == other.onTap)) {
            return false;
        }
        if (!(this.highlight == other.highlight)) {
            return false;
        }
        if (!(this.systemError == other.systemError)) {
            return false;
        }
        if (!(this.systemErrorHighlight == other.systemErrorHighlight)) {
            return false;
        }
        if (!(this.systemWarning == other.systemWarning)) {
            return false;
        }
        if (!(this.systemWarningHighlight == other.systemWarningHighlight)) {
            return false;
        }
        if (!(this.systemSuccess == other.systemSuccess)) {
            return false;
        }
        if (!(this.systemSuccessHighlight == other.systemSuccessHighlight)) {
            return false;
        }
        if (!(this.systemInfo == other.systemInfo)) {
            return false;
        }
        if (!(this.systemInfoHighlight == other.systemInfoHighlight)) {
            return false;
        }
        if (!(this.grey800 == other.grey800)) {
            return false;
        }
        if (!(this.neutral100 == other.neutral100)) {
            return false;
        }
        if (!(this.neutral200 == other.neutral200)) {
            return false;
        }
        if (!(this.neutral300 == other.neutral300)) {
            return false;
        }
        if (!(this.neutral400 == other.neutral400)) {
            return false;
        }
        if (!(this.neutralWhite == other.neutralWhite)) {
            return false;
        }
        if (!(this.neutralDisabled == other.neutralDisabled)) {
            return false;
        }
        if (!(this.neutralShimmer == other.neutralShimmer)) {
            return false;
        }
        if (!(this.neutralDark == other.neutralDark)) {
            return false;
        }
        if (!(this.neutralLight == other.neutralLight)) {
            return false;
        }
        if (!(this.neutralLighter == other.neutralLighter)) {
            return false;
        }
        // Reached only when all twenty-eight fields match.
        return true;
    }

    /**
     * Unrolled form of the usual 31-multiplier fold. Starting from the hash of primary, each later
     * field in constructor order is folded in as result = result * 31 + Long.hashCode(field), and
     * int overflow wraps silently. For example, with primary = 1 and primaryDark = 2, the first
     * step gives 1 * 31 + 2 = 33, and the next multiply gives 1023 before primaryLight is added.
     * Equal instances therefore always hash alike, as equals requires.
     */
    @Override
    public final int hashCode() {
        // Long.hashCode turns a long into an int by XOR-ing its upper 32 bits with its lower 32
        // bits.
        int result = Long.hashCode(this.primary);
        int result2 = ((result * 31) + Long.hashCode(this.primaryDark)) * 31;
        int result3 = result2 + Long.hashCode(this.primaryLight);
        int result4 = (((result3 * 31) + Long.hashCode(this.primaryInactive)) * 31 + Long.hashCode(this.secondary)) * 31;
        int result5 = result4 + Long.hashCode(this.tertiary);
        int result6 = (((result5 * 31) + Long.hashCode(this.altInteraction)) * 31 + Long.hashCode(this.onTap)) * 31;
        int result7 = result6 + Long.hashCode(this.highlight);
        int result8 = (((result7 * 31) + Long.hashCode(this.systemError)) * 31 + Long.hashCode(this.systemErrorHighlight)) * 31;
        int result9 = result8 + Long.hashCode(this.systemWarning);
        int result10 = (((result9 * 31) + Long.hashCode(this.systemWarningHighlight)) * 31 + Long.hashCode(this.systemSuccess)) * 31;
        int result11 = result10 + Long.hashCode(this.systemSuccessHighlight);
        int result12 = (((result11 * 31) + Long.hashCode(this.systemInfo)) * 31 + Long.hashCode(this.systemInfoHighlight)) * 31;
        int result13 = result12 + Long.hashCode(this.grey800);
        int result14 = (((result13 * 31) + Long.hashCode(this.neutral100)) * 31 + Long.hashCode(this.neutral200)) * 31;
        int result15 = result14 + Long.hashCode(this.neutral300);
        int result16 = (((result15 * 31) + Long.hashCode(this.neutral400)) * 31 + Long.hashCode(this.neutralWhite)) * 31;
        int result17 = result16 + Long.hashCode(this.neutralDisabled);
        int result18 = (((result17 * 31) + Long.hashCode(this.neutralShimmer)) * 31 + Long.hashCode(this.neutralDark)) * 31;
        // The last two fields close the fold; the final field is added without a trailing
        // multiply.
        return (result18 + Long.hashCode(this.neutralLight)) * 31 + Long.hashCode(this.neutralLighter);
    }

    /**
     * Converts every color with ColorText.colorToString first, then joins the results as
     * name=value pairs inside BrandColors(...), in constructor order: BrandColors(primary=<text>,
     * primaryDark=<text>, ..., neutralLighter=<text>). The labels are fixed strings, so renaming a
     * field needs a matching label change here.
     */
    @Override
    public final String toString() {
        String primary2 = ColorText.colorToString(this.primary);
        String primaryDark2 = ColorText.colorToString(this.primaryDark);
        String primaryLight2 = ColorText.colorToString(this.primaryLight);
        String primaryInactive2 = ColorText.colorToString(this.primaryInactive);
        String secondary2 = ColorText.colorToString(this.secondary);
        String tertiary2 = ColorText.colorToString(this.tertiary);
        String altInteraction2 = ColorText.colorToString(this.altInteraction);
        String onTap2 = ColorText.colorToString(this.onTap);
        String highlight2 = ColorText.colorToString(this.highlight);
        String systemError2 = ColorText.colorToString(this.systemError);
        String systemErrorHighlight2 = ColorText.colorToString(this.systemErrorHighlight);
        String systemWarning2 = ColorText.colorToString(this.systemWarning);
        String systemWarningHighlight2 = ColorText.colorToString(this.systemWarningHighlight);
        String systemSuccess2 = ColorText.colorToString(this.systemSuccess);
        String systemSuccessHighlight2 = ColorText.colorToString(this.systemSuccessHighlight);
        String systemInfo2 = ColorText.colorToString(this.systemInfo);
        String systemInfoHighlight2 = ColorText.colorToString(this.systemInfoHighlight);
        String grey8002 = ColorText.colorToString(this.grey800);
        String neutral1002 = ColorText.colorToString(this.neutral100);
        String neutral2002 = ColorText.colorToString(this.neutral200);
        String neutral3002 = ColorText.colorToString(this.neutral300);
        String neutral4002 = ColorText.colorToString(this.neutral400);
        String neutralWhite2 = ColorText.colorToString(this.neutralWhite);
        String neutralDisabled2 = ColorText.colorToString(this.neutralDisabled);
        String neutralShimmer2 = ColorText.colorToString(this.neutralShimmer);
        String neutralDark2 = ColorText.colorToString(this.neutralDark);
        String neutralLight2 = ColorText.colorToString(this.neutralLight);
        String neutralLighter2 = ColorText.colorToString(this.neutralLighter);
        // The builder starts with the class name, the opening parenthesis and the first label, so
        // each later append adds only a comma-prefixed label or a value.
        StringBuilder sb = new StringBuilder("BrandColors(primary=");
        sb.append(primary2);
        sb.append(", primaryDark=");
        sb.append(primaryDark2);
        sb.append(", primaryLight=");
        sb.append(primaryLight2);
        sb.append(", primaryInactive=");
        sb.append(primaryInactive2);
        sb.append(", secondary=");
        sb.append(secondary2);
        sb.append(", tertiary=");
        sb.append(tertiary2);
        sb.append(", altInteraction=");
        sb.append(altInteraction2);
        sb.append(", onTap=");
        sb.append(onTap2);
        sb.append(", highlight=");
        sb.append(highlight2);
        sb.append(", systemError=");
        sb.append(systemError2);
        sb.append(", systemErrorHighlight=");
        sb.append(systemErrorHighlight2);
        sb.append(", systemWarning=");
        sb.append(systemWarning2);
        sb.append(", systemWarningHighlight=");
        sb.append(systemWarningHighlight2);
        sb.append(", systemSuccess=");
        sb.append(systemSuccess2);
        sb.append(", systemSuccessHighlight=");
        sb.append(systemSuccessHighlight2);
        sb.append(", systemInfo=");
        sb.append(systemInfo2);
        sb.append(", systemInfoHighlight=");
        sb.append(systemInfoHighlight2);
        sb.append(", grey800=");
        sb.append(grey8002);
        sb.append(", neutral100=");
        sb.append(neutral1002);
        sb.append(", neutral200=");
        sb.append(neutral2002);
        sb.append(", neutral300=");
        sb.append(neutral3002);
        sb.append(", neutral400=");
        sb.append(neutral4002);
        sb.append(", neutralWhite=");
        sb.append(neutralWhite2);
        sb.append(", neutralDisabled=");
        sb.append(neutralDisabled2);
        sb.append(", neutralShimmer=");
        sb.append(neutralShimmer2);
        sb.append(", neutralDark=");
        sb.append(neutralDark2);
        sb.append(", neutralLight=");
        sb.append(neutralLight2);
        sb.append(", neutralLighter=");
        sb.append(neutralLighter2);
        // The closing parenthesis ends the list, and no separator follows the last value.
        sb.append(")");
        return sb.toString();
    }
}
