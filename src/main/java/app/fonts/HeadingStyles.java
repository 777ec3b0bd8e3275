/*
 * Builds one shared AppFonts instance for headings in which every font slot holds the platform
 * default family rather than a bundled one. A FontStyles field is read first, which forces that
 * class's initialiser to run. The default family and the sp, em and float sizes then go to an
 * AppFonts constructor whose argument layout differs from the one BodyStyles and CaptionStyles
 * use. This one opens with three fonts and then runs mostly in groups of one font followed by
 * three size values.
 */
package app.fonts;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.SystemFontFamily;

/**
 * Abstract, with a single static field, so it is used without an instance.
 */
public abstract class HeadingStyles {
    /**
     * Final, and set once in the static block after FontStyles has been initialised.
     */
    public static final AppFonts headingStyle;

    static {
        // Reading a family makes sure FontStyles is initialised first.
        FontFamily regular = FontStyles.graphikRegular;
        // FontFamily.Companion.getDefault() returns Compose's default system family, and keeping
        // it in one local means every slot gets the same object.
        SystemFontFamily systemFont = FontFamily.Companion.getDefault();
        // The first six groups step down in size through 28, 28, 28, 22, 18 and 16 sp, each
        // followed by a float of 36, 36, 36, 32, 28 and 24. Zero spacing appears as getEm(0) in
        // some slots and getSp(0) in others. These are different TextUnit values even at zero, so
        // keep the unit already used at each position. The list ends on a size group with no
        // trailing font or integers, unlike the other two AppFonts instances.
        headingStyle = new AppFonts(
                systemFont,
                systemFont,
                systemFont,
                TextUnitKt.getSp(28),
                TextUnitKt.getEm(0),
                36.0F,
                systemFont,
                TextUnitKt.getSp(28),
                TextUnitKt.getEm(0),
                36.0F,
                systemFont,
                TextUnitKt.getSp(28),
                TextUnitKt.getEm(0),
                36.0F,
                systemFont,
                TextUnitKt.getSp(22),
                TextUnitKt.getEm(0),
                32.0F,
                systemFont,
                TextUnitKt.getSp(18),
                TextUnitKt.getEm(0),
                28.0F,
                systemFont,
                TextUnitKt.getSp(16),
                TextUnitKt.getEm(0),
                24.0F,
                systemFont,
                systemFont,
                TextUnitKt.getSp(10),
                TextUnitKt.getEm(0),
                11.0F,
                systemFont,
                systemFont,
                TextUnitKt.getSp(16),
                TextUnitKt.getEm(0),
                24.0F,
                systemFont,
                systemFont,
                TextUnitKt.getSp(14),
                TextUnitKt.getEm(0),
                20.0F,
                systemFont,
                systemFont,
                TextUnitKt.getSp(12),
                TextUnitKt.getEm(0),
                18.0F,
                systemFont,
                TextUnitKt.getSp(14),
                TextUnitKt.getSp(0),
                20.0F,
                systemFont,
                TextUnitKt.getSp(14),
                TextUnitKt.getSp(0),
                20.0F,
                systemFont,
                TextUnitKt.getSp(18),
                TextUnitKt.getSp(0),
                24.0F,
                systemFont,
                TextUnitKt.getSp(14),
                TextUnitKt.getSp(0),
                24.0F,
                systemFont,
                TextUnitKt.getSp(13),
                TextUnitKt.getEm(0.125),
                TextUnitKt.getEm(1.1),
                systemFont,
                TextUnitKt.getSp(11),
                TextUnitKt.getEm(0.125),
                TextUnitKt.getEm(1.099),
                systemFont,
                TextUnitKt.getSp(14),
                TextUnitKt.getEm(0.0064287),
                TextUnitKt.getEm(1.714),
                systemFont,
                systemFont,
                TextUnitKt.getSp(15),
                TextUnitKt.getEm(0),
                TextUnitKt.getEm(1.466),
                systemFont,
                TextUnitKt.getSp(13),
                TextUnitKt.getEm(0),
                TextUnitKt.getEm(1.38),
                systemFont,
                TextUnitKt.getSp(50),
                TextUnitKt.getSp(0),
                TextUnitKt.getEm(1),
                systemFont,
                TextUnitKt.getSp(14),
                TextUnitKt.getEm(0.0714),
                TextUnitKt.getEm(1.714),
                systemFont,
                TextUnitKt.getSp(14),
                TextUnitKt.getEm(0),
                TextUnitKt.getEm(1.714),
                systemFont,
                TextUnitKt.getSp(14),
                TextUnitKt.getSp(0),
                TextUnitKt.getEm(1)
        );
    }
}
