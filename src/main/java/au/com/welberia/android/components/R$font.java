/*
 * Holds constant IDs of font resources, all sharing the upper half 0x7f09, for lookups such as
 * ResourcesCompat.getFont. The numbering skips entries (0x0002 to 0x0004), so no ID can be
 * computed from another.
 */
package au.com.welberia.android.components;

public final class R$font {
  public static final int font_graphik = 0x7f090000;

  public static final int font_museo_sans = 0x7f090001;

  public static final int font_poppins = 0x7f090002;

  public static final int graphik_medium = 0x7f090004;

  public static final int graphik_mediumitalic = 0x7f090005;

  public static final int graphik_regular = 0x7f090006;

  public static final int graphik_regularitalic = 0x7f090007;

  public static final int museo_sans_rounded_500 = 0x7f09000d;

  public static final int museo_sans_rounded_700 = 0x7f09000e;

  public static final int poppins_regular = 0x7f090012;

  public static final int poppins_semibold = 0x7f090013;
}
