/*
 * Int identifiers for the clp sdk's four Inter font resources, all compile-time constants.
 */
package au.com.welberia.clp.sdk;

public final class R$font {
    public static final int inter_bold = 2131296265;
    public static final int inter_light = 2131296266;
    public static final int inter_regular = 2131296267;
    public static final int inter_semi_bold = 2131296268;
}
