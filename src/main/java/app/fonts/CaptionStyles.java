/*
 * Builds one shared AppFonts instance for captions from the Poppins families in FontStyles, using
 * the same argument layout as BodyStyles. The first read of a FontStyles field runs its static
 * initialiser, so the families are ready before this constructor call.
 */
package app.fonts;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Abstract, with only a static field, so it is read statically and not instantiated directly.
 */
public abstract class CaptionStyles {
    /**
     * Regular, Semibold and Bold fill the slots where BodyStyles uses the 500, 700 and 900
     * weights. The four groups after the font list pass literal 0L, 0L and 0.0F instead of sizes
     * built with TextUnitKt, and the compiler accepts a raw long in any long slot. Position
     * matters throughout, because shifting one argument moves every later value.
     */
    public static final AppFonts captionStyle = new AppFonts(
            FontStyles.poppinsSemibold,
            FontStyles.poppinsRegular,
            FontStyles.poppinsBold,
            FontStyles.poppinsSemibold,
            FontStyles.poppinsSemibold,
            FontStyles.poppinsSemibold,
            FontStyles.poppinsSemibold,
            FontStyles.poppinsSemibold,
            FontStyles.poppinsRegular,
            FontStyles.poppinsSemibold,
            15.0F,
            FontStyles.poppinsRegular,
            FontStyles.poppinsSemibold,
            FontStyles.poppinsRegular,
            FontStyles.poppinsSemibold,
            FontStyles.poppinsRegular,
            FontStyles.poppinsSemibold,
            FontStyles.poppinsSemibold,
            0L,
            0L,
            0.0F,
            FontStyles.poppinsSemibold,
            0L,
            0L,
            0.0F,
            FontStyles.poppinsSemibold,
            0L,
            0L,
            0.0F,
            FontStyles.poppinsSemibold,
            0L,
            0L,
            0.0F,
            FontStyles.poppinsSemibold,
            TextUnitKt.getSp(13),
            TextUnitKt.getEm(0.125),
            TextUnitKt.getEm(1.5),
            FontStyles.poppinsRegular,
            TextUnitKt.getSp(11),
            TextUnitKt.getEm(0.125),
            TextUnitKt.getEm(1.5),
            FontStyles.poppinsRegular,
            TextUnitKt.getSp(14),
            TextUnitKt.getEm(0.006),
            TextUnitKt.getEm(1.714),
            FontStyles.poppinsRegular,
            FontStyles.poppinsSemibold,
            TextUnitKt.getSp(15),
            TextUnitKt.getEm(0),
            TextUnitKt.getEm(1.466),
            FontStyles.poppinsRegular,
            TextUnitKt.getSp(14),
            TextUnitKt.getEm(0),
            TextUnitKt.getEm(1.29),
            FontStyles.poppinsRegular,
            TextUnitKt.getSp(48),
            TextUnitKt.getSp(0.0832),
            TextUnitKt.getEm(1.22),
            FontStyles.poppinsSemibold,
            TextUnitKt.getSp(14),
            TextUnitKt.getEm(0.0714),
            TextUnitKt.getEm(1.714),
            FontStyles.poppinsSemibold,
            TextUnitKt.getSp(14),
            TextUnitKt.getEm(0),
            TextUnitKt.getEm(1.714),
            FontStyles.poppinsSemibold,
            867941304,
            1002158542,
            0
    );
}
