package app.fonts;

import kotlin.jvm.internal.Intrinsics;

import b1.FontFamily;
import b1.v_2;

import common.DataClassHelper;

import k1.Dp;
import k1.TextUnit;
import k1.TextUnitType;

import text.StringBuilderHelper;

/**
 * Holds one full set of typography values for the app, one group of fields per text role. Every
 * field is final and set once in the primary constructor, so an instance never changes after it is
 * built. equals, hashCode and toString all list every field in the same order. A field added to
 * one of them must be added to the other two in the matching position, or equal objects stop
 * printing and hashing alike.
 */
public final class AppFonts {

    /**
     * The two brand families have no size, spacing or line value stored with them. They are only
     * null-checked, compared, hashed and printed.
     */
    public final FontFamily brandFontHeavy;
    public final FontFamily brandFontLight;
    public final FontFamily largeBoldTitleFontFamilyInternal;
    /**
     * Text sizes and letter spacings are kept as packed long values. They are compared with
     * TextUnit.a and printed with TextUnit.d, never with plain == or Long.toString, so any new
     * size field must follow the same pattern in equals and toString.
     */
    public final long largeBoldTitleTextSizeInternal;
    public final long largeBoldTitleLetterSpaceInternal;
    /**
     * Line multipliers from here through the buttonContent group are floats. They are compared
     * with Dp.a and printed with Dp.b, while the later groups store them as long. Moving a role
     * from one group to the other means changing its type, its constructor argument, its equals
     * call, its hash call and its toString call together.
     */
    public final float largeBoldTitleLineMultiplierInternal;
    public final FontFamily largeTitleFontFamilyInternal;
    public final long largeTitleTextSizeInternal;
    public final long largeTitleLetterSpaceInternal;
    public final float largeTitleLineMultiplierInternal;
    public final FontFamily title1FontFamilyInternal;
    public final long title1TextSizeInternal;
    public final long title1LetterSpaceInternal;
    public final float title1LineMultiplierInternal;
    public final FontFamily title2FontFamilyInternal;
    public final long title2TextSizeInternal;
    public final long title2LetterSpaceInternal;
    public final float title2LineMultiplierInternal;
    public final FontFamily title3FontFamilyInternal;
    public final long title3TextSizeInternal;
    public final long title3LetterSpaceInternal;
    public final float title3LineMultiplierInternal;
    public final FontFamily headlineFontFamilyInternal;
    public final long headlineTextSizeInternal;
    public final long headlineLetterSpaceInternal;
    public final float headlineLineMultiplierInternal;
    public final FontFamily tabLabelFontFamilyInternal;
    public final FontFamily tabLabelBoldFontFamilyInternal;
    public final long tabLabelTextSizeInternal;
    public final long tabLabelLetterSpaceInternal;
    public final float tabLabelLineMultiplierInternal;
    public final FontFamily bodyFontFamilyInternal;
    public final FontFamily bodyBoldFontFamilyInternal;
    public final long bodyTextSizeInternal;
    public final long bodyLetterSpaceInternal;
    public final float bodyLineMultiplierInternal;
    public final FontFamily bodyExtraSmallFontFamilyInternal;
    public final FontFamily bodyExtraSmallBoldFontFamilyInternal;
    public final long bodyExtraSmallTextSizeInternal;
    public final long bodyExtraSmallLetterSpaceInternal;
    public final float bodyExtraSmallLineMultiplierInternal;
    public final FontFamily captionFontFamilyInternal;
    public final FontFamily captionBoldFontFamilyInternal;
    public final long captionTextSizeInternal;
    public final long captionLetterSpaceInternal;
    public final float captionLineMultiplierInternal;
    public final FontFamily buttonTextLinkFontFamilyInternal;
    public final long buttonTextLinkTextSizeInternal;
    public final long buttonTextLinkLetterSpaceInternal;
    public final float buttonTextLinkLineMultiplierInternal;
    public final FontFamily buttonTextLinkUnderlinedFontFamilyInternal;
    public final long buttonTextLinkUnderlinedTextSizeInternal;
    public final long buttonTextLinkUnderlinedLetterSpaceInternal;
    public final float buttonTextLinkUnderlinedLineMultiplierInternal;
    public final FontFamily buttonMainFontFamilyInternal;
    public final long buttonMainTextSizeInternal;
    public final long buttonMainLetterSpaceInternal;
    public final float buttonMainLineMultiplierInternal;
    public final FontFamily buttonContentFontFamilyInternal;
    public final long buttonContentTextSizeInternal;
    public final long buttonContentLetterSpaceInternal;
    public final float buttonContentLineMultiplierInternal;
    public final FontFamily sectionLabelFontFamilyInternal;
    public final long sectionLabelTextSizeInternal;
    public final long sectionLabelLetterSpaceInternal;
    /**
     * From sectionLabel onward the line multiplier is a long and is treated like a size. It is
     * compared with TextUnit.a, hashed with hashLong and printed with TextUnit.d.
     */
    public final long sectionLabelLineMultiplierInternal;
    public final FontFamily subLabelFontFamilyInternal;
    public final long subLabelTextSizeInternal;
    public final long subLabelLetterSpaceInternal;
    public final long subLabelLineMultiplierInternal;
    public final FontFamily fieldLabelFontFamilyInternal;
    public final long fieldLabelTextSizeInternal;
    public final long fieldLabelLetterSpaceInternal;
    public final long fieldLabelLineMultiplierInternal;
    public final FontFamily bodySmallFontFamilyInternal;
    public final FontFamily bodySmallBoldFontFamilyInternal;
    public final long bodySmallTextSizeInternal;
    public final long bodySmallLetterSpaceInternal;
    public final long bodySmallLineMultiplierInternal;
    public final FontFamily captionErrorFontFamilyInternal;
    public final long captionErrorTextSizeInternal;
    public final long captionErrorLetterSpaceInternal;
    public final long captionErrorLineMultiplierInternal;
    public final FontFamily miscTextFontFamilyInternal;
    public final long miscTextTextSizeInternal;
    public final long miscTextLetterSpaceInternal;
    public final long miscTextLineMultiplierInternal;
    public final FontFamily buttonHeroLargeFontFamilyInternal;
    public final long buttonHeroLargeTextSizeInternal;
    public final long buttonHeroLargeLetterSpaceInternal;
    public final long buttonHeroLargeLineMultiplierInternal;
    public final FontFamily buttonHeroSmallFontFamilyInternal;
    public final long buttonHeroSmallTextSizeInternal;
    public final long buttonHeroSmallLetterSpaceInternal;
    public final long buttonHeroSmallLineMultiplierInternal;
    public final FontFamily buttonElevatedFontFamilyInternal;
    public final long buttonElevatedTextSizeInternal;
    public final long buttonElevatedLetterSpaceInternal;
    public final long buttonElevatedLineMultiplierInternal;

