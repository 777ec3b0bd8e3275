/*
 * Holds one immutable bundle of typography settings. It has two brand font families, and then, for
 * each text role, one or two font families, a packed text size, a packed letter spacing and a line
 * multiplier. The full constructor rejects null font families and stores every value as given. The
 * shorter constructor picks each numeric value either from its own arguments or from
 * HeadingStyles.headingStyle, steered by three bit masks, and then hands everything to the full
 * constructor. equals, hashCode and toString each walk the same fields in declaration order.
 * Adding, removing or retyping a field therefore means editing the full constructor, the
 * delegation call and all three methods together.
 */
package app.fonts;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.font.FontFamily;

import common.DataClassHelper;

import app.theme.ColorText;

import text.StringBuilderHelper;

/**
 * The class is final, so no subclass can add state. That is what lets equals use a plain
 * instanceof test and still be symmetric: any AppFonts it meets has exactly these fields and
 * compares them the same way.
 */
public final class AppFonts {

    /**
     * The brand font families stand apart from the role groups. Both constructors pass them
     * through untouched, the full constructor rejects null for each, and equals compares them
     * before any role group. hashCode seeds its running result from this field alone.
     */
    public final FontFamily brandFontHeavy;
    /**
     * This is the second value folded into hashCode and the second one compared in equals, right
     * after brandFontHeavy. toString appends it with a plain builder.append rather than through a
     * helper call.
     */
    public final FontFamily brandFontLight;
    /**
     * The shorter constructor takes this font family from its own argument but copies this role's
     * size, spacing and multiplier from HeadingStyles.headingStyle with no mask test. largeTitle,
     * title1, title2, title3, headline, body, bodyExtraSmall and caption are built the same way.
     * For those roles the numbers can differ from the defaults only when an instance is created
     * through the full constructor.
     */
    public final FontFamily largeBoldTitleFontFamilyInternal;
    /**
     * Text sizes and letter spacings are kept as packed long values. They are compared with
     * == and printed with ColorText.textUnitToString, never with Long.toString, so any new
     * size field must follow the same pattern in equals and toString.
     */
    public final long largeBoldTitleTextSizeInternal;
    /**
     * Each role group keeps its values in the fixed order font family, size, letter spacing,
     * multiplier. The full constructor's parameters, equals, hashCode and toString all follow that
     * order. Because the full constructor is positional and takes many adjacent long parameters,
     * passing a spacing where a size belongs still compiles and is stored without complaint, so
     * the order has to be checked by hand whenever a call is edited.
     */
    public final long largeBoldTitleLetterSpaceInternal;
    /**
     * Line multipliers from here through the buttonContent group are floats. They are compared
     * with Float.compare and printed with ColorText.dpToString, while the later groups store them as long. Moving a role
     * from one group to the other means changing its type, its constructor argument, its equals
     * call, its hash call and its toString call together.
     */
    public final float largeBoldTitleLineMultiplierInternal;
    /**
     * This group has the same four-field shape as largeBoldTitle, with a float multiplier. equals
     * tests all four in one short-circuit condition, so the first differing value among them ends
     * the comparison with false.
     */
    public final FontFamily largeTitleFontFamilyInternal;
    public final long largeTitleTextSizeInternal;
    public final long largeTitleLetterSpaceInternal;
    public final float largeTitleLineMultiplierInternal;
    /**
     * title1, title2 and title3 repeat the single-family pattern. In the shorter constructor only
     * their font families come from arguments; their twelve numeric values are copied from
     * HeadingStyles.headingStyle.
     */
    public final FontFamily title1FontFamilyInternal;
    public final long title1TextSizeInternal;
    public final long title1LetterSpaceInternal;
    public final float title1LineMultiplierInternal;
    /**
     * This group sits between title1 and title3 in every member method. Keeping that position
     * matters for hashCode, where moving a group changes the multiplier each field is scaled by
     * and therefore the resulting hash.
     */
    public final FontFamily title2FontFamilyInternal;
    public final long title2TextSizeInternal;
    public final long title2LetterSpaceInternal;
    public final float title2LineMultiplierInternal;
    /**
     * This is the last of the numbered title groups. Like the others, its size and spacing are
     * printed through ColorText.textUnitToString and its float multiplier through
     * ColorText.dpToString.
     */
    public final FontFamily title3FontFamilyInternal;
    public final long title3TextSizeInternal;
    public final long title3LetterSpaceInternal;
    public final float title3LineMultiplierInternal;
    /**
     * The headline group's letter spacing is the first value hashed inline, as
     * (Long.hashCode(value) + result) * 31, instead of through a DataClassHelper call. A change to
     * the hashing scheme has to touch those inline steps as well as the helper calls.
     */
    public final FontFamily headlineFontFamilyInternal;
    public final long headlineTextSizeInternal;
    public final long headlineLetterSpaceInternal;
    public final float headlineLineMultiplierInternal;
    /**
     * tabLabel is the first role with two font families, a regular and a bold one, sharing a
     * single size, spacing and multiplier. Both families are null-checked and both are compared in
     * equals. In toString the regular family is appended directly with builder.append before the
     * bold one goes through DataClassHelper.appendObject.
     */
    public final FontFamily tabLabelFontFamilyInternal;
    public final FontFamily tabLabelBoldFontFamilyInternal;
    public final long tabLabelTextSizeInternal;
    public final long tabLabelLetterSpaceInternal;
    /**
     * In the shorter constructor this is the only value governed by defaultsMask0, and only by its
     * bit 0x40000000; no other bit of that mask is read. For example, defaultsMask0 = 0x40000000
     * selects the multiplier from HeadingStyles.headingStyle. A value of 0, or 0x3FFFFFFF, keeps
     * the caller's tabLabelLineMultiplier, because that bit is clear. The size and spacing of this
     * role come from the defaults regardless.
     */
    public final float tabLabelLineMultiplierInternal;
    /**
     * body, like tabLabel, pairs a regular and a bold family over one shared set of numbers.
     * equals compares both families before the numbers, and hashCode folds in the regular family
     * before the bold one.
     */
    public final FontFamily bodyFontFamilyInternal;
    public final FontFamily bodyBoldFontFamilyInternal;
    public final long bodyTextSizeInternal;
    public final long bodyLetterSpaceInternal;
    /**
     * The float multipliers, from largeBoldTitle through buttonContent, are hashed with
     * DataClassHelper.hashFloat and compared with Float.compare. Moving one into the long-typed
     * groups would change both its hash and its equality rule.
     */
    public final float bodyLineMultiplierInternal;
    /**
     * bodyExtraSmall follows the two-family pattern of body. In the shorter constructor both
     * families are passed through from arguments, and all three numbers are taken from
     * HeadingStyles.headingStyle.
     */
    public final FontFamily bodyExtraSmallFontFamilyInternal;
    public final FontFamily bodyExtraSmallBoldFontFamilyInternal;
    public final long bodyExtraSmallTextSizeInternal;
    public final long bodyExtraSmallLetterSpaceInternal;
    public final float bodyExtraSmallLineMultiplierInternal;
    /**
     * caption is the last two-family role whose numbers the shorter constructor always copies from
     * HeadingStyles.headingStyle. From buttonTextLink onward, that constructor lets the masks
     * choose between argument and default.
     */
    public final FontFamily captionFontFamilyInternal;
    public final FontFamily captionBoldFontFamilyInternal;
    public final long captionTextSizeInternal;
    public final long captionLetterSpaceInternal;
    public final float captionLineMultiplierInternal;
    /**
     * This is the first group whose three numbers are masked in the shorter constructor, using
     * defaultsMask1 bits 0x8000 for size, 0x10000 for spacing and 0x20000 for multiplier. For
     * example, defaultsMask1 = 0x18000 sets the first two bits, so size and spacing come from
     * HeadingStyles.headingStyle. The multiplier keeps the caller's buttonTextLinkLineMultiplier
     * because 0x20000 is clear.
     */
    public final FontFamily buttonTextLinkFontFamilyInternal;
    public final long buttonTextLinkTextSizeInternal;
    public final long buttonTextLinkLetterSpaceInternal;
    public final float buttonTextLinkLineMultiplierInternal;
    /**
     * In the shorter constructor, defaultsMask1 bits 0x80000, 0x100000 and 0x200000 select the
     * default size, spacing and multiplier for this role. Bit 0x40000, which lies between this
     * group's bits and buttonTextLink's, is not read.
     */
    public final FontFamily buttonTextLinkUnderlinedFontFamilyInternal;
    public final long buttonTextLinkUnderlinedTextSizeInternal;
    public final long buttonTextLinkUnderlinedLetterSpaceInternal;
    public final float buttonTextLinkUnderlinedLineMultiplierInternal;
    /**
     * In the shorter constructor, defaultsMask1 bits 0x800000, 0x1000000 and 0x2000000 choose the
     * default size, spacing and multiplier here. For example, 0x1800000 keeps only the caller's
     * multiplier.
     */
    public final FontFamily buttonMainFontFamilyInternal;
    public final long buttonMainTextSizeInternal;
    public final long buttonMainLetterSpaceInternal;
    public final float buttonMainLineMultiplierInternal;
    /**
     * In the shorter constructor, defaultsMask1 bits 0x8000000, 0x10000000 and 0x20000000 govern
     * this group's three numbers. It is the last group with a float multiplier, so its multiplier
     * is the last one compared with Float.compare, hashed with hashFloat and printed with
     * dpToString.
     */
    public final FontFamily buttonContentFontFamilyInternal;
    public final long buttonContentTextSizeInternal;
    public final long buttonContentLetterSpaceInternal;
    public final float buttonContentLineMultiplierInternal;
    /**
     * This group's mask bits span two ints. Size uses bit 0x80000000 of defaultsMask1, which as an
     * int literal is the sign bit, so any negative defaultsMask1 selects the default size. Spacing
     * uses bit 1 and multiplier bit 2 of defaultsMask2. For example, defaultsMask1 = -1 sets every
     * bit, sending every masked number from buttonTextLink through this size to
     * HeadingStyles.headingStyle.
     */
    public final FontFamily sectionLabelFontFamilyInternal;
    public final long sectionLabelTextSizeInternal;
    public final long sectionLabelLetterSpaceInternal;
    /**
     * From sectionLabel onward the line multiplier is a long and is treated like a size. It is
     * compared with ==, hashed with hashLong and printed with ColorText.textUnitToString.
     */
    public final long sectionLabelLineMultiplierInternal;
    /**
     * In the shorter constructor, defaultsMask2 bits 8, 0x10 and 0x20 govern size, spacing and
     * multiplier; bit 4 is not read. For example, defaultsMask2 = 0x30 takes spacing and
     * multiplier from HeadingStyles.headingStyle but keeps the caller's subLabelTextSize, since
     * bit 8 is clear.
     */
    public final FontFamily subLabelFontFamilyInternal;
    public final long subLabelTextSizeInternal;
    public final long subLabelLetterSpaceInternal;
    public final long subLabelLineMultiplierInternal;
    /**
     * In the shorter constructor, defaultsMask2 bits 0x80, 0x100 and 0x200 govern this group; bit
     * 0x40 is not read. All three numbers are longs, so equals compares each of them with ==.
     */
    public final FontFamily fieldLabelFontFamilyInternal;
    public final long fieldLabelTextSizeInternal;
    public final long fieldLabelLetterSpaceInternal;
    public final long fieldLabelLineMultiplierInternal;
    /**
     * This is the only masked role with two font families. Its numbers follow defaultsMask2 bits
     * 0x1000, 0x2000 and 0x4000, and bits 0x400 and 0x800 are not read. Its size is one of the
     * values hashed inline rather than through DataClassHelper.hashLong, and toString appends its
     * regular family with builder.append.
     */
    public final FontFamily bodySmallFontFamilyInternal;
    public final FontFamily bodySmallBoldFontFamilyInternal;
    public final long bodySmallTextSizeInternal;
    public final long bodySmallLetterSpaceInternal;
    public final long bodySmallLineMultiplierInternal;
    /**
     * In the shorter constructor, defaultsMask2 bits 0x10000, 0x20000 and 0x40000 choose the
     * default size, spacing and multiplier; bit 0x8000 is skipped. With defaultsMask2 = 0x10000,
     * only the size is replaced by the default.
     */
    public final FontFamily captionErrorFontFamilyInternal;
    public final long captionErrorTextSizeInternal;
    public final long captionErrorLetterSpaceInternal;
    public final long captionErrorLineMultiplierInternal;
    /**
     * In the shorter constructor, defaultsMask2 bits 0x100000, 0x200000 and 0x400000 govern this
     * group's numbers; bit 0x80000 is not read.
     */
    public final FontFamily miscTextFontFamilyInternal;
    public final long miscTextTextSizeInternal;
    public final long miscTextLetterSpaceInternal;
    public final long miscTextLineMultiplierInternal;
    /**
     * In the shorter constructor, defaultsMask2 bits 0x1000000, 0x2000000 and 0x4000000 govern
     * this group; bit 0x800000 is not read. For example, 0x7000000 takes all three numbers from
     * HeadingStyles.headingStyle.
     */
    public final FontFamily buttonHeroLargeFontFamilyInternal;
    public final long buttonHeroLargeTextSizeInternal;
    public final long buttonHeroLargeLetterSpaceInternal;
    public final long buttonHeroLargeLineMultiplierInternal;
    /**
     * In the shorter constructor, defaultsMask2 bits 0x10000000, 0x20000000 and 0x40000000 govern
     * this group. These are the highest bits of that mask the shorter constructor reads, so its
     * sign bit has no effect there.
     */
    public final FontFamily buttonHeroSmallFontFamilyInternal;
    public final long buttonHeroSmallTextSizeInternal;
    public final long buttonHeroSmallLetterSpaceInternal;
    public final long buttonHeroSmallLineMultiplierInternal;
    /**
     * This is the last group. The shorter constructor has no parameters for its numbers and copies
     * all three from HeadingStyles.headingStyle. It is also the last group in equals, where its
     * test is written in positive form. In hashCode, the final step adds its multiplier's hash
     * without the trailing multiply by 31.
     */
    public final FontFamily buttonElevatedFontFamilyInternal;
    public final long buttonElevatedTextSizeInternal;
    public final long buttonElevatedLetterSpaceInternal;
    public final long buttonElevatedLineMultiplierInternal;

