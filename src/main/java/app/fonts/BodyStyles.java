/*
 * Builds one shared AppFonts instance for body text from the Museo Sans Rounded families held in
 * FontStyles, plus fixed sp, em and float sizes. The field is created once, when the class is
 * first used. Reading the FontStyles fields runs that class's static initialiser, so the families
 * exist before this constructor call.
 */
package app.fonts;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Being abstract, it cannot be instantiated directly, and its only member is the static field
 * below.
 */
public abstract class BodyStyles {
    /**
     * Arguments bind purely by position, so adding, dropping or reordering one moves every later
     * value into a different slot, with no compile error when the swapped values share a type. The
     * layout matches CaptionStyles slot for slot: the int 12 sits where that file passes 15.0F,
     * the four size groups after the font list carry sp values where it passes zeros, and the
     * three trailing integers differ only in the second. Em values scale with the size of the
     * style they end up in, so 1.714 em at 14 sp comes to about 24 sp.
     */
    public static final AppFonts bodyStyle = new AppFonts(
            FontStyles.museoSansRounded700,
            FontStyles.museoSansRounded500,
            FontStyles.museoSansRounded900,
            FontStyles.museoSansRounded700,
            FontStyles.museoSansRounded700,
            FontStyles.museoSansRounded700,
            FontStyles.museoSansRounded700,
            FontStyles.museoSansRounded700,
            FontStyles.museoSansRounded500,
            FontStyles.museoSansRounded700,
            12,
            FontStyles.museoSansRounded500,
            FontStyles.museoSansRounded700,
            FontStyles.museoSansRounded500,
            FontStyles.museoSansRounded700,
            FontStyles.museoSansRounded500,
            FontStyles.museoSansRounded700,
            FontStyles.museoSansRounded700,
            TextUnitKt.getSp(14),
            TextUnitKt.getSp(0),
            20.0F,
            FontStyles.museoSansRounded700,
            TextUnitKt.getSp(14),
            TextUnitKt.getSp(0),
            20.0F,
            FontStyles.museoSansRounded700,
            TextUnitKt.getSp(18),
            TextUnitKt.getSp(0),
            24.0F,
            FontStyles.museoSansRounded700,
            TextUnitKt.getSp(14),
            TextUnitKt.getSp(0),
            24.0F,
            FontStyles.museoSansRounded700,
            TextUnitKt.getSp(13),
            TextUnitKt.getEm(0.125),
            TextUnitKt.getEm(0.975),
            FontStyles.museoSansRounded500,
            TextUnitKt.getSp(11),
            TextUnitKt.getEm(0.125),
            TextUnitKt.getEm(1.2),
            FontStyles.museoSansRounded500,
            TextUnitKt.getSp(14),
            TextUnitKt.getEm(0.006),
            TextUnitKt.getEm(1.714),
            FontStyles.museoSansRounded500,
            FontStyles.museoSansRounded700,
            TextUnitKt.getSp(15),
            TextUnitKt.getSp(0),
            TextUnitKt.getEm(1.466),
            FontStyles.museoSansRounded500,
            TextUnitKt.getSp(13),
            TextUnitKt.getSp(0),
            TextUnitKt.getEm(1.384),
            FontStyles.museoSansRounded500,
            TextUnitKt.getSp(48),
            TextUnitKt.getSp(0.0832),
            TextUnitKt.getEm(1.22),
            FontStyles.museoSansRounded700,
            TextUnitKt.getSp(18),
            TextUnitKt.getEm(0.0555),
            TextUnitKt.getEm(1.333),
            FontStyles.museoSansRounded700,
            TextUnitKt.getSp(14),
            TextUnitKt.getEm(0),
            TextUnitKt.getEm(1.714),
            FontStyles.museoSansRounded700,
            867941304,
            14798,
            0
    );
}
