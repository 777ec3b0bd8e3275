package app.fonts;

import au.com.welberia.android.compose.components.R;

import design.DesignTheme;
import text.FontFamily;
import text.FontWeight;
import typography.FontFamilyFactory;

/**
 * Holds the shared font families read by BodyStyles, LabelStyles, CaptionStyles and HeadingStyles;
 * every field is assigned once, in the static block below, so readers must touch this class before
 * using a family.
 */
public abstract class FontStyles {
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
        FontFamilyFactory.fontFamily(
                DesignTheme.font(R.font.graphik_medium, null, 0, 14),
                DesignTheme.font(R.font.graphik_mediumitalic, null, 1, 10),
                DesignTheme.font(R.font.graphik_medium, FontWeight.MEDIUM, 0, 8),
                DesignTheme.font(R.font.graphik_mediumitalic, FontWeight.MEDIUM, 1, 8)
        );

        // Each family wraps exactly one resource with no explicit weight, so a caller asking this
        // family for another weight gets whatever FontFamilyFactory picks from that single face.
        graphikRegular = FontFamilyFactory.fontFamily(
                DesignTheme.font(R.font.graphik_regular, null, 0, 14)
        );

        graphikMedium = FontFamilyFactory.fontFamily(
                DesignTheme.font(R.font.graphik_medium, null, 0, 14)
        );

        graphikSemibold = FontFamilyFactory.fontFamily(
                DesignTheme.font(R.font.graphik_semibold, null, 0, 14)
        );

        graphikBold = FontFamilyFactory.fontFamily(
                DesignTheme.font(R.font.graphik_bold, null, 0, 14)
        );

        // Built but not stored.
        FontFamilyFactory.fontFamily(
                DesignTheme.font(R.font.museo_sans_rounded_500, FontWeight.W500, 0, 12),
                DesignTheme.font(R.font.museo_sans_rounded_700, FontWeight.W700, 0, 12)
        );

        // The 900 and 700 families pass no weight, while the 500 family below passes W500 with a
        // different last argument; keep those arguments paired with their resource when editing.
        museoSansRounded900 = FontFamilyFactory.fontFamily(
                DesignTheme.font(R.font.museo_sans_rounded_900, null, 0, 14)
        );

        museoSansRounded700 = FontFamilyFactory.fontFamily(
                DesignTheme.font(R.font.museo_sans_rounded_700, null, 0, 14)
        );

        museoSansRounded500 = FontFamilyFactory.fontFamily(
                DesignTheme.font(R.font.museo_sans_rounded_500, FontWeight.W500, 0, 12)
        );

        // Built but not stored.
        FontFamilyFactory.fontFamily(
                DesignTheme.font(R.font.poppins_regular, null, 0, 14),
                DesignTheme.font(R.font.poppins_semibold, FontWeight.W700, 0, 12)
        );

        // Poppins families follow the Graphik pattern: one resource each, no explicit weight, same
        // trailing arguments.
        poppinsBold = FontFamilyFactory.fontFamily(
                DesignTheme.font(R.font.poppins_bold, null, 0, 14)
        );

        poppinsSemibold = FontFamilyFactory.fontFamily(
                DesignTheme.font(R.font.poppins_semibold, null, 0, 14)
        );

        poppinsRegular = FontFamilyFactory.fontFamily(
                DesignTheme.font(R.font.poppins_regular, null, 0, 14)
        );
    }
}