    /**
     * The full constructor stores every value exactly as passed. Only the FontFamily parameters
     * are checked. The long and float parameters cannot be null and get no range test, so zero,
     * negative, NaN or any packed bit pattern is stored unchanged. Its parameter list mirrors the
     * field order, and the shorter constructor's delegation call depends on that order position by
     * position.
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
        // There is one check per font family field, all run before the first assignment. A null
        // argument makes Intrinsics.checkNotNullParameter throw, with the name given as the second
        // argument so the failing role can be identified, and the constructor never returns an
        // instance. Adding a font family field means adding its check here too; equals, hashCode
        // and toString rely on these fields being non-null.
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
        // The assignments simply copy each parameter into the field of the same name. No field is
        // derived from another here, so their order does not affect the result; it follows
        // declaration order only to make mismatches easy to spot.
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
        // From this role on, the multiplier parameter is a long. Any call site passing a float
        // multiplier for sectionLabel or a later role will not compile against this constructor.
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
        // This is the last assignment. After it, every field is set and none can be reassigned.
        // Sharing one instance between callers cannot change its values, though the referenced
        // FontFamily objects are shared as they were passed.
        this.buttonElevatedLineMultiplierInternal = buttonElevatedLineMultiplierInternal;
    }

    // Values that are not passed in, or whose bit is set in one of the masks, are taken from the default fonts.
    public AppFonts(FontFamily brandFontHeavy, FontFamily brandFontLight, FontFamily largeBoldTitleFontFamily, FontFamily largeTitleFontFamily,
            FontFamily title1FontFamily, FontFamily title2FontFamily, FontFamily title3FontFamily, FontFamily headlineFontFamily,
            FontFamily tabLabelFontFamily, FontFamily tabLabelBoldFontFamily, float tabLabelLineMultiplier,
            FontFamily bodyFontFamily, FontFamily bodyBoldFontFamily, FontFamily bodyExtraSmallFontFamily,
            FontFamily bodyExtraSmallBoldFontFamily, FontFamily captionFontFamily, FontFamily captionBoldFontFamily,
            FontFamily buttonTextLinkFontFamily, long buttonTextLinkTextSize, long buttonTextLinkLetterSpace,
            float buttonTextLinkLineMultiplier, FontFamily buttonTextLinkUnderlinedFontFamily,
            long buttonTextLinkUnderlinedTextSize, long buttonTextLinkUnderlinedLetterSpace,
            float buttonTextLinkUnderlinedLineMultiplier, FontFamily buttonMainFontFamily, long buttonMainTextSize,
            long buttonMainLetterSpace, float buttonMainLineMultiplier, FontFamily buttonContentFontFamily,
            long buttonContentTextSize, long buttonContentLetterSpace, float buttonContentLineMultiplier,
            FontFamily sectionLabelFontFamily, long sectionLabelTextSize, long sectionLabelLetterSpace,
            long sectionLabelLineMultiplier, FontFamily subLabelFontFamily, long subLabelTextSize, long subLabelLetterSpace,
            long subLabelLineMultiplier, FontFamily fieldLabelFontFamily, long fieldLabelTextSize,
            long fieldLabelLetterSpace, long fieldLabelLineMultiplier, FontFamily bodySmallFontFamily,
            FontFamily bodySmallBoldFontFamily, long bodySmallTextSize, long bodySmallLetterSpace,
            long bodySmallLineMultiplier, FontFamily captionErrorFontFamily, long captionErrorTextSize,
            long captionErrorLetterSpace, long captionErrorLineMultiplier, FontFamily miscTextFontFamily,
            long miscTextTextSize, long miscTextLetterSpace, long miscTextLineMultiplier,
            FontFamily buttonHeroLargeFontFamily, long buttonHeroLargeTextSize, long buttonHeroLargeLetterSpace,
            long buttonHeroLargeLineMultiplier, FontFamily buttonHeroSmallFontFamily, long buttonHeroSmallTextSize,
            long buttonHeroSmallLetterSpace, long buttonHeroSmallLineMultiplier, FontFamily buttonElevatedFontFamily,
            int defaultsMask0, int defaultsMask1, int defaultsMask2) {
        // Each typography value is chosen here in one of two ways. Some are always copied from
        // HeadingStyles.headingStyle, whatever the caller passes. The rest go through a mask test: a
        // set bit means "use the default", and a clear bit means "use the argument". So a caller
        // who wants its own argument used must leave that bit at zero. All three masks at zero
        // means every masked argument is used as given, and only the unmasked values come from the
        // defaults.
        this(brandFontHeavy, brandFontLight, largeBoldTitleFontFamily,
                HeadingStyles.headingStyle.largeBoldTitleTextSizeInternal,
                HeadingStyles.headingStyle.largeBoldTitleLetterSpaceInternal,
                HeadingStyles.headingStyle.largeBoldTitleLineMultiplierInternal,
                largeTitleFontFamily,
                HeadingStyles.headingStyle.largeTitleTextSizeInternal,
                HeadingStyles.headingStyle.largeTitleLetterSpaceInternal,
                HeadingStyles.headingStyle.largeTitleLineMultiplierInternal,
                title1FontFamily,
                HeadingStyles.headingStyle.title1TextSizeInternal,
                HeadingStyles.headingStyle.title1LetterSpaceInternal,
                HeadingStyles.headingStyle.title1LineMultiplierInternal,
                title2FontFamily,
                HeadingStyles.headingStyle.title2TextSizeInternal,
                HeadingStyles.headingStyle.title2LetterSpaceInternal,
                HeadingStyles.headingStyle.title2LineMultiplierInternal,
                title3FontFamily,
                HeadingStyles.headingStyle.title3TextSizeInternal,
                HeadingStyles.headingStyle.title3LetterSpaceInternal,
                HeadingStyles.headingStyle.title3LineMultiplierInternal,
                headlineFontFamily,
                HeadingStyles.headingStyle.headlineTextSizeInternal,
                HeadingStyles.headingStyle.headlineLetterSpaceInternal,
                HeadingStyles.headingStyle.headlineLineMultiplierInternal,
                tabLabelFontFamily, tabLabelBoldFontFamily,
                HeadingStyles.headingStyle.tabLabelTextSizeInternal,
                HeadingStyles.headingStyle.tabLabelLetterSpaceInternal,
                (defaultsMask0 & 0x40000000) != 0 ? HeadingStyles.headingStyle.tabLabelLineMultiplierInternal : tabLabelLineMultiplier,
                bodyFontFamily, bodyBoldFontFamily,
                HeadingStyles.headingStyle.bodyTextSizeInternal,
                HeadingStyles.headingStyle.bodyLetterSpaceInternal,
                HeadingStyles.headingStyle.bodyLineMultiplierInternal,
                bodyExtraSmallFontFamily, bodyExtraSmallBoldFontFamily,
                HeadingStyles.headingStyle.bodyExtraSmallTextSizeInternal,
                HeadingStyles.headingStyle.bodyExtraSmallLetterSpaceInternal,
                HeadingStyles.headingStyle.bodyExtraSmallLineMultiplierInternal,
                captionFontFamily, captionBoldFontFamily,
                HeadingStyles.headingStyle.captionTextSizeInternal,
                HeadingStyles.headingStyle.captionLetterSpaceInternal,
                HeadingStyles.headingStyle.captionLineMultiplierInternal,
                buttonTextLinkFontFamily,
                (defaultsMask1 & 0x8000) != 0 ? HeadingStyles.headingStyle.buttonTextLinkTextSizeInternal : buttonTextLinkTextSize,
                (defaultsMask1 & 0x10000) != 0 ? HeadingStyles.headingStyle.buttonTextLinkLetterSpaceInternal : buttonTextLinkLetterSpace,
                (defaultsMask1 & 0x20000) != 0 ? HeadingStyles.headingStyle.buttonTextLinkLineMultiplierInternal : buttonTextLinkLineMultiplier,
                buttonTextLinkUnderlinedFontFamily,
                (0x80000 & defaultsMask1) != 0 ? HeadingStyles.headingStyle.buttonTextLinkUnderlinedTextSizeInternal : buttonTextLinkUnderlinedTextSize,
                (defaultsMask1 & 0x100000) != 0 ? HeadingStyles.headingStyle.buttonTextLinkUnderlinedLetterSpaceInternal : buttonTextLinkUnderlinedLetterSpace,
                (defaultsMask1 & 0x200000) != 0 ? HeadingStyles.headingStyle.buttonTextLinkUnderlinedLineMultiplierInternal : buttonTextLinkUnderlinedLineMultiplier,
                buttonMainFontFamily,
                (0x800000 & defaultsMask1) != 0 ? HeadingStyles.headingStyle.buttonMainTextSizeInternal : buttonMainTextSize,
                (defaultsMask1 & 0x1000000) != 0 ? HeadingStyles.headingStyle.buttonMainLetterSpaceInternal : buttonMainLetterSpace,
                (defaultsMask1 & 0x2000000) != 0 ? HeadingStyles.headingStyle.buttonMainLineMultiplierInternal : buttonMainLineMultiplier,
                buttonContentFontFamily,
                (0x8000000 & defaultsMask1) != 0 ? HeadingStyles.headingStyle.buttonContentTextSizeInternal : buttonContentTextSize,
                (defaultsMask1 & 0x10000000) != 0 ? HeadingStyles.headingStyle.buttonContentLetterSpaceInternal : buttonContentLetterSpace,
                (defaultsMask1 & 0x20000000) != 0 ? HeadingStyles.headingStyle.buttonContentLineMultiplierInternal : buttonContentLineMultiplier,
                sectionLabelFontFamily,
                (defaultsMask1 & 0x80000000) != 0 ? HeadingStyles.headingStyle.sectionLabelTextSizeInternal : sectionLabelTextSize,
                (defaultsMask2 & 1) != 0 ? HeadingStyles.headingStyle.sectionLabelLetterSpaceInternal : sectionLabelLetterSpace,
                (defaultsMask2 & 2) != 0 ? HeadingStyles.headingStyle.sectionLabelLineMultiplierInternal : sectionLabelLineMultiplier,
                subLabelFontFamily,
                (defaultsMask2 & 8) != 0 ? HeadingStyles.headingStyle.subLabelTextSizeInternal : subLabelTextSize,
                (defaultsMask2 & 0x10) != 0 ? HeadingStyles.headingStyle.subLabelLetterSpaceInternal : subLabelLetterSpace,
                (defaultsMask2 & 0x20) != 0 ? HeadingStyles.headingStyle.subLabelLineMultiplierInternal : subLabelLineMultiplier,
                fieldLabelFontFamily,
                (defaultsMask2 & 0x80) != 0 ? HeadingStyles.headingStyle.fieldLabelTextSizeInternal : fieldLabelTextSize,
                (defaultsMask2 & 0x100) != 0 ? HeadingStyles.headingStyle.fieldLabelLetterSpaceInternal : fieldLabelLetterSpace,
                (defaultsMask2 & 0x200) != 0 ? HeadingStyles.headingStyle.fieldLabelLineMultiplierInternal : fieldLabelLineMultiplier,
                bodySmallFontFamily, bodySmallBoldFontFamily,
                (defaultsMask2 & 0x1000) != 0 ? HeadingStyles.headingStyle.bodySmallTextSizeInternal : bodySmallTextSize,
                (defaultsMask2 & 0x2000) != 0 ? HeadingStyles.headingStyle.bodySmallLetterSpaceInternal : bodySmallLetterSpace,
                (defaultsMask2 & 0x4000) != 0 ? HeadingStyles.headingStyle.bodySmallLineMultiplierInternal : bodySmallLineMultiplier,
                captionErrorFontFamily,
                (0x10000 & defaultsMask2) != 0 ? HeadingStyles.headingStyle.captionErrorTextSizeInternal : captionErrorTextSize,
                (0x20000 & defaultsMask2) != 0 ? HeadingStyles.headingStyle.captionErrorLetterSpaceInternal : captionErrorLetterSpace,
                (0x40000 & defaultsMask2) != 0 ? HeadingStyles.headingStyle.captionErrorLineMultiplierInternal : captionErrorLineMultiplier,
                miscTextFontFamily,
                (0x100000 & defaultsMask2) != 0 ? HeadingStyles.headingStyle.miscTextTextSizeInternal : miscTextTextSize,
                (0x200000 & defaultsMask2) != 0 ? HeadingStyles.headingStyle.miscTextLetterSpaceInternal : miscTextLetterSpace,
                (0x400000 & defaultsMask2) != 0 ? HeadingStyles.headingStyle.miscTextLineMultiplierInternal : miscTextLineMultiplier,
                buttonHeroLargeFontFamily,
                (0x1000000 & defaultsMask2) != 0 ? HeadingStyles.headingStyle.buttonHeroLargeTextSizeInternal : buttonHeroLargeTextSize,
                (0x2000000 & defaultsMask2) != 0 ? HeadingStyles.headingStyle.buttonHeroLargeLetterSpaceInternal : buttonHeroLargeLetterSpace,
                (0x4000000 & defaultsMask2) != 0 ? HeadingStyles.headingStyle.buttonHeroLargeLineMultiplierInternal : buttonHeroLargeLineMultiplier,
                buttonHeroSmallFontFamily,
                (0x10000000 & defaultsMask2) != 0 ? HeadingStyles.headingStyle.buttonHeroSmallTextSizeInternal : buttonHeroSmallTextSize,
                (0x20000000 & defaultsMask2) != 0 ? HeadingStyles.headingStyle.buttonHeroSmallLetterSpaceInternal : buttonHeroSmallLetterSpace,
                (defaultsMask2 & 0x40000000) != 0 ? HeadingStyles.headingStyle.buttonHeroSmallLineMultiplierInternal : buttonHeroSmallLineMultiplier,
                buttonElevatedFontFamily,
                HeadingStyles.headingStyle.buttonElevatedTextSizeInternal,
                HeadingStyles.headingStyle.buttonElevatedLetterSpaceInternal,
                HeadingStyles.headingStyle.buttonElevatedLineMultiplierInternal);
    }

    /**
     * equals compares every field group by group and returns false at the first difference. Font
     * families are compared with Intrinsics.areEqual, packed sizes and spacings with ==, and
     * multipliers with Float.compare or ==, depending on their type. It covers the same fields as
     * hashCode, so two equal instances also produce equal hashes.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut. Comparing an instance with itself returns at once instead of walking
        // every group.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without touching any
        // field.
        if (!(other instanceof AppFonts)) {
            return false;
        }
        // The cast cannot fail after the instanceof test above.
        AppFonts appFonts = (AppFonts) other;
        // Intrinsics.areEqual returns true for two nulls and otherwise calls equals on the first
        // argument. Because the constructor rejects null font families, this amounts to
        // brandFontHeavy.equals on two non-null values.
        if (!Intrinsics.areEqual(this.brandFontHeavy, appFonts.brandFontHeavy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandFontLight, appFonts.brandFontLight)) {
            return false;
        }
        // Float.compare differs from == at two edges. Float.compare(0.0f, -0.0f) is not zero,
        // although 0.0f == -0.0f is true, and Float.compare(NaN, NaN) is zero, although NaN == NaN
        // is false. So two instances whose multipliers are both NaN count as equal, and instances
        // differing only in the sign of a zero multiplier do not.
        if (!Intrinsics.areEqual(this.largeBoldTitleFontFamilyInternal, appFonts.largeBoldTitleFontFamilyInternal) || !(this.largeBoldTitleTextSizeInternal == appFonts.largeBoldTitleTextSizeInternal) || !(this.largeBoldTitleLetterSpaceInternal == appFonts.largeBoldTitleLetterSpaceInternal) || !(Float.compare(this.largeBoldTitleLineMultiplierInternal, appFonts.largeBoldTitleLineMultiplierInternal) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.largeTitleFontFamilyInternal, appFonts.largeTitleFontFamilyInternal) || !(this.largeTitleTextSizeInternal == appFonts.largeTitleTextSizeInternal) || !(this.largeTitleLetterSpaceInternal == appFonts.largeTitleLetterSpaceInternal) || !(Float.compare(this.largeTitleLineMultiplierInternal, appFonts.largeTitleLineMultiplierInternal) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title1FontFamilyInternal, appFonts.title1FontFamilyInternal) || !(this.title1TextSizeInternal == appFonts.title1TextSizeInternal) || !(this.title1LetterSpaceInternal == appFonts.title1LetterSpaceInternal) || !(Float.compare(this.title1LineMultiplierInternal, appFonts.title1LineMultiplierInternal) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title2FontFamilyInternal, appFonts.title2FontFamilyInternal) || !(this.title2TextSizeInternal == appFonts.title2TextSizeInternal) || !(this.title2LetterSpaceInternal == appFonts.title2LetterSpaceInternal) || !(Float.compare(this.title2LineMultiplierInternal, appFonts.title2LineMultiplierInternal) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title3FontFamilyInternal, appFonts.title3FontFamilyInternal) || !(this.title3TextSizeInternal == appFonts.title3TextSizeInternal) || !(this.title3LetterSpaceInternal == appFonts.title3LetterSpaceInternal) || !(Float.compare(this.title3LineMultiplierInternal, appFonts.title3LineMultiplierInternal) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineFontFamilyInternal, appFonts.headlineFontFamilyInternal) || !(this.headlineTextSizeInternal == appFonts.headlineTextSizeInternal) || !(this.headlineLetterSpaceInternal == appFonts.headlineLetterSpaceInternal) || !(Float.compare(this.headlineLineMultiplierInternal, appFonts.headlineLineMultiplierInternal) == 0)) {
            return false;
        }
        // For two-family roles, both the regular and the bold family must match. They are checked
        // before the numbers in the same short-circuit condition.
        if (!Intrinsics.areEqual(this.tabLabelFontFamilyInternal, appFonts.tabLabelFontFamilyInternal) || !Intrinsics.areEqual(this.tabLabelBoldFontFamilyInternal, appFonts.tabLabelBoldFontFamilyInternal) || !(this.tabLabelTextSizeInternal == appFonts.tabLabelTextSizeInternal) || !(this.tabLabelLetterSpaceInternal == appFonts.tabLabelLetterSpaceInternal) || !(Float.compare(this.tabLabelLineMultiplierInternal, appFonts.tabLabelLineMultiplierInternal) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyFontFamilyInternal, appFonts.bodyFontFamilyInternal) || !Intrinsics.areEqual(this.bodyBoldFontFamilyInternal, appFonts.bodyBoldFontFamilyInternal) || !(this.bodyTextSizeInternal == appFonts.bodyTextSizeInternal) || !(this.bodyLetterSpaceInternal == appFonts.bodyLetterSpaceInternal) || !(Float.compare(this.bodyLineMultiplierInternal, appFonts.bodyLineMultiplierInternal) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyExtraSmallFontFamilyInternal, appFonts.bodyExtraSmallFontFamilyInternal) || !Intrinsics.areEqual(this.bodyExtraSmallBoldFontFamilyInternal, appFonts.bodyExtraSmallBoldFontFamilyInternal) || !(this.bodyExtraSmallTextSizeInternal == appFonts.bodyExtraSmallTextSizeInternal) || !(this.bodyExtraSmallLetterSpaceInternal == appFonts.bodyExtraSmallLetterSpaceInternal) || !(Float.compare(this.bodyExtraSmallLineMultiplierInternal, appFonts.bodyExtraSmallLineMultiplierInternal) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captionFontFamilyInternal, appFonts.captionFontFamilyInternal) || !Intrinsics.areEqual(this.captionBoldFontFamilyInternal, appFonts.captionBoldFontFamilyInternal) || !(this.captionTextSizeInternal == appFonts.captionTextSizeInternal) || !(this.captionLetterSpaceInternal == appFonts.captionLetterSpaceInternal) || !(Float.compare(this.captionLineMultiplierInternal, appFonts.captionLineMultiplierInternal) == 0)) {
            return false;
        }
        // This is the first group whose values the shorter constructor lets the masks choose.
        // Equality does not depend on how a value was chosen, only on the stored result: a caller
        // argument equal to the default produces the same instance state as setting the mask bit.
        if (!Intrinsics.areEqual(this.buttonTextLinkFontFamilyInternal, appFonts.buttonTextLinkFontFamilyInternal) || !(this.buttonTextLinkTextSizeInternal == appFonts.buttonTextLinkTextSizeInternal) || !(this.buttonTextLinkLetterSpaceInternal == appFonts.buttonTextLinkLetterSpaceInternal) || !(Float.compare(this.buttonTextLinkLineMultiplierInternal, appFonts.buttonTextLinkLineMultiplierInternal) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonTextLinkUnderlinedFontFamilyInternal, appFonts.buttonTextLinkUnderlinedFontFamilyInternal) || !(this.buttonTextLinkUnderlinedTextSizeInternal == appFonts.buttonTextLinkUnderlinedTextSizeInternal) || !(this.buttonTextLinkUnderlinedLetterSpaceInternal == appFonts.buttonTextLinkUnderlinedLetterSpaceInternal) || !(Float.compare(this.buttonTextLinkUnderlinedLineMultiplierInternal, appFonts.buttonTextLinkUnderlinedLineMultiplierInternal) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonMainFontFamilyInternal, appFonts.buttonMainFontFamilyInternal) || !(this.buttonMainTextSizeInternal == appFonts.buttonMainTextSizeInternal) || !(this.buttonMainLetterSpaceInternal == appFonts.buttonMainLetterSpaceInternal) || !(Float.compare(this.buttonMainLineMultiplierInternal, appFonts.buttonMainLineMultiplierInternal) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonContentFontFamilyInternal, appFonts.buttonContentFontFamilyInternal) || !(this.buttonContentTextSizeInternal == appFonts.buttonContentTextSizeInternal) || !(this.buttonContentLetterSpaceInternal == appFonts.buttonContentLetterSpaceInternal) || !(Float.compare(this.buttonContentLineMultiplierInternal, appFonts.buttonContentLineMultiplierInternal) == 0)) {
            return false;
        }
        // In this group and the ones after it, the line multiplier is compared with ==,
        // not Float.compare, to match its long type.
        if (!Intrinsics.areEqual(this.sectionLabelFontFamilyInternal, appFonts.sectionLabelFontFamilyInternal) || !(this.sectionLabelTextSizeInternal == appFonts.sectionLabelTextSizeInternal) || !(this.sectionLabelLetterSpaceInternal == appFonts.sectionLabelLetterSpaceInternal) || !(this.sectionLabelLineMultiplierInternal == appFonts.sectionLabelLineMultiplierInternal)) {
            return false;
        }
        // This group follows the long-multiplier rule introduced for sectionLabel, comparing all
        // three numbers with ==.
        if (!Intrinsics.areEqual(this.subLabelFontFamilyInternal, appFonts.subLabelFontFamilyInternal) || !(this.subLabelTextSizeInternal == appFonts.subLabelTextSizeInternal) || !(this.subLabelLetterSpaceInternal == appFonts.subLabelLetterSpaceInternal) || !(this.subLabelLineMultiplierInternal == appFonts.subLabelLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fieldLabelFontFamilyInternal, appFonts.fieldLabelFontFamilyInternal) || !(this.fieldLabelTextSizeInternal == appFonts.fieldLabelTextSizeInternal) || !(this.fieldLabelLetterSpaceInternal == appFonts.fieldLabelLetterSpaceInternal) || !(this.fieldLabelLineMultiplierInternal == appFonts.fieldLabelLineMultiplierInternal)) {
            return false;
        }
        // bodySmall is the only long-multiplier group that also compares a bold family.
        if (!Intrinsics.areEqual(this.bodySmallFontFamilyInternal, appFonts.bodySmallFontFamilyInternal) || !Intrinsics.areEqual(this.bodySmallBoldFontFamilyInternal, appFonts.bodySmallBoldFontFamilyInternal) || !(this.bodySmallTextSizeInternal == appFonts.bodySmallTextSizeInternal) || !(this.bodySmallLetterSpaceInternal == appFonts.bodySmallLetterSpaceInternal) || !(this.bodySmallLineMultiplierInternal == appFonts.bodySmallLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captionErrorFontFamilyInternal, appFonts.captionErrorFontFamilyInternal) || !(this.captionErrorTextSizeInternal == appFonts.captionErrorTextSizeInternal) || !(this.captionErrorLetterSpaceInternal == appFonts.captionErrorLetterSpaceInternal) || !(this.captionErrorLineMultiplierInternal == appFonts.captionErrorLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.miscTextFontFamilyInternal, appFonts.miscTextFontFamilyInternal) || !(this.miscTextTextSizeInternal == appFonts.miscTextTextSizeInternal) || !(this.miscTextLetterSpaceInternal == appFonts.miscTextLetterSpaceInternal) || !(this.miscTextLineMultiplierInternal == appFonts.miscTextLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonHeroLargeFontFamilyInternal, appFonts.buttonHeroLargeFontFamilyInternal) || !(this.buttonHeroLargeTextSizeInternal == appFonts.buttonHeroLargeTextSizeInternal) || !(this.buttonHeroLargeLetterSpaceInternal == appFonts.buttonHeroLargeLetterSpaceInternal) || !(this.buttonHeroLargeLineMultiplierInternal == appFonts.buttonHeroLargeLineMultiplierInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonHeroSmallFontFamilyInternal, appFonts.buttonHeroSmallFontFamilyInternal) || !(this.buttonHeroSmallTextSizeInternal == appFonts.buttonHeroSmallTextSizeInternal) || !(this.buttonHeroSmallLetterSpaceInternal == appFonts.buttonHeroSmallLetterSpaceInternal) || !(this.buttonHeroSmallLineMultiplierInternal == appFonts.buttonHeroSmallLineMultiplierInternal)) {
            return false;
        }
        // The last group is tested in positive form: it returns true only when all four values
        // match. Every earlier group has already passed, so reaching this point with a match means
        // every field is equal.
        if (Intrinsics.areEqual(this.buttonElevatedFontFamilyInternal, appFonts.buttonElevatedFontFamilyInternal) && (this.buttonElevatedTextSizeInternal == appFonts.buttonElevatedTextSizeInternal) && (this.buttonElevatedLetterSpaceInternal == appFonts.buttonElevatedLetterSpaceInternal) && (this.buttonElevatedLineMultiplierInternal == appFonts.buttonElevatedLineMultiplierInternal)) {
            return true;
        }
        // Reached when every group except buttonElevated matched but one of its four values
        // differs.
        return false;
    }

    /**
     * hashCode builds the usual polynomial hash. Each step receives the running result and 31, and
     * the inline steps show the pattern: (hash of field + result) * 31. Ints overflow and wrap
     * silently here, which only changes the hash value, not correctness. Field order matters:
     * swapping two fields changes the hash even when equals is unaffected.
     */
    @Override
    public final int hashCode() {
        // The seed calls hashCode on brandFontHeavy directly. This depends on the constructor
        // having rejected null, since a null here would throw.
        int result = this.brandFontHeavy.hashCode() * 31;
        // From here on, font families go through DataClassHelper.hashObject, packed longs through
        // hashLong, and float multipliers through hashFloat. Each call is passed the running
        // result and 31.
        result = DataClassHelper.hashObject(this.brandFontLight, result, 31);
        result = DataClassHelper.hashObject(this.largeBoldTitleFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.largeBoldTitleTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.largeBoldTitleLetterSpaceInternal, result, 31);
        // The float multipliers are hashed with hashFloat up to buttonContent. From sectionLabel
        // on, they are hashed with hashLong.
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
        // This is an inline form of the step. Long.hashCode(x) is (int)(x ^ (x >>> 32)). For
        // example, with x = 5 and a running result of 10, this gives (5 + 10) * 31 = 465.
        result = (Long.hashCode(this.headlineLetterSpaceInternal) + result) * 31;
        result = DataClassHelper.hashFloat(this.headlineLineMultiplierInternal, result, 31);
        result = DataClassHelper.hashObject(this.tabLabelFontFamilyInternal, result, 31);
        // For two-family roles, the regular family is hashed before the bold one, matching the
        // order in which equals compares them.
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
        // This is another inline step with the same arithmetic as the headline spacing. Any change
        // to the hashing formula has to be made here as well as in the helper calls.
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
        // From sectionLabel on, the multiplier is a long and goes through hashLong, to match its
        // == comparison in equals.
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
        // This is the third inline step, for bodySmall's size, using the same
        // (Long.hashCode(value) + result) * 31 arithmetic.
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
        // The final group starts here. Its last value is added without the multiply by 31, so the
        // result is the running total plus one final field hash.
        result = DataClassHelper.hashObject(this.buttonElevatedFontFamilyInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonElevatedTextSizeInternal, result, 31);
        result = DataClassHelper.hashLong(this.buttonElevatedLetterSpaceInternal, result, 31);
        // The final step skips the multiply. For example, a running result of 465 and a multiplier
        // whose Long.hashCode is 7 return 472.
        return Long.hashCode(this.buttonElevatedLineMultiplierInternal) + result;
    }