    /**
     * Primary constructor. It takes every value explicitly, in the same order as the field
     * declarations. Positional order matters because many neighbouring parameters share a type:
     * swapping two long arguments, such as a size and a letter spacing, still compiles but stores
     * the wrong value.
     */
    public AppFonts(FontFamily brandFontHeavy, FontFamily brandFontLight, FontFamily largeBoldTitleFontFamilyInternal,
            long largeBoldTitleTextSizeInternal, long largeBoldTitleLetterSpaceInternal, float largeBoldTitleLineMultiplierInternal,
            FontFamily largeTitleFontFamilyInternal, long largeTitleTextSizeInternal, long largeTitleLetterSpaceInternal,
            float largeTitleLineMultiplierInternal, FontFamily title1FontFamilyInternal, long title1TextSizeInternal,
            long title1LetterSpaceInternal, float title1LineMultiplierInternal, FontFamily title2FontFamilyInternal,
            long title2TextSizeInternal, long title2LetterSpaceInternal, float title2LineMultiplierInternal,
            FontFamily title3FontFamilyInternal, long title3TextSizeInternal, long title3LetterSpaceInternal,
            float title3LineMultiplierInternal, FontFamily headlineFontFamilyInternal, long headlineTextSizeInternal,
            long headlineLetterSpaceInternal, float headlineLineMultiplierInternal, FontFamily tabLabelFontFamilyInternal,
            FontFamily tabLabelBoldFontFamilyInternal, long tabLabelTextSizeInternal, long tabLabelLetterSpaceInternal,
            float tabLabelLineMultiplierInternal, FontFamily bodyFontFamilyInternal, FontFamily bodyBoldFontFamilyInternal,
            long bodyTextSizeInternal, long bodyLetterSpaceInternal, float bodyLineMultiplierInternal,
            FontFamily bodyExtraSmallFontFamilyInternal, FontFamily bodyExtraSmallBoldFontFamilyInternal,
            long bodyExtraSmallTextSizeInternal, long bodyExtraSmallLetterSpaceInternal,
            float bodyExtraSmallLineMultiplierInternal, FontFamily captionFontFamilyInternal,
            FontFamily captionBoldFontFamilyInternal, long captionTextSizeInternal, long captionLetterSpaceInternal,
            float captionLineMultiplierInternal, FontFamily buttonTextLinkFontFamilyInternal,
            long buttonTextLinkTextSizeInternal, long buttonTextLinkLetterSpaceInternal,
            float buttonTextLinkLineMultiplierInternal, FontFamily buttonTextLinkUnderlinedFontFamilyInternal,
            long buttonTextLinkUnderlinedTextSizeInternal, long buttonTextLinkUnderlinedLetterSpaceInternal,
            float buttonTextLinkUnderlinedLineMultiplierInternal, FontFamily buttonMainFontFamilyInternal,
            long buttonMainTextSizeInternal, long buttonMainLetterSpaceInternal, float buttonMainLineMultiplierInternal,
            FontFamily buttonContentFontFamilyInternal, long buttonContentTextSizeInternal,
            long buttonContentLetterSpaceInternal, float buttonContentLineMultiplierInternal,
            FontFamily sectionLabelFontFamilyInternal, long sectionLabelTextSizeInternal,
            long sectionLabelLetterSpaceInternal, long sectionLabelLineMultiplierInternal,
            FontFamily subLabelFontFamilyInternal, long subLabelTextSizeInternal, long subLabelLetterSpaceInternal,
            long subLabelLineMultiplierInternal, FontFamily fieldLabelFontFamilyInternal, long fieldLabelTextSizeInternal,
            long fieldLabelLetterSpaceInternal, long fieldLabelLineMultiplierInternal,
            FontFamily bodySmallFontFamilyInternal, FontFamily bodySmallBoldFontFamilyInternal,
            long bodySmallTextSizeInternal, long bodySmallLetterSpaceInternal, long bodySmallLineMultiplierInternal,
            FontFamily captionErrorFontFamilyInternal, long captionErrorTextSizeInternal,
            long captionErrorLetterSpaceInternal, long captionErrorLineMultiplierInternal,
            FontFamily miscTextFontFamilyInternal, long miscTextTextSizeInternal, long miscTextLetterSpaceInternal,
            long miscTextLineMultiplierInternal, FontFamily buttonHeroLargeFontFamilyInternal,
            long buttonHeroLargeTextSizeInternal, long buttonHeroLargeLetterSpaceInternal,
            long buttonHeroLargeLineMultiplierInternal, FontFamily buttonHeroSmallFontFamilyInternal,
            long buttonHeroSmallTextSizeInternal, long buttonHeroSmallLetterSpaceInternal,
            long buttonHeroSmallLineMultiplierInternal, FontFamily buttonElevatedFontFamilyInternal,
            long buttonElevatedTextSizeInternal, long buttonElevatedLetterSpaceInternal,
            long buttonElevatedLineMultiplierInternal) {
        // Only the FontFamily references are null-checked, and each check runs before any field is
        // assigned. A null family therefore fails fast with that parameter's name, and no
        // half-built object is published. The long and float values are primitives and cannot be
        // null, so they are not checked.
        Intrinsics.checkNotNullParameter(brandFontHeavy, "brandFontHeavy");
        Intrinsics.checkNotNullParameter(brandFontLight, "brandFontLight");
        Intrinsics.checkNotNullParameter(largeBoldTitleFontFamilyInternal, "largeBoldTitleFontFamilyInternal");
        Intrinsics.checkNotNullParameter(largeTitleFontFamilyInternal, "largeTitleFontFamilyInternal");
        Intrinsics.checkNotNullParameter(title1FontFamilyInternal, "title1FontFamilyInternal");
        Intrinsics.checkNotNullParameter(title2FontFamilyInternal, "title2FontFamilyInternal");
        Intrinsics.checkNotNullParameter(title3FontFamilyInternal, "title3FontFamilyInternal");
        Intrinsics.checkNotNullParameter(headlineFontFamilyInternal, "headlineFontFamilyInternal");
        Intrinsics.checkNotNullParameter(tabLabelFontFamilyInternal, "tabLabelFontFamilyInternal");
        Intrinsics.checkNotNullParameter(tabLabelBoldFontFamilyInternal, "tabLabelBoldFontFamilyInternal");
        Intrinsics.checkNotNullParameter(bodyFontFamilyInternal, "bodyFontFamilyInternal");
        Intrinsics.checkNotNullParameter(bodyBoldFontFamilyInternal, "bodyBoldFontFamilyInternal");
        Intrinsics.checkNotNullParameter(bodyExtraSmallFontFamilyInternal, "bodyExtraSmallFontFamilyInternal");
        Intrinsics.checkNotNullParameter(bodyExtraSmallBoldFontFamilyInternal, "bodyExtraSmallBoldFontFamilyInternal");
        Intrinsics.checkNotNullParameter(captionFontFamilyInternal, "captionFontFamilyInternal");
        Intrinsics.checkNotNullParameter(captionBoldFontFamilyInternal, "captionBoldFontFamilyInternal");
        Intrinsics.checkNotNullParameter(buttonTextLinkFontFamilyInternal, "buttonTextLinkFontFamilyInternal");
        Intrinsics.checkNotNullParameter(buttonTextLinkUnderlinedFontFamilyInternal, "buttonTextLinkUnderlinedFontFamilyInternal");
        Intrinsics.checkNotNullParameter(buttonMainFontFamilyInternal, "buttonMainFontFamilyInternal");
        Intrinsics.checkNotNullParameter(buttonContentFontFamilyInternal, "buttonContentFontFamilyInternal");
        Intrinsics.checkNotNullParameter(sectionLabelFontFamilyInternal, "sectionLabelFontFamilyInternal");
        Intrinsics.checkNotNullParameter(subLabelFontFamilyInternal, "subLabelFontFamilyInternal");
        Intrinsics.checkNotNullParameter(fieldLabelFontFamilyInternal, "fieldLabelFontFamilyInternal");
        Intrinsics.checkNotNullParameter(bodySmallFontFamilyInternal, "bodySmallFontFamilyInternal");
        Intrinsics.checkNotNullParameter(bodySmallBoldFontFamilyInternal, "bodySmallBoldFontFamilyInternal");
        Intrinsics.checkNotNullParameter(captionErrorFontFamilyInternal, "captionErrorFontFamilyInternal");
        Intrinsics.checkNotNullParameter(miscTextFontFamilyInternal, "miscTextFontFamilyInternal");
        Intrinsics.checkNotNullParameter(buttonHeroLargeFontFamilyInternal, "buttonHeroLargeFontFamilyInternal");
        Intrinsics.checkNotNullParameter(buttonHeroSmallFontFamilyInternal, "buttonHeroSmallFontFamilyInternal");
        Intrinsics.checkNotNullParameter(buttonElevatedFontFamilyInternal, "buttonElevatedFontFamilyInternal");
        // The assignments are a plain one-to-one copy of the arguments. No value is scaled,
        // clamped or checked for range here, so zero or negative sizes are stored exactly as
        // given.
        this.brandFontHeavy = brandFontHeavy;
        this.brandFontLight = brandFontLight;
        this.largeBoldTitleFontFamilyInternal = largeBoldTitleFontFamilyInternal;
        this.largeBoldTitleTextSizeInternal = largeBoldTitleTextSizeInternal;
        this.largeBoldTitleLetterSpaceInternal = largeBoldTitleLetterSpaceInternal;
        this.largeBoldTitleLineMultiplierInternal = largeBoldTitleLineMultiplierInternal;
        this.largeTitleFontFamilyInternal = largeTitleFontFamilyInternal;
        this.largeTitleTextSizeInternal = largeTitleTextSizeInternal;
        this.largeTitleLetterSpaceInternal = largeTitleLetterSpaceInternal;
        this.largeTitleLineMultiplierInternal = largeTitleLineMultiplierInternal;
        this.title1FontFamilyInternal = title1FontFamilyInternal;
        this.title1TextSizeInternal = title1TextSizeInternal;
        this.title1LetterSpaceInternal = title1LetterSpaceInternal;
        this.title1LineMultiplierInternal = title1LineMultiplierInternal;
        this.title2FontFamilyInternal = title2FontFamilyInternal;
        this.title2TextSizeInternal = title2TextSizeInternal;
        this.title2LetterSpaceInternal = title2LetterSpaceInternal;
        this.title2LineMultiplierInternal = title2LineMultiplierInternal;
        this.title3FontFamilyInternal = title3FontFamilyInternal;
        this.title3TextSizeInternal = title3TextSizeInternal;
        this.title3LetterSpaceInternal = title3LetterSpaceInternal;
        this.title3LineMultiplierInternal = title3LineMultiplierInternal;
        this.headlineFontFamilyInternal = headlineFontFamilyInternal;
        this.headlineTextSizeInternal = headlineTextSizeInternal;
        this.headlineLetterSpaceInternal = headlineLetterSpaceInternal;
        this.headlineLineMultiplierInternal = headlineLineMultiplierInternal;
        this.tabLabelFontFamilyInternal = tabLabelFontFamilyInternal;
        this.tabLabelBoldFontFamilyInternal = tabLabelBoldFontFamilyInternal;
        this.tabLabelTextSizeInternal = tabLabelTextSizeInternal;
        this.tabLabelLetterSpaceInternal = tabLabelLetterSpaceInternal;
        this.tabLabelLineMultiplierInternal = tabLabelLineMultiplierInternal;
        this.bodyFontFamilyInternal = bodyFontFamilyInternal;
        this.bodyBoldFontFamilyInternal = bodyBoldFontFamilyInternal;
        this.bodyTextSizeInternal = bodyTextSizeInternal;
        this.bodyLetterSpaceInternal = bodyLetterSpaceInternal;
        this.bodyLineMultiplierInternal = bodyLineMultiplierInternal;
        this.bodyExtraSmallFontFamilyInternal = bodyExtraSmallFontFamilyInternal;
        this.bodyExtraSmallBoldFontFamilyInternal = bodyExtraSmallBoldFontFamilyInternal;
        this.bodyExtraSmallTextSizeInternal = bodyExtraSmallTextSizeInternal;
        this.bodyExtraSmallLetterSpaceInternal = bodyExtraSmallLetterSpaceInternal;
        this.bodyExtraSmallLineMultiplierInternal = bodyExtraSmallLineMultiplierInternal;
        this.captionFontFamilyInternal = captionFontFamilyInternal;
        this.captionBoldFontFamilyInternal = captionBoldFontFamilyInternal;
        this.captionTextSizeInternal = captionTextSizeInternal;
        this.captionLetterSpaceInternal = captionLetterSpaceInternal;
        this.captionLineMultiplierInternal = captionLineMultiplierInternal;
        this.buttonTextLinkFontFamilyInternal = buttonTextLinkFontFamilyInternal;
        this.buttonTextLinkTextSizeInternal = buttonTextLinkTextSizeInternal;
        this.buttonTextLinkLetterSpaceInternal = buttonTextLinkLetterSpaceInternal;
        this.buttonTextLinkLineMultiplierInternal = buttonTextLinkLineMultiplierInternal;
        this.buttonTextLinkUnderlinedFontFamilyInternal = buttonTextLinkUnderlinedFontFamilyInternal;
        this.buttonTextLinkUnderlinedTextSizeInternal = buttonTextLinkUnderlinedTextSizeInternal;
        this.buttonTextLinkUnderlinedLetterSpaceInternal = buttonTextLinkUnderlinedLetterSpaceInternal;
        this.buttonTextLinkUnderlinedLineMultiplierInternal = buttonTextLinkUnderlinedLineMultiplierInternal;
        this.buttonMainFontFamilyInternal = buttonMainFontFamilyInternal;
        this.buttonMainTextSizeInternal = buttonMainTextSizeInternal;
        this.buttonMainLetterSpaceInternal = buttonMainLetterSpaceInternal;
        this.buttonMainLineMultiplierInternal = buttonMainLineMultiplierInternal;
        this.buttonContentFontFamilyInternal = buttonContentFontFamilyInternal;
        this.buttonContentTextSizeInternal = buttonContentTextSizeInternal;
        this.buttonContentLetterSpaceInternal = buttonContentLetterSpaceInternal;
        this.buttonContentLineMultiplierInternal = buttonContentLineMultiplierInternal;
        this.sectionLabelFontFamilyInternal = sectionLabelFontFamilyInternal;
        this.sectionLabelTextSizeInternal = sectionLabelTextSizeInternal;
        this.sectionLabelLetterSpaceInternal = sectionLabelLetterSpaceInternal;
        this.sectionLabelLineMultiplierInternal = sectionLabelLineMultiplierInternal;
        this.subLabelFontFamilyInternal = subLabelFontFamilyInternal;
        this.subLabelTextSizeInternal = subLabelTextSizeInternal;
        this.subLabelLetterSpaceInternal = subLabelLetterSpaceInternal;
        this.subLabelLineMultiplierInternal = subLabelLineMultiplierInternal;
        this.fieldLabelFontFamilyInternal = fieldLabelFontFamilyInternal;
        this.fieldLabelTextSizeInternal = fieldLabelTextSizeInternal;
        this.fieldLabelLetterSpaceInternal = fieldLabelLetterSpaceInternal;
        this.fieldLabelLineMultiplierInternal = fieldLabelLineMultiplierInternal;
        this.bodySmallFontFamilyInternal = bodySmallFontFamilyInternal;
        this.bodySmallBoldFontFamilyInternal = bodySmallBoldFontFamilyInternal;
        this.bodySmallTextSizeInternal = bodySmallTextSizeInternal;
        this.bodySmallLetterSpaceInternal = bodySmallLetterSpaceInternal;
        this.bodySmallLineMultiplierInternal = bodySmallLineMultiplierInternal;
        this.captionErrorFontFamilyInternal = captionErrorFontFamilyInternal;
        this.captionErrorTextSizeInternal = captionErrorTextSizeInternal;
        this.captionErrorLetterSpaceInternal = captionErrorLetterSpaceInternal;
        this.captionErrorLineMultiplierInternal = captionErrorLineMultiplierInternal;
        this.miscTextFontFamilyInternal = miscTextFontFamilyInternal;
        this.miscTextTextSizeInternal = miscTextTextSizeInternal;
        this.miscTextLetterSpaceInternal = miscTextLetterSpaceInternal;
        this.miscTextLineMultiplierInternal = miscTextLineMultiplierInternal;
        this.buttonHeroLargeFontFamilyInternal = buttonHeroLargeFontFamilyInternal;
        this.buttonHeroLargeTextSizeInternal = buttonHeroLargeTextSizeInternal;
        this.buttonHeroLargeLetterSpaceInternal = buttonHeroLargeLetterSpaceInternal;
        this.buttonHeroLargeLineMultiplierInternal = buttonHeroLargeLineMultiplierInternal;
        this.buttonHeroSmallFontFamilyInternal = buttonHeroSmallFontFamilyInternal;
        this.buttonHeroSmallTextSizeInternal = buttonHeroSmallTextSizeInternal;
        this.buttonHeroSmallLetterSpaceInternal = buttonHeroSmallLetterSpaceInternal;
        this.buttonHeroSmallLineMultiplierInternal = buttonHeroSmallLineMultiplierInternal;
        this.buttonElevatedFontFamilyInternal = buttonElevatedFontFamilyInternal;
        this.buttonElevatedTextSizeInternal = buttonElevatedTextSizeInternal;
        this.buttonElevatedLetterSpaceInternal = buttonElevatedLetterSpaceInternal;
        this.buttonElevatedLineMultiplierInternal = buttonElevatedLineMultiplierInternal;
    }

