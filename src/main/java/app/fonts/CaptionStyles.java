package app.fonts;

import com.bumptech.glide.c_2;

/**
 * Caption styles mirror the body set slot for slot but use the Poppins families, and keep the body
 * sizes and spacings except for a few line heights such as 1.5 in place of 0.975 and 1.2.
 */
public abstract class CaptionStyles {
    /**
     * The early size, spacing and line-height slots are zero, as in the label set, while the later
     * slots carry real sizes such as 13, 11 and 48.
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
            c_2.F(13),
            c_2.C(0.125),
            c_2.C(1.5),
            FontStyles.poppinsRegular,
            c_2.F(11),
            c_2.C(0.125),
            c_2.C(1.5),
            FontStyles.poppinsRegular,
            c_2.F(14),
            c_2.C(0.006),
            c_2.C(1.714),
            FontStyles.poppinsRegular,
            FontStyles.poppinsSemibold,
            c_2.F(15),
            c_2.D(0),
            c_2.C(1.466),
            FontStyles.poppinsRegular,
            c_2.F(14),
            c_2.D(0),
            c_2.C(1.29),
            FontStyles.poppinsRegular,
            c_2.F(48),
            c_2.E(0.0832),
            c_2.C(1.22),
            FontStyles.poppinsSemibold,
            c_2.F(14),
            c_2.C(0.0714),
            c_2.C(1.714),
            FontStyles.poppinsSemibold,
            c_2.F(14),
            c_2.D(0),
            c_2.C(1.714),
            FontStyles.poppinsSemibold,
            867941304,
            1002158542,
            0
    );
}
