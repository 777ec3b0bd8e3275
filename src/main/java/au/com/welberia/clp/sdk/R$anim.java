/*
 * Int identifiers for the clp sdk animation resources, each a blank final assigned once in the
 * static block.
 */
package au.com.welberia.clp.sdk;

public final class R$anim {
    public static final int no_anim;
    public static final int slide_down_from_top;
    public static final int slide_up_from_bottom;

    static {
        no_anim = 2130772031;
        slide_down_from_top = 2130772033;
        slide_up_from_bottom = 2130772034;
    }
}
