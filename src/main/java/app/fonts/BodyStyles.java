package app.fonts;

import com.bumptech.glide.c_2;

/**
 * Body text styles built entirely on the Museo Sans Rounded families; the argument order is
 * positional, so AppFonts parameters must be matched by count, not by name.
 */
public abstract class BodyStyles {
    /**
     * Reading FontStyles fields here triggers its static initialiser first, so every family is
     * non-null by the time this constructor runs.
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
            c_2.F(14),
            c_2.F(0),
            20.0F,
            FontStyles.museoSansRounded700,
            c_2.F(14),
            c_2.F(0),
            20.0F,
            FontStyles.museoSansRounded700,
            c_2.F(18),
            c_2.F(0),
            24.0F,
            FontStyles.museoSansRounded700,
            c_2.F(14),
            c_2.F(0),
            24.0F,
            FontStyles.museoSansRounded700,
            c_2.F(13),
            c_2.C(0.125),
            c_2.C(0.975),
            FontStyles.museoSansRounded500,
            c_2.F(11),
            c_2.C(0.125),
            c_2.C(1.2),
            FontStyles.museoSansRounded500,
            c_2.F(14),
            c_2.C(0.006),
            c_2.C(1.714),
            FontStyles.museoSansRounded500,
            FontStyles.museoSansRounded700,
            c_2.F(15),
            c_2.F(0),
            c_2.C(1.466),
            FontStyles.museoSansRounded500,
            c_2.F(13),
            c_2.F(0),
            c_2.C(1.384),
            FontStyles.museoSansRounded500,
            c_2.F(48),
            c_2.E(0.0832),
            c_2.C(1.22),
            FontStyles.museoSansRounded700,
            c_2.F(18),
            c_2.C(0.0555),
            c_2.C(1.333),
            FontStyles.museoSansRounded700,
            c_2.F(14),
            c_2.D(0),
            c_2.C(1.714),
            FontStyles.museoSansRounded700,
            867941304,
            14798,
            0
    );
}
