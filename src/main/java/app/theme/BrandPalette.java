/*
 * Defines the brand's fixed color constants as static longs, built once by Compose's Color factory
 * from numeric literals when the class loads. The class is abstract and has no instance members,
 * so it serves only as a namespace for these values.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Several names share a literal and so hold identical values. primaryLight, cardBackground,
 * systemErrorHighlight and textLight use one literal, and primaryInactive and systemError use
 * another. Each constant is initialised on its own, so editing one leaves the others unchanged.
 */
public abstract class BrandPalette {
    /**
     * ColorKt.Color(long) reads the argument's low 32 bits as an ARGB value, and every literal
     * here fits within 32 bits.
     */
    public static final long altInteraction = ColorKt.Color(4293980919L);
    public static final long grey800 = ColorKt.Color(4294832882L);
    public static final long cardBackground = ColorKt.Color(4294967295L);
    public static final long highlight = ColorKt.Color(4287664532L);
    public static final long neutral50 = ColorKt.Color(4294638330L);
    public static final long neutral100 = ColorKt.Color(4291186715L);
    public static final long neutral200 = ColorKt.Color(4294768372L);
    public static final long neutral300 = ColorKt.Color(4282876174L);
    public static final long neutral400 = ColorKt.Color(4294375923L);
    public static final long neutralDisabled = ColorKt.Color(4294244602L);
    public static final long neutralWhite = ColorKt.Color(4281170335L);
    public static final long onTap = ColorKt.Color(4290822854L);
    public static final long primary = ColorKt.Color(4279374354L);
    public static final long primaryDark = ColorKt.Color(4283325021L);
    public static final long primaryInactive = ColorKt.Color(4284506467L);
    public static final long primaryLight = ColorKt.Color(4294967295L);
    public static final long secondary = ColorKt.Color(4285755761L);
    public static final long systemError = ColorKt.Color(4284506467L);
    public static final long systemErrorHighlight = ColorKt.Color(4294967295L);
    public static final long systemInfo = ColorKt.Color(4287663244L);
    public static final long systemInfoHighlight = ColorKt.Color(4292476928L);
    public static final long systemSuccess = ColorKt.Color(4294834937L);
    public static final long systemSuccessHighlight = ColorKt.Color(4294835451L);
    public static final long systemWarning = ColorKt.Color(4293649893L);
    public static final long systemWarningHighlight = ColorKt.Color(4293191403L);
    public static final long textLight = ColorKt.Color(4294967295L);
    public static final long tertiary = ColorKt.Color(4294375418L);
}
