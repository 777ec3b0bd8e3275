/*
 * Maps font resource names in the compose components package to int identifiers.
 * graphik_regularitalic is a compile-time constant, while the others are blank finals set once in
 * the static block when the class initializes.
 */
package au.com.welberia.android.compose.components;

public final class R$font {
    public static final int graphik_bold;
    public static final int graphik_medium;
    public static final int graphik_mediumitalic;
    public static final int graphik_regular;
    public static final int graphik_regularitalic = 2131296263;
    public static final int graphik_semibold;
    public static final int museo_sans_rounded_500;
    public static final int museo_sans_rounded_700;
    public static final int museo_sans_rounded_900;
    public static final int poppins_bold;
    public static final int poppins_regular;
    public static final int poppins_semibold;

    static {
        // Every blank field above gets exactly one assignment here; graphik_regularitalic is left
        // out because its declaration already sets it.
        graphik_bold = 2131296259;
        graphik_medium = 2131296260;
        graphik_mediumitalic = 2131296261;
        graphik_regular = 2131296262;
        graphik_semibold = 2131296264;
        museo_sans_rounded_500 = 2131296269;
        museo_sans_rounded_700 = 2131296270;
        museo_sans_rounded_900 = 2131296271;
        poppins_bold = 2131296273;
        poppins_regular = 2131296274;
        poppins_semibold = 2131296275;
    }
}