    // Values that are not passed in, or whose bit is set in one of the masks, are taken from the default fonts.
    public AppFonts(v_2 brandFontHeavy, v_2 brandFontLight, v_2 largeBoldTitleFontFamily, v_2 largeTitleFontFamily,
            v_2 title1FontFamily, v_2 title2FontFamily, v_2 title3FontFamily, v_2 headlineFontFamily,
            v_2 tabLabelFontFamily, v_2 tabLabelBoldFontFamily, float tabLabelLineMultiplier,
            v_2 bodyFontFamily, v_2 bodyBoldFontFamily, v_2 bodyExtraSmallFontFamily,
            v_2 bodyExtraSmallBoldFontFamily, v_2 captionFontFamily, v_2 captionBoldFontFamily,
            v_2 buttonTextLinkFontFamily, long buttonTextLinkTextSize, long buttonTextLinkLetterSpace,
            float buttonTextLinkLineMultiplier, v_2 buttonTextLinkUnderlinedFontFamily,
            long buttonTextLinkUnderlinedTextSize, long buttonTextLinkUnderlinedLetterSpace,
            float buttonTextLinkUnderlinedLineMultiplier, v_2 buttonMainFontFamily, long buttonMainTextSize,
            long buttonMainLetterSpace, float buttonMainLineMultiplier, v_2 buttonContentFontFamily,
            long buttonContentTextSize, long buttonContentLetterSpace, float buttonContentLineMultiplier,
            v_2 sectionLabelFontFamily, long sectionLabelTextSize, long sectionLabelLetterSpace,
            long sectionLabelLineMultiplier, v_2 subLabelFontFamily, long subLabelTextSize, long subLabelLetterSpace,
            long subLabelLineMultiplier, v_2 fieldLabelFontFamily, long fieldLabelTextSize,
            long fieldLabelLetterSpace, long fieldLabelLineMultiplier, v_2 bodySmallFontFamily,
            v_2 bodySmallBoldFontFamily, long bodySmallTextSize, long bodySmallLetterSpace,
            long bodySmallLineMultiplier, v_2 captionErrorFontFamily, long captionErrorTextSize,
            long captionErrorLetterSpace, long captionErrorLineMultiplier, v_2 miscTextFontFamily,
            long miscTextTextSize, long miscTextLetterSpace, long miscTextLineMultiplier,
            v_2 buttonHeroLargeFontFamily, long buttonHeroLargeTextSize, long buttonHeroLargeLetterSpace,
            long buttonHeroLargeLineMultiplier, v_2 buttonHeroSmallFontFamily, long buttonHeroSmallTextSize,
            long buttonHeroSmallLetterSpace, long buttonHeroSmallLineMultiplier, v_2 buttonElevatedFontFamily,
            int defaultsMask0, int defaultsMask1, int defaultsMask2) {
        // Each typography value is chosen here in one of two ways. Some are always copied from
        // AppFontDefaults.appFonts, whatever the caller passes. The rest go through a mask test: a
        // set bit means "use the default", and a clear bit means "use the argument". So a caller
        // who wants its own argument used must leave that bit at zero. All three masks at zero
        // means every masked argument is used as given, and only the unmasked values come from the
        // defaults.
        this(brandFontHeavy, brandFontLight, largeBoldTitleFontFamily,
                AppFontDefaults.appFonts.largeBoldTitleTextSizeInternal,
                AppFontDefaults.appFonts.largeBoldTitleLetterSpaceInternal,
                AppFontDefaults.appFonts.largeBoldTitleLineMultiplierInternal,
                largeTitleFontFamily,
                AppFontDefaults.appFonts.largeTitleTextSizeInternal,
                AppFontDefaults.appFonts.largeTitleLetterSpaceInternal,
                AppFontDefaults.appFonts.largeTitleLineMultiplierInternal,
                title1FontFamily,
                AppFontDefaults.appFonts.title1TextSizeInternal,
                AppFontDefaults.appFonts.title1LetterSpaceInternal,
                AppFontDefaults.appFonts.title1LineMultiplierInternal,
                title2FontFamily,
                AppFontDefaults.appFonts.title2TextSizeInternal,
                AppFontDefaults.appFonts.title2LetterSpaceInternal,
                AppFontDefaults.appFonts.title2LineMultiplierInternal,
                title3FontFamily,
                AppFontDefaults.appFonts.title3TextSizeInternal,
                AppFontDefaults.appFonts.title3LetterSpaceInternal,
                AppFontDefaults.appFonts.title3LineMultiplierInternal,
                headlineFontFamily,
                AppFontDefaults.appFonts.headlineTextSizeInternal,
                AppFontDefaults.appFonts.headlineLetterSpaceInternal,
                AppFontDefaults.appFonts.headlineLineMultiplierInternal,
                tabLabelFontFamily, tabLabelBoldFontFamily,
                AppFontDefaults.appFonts.tabLabelTextSizeInternal,
                AppFontDefaults.appFonts.tabLabelLetterSpaceInternal,
                (defaultsMask0 & 0x40000000) != 0 ? AppFontDefaults.appFonts.tabLabelLineMultiplierInternal : tabLabelLineMultiplier,
                bodyFontFamily, bodyBoldFontFamily,
                AppFontDefaults.appFonts.bodyTextSizeInternal,
                AppFontDefaults.appFonts.bodyLetterSpaceInternal,
                AppFontDefaults.appFonts.bodyLineMultiplierInternal,
                bodyExtraSmallFontFamily, bodyExtraSmallBoldFontFamily,
                AppFontDefaults.appFonts.bodyExtraSmallTextSizeInternal,
                AppFontDefaults.appFonts.bodyExtraSmallLetterSpaceInternal,
                AppFontDefaults.appFonts.bodyExtraSmallLineMultiplierInternal,
                captionFontFamily, captionBoldFontFamily,
                AppFontDefaults.appFonts.captionTextSizeInternal,
                AppFontDefaults.appFonts.captionLetterSpaceInternal,
                AppFontDefaults.appFonts.captionLineMultiplierInternal,
                buttonTextLinkFontFamily,
                (defaultsMask1 & 0x8000) != 0 ? AppFontDefaults.appFonts.buttonTextLinkTextSizeInternal : buttonTextLinkTextSize,
                (defaultsMask1 & 0x10000) != 0 ? AppFontDefaults.appFonts.buttonTextLinkLetterSpaceInternal : buttonTextLinkLetterSpace,
                (defaultsMask1 & 0x20000) != 0 ? AppFontDefaults.appFonts.buttonTextLinkLineMultiplierInternal : buttonTextLinkLineMultiplier,
                buttonTextLinkUnderlinedFontFamily,
                (0x80000 & defaultsMask1) != 0 ? AppFontDefaults.appFonts.buttonTextLinkUnderlinedTextSizeInternal : buttonTextLinkUnderlinedTextSize,
                (defaultsMask1 & 0x100000) != 0 ? AppFontDefaults.appFonts.buttonTextLinkUnderlinedLetterSpaceInternal : buttonTextLinkUnderlinedLetterSpace,
                (defaultsMask1 & 0x200000) != 0 ? AppFontDefaults.appFonts.buttonTextLinkUnderlinedLineMultiplierInternal : buttonTextLinkUnderlinedLineMultiplier,
                buttonMainFontFamily,
                (0x800000 & defaultsMask1) != 0 ? AppFontDefaults.appFonts.buttonMainTextSizeInternal : buttonMainTextSize,
                (defaultsMask1 & 0x1000000) != 0 ? AppFontDefaults.appFonts.buttonMainLetterSpaceInternal : buttonMainLetterSpace,
                (defaultsMask1 & 0x2000000) != 0 ? AppFontDefaults.appFonts.buttonMainLineMultiplierInternal : buttonMainLineMultiplier,
                buttonContentFontFamily,
                (0x8000000 & defaultsMask1) != 0 ? AppFontDefaults.appFonts.buttonContentTextSizeInternal : buttonContentTextSize,
                (defaultsMask1 & 0x10000000) != 0 ? AppFontDefaults.appFonts.buttonContentLetterSpaceInternal : buttonContentLetterSpace,
                (defaultsMask1 & 0x20000000) != 0 ? AppFontDefaults.appFonts.buttonContentLineMultiplierInternal : buttonContentLineMultiplier,
                sectionLabelFontFamily,
                (defaultsMask1 & 0x80000000) != 0 ? AppFontDefaults.appFonts.sectionLabelTextSizeInternal : sectionLabelTextSize,
                (defaultsMask2 & 1) != 0 ? AppFontDefaults.appFonts.sectionLabelLetterSpaceInternal : sectionLabelLetterSpace,
                (defaultsMask2 & 2) != 0 ? AppFontDefaults.appFonts.sectionLabelLineMultiplierInternal : sectionLabelLineMultiplier,
                subLabelFontFamily,
                (defaultsMask2 & 8) != 0 ? AppFontDefaults.appFonts.subLabelTextSizeInternal : subLabelTextSize,
                (defaultsMask2 & 0x10) != 0 ? AppFontDefaults.appFonts.subLabelLetterSpaceInternal : subLabelLetterSpace,
                (defaultsMask2 & 0x20) != 0 ? AppFontDefaults.appFonts.subLabelLineMultiplierInternal : subLabelLineMultiplier,
                fieldLabelFontFamily,
                (defaultsMask2 & 0x80) != 0 ? AppFontDefaults.appFonts.fieldLabelTextSizeInternal : fieldLabelTextSize,
                (defaultsMask2 & 0x100) != 0 ? AppFontDefaults.appFonts.fieldLabelLetterSpaceInternal : fieldLabelLetterSpace,
                (defaultsMask2 & 0x200) != 0 ? AppFontDefaults.appFonts.fieldLabelLineMultiplierInternal : fieldLabelLineMultiplier,
                bodySmallFontFamily, bodySmallBoldFontFamily,
                (defaultsMask2 & 0x1000) != 0 ? AppFontDefaults.appFonts.bodySmallTextSizeInternal : bodySmallTextSize,
                (defaultsMask2 & 0x2000) != 0 ? AppFontDefaults.appFonts.bodySmallLetterSpaceInternal : bodySmallLetterSpace,
                (defaultsMask2 & 0x4000) != 0 ? AppFontDefaults.appFonts.bodySmallLineMultiplierInternal : bodySmallLineMultiplier,
                captionErrorFontFamily,
                (0x10000 & defaultsMask2) != 0 ? AppFontDefaults.appFonts.captionErrorTextSizeInternal : captionErrorTextSize,
                (0x20000 & defaultsMask2) != 0 ? AppFontDefaults.appFonts.captionErrorLetterSpaceInternal : captionErrorLetterSpace,
                (0x40000 & defaultsMask2) != 0 ? AppFontDefaults.appFonts.captionErrorLineMultiplierInternal : captionErrorLineMultiplier,
                miscTextFontFamily,
                (0x100000 & defaultsMask2) != 0 ? AppFontDefaults.appFonts.miscTextTextSizeInternal : miscTextTextSize,
                (0x200000 & defaultsMask2) != 0 ? AppFontDefaults.appFonts.miscTextLetterSpaceInternal : miscTextLetterSpace,
                (0x400000 & defaultsMask2) != 0 ? AppFontDefaults.appFonts.miscTextLineMultiplierInternal : miscTextLineMultiplier,
                buttonHeroLargeFontFamily,
                (0x1000000 & defaultsMask2) != 0 ? AppFontDefaults.appFonts.buttonHeroLargeTextSizeInternal : buttonHeroLargeTextSize,
                (0x2000000 & defaultsMask2) != 0 ? AppFontDefaults.appFonts.buttonHeroLargeLetterSpaceInternal : buttonHeroLargeLetterSpace,
                (0x4000000 & defaultsMask2) != 0 ? AppFontDefaults.appFonts.buttonHeroLargeLineMultiplierInternal : buttonHeroLargeLineMultiplier,
                buttonHeroSmallFontFamily,
                (0x10000000 & defaultsMask2) != 0 ? AppFontDefaults.appFonts.buttonHeroSmallTextSizeInternal : buttonHeroSmallTextSize,
                (0x20000000 & defaultsMask2) != 0 ? AppFontDefaults.appFonts.buttonHeroSmallLetterSpaceInternal : buttonHeroSmallLetterSpace,
                (defaultsMask2 & 0x40000000) != 0 ? AppFontDefaults.appFonts.buttonHeroSmallLineMultiplierInternal : buttonHeroSmallLineMultiplier,
                buttonElevatedFontFamily,
                AppFontDefaults.appFonts.buttonElevatedTextSizeInternal,
                AppFontDefaults.appFonts.buttonElevatedLetterSpaceInternal,
                AppFontDefaults.appFonts.buttonElevatedLineMultiplierInternal);
    }

