/*
 * Loads the bundled font resources into Compose FontFamily constants, each made by passing
 * ColorText.font results to FontFamilyKt.FontFamily inside one static initialiser. That
 * initialiser runs once, the first time any field is read. This is how BodyStyles, CaptionStyles
 * and HeadingStyles get fully built families before they use them.
 */
package app.fonts;

import au.com.welberia.android.compose.components.R;

import app.theme.ColorText;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamilyKt;

/**
 * Abstract, so it is not instantiated directly, and every member is a static field.
 */
public abstract class FontStyles {
    /**
     * Every field here is final and is assigned exactly once in the static block below, so none
     * can be replaced later.
     */
    public static final FontFamily museoSansRounded500;
    public static final FontFamily museoSansRounded700;
    public static final FontFamily museoSansRounded900;
    public static final FontFamily graphikBold;
    public static final FontFamily graphikSemibold;
    public static final FontFamily graphikMedium;
    public static final FontFamily graphikRegular;
    public static final FontFamily poppinsBold;
    public static final FontFamily poppinsSemibold;
    public static final FontFamily poppinsRegular;

    static {
        // Built but not stored.
        FontFamilyKt.FontFamily(
                ColorText.font(R.font.graphik_medium, null, 0, 14),
                ColorText.font(R.font.graphik_mediumitalic, null, 1, 10),
                ColorText.font(R.font.graphik_medium, FontWeight.Companion.getMedium(), 0, 8),
                ColorText.font(R.font.graphik_mediumitalic, FontWeight.Companion.getMedium(), 1, 8)
        );

        // Each stored family wraps a single font file, so any weight or style asked of it has only
        // that file to choose from.
        graphikRegular = FontFamilyKt.FontFamily(
                ColorText.font(R.font.graphik_regular, null, 0, 14)
        );

        graphikMedium = FontFamilyKt.FontFamily(
                ColorText.font(R.font.graphik_medium, null, 0, 14)
        );

        graphikSemibold = FontFamilyKt.FontFamily(
                ColorText.font(R.font.graphik_semibold, null, 0, 14)
        );

        graphikBold = FontFamilyKt.FontFamily(
                ColorText.font(R.font.graphik_bold, null, 0, 14)
        );

        // Built but not stored.
        FontFamilyKt.FontFamily(
                ColorText.font(R.font.museo_sans_rounded_500, FontWeight.Companion.getW500(), 0, 12),
                ColorText.font(R.font.museo_sans_rounded_700, FontWeight.Companion.getW700(), 0, 12)
        );

        museoSansRounded900 = FontFamilyKt.FontFamily(
                ColorText.font(R.font.museo_sans_rounded_900, null, 0, 14)
        );

        museoSansRounded700 = FontFamilyKt.FontFamily(
                ColorText.font(R.font.museo_sans_rounded_700, null, 0, 14)
        );

        // Passes W500 and 12 where the 700 and 900 families pass null and 14. The call is
        // identical to the first entry of the two-font family built but not stored above.
        museoSansRounded500 = FontFamilyKt.FontFamily(
                ColorText.font(R.font.museo_sans_rounded_500, FontWeight.Companion.getW500(), 0, 12)
        );

        // Built but not stored.
        FontFamilyKt.FontFamily(
                ColorText.font(R.font.poppins_regular, null, 0, 14),
                ColorText.font(R.font.poppins_semibold, FontWeight.Companion.getW700(), 0, 12)
        );

        // The Poppins families repeat the single-file pattern with a null weight and 14, and
        // CaptionStyles draws all its fonts from them.
        poppinsBold = FontFamilyKt.FontFamily(
                ColorText.font(R.font.poppins_bold, null, 0, 14)
        );

        poppinsSemibold = FontFamilyKt.FontFamily(
                ColorText.font(R.font.poppins_semibold, null, 0, 14)
        );

        poppinsRegular = FontFamilyKt.FontFamily(
                ColorText.font(R.font.poppins_regular, null, 0, 14)
        );
    }
}