    /**
     * toString builds a single line of the form AppFonts(name=value, ...) covering every field. It
     * first formats all size, spacing and multiplier values into locals, then feeds labels and
     * values to the builder in field order.
     */
    @Override
    public final String toString() {
        // Sizes and spacings are printed through ColorText.textUnitToString rather than as raw
        // longs. The formatted text therefore depends on that helper, not on the stored bits.
        String largeBoldTitleTextSize = ColorText.textUnitToString(this.largeBoldTitleTextSizeInternal);
        String largeBoldTitleLetterSpace = ColorText.textUnitToString(this.largeBoldTitleLetterSpaceInternal);
        // The float multipliers up to buttonContent are formatted with ColorText.dpToString. The
        // long multipliers later on use textUnitToString instead.
        String largeBoldTitleLineMultiplier = ColorText.dpToString(this.largeBoldTitleLineMultiplierInternal);
        String largeTitleTextSize = ColorText.textUnitToString(this.largeTitleTextSizeInternal);
        String largeTitleLetterSpace = ColorText.textUnitToString(this.largeTitleLetterSpaceInternal);
        String largeTitleLineMultiplier = ColorText.dpToString(this.largeTitleLineMultiplierInternal);
        String title1TextSize = ColorText.textUnitToString(this.title1TextSizeInternal);
        String title1LetterSpace = ColorText.textUnitToString(this.title1LetterSpaceInternal);
        String title1LineMultiplier = ColorText.dpToString(this.title1LineMultiplierInternal);
        String title2TextSize = ColorText.textUnitToString(this.title2TextSizeInternal);
        String title2LetterSpace = ColorText.textUnitToString(this.title2LetterSpaceInternal);
        String title2LineMultiplier = ColorText.dpToString(this.title2LineMultiplierInternal);
        String title3TextSize = ColorText.textUnitToString(this.title3TextSizeInternal);
        String title3LetterSpace = ColorText.textUnitToString(this.title3LetterSpaceInternal);
        String title3LineMultiplier = ColorText.dpToString(this.title3LineMultiplierInternal);
        String headlineTextSize = ColorText.textUnitToString(this.headlineTextSizeInternal);
        String headlineLetterSpace = ColorText.textUnitToString(this.headlineLetterSpaceInternal);
        String headlineLineMultiplier = ColorText.dpToString(this.headlineLineMultiplierInternal);
        String tabLabelTextSize = ColorText.textUnitToString(this.tabLabelTextSizeInternal);
        String tabLabelLetterSpace = ColorText.textUnitToString(this.tabLabelLetterSpaceInternal);
        // tabLabel's multiplier is formatted like the other float multipliers. The shorter
        // constructor may have taken it from either the argument or the default, depending on
        // defaultsMask0.
        String tabLabelLineMultiplier = ColorText.dpToString(this.tabLabelLineMultiplierInternal);
        String bodyTextSize = ColorText.textUnitToString(this.bodyTextSizeInternal);
        String bodyLetterSpace = ColorText.textUnitToString(this.bodyLetterSpaceInternal);
        String bodyLineMultiplier = ColorText.dpToString(this.bodyLineMultiplierInternal);
        String bodyExtraSmallTextSize = ColorText.textUnitToString(this.bodyExtraSmallTextSizeInternal);
        String bodyExtraSmallLetterSpace = ColorText.textUnitToString(this.bodyExtraSmallLetterSpaceInternal);
        String bodyExtraSmallLineMultiplier = ColorText.dpToString(this.bodyExtraSmallLineMultiplierInternal);
        String captionTextSize = ColorText.textUnitToString(this.captionTextSizeInternal);
        String captionLetterSpace = ColorText.textUnitToString(this.captionLetterSpaceInternal);
        String captionLineMultiplier = ColorText.dpToString(this.captionLineMultiplierInternal);
        String buttonTextLinkTextSize = ColorText.textUnitToString(this.buttonTextLinkTextSizeInternal);
        String buttonTextLinkLetterSpace = ColorText.textUnitToString(this.buttonTextLinkLetterSpaceInternal);
        String buttonTextLinkLineMultiplier = ColorText.dpToString(this.buttonTextLinkLineMultiplierInternal);
        String buttonTextLinkUnderlinedTextSize = ColorText.textUnitToString(this.buttonTextLinkUnderlinedTextSizeInternal);
        String buttonTextLinkUnderlinedLetterSpace = ColorText.textUnitToString(this.buttonTextLinkUnderlinedLetterSpaceInternal);
        String buttonTextLinkUnderlinedLineMultiplier = ColorText.dpToString(this.buttonTextLinkUnderlinedLineMultiplierInternal);
        String buttonMainTextSize = ColorText.textUnitToString(this.buttonMainTextSizeInternal);
        String buttonMainLetterSpace = ColorText.textUnitToString(this.buttonMainLetterSpaceInternal);
        String buttonMainLineMultiplier = ColorText.dpToString(this.buttonMainLineMultiplierInternal);
        String buttonContentTextSize = ColorText.textUnitToString(this.buttonContentTextSizeInternal);
        String buttonContentLetterSpace = ColorText.textUnitToString(this.buttonContentLetterSpaceInternal);
        String buttonContentLineMultiplier = ColorText.dpToString(this.buttonContentLineMultiplierInternal);
        // From sectionLabel onward, all three numeric values are formatted with textUnitToString.
        String sectionLabelTextSize = ColorText.textUnitToString(this.sectionLabelTextSizeInternal);
        String sectionLabelLetterSpace = ColorText.textUnitToString(this.sectionLabelLetterSpaceInternal);
        // From sectionLabel onward the line multiplier is printed with textUnitToString, matching its
        // long type. The earlier float multipliers are printed with dpToString.
        String sectionLabelLineMultiplier = ColorText.textUnitToString(this.sectionLabelLineMultiplierInternal);
        String subLabelTextSize = ColorText.textUnitToString(this.subLabelTextSizeInternal);
        String subLabelLetterSpace = ColorText.textUnitToString(this.subLabelLetterSpaceInternal);
        String subLabelLineMultiplier = ColorText.textUnitToString(this.subLabelLineMultiplierInternal);
        String fieldLabelTextSize = ColorText.textUnitToString(this.fieldLabelTextSizeInternal);
        String fieldLabelLetterSpace = ColorText.textUnitToString(this.fieldLabelLetterSpaceInternal);
        String fieldLabelLineMultiplier = ColorText.textUnitToString(this.fieldLabelLineMultiplierInternal);
        String bodySmallTextSize = ColorText.textUnitToString(this.bodySmallTextSizeInternal);
        String bodySmallLetterSpace = ColorText.textUnitToString(this.bodySmallLetterSpaceInternal);
        String bodySmallLineMultiplier = ColorText.textUnitToString(this.bodySmallLineMultiplierInternal);
        String captionErrorTextSize = ColorText.textUnitToString(this.captionErrorTextSizeInternal);
        String captionErrorLetterSpace = ColorText.textUnitToString(this.captionErrorLetterSpaceInternal);
        String captionErrorLineMultiplier = ColorText.textUnitToString(this.captionErrorLineMultiplierInternal);
        String miscTextTextSize = ColorText.textUnitToString(this.miscTextTextSizeInternal);
        String miscTextLetterSpace = ColorText.textUnitToString(this.miscTextLetterSpaceInternal);
        String miscTextLineMultiplier = ColorText.textUnitToString(this.miscTextLineMultiplierInternal);
        String buttonHeroLargeTextSize = ColorText.textUnitToString(this.buttonHeroLargeTextSizeInternal);
        String buttonHeroLargeLetterSpace = ColorText.textUnitToString(this.buttonHeroLargeLetterSpaceInternal);
        String buttonHeroLargeLineMultiplier = ColorText.textUnitToString(this.buttonHeroLargeLineMultiplierInternal);
        String buttonHeroSmallTextSize = ColorText.textUnitToString(this.buttonHeroSmallTextSizeInternal);
        String buttonHeroSmallLetterSpace = ColorText.textUnitToString(this.buttonHeroSmallLetterSpaceInternal);
        String buttonHeroSmallLineMultiplier = ColorText.textUnitToString(this.buttonHeroSmallLineMultiplierInternal);
        String buttonElevatedTextSize = ColorText.textUnitToString(this.buttonElevatedTextSizeInternal);
        String buttonElevatedLetterSpace = ColorText.textUnitToString(this.buttonElevatedLetterSpaceInternal);
        String buttonElevatedLineMultiplier = ColorText.textUnitToString(this.buttonElevatedLineMultiplierInternal);
        // The builder starts with the class name and the first label. The brand families are
        // appended with StringBuilder.append, which writes an object's toString, or "null" for a
        // null reference.
        StringBuilder builder = new StringBuilder("AppFonts(brandFontHeavy=");
        builder.append(this.brandFontHeavy);
        builder.append(", brandFontLight=");
        builder.append(this.brandFontLight);
        builder.append(", largeBoldTitleFontFamilyInternal=");
        // Each DataClassHelper.appendObject call receives the builder, a font family, the size
        // label, the formatted size and the spacing label. The StringBuilderHelper.appendAll call
        // that follows receives the spacing, the multiplier label, the multiplier and the next
        // group's font family label. So each pair of calls ends by writing the label that the next
        // call's first value belongs to.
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
        // For two-family roles, the regular family is appended directly and followed by the bold
        // family's label. The bold family then takes the family slot of the usual appendObject
        // call.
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
        // This appendAll call ends with the label for buttonTextLinkUnderlined's font family,
        // which the next appendObject call writes right after.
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
        // sectionLabel's multiplier was formatted with textUnitToString above. The output looks
        // the same as the earlier multiplier entries, but the text comes from a different
        // formatter.
        StringBuilderHelper.appendAll(builder, sectionLabelLetterSpace, ", sectionLabelLineMultiplierInternal=", sectionLabelLineMultiplier, ", subLabelFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.subLabelFontFamilyInternal, ", subLabelTextSizeInternal=", subLabelTextSize, ", subLabelLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, subLabelLetterSpace, ", subLabelLineMultiplierInternal=", subLabelLineMultiplier, ", fieldLabelFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.fieldLabelFontFamilyInternal, ", fieldLabelTextSizeInternal=", fieldLabelTextSize, ", fieldLabelLetterSpaceInternal=");
        StringBuilderHelper.appendAll(builder, fieldLabelLetterSpace, ", fieldLabelLineMultiplierInternal=", fieldLabelLineMultiplier, ", bodySmallFontFamilyInternal=");
        // bodySmall is the last two-family role. Its regular family is appended directly, and the
        // bold family goes through appendObject with the size label.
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
        // This call ends with the label for the last group's font family. buttonElevated's values
        // follow in the final two calls.
        StringBuilderHelper.appendAll(builder, buttonHeroSmallLetterSpace, ", buttonHeroSmallLineMultiplierInternal=", buttonHeroSmallLineMultiplier, ", buttonElevatedFontFamilyInternal=");
        DataClassHelper.appendObject(builder, this.buttonElevatedFontFamilyInternal, ", buttonElevatedTextSizeInternal=", buttonElevatedTextSize, ", buttonElevatedLetterSpaceInternal=");
        // The last call passes the closing parenthesis as its final piece and returns the finished
        // string, so no separate append or toString on the builder is needed here.
        return DataClassHelper.appendAndBuild(builder, buttonElevatedLetterSpace, ", buttonElevatedLineMultiplierInternal=", buttonElevatedLineMultiplier, ")");
    }
}