    /**
     * Two instances are equal only when every family and every typography value matches. A
     * mismatch in an earlier group ends the comparison before later groups are looked at.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut. The same instance is always equal to itself without any field being
        // compared.
        if (this == other) {
            return true;
        }
        // Any object that is not an AppFonts, including null, is never equal. This check also
        // makes the cast that follows safe.
        if (!(other instanceof AppFonts)) {
            return false;
        }
        AppFonts appFonts = (AppFonts) other;
        // Families are compared with Intrinsics.c, which is value equality that tolerates null,
        // rather than reference identity. Two distinct but equal family objects therefore count as
        // the same.
        if (!Intrinsics.areEqual(this.brandFontHeavy, appFonts.brandFontHeavy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandFontLight, appFonts.brandFontLight)) {
            return false;
        }
        // Within a role, the family is compared first, then the size, then the letter spacing,
        // then the line multiplier. The || chain stops at the first difference it finds.
        if (!Intrinsics.areEqual(this.largeBoldTitleFontFamilyInternal, appFonts.largeBoldTitleFontFamilyInternal) || !TextUnit.a(this.largeBoldTitleTextSizeInternal, appFonts.largeBoldTitleTextSizeInternal) || !TextUnit.a(this.largeBoldTitleLetterSpaceInternal, appFonts.largeBoldTitleLetterSpaceInternal) || !Dp.a(this.largeBoldTitleLineMultiplierInternal, appFonts.largeBoldTitleLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.largeTitleFontFamilyInternal, appFonts.largeTitleFontFamilyInternal) || !TextUnit.a(this.largeTitleTextSizeInternal, appFonts.largeTitleTextSizeInternal) || !TextUnit.a(this.largeTitleLetterSpaceInternal, appFonts.largeTitleLetterSpaceInternal) || !Dp.a(this.largeTitleLineMultiplierInternal, appFonts.largeTitleLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title1FontFamilyInternal, appFonts.title1FontFamilyInternal) || !TextUnit.a(this.title1TextSizeInternal, appFonts.title1TextSizeInternal) || !TextUnit.a(this.title1LetterSpaceInternal, appFonts.title1LetterSpaceInternal) || !Dp.a(this.title1LineMultiplierInternal, appFonts.title1LineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title2FontFamilyInternal, appFonts.title2FontFamilyInternal) || !TextUnit.a(this.title2TextSizeInternal, appFonts.title2TextSizeInternal) || !TextUnit.a(this.title2LetterSpaceInternal, appFonts.title2LetterSpaceInternal) || !Dp.a(this.title2LineMultiplierInternal, appFonts.title2LineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title3FontFamilyInternal, appFonts.title3FontFamilyInternal) || !TextUnit.a(this.title3TextSizeInternal, appFonts.title3TextSizeInternal) || !TextUnit.a(this.title3LetterSpaceInternal, appFonts.title3LetterSpaceInternal) || !Dp.a(this.title3LineMultiplierInternal, appFonts.title3LineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineFontFamilyInternal, appFonts.headlineFontFamilyInternal) || !TextUnit.a(this.headlineTextSizeInternal, appFonts.headlineTextSizeInternal) || !TextUnit.a(this.headlineLetterSpaceInternal, appFonts.headlineLetterSpaceInternal) || !Dp.a(this.headlineLineMultiplierInternal, appFonts.headlineLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabLabelFontFamilyInternal, appFonts.tabLabelFontFamilyInternal) || !Intrinsics.areEqual(this.tabLabelBoldFontFamilyInternal, appFonts.tabLabelBoldFontFamilyInternal) || !TextUnit.a(this.tabLabelTextSizeInternal, appFonts.tabLabelTextSizeInternal) || !TextUnit.a(this.tabLabelLetterSpaceInternal, appFonts.tabLabelLetterSpaceInternal) || !Dp.a(this.tabLabelLineMultiplierInternal, appFonts.tabLabelLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyFontFamilyInternal, appFonts.bodyFontFamilyInternal) || !Intrinsics.areEqual(this.bodyBoldFontFamilyInternal, appFonts.bodyBoldFontFamilyInternal) || !TextUnit.a(this.bodyTextSizeInternal, appFonts.bodyTextSizeInternal) || !TextUnit.a(this.bodyLetterSpaceInternal, appFonts.bodyLetterSpaceInternal) || !Dp.a(this.bodyLineMultiplierInternal, appFonts.bodyLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyExtraSmallFontFamilyInternal, appFonts.bodyExtraSmallFontFamilyInternal) || !Intrinsics.areEqual(this.bodyExtraSmallBoldFontFamilyInternal, appFonts.bodyExtraSmallBoldFontFamilyInternal) || !TextUnit.a(this.bodyExtraSmallTextSizeInternal, appFonts.bodyExtraSmallTextSizeInternal) || !TextUnit.a(this.bodyExtraSmallLetterSpaceInternal, appFonts.bodyExtraSmallLetterSpaceInternal) || !Dp.a(this.bodyExtraSmallLineMultiplierInternal, appFonts.bodyExtraSmallLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captionFontFamilyInternal, appFonts.captionFontFamilyInternal) || !Intrinsics.areEqual(this.captionBoldFontFamilyInternal, appFonts.captionBoldFontFamilyInternal) || !TextUnit.a(this.captionTextSizeInternal, appFonts.captionTextSizeInternal) || !TextUnit.a(this.captionLetterSpaceInternal, appFonts.captionLetterSpaceInternal) || !Dp.a(this.captionLineMultiplierInternal, appFonts.captionLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonTextLinkFontFamilyInternal, appFonts.buttonTextLinkFontFamilyInternal) || !TextUnit.a(this.buttonTextLinkTextSizeInternal, appFonts.buttonTextLinkTextSizeInternal) || !TextUnit.a(this.buttonTextLinkLetterSpaceInternal, appFonts.buttonTextLinkLetterSpaceInternal) || !Dp.a(this.buttonTextLinkLineMultiplierInternal, appFonts.buttonTextLinkLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonTextLinkUnderlinedFontFamilyInternal, appFonts.buttonTextLinkUnderlinedFontFamilyInternal) || !TextUnit.a(this.buttonTextLinkUnderlinedTextSizeInternal, appFonts.buttonTextLinkUnderlinedTextSizeInternal) || !TextUnit.a(this.buttonTextLinkUnderlinedLetterSpaceInternal, appFonts.buttonTextLinkUnderlinedLetterSpaceInternal) || !Dp.a(this.buttonTextLinkUnderlinedLineMultiplierInternal, appFonts.buttonTextLinkUnderlinedLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonMainFontFamilyInternal, appFonts.buttonMainFontFamilyInternal) || !TextUnit.a(this.buttonMainTextSizeInternal, appFonts.buttonMainTextSizeInternal) || !TextUnit.a(this.buttonMainLetterSpaceInternal, appFonts.buttonMainLetterSpaceInternal) || !Dp.a(this.buttonMainLineMultiplierInternal, appFonts.buttonMainLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonContentFontFamilyInternal, appFonts.buttonContentFontFamilyInternal) || !TextUnit.a(this.buttonContentTextSizeInternal, appFonts.buttonContentTextSizeInternal) || !TextUnit.a(this.buttonContentLetterSpaceInternal, appFonts.buttonContentLetterSpaceInternal) || !Dp.a(this.buttonContentLineMultiplierInternal, appFonts.buttonContentLineMultiplierInternal)) {
            return false;
        }
        // In this group and the ones after it, the line multiplier is compared with TextUnit.a,
        // not Dp.a, to match its long type.
        if (!Intrinsics.areEqual(this.sectionLabelFontFamilyInternal, appFonts.sectionLabelFontFamilyInternal) || !TextUnit.a(this.sectionLabelTextSizeInternal, appFonts.sectionLabelTextSizeInternal) || !TextUnit.a(this.sectionLabelLetterSpaceInternal, appFonts.sectionLabelLetterSpaceInternal) || !TextUnit.a(this.sectionLabelLineMultiplierInternal, appFonts.sectionLabelLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subLabelFontFamilyInternal, appFonts.subLabelFontFamilyInternal) || !TextUnit.a(this.subLabelTextSizeInternal, appFonts.subLabelTextSizeInternal) || !TextUnit.a(this.subLabelLetterSpaceInternal, appFonts.subLabelLetterSpaceInternal) || !TextUnit.a(this.subLabelLineMultiplierInternal, appFonts.subLabelLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fieldLabelFontFamilyInternal, appFonts.fieldLabelFontFamilyInternal) || !TextUnit.a(this.fieldLabelTextSizeInternal, appFonts.fieldLabelTextSizeInternal) || !TextUnit.a(this.fieldLabelLetterSpaceInternal, appFonts.fieldLabelLetterSpaceInternal) || !TextUnit.a(this.fieldLabelLineMultiplierInternal, appFonts.fieldLabelLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodySmallFontFamilyInternal, appFonts.bodySmallFontFamilyInternal) || !Intrinsics.areEqual(this.bodySmallBoldFontFamilyInternal, appFonts.bodySmallBoldFontFamilyInternal) || !TextUnit.a(this.bodySmallTextSizeInternal, appFonts.bodySmallTextSizeInternal) || !TextUnit.a(this.bodySmallLetterSpaceInternal, appFonts.bodySmallLetterSpaceInternal) || !TextUnit.a(this.bodySmallLineMultiplierInternal, appFonts.bodySmallLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captionErrorFontFamilyInternal, appFonts.captionErrorFontFamilyInternal) || !TextUnit.a(this.captionErrorTextSizeInternal, appFonts.captionErrorTextSizeInternal) || !TextUnit.a(this.captionErrorLetterSpaceInternal, appFonts.captionErrorLetterSpaceInternal) || !TextUnit.a(this.captionErrorLineMultiplierInternal, appFonts.captionErrorLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.miscTextFontFamilyInternal, appFonts.miscTextFontFamilyInternal) || !TextUnit.a(this.miscTextTextSizeInternal, appFonts.miscTextTextSizeInternal) || !TextUnit.a(this.miscTextLetterSpaceInternal, appFonts.miscTextLetterSpaceInternal) || !TextUnit.a(this.miscTextLineMultiplierInternal, appFonts.miscTextLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonHeroLargeFontFamilyInternal, appFonts.buttonHeroLargeFontFamilyInternal) || !TextUnit.a(this.buttonHeroLargeTextSizeInternal, appFonts.buttonHeroLargeTextSizeInternal) || !TextUnit.a(this.buttonHeroLargeLetterSpaceInternal, appFonts.buttonHeroLargeLetterSpaceInternal) || !TextUnit.a(this.buttonHeroLargeLineMultiplierInternal, appFonts.buttonHeroLargeLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonHeroSmallFontFamilyInternal, appFonts.buttonHeroSmallFontFamilyInternal) || !TextUnit.a(this.buttonHeroSmallTextSizeInternal, appFonts.buttonHeroSmallTextSizeInternal) || !TextUnit.a(this.buttonHeroSmallLetterSpaceInternal, appFonts.buttonHeroSmallLetterSpaceInternal) || !TextUnit.a(this.buttonHeroSmallLineMultiplierInternal, appFonts.buttonHeroSmallLineMultiplierInternal)) {
            return false;
        }
        // The last group is written as a positive test. It returns true only when all four
        // buttonElevated values match, and falls through to false otherwise.
        if (Intrinsics.areEqual(this.buttonElevatedFontFamilyInternal, appFonts.buttonElevatedFontFamilyInternal) && TextUnit.a(this.buttonElevatedTextSizeInternal, appFonts.buttonElevatedTextSizeInternal) && TextUnit.a(this.buttonElevatedLetterSpaceInternal, appFonts.buttonElevatedLetterSpaceInternal) && TextUnit.a(this.buttonElevatedLineMultiplierInternal, appFonts.buttonElevatedLineMultiplierInternal)) {
            return true;
        }
        return false;
    }

    /**
     * The hash combines the fields in declaration order using the usual multiply-by-31 chain.
     * Reordering these lines changes every hash value, even though equality stays the same. Each
     * field compared in equals must be hashed here, so that equal instances give equal hashes.
     */
    @Override
    public final int hashCode() {
        // Starts the chain from brandFontHeavy's own hash times 31. This relies on the field being
        // non-null, which the constructor's check guarantees.
        int result = this.brandFontHeavy.hashCode() * 31;
        result = DataClassHelper.hashObject(this.brandFontLight, result, 31);
        result = DataClassHelper.hashObject(this.largeBoldTitleFontFamilyInternal, result, 31);
        TextUnitType[] textUnitTypes = TextUnit.b;
        result = DataClassHelper.hashLong(this.largeBoldTitleTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.largeBoldTitleLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashFloat(this.largeBoldTitleLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.largeTitleFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.largeTitleTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.largeTitleLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashFloat(this.largeTitleLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.title1FontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.title1TextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.title1LetterSpaceInternal, result, 31);
        result = DataClassHelper.hashFloat(this.title1LineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.title2FontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.title2TextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.title2LetterSpaceInternal, result, 31);
        result = DataClassHelper.hashFloat(this.title2LineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.title3FontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.title3TextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.title3LetterSpaceInternal, result, 31);
        result = DataClassHelper.hashFloat(this.title3LineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.headlineFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.headlineTextSizeInternal, result, 31);
        // This line folds the value in directly with Long.hashCode and then multiplies by 31. Any
        // rewrite of it must keep both the add-then-multiply order and the multiplier of 31, or
        // the resulting hash values change.
        result = (Long.hashCode(this.headlineLetterSpaceInternal) + result) * 31;
        result = DataClassHelper.hashFloat(this.headlineLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.tabLabelFontFamilyInternal, result, 31);
        result = DataClassHelper.hashObject(this.tabLabelBoldFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.tabLabelTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.tabLabelLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashFloat(this.tabLabelLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.bodyFontFamilyInternal, result, 31);
        result = DataClassHelper.hashObject(this.bodyBoldFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.bodyTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.bodyLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashFloat(this.bodyLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.bodyExtraSmallFontFamilyInternal, result, 31);
        result = DataClassHelper.hashObject(this.bodyExtraSmallBoldFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.bodyExtraSmallTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.bodyExtraSmallLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashFloat(this.bodyExtraSmallLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.captionFontFamilyInternal, result, 31);
        result = DataClassHelper.hashObject(this.captionBoldFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.captionTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.captionLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashFloat(this.captionLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.buttonTextLinkFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonTextLinkTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonTextLinkLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashFloat(this.buttonTextLinkLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.buttonTextLinkUnderlinedFontFamilyInternal, result, 31);
        // This line folds the value in directly as well. It adds Long.hashCode to the running
        // result and then multiplies by 31.
        result = (Long.hashCode(this.buttonTextLinkUnderlinedTextSizeInternal) + result) * 31;
        result = DataClassHelper.hashLong(this.buttonTextLinkUnderlinedLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashFloat(this.buttonTextLinkUnderlinedLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.buttonMainFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonMainTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonMainLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashFloat(this.buttonMainLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.buttonContentFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonContentTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonContentLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashFloat(this.buttonContentLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.sectionLabelFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.sectionLabelTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.sectionLabelLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashLong(this.sectionLabelLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.subLabelFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.subLabelTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.subLabelLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashLong(this.subLabelLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.fieldLabelFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.fieldLabelTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.fieldLabelLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashLong(this.fieldLabelLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.bodySmallFontFamilyInternal, result, 31);
        result = DataClassHelper.hashObject(this.bodySmallBoldFontFamilyInternal, result, 31);
        // This is the same inline add-then-multiply step, here applied to
        // bodySmallTextSizeInternal.
        result = (Long.hashCode(this.bodySmallTextSizeInternal) + result) * 31;
        result = DataClassHelper.hashLong(this.bodySmallLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashLong(this.bodySmallLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.captionErrorFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.captionErrorTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.captionErrorLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashLong(this.captionErrorLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.miscTextFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.miscTextTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.miscTextLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashLong(this.miscTextLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.buttonHeroLargeFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonHeroLargeTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonHeroLargeLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonHeroLargeLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.buttonHeroSmallFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonHeroSmallTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonHeroSmallLetterSpaceInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonHeroSmallLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.buttonElevatedFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonElevatedTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonElevatedLetterSpaceInternal, result, 31);
        // The last field is added without a final multiply by 31, which closes the chain.
        // Appending a new field after it would need a multiply by 31 added here first.
        return Long.hashCode(this.buttonElevatedLineMultiplierInternal) + result;
    }

    /**
     * Produces "AppFonts(name=value, ...)" listing every field in declaration order. Sizes,
     * spacings and multipliers appear in their unit-formatted form, not as raw packed longs.
     */
    @Override
    public final String toString() {
        // Every formatted value is computed before the builder is created. The append helpers
        // below then take ready-made strings, and none of them formats a value on its own.
        String largeBoldTitleTextSize = TextUnit.d(this.largeBoldTitleTextSizeInternal);
        String largeBoldTitleLetterSpace = TextUnit.d(this.largeBoldTitleLetterSpaceInternal);
        String largeBoldTitleLineMultiplier = Dp.b(this.largeBoldTitleLineMultiplierInternal);
        String largeTitleTextSize = TextUnit.d(this.largeTitleTextSizeInternal);
        String largeTitleLetterSpace = TextUnit.d(this.largeTitleLetterSpaceInternal);
        String largeTitleLineMultiplier = Dp.b(this.largeTitleLineMultiplierInternal);
        String title1TextSize = TextUnit.d(this.title1TextSizeInternal);
        String title1LetterSpace = TextUnit.d(this.title1LetterSpaceInternal);
        String title1LineMultiplier = Dp.b(this.title1LineMultiplierInternal);
        String title2TextSize = TextUnit.d(this.title2TextSizeInternal);
        String title2LetterSpace = TextUnit.d(this.title2LetterSpaceInternal);
        String title2LineMultiplier = Dp.b(this.title2LineMultiplierInternal);
        String title3TextSize = TextUnit.d(this.title3TextSizeInternal);
        String title3LetterSpace = TextUnit.d(this.title3LetterSpaceInternal);
        String title3LineMultiplier = Dp.b(this.title3LineMultiplierInternal);
        String headlineTextSize = TextUnit.d(this.headlineTextSizeInternal);
        String headlineLetterSpace = TextUnit.d(this.headlineLetterSpaceInternal);
        String headlineLineMultiplier = Dp.b(this.headlineLineMultiplierInternal);
        String tabLabelTextSize = TextUnit.d(this.tabLabelTextSizeInternal);
        String tabLabelLetterSpace = TextUnit.d(this.tabLabelLetterSpaceInternal);
        String tabLabelLineMultiplier = Dp.b(this.tabLabelLineMultiplierInternal);
        String bodyTextSize = TextUnit.d(this.bodyTextSizeInternal);
        String bodyLetterSpace = TextUnit.d(this.bodyLetterSpaceInternal);
        String bodyLineMultiplier = Dp.b(this.bodyLineMultiplierInternal);
        String bodyExtraSmallTextSize = TextUnit.d(this.bodyExtraSmallTextSizeInternal);
        String bodyExtraSmallLetterSpace = TextUnit.d(this.bodyExtraSmallLetterSpaceInternal);
        String bodyExtraSmallLineMultiplier = Dp.b(this.bodyExtraSmallLineMultiplierInternal);
        String captionTextSize = TextUnit.d(this.captionTextSizeInternal);
        String captionLetterSpace = TextUnit.d(this.captionLetterSpaceInternal);
        String captionLineMultiplier = Dp.b(this.captionLineMultiplierInternal);
        String buttonTextLinkTextSize = TextUnit.d(this.buttonTextLinkTextSizeInternal);
        String buttonTextLinkLetterSpace = TextUnit.d(this.buttonTextLinkLetterSpaceInternal);
        String buttonTextLinkLineMultiplier = Dp.b(this.buttonTextLinkLineMultiplierInternal);
        String buttonTextLinkUnderlinedTextSize = TextUnit.d(this.buttonTextLinkUnderlinedTextSizeInternal);
        String buttonTextLinkUnderlinedLetterSpace = TextUnit.d(this.buttonTextLinkUnderlinedLetterSpaceInternal);
        String buttonTextLinkUnderlinedLineMultiplier = Dp.b(this.buttonTextLinkUnderlinedLineMultiplierInternal);
        String buttonMainTextSize = TextUnit.d(this.buttonMainTextSizeInternal);
        String buttonMainLetterSpace = TextUnit.d(this.buttonMainLetterSpaceInternal);
        String buttonMainLineMultiplier = Dp.b(this.buttonMainLineMultiplierInternal);
        String buttonContentTextSize = TextUnit.d(this.buttonContentTextSizeInternal);
        String buttonContentLetterSpace = TextUnit.d(this.buttonContentLetterSpaceInternal);
        String buttonContentLineMultiplier = Dp.b(this.buttonContentLineMultiplierInternal);
        String sectionLabelTextSize = TextUnit.d(this.sectionLabelTextSizeInternal);
        String sectionLabelLetterSpace = TextUnit.d(this.sectionLabelLetterSpaceInternal);
        // From sectionLabel onward the line multiplier is printed with TextUnit.d, matching its
        // long type. The earlier float multipliers are printed with Dp.b.
        String sectionLabelLineMultiplier = TextUnit.d(this.sectionLabelLineMultiplierInternal);
        String subLabelTextSize = TextUnit.d(this.subLabelTextSizeInternal);
        String subLabelLetterSpace = TextUnit.d(this.subLabelLetterSpaceInternal);
        String subLabelLineMultiplier = TextUnit.d(this.subLabelLineMultiplierInternal);
        String fieldLabelTextSize = TextUnit.d(this.fieldLabelTextSizeInternal);
        String fieldLabelLetterSpace = TextUnit.d(this.fieldLabelLetterSpaceInternal);
        String fieldLabelLineMultiplier = TextUnit.d(this.fieldLabelLineMultiplierInternal);
        String bodySmallTextSize = TextUnit.d(this.bodySmallTextSizeInternal);
        String bodySmallLetterSpace = TextUnit.d(this.bodySmallLetterSpaceInternal);
        String bodySmallLineMultiplier = TextUnit.d(this.bodySmallLineMultiplierInternal);
        String captionErrorTextSize = TextUnit.d(this.captionErrorTextSizeInternal);
        String captionErrorLetterSpace = TextUnit.d(this.captionErrorLetterSpaceInternal);
        String captionErrorLineMultiplier = TextUnit.d(this.captionErrorLineMultiplierInternal);
        String miscTextTextSize = TextUnit.d(this.miscTextTextSizeInternal);
        String miscTextLetterSpace = TextUnit.d(this.miscTextLetterSpaceInternal);
        String miscTextLineMultiplier = TextUnit.d(this.miscTextLineMultiplierInternal);
        String buttonHeroLargeTextSize = TextUnit.d(this.buttonHeroLargeTextSizeInternal);
        String buttonHeroLargeLetterSpace = TextUnit.d(this.buttonHeroLargeLetterSpaceInternal);
        String buttonHeroLargeLineMultiplier = TextUnit.d(this.buttonHeroLargeLineMultiplierInternal);
        String buttonHeroSmallTextSize = TextUnit.d(this.buttonHeroSmallTextSizeInternal);
        String buttonHeroSmallLetterSpace = TextUnit.d(this.buttonHeroSmallLetterSpaceInternal);
        String buttonHeroSmallLineMultiplier = TextUnit.d(this.buttonHeroSmallLineMultiplierInternal);
        String buttonElevatedTextSize = TextUnit.d(this.buttonElevatedTextSizeInternal);
        String buttonElevatedLetterSpace = TextUnit.d(this.buttonElevatedLetterSpaceInternal);
        String buttonElevatedLineMultiplier = TextUnit.d(this.buttonElevatedLineMultiplierInternal);
        // Each helper call appends its items in order. Every call ends with the label of the next
        // field, so the following call only has to supply a value. Dropping or reordering one call
        // shifts labels against values in the output.
        StringBuilder builder = new StringBuilder("AppFonts(brandFontHeavy=");
        builder.append(this.brandFontHeavy);
        builder.append(", brandFontLight=");
        builder.append(this.brandFontLight);
        builder.append(", largeBoldTitleFontFamilyInternal=");
        // appendObject writes the family, then the size label, the formatted size, and the letter
        // spacing label, all in a single call.
        DataClassHelper.appendObject(builder, this.largeBoldTitleFontFamilyInternal, ", largeBoldTitleTextSizeInternal=", largeBoldTitleTextSize, ", largeBoldTitleLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, largeBoldTitleLetterSpace, ", largeBoldTitleLineMultiplierInternal=", largeBoldTitleLineMultiplier, ", largeTitleFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.largeTitleFontFamilyInternal, ", largeTitleTextSizeInternal=", largeTitleTextSize, ", largeTitleLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, largeTitleLetterSpace, ", largeTitleLineMultiplierInternal=", largeTitleLineMultiplier, ", title1FontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.title1FontFamilyInternal, ", title1TextSizeInternal=", title1TextSize, ", title1LetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, title1LetterSpace, ", title1LineMultiplierInternal=", title1LineMultiplier, ", title2FontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.title2FontFamilyInternal, ", title2TextSizeInternal=", title2TextSize, ", title2LetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, title2LetterSpace, ", title2LineMultiplierInternal=", title2LineMultiplier, ", title3FontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.title3FontFamilyInternal, ", title3TextSizeInternal=", title3TextSize, ", title3LetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, title3LetterSpace, ", title3LineMultiplierInternal=", title3LineMultiplier, ", headlineFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.headlineFontFamilyInternal, ", headlineTextSizeInternal=", headlineTextSize, ", headlineLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, headlineLetterSpace, ", headlineLineMultiplierInternal=", headlineLineMultiplier, ", tabLabelFontFamilyInternal=");
        // Roles with a regular and a bold family append the regular family by hand. The bold
        // family then goes through appendObject so the usual size and spacing labels follow it.
        builder.append(this.tabLabelFontFamilyInternal);
        builder.append(", tabLabelBoldFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.tabLabelBoldFontFamilyInternal, ", tabLabelTextSizeInternal=", tabLabelTextSize, ", tabLabelLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, tabLabelLetterSpace, ", tabLabelLineMultiplierInternal=", tabLabelLineMultiplier, ", bodyFontFamilyInternal=");
        builder.append(this.bodyFontFamilyInternal);
        builder.append(", bodyBoldFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.bodyBoldFontFamilyInternal, ", bodyTextSizeInternal=", bodyTextSize, ", bodyLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, bodyLetterSpace, ", bodyLineMultiplierInternal=", bodyLineMultiplier, ", bodyExtraSmallFontFamilyInternal=");
        builder.append(this.bodyExtraSmallFontFamilyInternal);
        builder.append(", bodyExtraSmallBoldFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.bodyExtraSmallBoldFontFamilyInternal, ", bodyExtraSmallTextSizeInternal=", bodyExtraSmallTextSize, ", bodyExtraSmallLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, bodyExtraSmallLetterSpace, ", bodyExtraSmallLineMultiplierInternal=", bodyExtraSmallLineMultiplier, ", captionFontFamilyInternal=");
        builder.append(this.captionFontFamilyInternal);
        builder.append(", captionBoldFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.captionBoldFontFamilyInternal, ", captionTextSizeInternal=", captionTextSize, ", captionLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, captionLetterSpace, ", captionLineMultiplierInternal=", captionLineMultiplier, ", buttonTextLinkFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.buttonTextLinkFontFamilyInternal, ", buttonTextLinkTextSizeInternal=", buttonTextLinkTextSize, ", buttonTextLinkLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, buttonTextLinkLetterSpace, ", buttonTextLinkLineMultiplierInternal=", buttonTextLinkLineMultiplier,
                ", buttonTextLinkUnderlinedFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.buttonTextLinkUnderlinedFontFamilyInternal, ", buttonTextLinkUnderlinedTextSizeInternal=", buttonTextLinkUnderlinedTextSize,
                ", buttonTextLinkUnderlinedLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, buttonTextLinkUnderlinedLetterSpace, ", buttonTextLinkUnderlinedLineMultiplierInternal=", buttonTextLinkUnderlinedLineMultiplier, ", buttonMainFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.buttonMainFontFamilyInternal, ", buttonMainTextSizeInternal=", buttonMainTextSize, ", buttonMainLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, buttonMainLetterSpace, ", buttonMainLineMultiplierInternal=", buttonMainLineMultiplier, ", buttonContentFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.buttonContentFontFamilyInternal, ", buttonContentTextSizeInternal=", buttonContentTextSize, ", buttonContentLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, buttonContentLetterSpace, ", buttonContentLineMultiplierInternal=", buttonContentLineMultiplier, ", sectionLabelFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.sectionLabelFontFamilyInternal, ", sectionLabelTextSizeInternal=", sectionLabelTextSize, ", sectionLabelLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, sectionLabelLetterSpace, ", sectionLabelLineMultiplierInternal=", sectionLabelLineMultiplier, ", subLabelFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.subLabelFontFamilyInternal, ", subLabelTextSizeInternal=", subLabelTextSize, ", subLabelLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, subLabelLetterSpace, ", subLabelLineMultiplierInternal=", subLabelLineMultiplier, ", fieldLabelFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.fieldLabelFontFamilyInternal, ", fieldLabelTextSizeInternal=", fieldLabelTextSize, ", fieldLabelLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, fieldLabelLetterSpace, ", fieldLabelLineMultiplierInternal=", fieldLabelLineMultiplier, ", bodySmallFontFamilyInternal=");
        builder.append(this.bodySmallFontFamilyInternal);
        builder.append(", bodySmallBoldFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.bodySmallBoldFontFamilyInternal, ", bodySmallTextSizeInternal=", bodySmallTextSize, ", bodySmallLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, bodySmallLetterSpace, ", bodySmallLineMultiplierInternal=", bodySmallLineMultiplier, ", captionErrorFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.captionErrorFontFamilyInternal, ", captionErrorTextSizeInternal=", captionErrorTextSize, ", captionErrorLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, captionErrorLetterSpace, ", captionErrorLineMultiplierInternal=", captionErrorLineMultiplier, ", miscTextFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.miscTextFontFamilyInternal, ", miscTextTextSizeInternal=", miscTextTextSize, ", miscTextLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, miscTextLetterSpace, ", miscTextLineMultiplierInternal=", miscTextLineMultiplier, ", buttonHeroLargeFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.buttonHeroLargeFontFamilyInternal, ", buttonHeroLargeTextSizeInternal=", buttonHeroLargeTextSize, ", buttonHeroLargeLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, buttonHeroLargeLetterSpace, ", buttonHeroLargeLineMultiplierInternal=", buttonHeroLargeLineMultiplier, ", buttonHeroSmallFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.buttonHeroSmallFontFamilyInternal, ", buttonHeroSmallTextSizeInternal=", buttonHeroSmallTextSize, ", buttonHeroSmallLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, buttonHeroSmallLetterSpace, ", buttonHeroSmallLineMultiplierInternal=", buttonHeroSmallLineMultiplier, ", buttonElevatedFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.buttonElevatedFontFamilyInternal, ", buttonElevatedTextSizeInternal=", buttonElevatedTextSize, ", buttonElevatedLetterSpaceInternal=");
        // The final call appends the last value and the closing ")" and returns the finished
        // string.
        return DataClassHelper.appendAndBuild(builder, buttonElevatedLetterSpace, ", buttonElevatedLineMultiplierInternal=", buttonElevatedLineMultiplier, ")");
    }
}
