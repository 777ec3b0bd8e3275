/*
 * Groups six IconStatusItemColors objects, one each for error, warning, success, info, secondary
 * and brand, into one holder. Unlike the long-based color holders beside it, it stores object
 * references. equals delegates to each nested object's equality through Kotlin's
 * Intrinsics.areEqual, hashCode to each nested hashCode, and toString to each nested toString.
 */
package app.theme.colors;

import kotlin.jvm.internal.Intrinsics;

public final class AppIconStatusItemColors {
    public final IconStatusItemColors errorIconStatusItemColors;

    public final IconStatusItemColors warningIconStatusItemColors;

    public final IconStatusItemColors successIconStatusItemColors;

    public final IconStatusItemColors infoIconStatusItemColors;

    public final IconStatusItemColors secondaryIconStatusItemColors;

    public final IconStatusItemColors brandIconStatusItemColors;

    /**
     * References are assigned as passed, with no copy and no null check. The holder therefore
     * changes only if the nested objects it points to can change.
     */
    public AppIconStatusItemColors(IconStatusItemColors errorIconStatusItemColors, IconStatusItemColors warningIconStatusItemColors, IconStatusItemColors successIconStatusItemColors, IconStatusItemColors infoIconStatusItemColors, IconStatusItemColors secondaryIconStatusItemColors, IconStatusItemColors brandIconStatusItemColors) {
        this.errorIconStatusItemColors = errorIconStatusItemColors;
        this.warningIconStatusItemColors = warningIconStatusItemColors;
        this.successIconStatusItemColors = successIconStatusItemColors;
        this.infoIconStatusItemColors = infoIconStatusItemColors;
        this.secondaryIconStatusItemColors = secondaryIconStatusItemColors;
        this.brandIconStatusItemColors = brandIconStatusItemColors;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
     * argument, so a null field never throws here. Fields are compared in constructor order, and
     * the first difference returns false.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AppIconStatusItemColors)) {
                return false;
            } else {
                var that = (AppIconStatusItemColors) obj;
                if (!Intrinsics.areEqual(this.errorIconStatusItemColors, that.errorIconStatusItemColors)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.warningIconStatusItemColors, that.warningIconStatusItemColors)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.successIconStatusItemColors, that.successIconStatusItemColors)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.infoIconStatusItemColors, that.infoIconStatusItemColors)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.secondaryIconStatusItemColors, that.secondaryIconStatusItemColors)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.brandIconStatusItemColors, that.brandIconStatusItemColors)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Calls hashCode on each nested object directly, so unlike equals it needs every field to be
     * non-null. The six results are combined with the 31-multiplier fold.
     */
    @Override
    public int hashCode() {
        var result = this.errorIconStatusItemColors.hashCode();
        result = result * 31 + this.warningIconStatusItemColors.hashCode();
        result = result * 31 + this.successIconStatusItemColors.hashCode();
        result = result * 31 + this.infoIconStatusItemColors.hashCode();
        result = result * 31 + this.secondaryIconStatusItemColors.hashCode();
        return result * 31 + this.brandIconStatusItemColors.hashCode();
    }

    /**
     * String concatenation invokes each nested object's own toString, and a null field appears as
     * the text null.
     */
    @Override
    public String toString() {
        return "AppIconStatusItemColors(errorIconStatusItemColors=" + this.errorIconStatusItemColors + ", warningIconStatusItemColors=" + this.warningIconStatusItemColors + ", successIconStatusItemColors=" + this.successIconStatusItemColors + ", infoIconStatusItemColors=" + this.infoIconStatusItemColors + ", secondaryIconStatusItemColors=" + this.secondaryIconStatusItemColors + ", brandIconStatusItemColors=" + this.brandIconStatusItemColors + ")";
    }
}
