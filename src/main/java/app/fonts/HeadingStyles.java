package app.fonts;

import com.bumptech.glide.c_2;

import text.FontFamily;
import text.SystemFontFamily;
import text.SystemFonts;

/**
 * Heading styles use the platform default system font for every slot instead of a bundled family.
 */
public abstract class HeadingStyles {
    public static final AppFonts headingStyle;

    static {
        // Reading a family makes sure FontStyles is initialised first.
        FontFamily regular = FontStyles.graphikRegular;
        SystemFontFamily systemFont = SystemFonts.DEFAULT;
        // Sizes step down through the heading slots, 28, 28, 28, 22, 18, 16, each with a fixed
        // line height four to ten units above it, for example 22 with 32.
        headingStyle = new AppFonts(
                systemFont,
                systemFont,
                systemFont,
                c_2.F(28),
                c_2.D(0),
                36.0F,
                systemFont,
                c_2.F(28),
                c_2.D(0),
                36.0F,
                systemFont,
                c_2.F(28),
                c_2.D(0),
                36.0F,
                systemFont,
                c_2.F(22),
                c_2.D(0),
                32.0F,
                systemFont,
                c_2.F(18),
                c_2.D(0),
                28.0F,
                systemFont,
                c_2.F(16),
                c_2.D(0),
                24.0F,
                systemFont,
                systemFont,
                c_2.F(10),
                c_2.D(0),
                11.0F,
                systemFont,
                systemFont,
                c_2.F(16),
                c_2.D(0),
                24.0F,
                systemFont,
                systemFont,
                c_2.F(14),
                c_2.D(0),
                20.0F,
                systemFont,
                systemFont,
                c_2.F(12),
                c_2.D(0),
                18.0F,
                systemFont,
                c_2.F(14),
                c_2.F(0),
                20.0F,
                systemFont,
                c_2.F(14),
                c_2.F(0),
                20.0F,
                systemFont,
                c_2.F(18),
                c_2.F(0),
                24.0F,
                systemFont,
                c_2.F(14),
                c_2.F(0),
                24.0F,
                systemFont,
                c_2.F(13),
                c_2.E(0.125),
                c_2.C(1.1),
                systemFont,
                c_2.F(11),
                c_2.C(0.125),
                c_2.C(1.099),
                systemFont,
                c_2.F(14),
                c_2.C(0.0064287),
                c_2.C(1.714),
                systemFont,
                systemFont,
                c_2.F(15),
                c_2.D(0),
                c_2.C(1.466),
                systemFont,
                c_2.F(13),
                c_2.D(0),
                c_2.C(1.38),
                systemFont,
                c_2.F(50),
                c_2.F(0),
                c_2.D(1),
                systemFont,
                c_2.F(14),
                c_2.C(0.0714),
                c_2.C(1.714),
                systemFont,
                c_2.F(14),
                c_2.D(0),
                c_2.C(1.714),
                systemFont,
                c_2.F(14),
                c_2.F(0),
                c_2.D(1)
        );
    }
}
