/*
 * Holds the integer identifiers of fifteen animation resources, which callers hand to Android APIs
 * such as AnimationUtils.loadAnimation or overridePendingTransition instead of naming the resource
 * itself.
 */
package au.com.welberia.android.components;

public final class R$anim {
    /**
     * Values run without a gap from 2130771997 here to 2130772011 for the last entry; as constant
     * expressions they are copied into each class that reads them.
     */
    public static final int lib_fade_in = 2130771997;
    public static final int lib_fade_out = 2130771998;
    public static final int lib_no_animation = 2130771999;
    public static final int lib_slide_in_bottom = 2130772000;
    public static final int lib_slide_in_bottom_fade = 2130772001;
    public static final int lib_slide_in_left = 2130772002;
    public static final int lib_slide_in_left_fade = 2130772003;
    public static final int lib_slide_in_right = 2130772004;
    public static final int lib_slide_in_right_fade = 2130772005;
    public static final int lib_slide_in_top_fade = 2130772006;
    public static final int lib_slide_out_bottom = 2130772007;
    public static final int lib_slide_out_left = 2130772008;
    public static final int lib_slide_out_left_fade = 2130772009;
    public static final int lib_slide_out_right = 2130772010;
    public static final int lib_slide_out_right_fade = 2130772011;
}
