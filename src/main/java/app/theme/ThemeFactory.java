/*
 * Supplies the color sets and single colors that the theme's components request, each as an
 * override of ThemeSpec that takes a Compose Composer. Every method casts the incoming Composer to
 * ComposerImpl, calls b0 with its own integer key, reads the palette from the static
 * TypographyHolder.typography, builds its result, then calls r(false) before returning. No method
 * caches anything: each call builds a new object from whatever TypographyHolder.typography holds
 * at that moment, so a change to that holder shows up on the next call. Only buttonColors reads a
 * further value through the composer, and claimCardColors calls boxColors inside its own body.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.theme.colors.AlertStatusColors;
import app.theme.colors.AppActionItemColors;
import app.theme.colors.AppAlertBoxColors;
import app.theme.colors.AppAlertBoxLoadingColors;
import app.theme.colors.AppAlertStatusColors;
import app.theme.colors.AppBoxShadowColors;
import app.theme.colors.AppButtonColors;
import app.theme.colors.AppClaimCardColors;
import app.theme.colors.AppContentItemColors;
import colors.AppDrawerColors;
import app.theme.colors.AppErrorViewColors;
import app.theme.colors.AppFooterColors;
import app.theme.colors.AppFootnoteColors;
import app.theme.colors.AppHeaderItemColors;
import app.theme.colors.AppIconStatusItemColors;
import app.theme.colors.AppNotificationBadgeColors;
import app.theme.colors.AppPageIndicatorColors;
import app.theme.colors.AppPolicyCardColors;
import app.theme.colors.AppPolicyCardLoadingColors;
import app.theme.colors.AppPolicyCardShadowColors;
import app.theme.colors.BoxColors;
import app.theme.colors.CardColors;
import app.theme.colors.ChipColors;
import app.theme.colors.IconColors;
import app.theme.colors.IconStatusItemColors;
import app.theme.colors.StatusColor;
import app.theme.colors.TopAppBarColors;

import theme.Dimensions;

import theme.ThemeLocals;

import t0.u_2;

import W.z_2;

/**
 * Builds every component color set of the theme from the shared palette.
 */
public final class ThemeFactory extends ThemeSpec {
    /**
     * Passes both arguments unchanged to ThemeSpec; this class declares no fields of its own.
     */
    public ThemeFactory(z_2 colors, BrandColors brandColors) {
        super(colors, brandColors);
    }

    @Override
    public IconColors boxColors(Composer $composer) {
        // The cast requires the runtime's ComposerImpl, so any other Composer implementation makes
        // this line throw ClassCastException; the same cast opens every method below.
        ComposerImpl composer = (ComposerImpl) $composer;
        // The integer key differs from method to method, and each b0 call is matched by an
        // r(false) just before the return, so keep both calls, in this order, when editing any
        // body here.
        composer.b0(-912154875);
        var t = TypographyHolder.typography;
        // Arguments are positional: highlight, primaryDark and subtleText fill the IconColors
        // slots in that order, and claimCardColors reuses this whole result as its second
        // component.
        IconColors result = new IconColors(t.highlight, t.primaryDark, t.subtleText);
        composer.r(false);
        return result;
    }

    @Override
    public AppAlertBoxColors alertBoxColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-1253327379);
        var t = TypographyHolder.typography;
        // Primary member of the alert box family; alertBoxColors, secondaryAlertBoxColors,
        // tertiaryAlertBoxColors and quaternaryAlertBoxColors share slots three to five
        // (neutralSilver, neutralSnow, containerBackground) and differ only in slot one, the
        // container color, and slots two and six, which both take the matching on-container color.
        AppAlertBoxColors result = new AppAlertBoxColors(
                t.primaryContainer, t.onPrimaryContainer, t.neutralSilver, t.neutralSnow,
                t.containerBackground, t.onPrimaryContainer);
        composer.r(false);
        return result;
    }

    @Override
    public AppBoxShadowColors inputColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-37871361);
        var t = TypographyHolder.typography;
        // Two slots only: formInputBackground first, formInputPlaceholder second.
        AppBoxShadowColors result = new AppBoxShadowColors(t.formInputBackground, t.formInputPlaceholder);
        composer.r(false);
        return result;
    }

    @Override
    public AppAlertBoxLoadingColors alertBoxLoadingColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(1361289346);
        var t = TypographyHolder.typography;
        // subtleText fills both the second and third slots, so those two cannot differ unless
        // another palette field is passed here; policyCardColors builds its own loading set from
        // the same triple.
        AppAlertBoxLoadingColors result = new AppAlertBoxLoadingColors(
                t.primaryText, t.subtleText, t.subtleText);
        composer.r(false);
        return result;
    }

    @Override
    public AppContentItemColors contentItemColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(194052241);
        var t = TypographyHolder.typography;
        // Nine positional colors: neutralSilver fills slots three to six and primaryText both the
        // first and the last, so changing either palette field moves several slots at once.
        AppContentItemColors result = new AppContentItemColors(
                t.primaryText, t.highlight, t.neutralSilver,
                t.neutralSilver, t.neutralSilver,
                t.neutralSilver, t.outline, t.subtleText,
                t.primaryText);
        composer.r(false);
        return result;
    }

    @Override
    public AppErrorViewColors errorViewColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-343162157);
        var t = TypographyHolder.typography;
        AppErrorViewColors result = new AppErrorViewColors(t.neutralSilver, t.neutralSnow);
        composer.r(false);
        return result;
    }

    @Override
    public AppAlertStatusColors alertStatusColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(1404024981);
        var t = TypographyHolder.typography;
        // Seven AlertStatusColors entries, each pairing one status color with the shared t.sign:
        // successGreen, spotlightCoral, warningAmber, then brand primary active and inactive and
        // brand secondary active and inactive. The constructor is positional, so reordering these
        // lines swaps which status receives which color.
        AppAlertStatusColors result = new AppAlertStatusColors(
                new AlertStatusColors(t.successGreen, t.sign),
                new AlertStatusColors(t.spotlightCoral, t.sign),
                new AlertStatusColors(t.warningAmber, t.sign),
                new AlertStatusColors(t.brandPrimaryActive, t.sign),
                new AlertStatusColors(t.brandPrimaryInactive, t.sign),
                new AlertStatusColors(t.brandSecondaryActive, t.sign),
                new AlertStatusColors(t.brandSecondaryInactive, t.sign));
        composer.r(false);
        return result;
    }

    @Override
    public long policyCardLoading(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-205635058);
        // Returns a single long color rather than a color set; policyCardColors places the same
        // neutralSign field in its ninth slot.
        long result = TypographyHolder.typography.neutralSign;
        composer.r(false);
        return result;
    }

    @Override
    public AppHeaderItemColors headerItemColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(693023641);
        var t = TypographyHolder.typography;
        // Ten slots: containerBackground fills slots four to seven in a row, and primaryText opens
        // and closes the list.
        AppHeaderItemColors result = new AppHeaderItemColors(
                t.primaryText, t.neutralSilver, t.neutralSnow,
                t.containerBackground, t.containerBackground, t.containerBackground,
                t.containerBackground, t.neutralSilver, t.subtleText,
                t.primaryText);
        composer.r(false);
        return result;
    }

    @Override
    public AppFootnoteColors footnoteColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(1155962009);
        var t = TypographyHolder.typography;
        AppFootnoteColors result = new AppFootnoteColors(
                t.primaryText, t.neutralSnow, t.neutralSilver,
                t.subtleText, t.primaryText);
        composer.r(false);
        return result;
    }

    @Override
    public AppIconStatusItemColors iconStatusItemColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(762706777);
        var t = TypographyHolder.typography;
        // Six entries whose first five use the same status colors, in the same order, as the first
        // five of alertStatusColors, each with a tint as third value; for example the success
        // entry is successGreen, sign, successTint. The inactive-primary entry takes
        // brandSecondaryTint as its tint, and the sixth entry uses secondaryText with neutralSign
        // instead of sign, plus neutralTint.
        AppIconStatusItemColors result = new AppIconStatusItemColors(
                new IconStatusItemColors(t.successGreen, t.sign, t.successTint),
                new IconStatusItemColors(t.spotlightCoral, t.sign, t.spotlightTint),
                new IconStatusItemColors(t.warningAmber, t.sign, t.warningTint),
                new IconStatusItemColors(t.brandPrimaryActive, t.sign, t.brandPrimaryTint),
                new IconStatusItemColors(t.brandPrimaryInactive, t.sign, t.brandSecondaryTint),
                new IconStatusItemColors(t.secondaryText, t.neutralSign, t.neutralTint));
        composer.r(false);
        return result;
    }

    @Override
    public AppPolicyCardColors policyCardColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(1222536409);
        var t = TypographyHolder.typography;
        // Nests a loading set holding primaryText, subtleText, subtleText and a shadow set holding
        // containerBackground twice, then eight more slots: highlight, neutralSnow four times,
        // containerBackground, neutralSign, and the integer 6 passed as is.
        AppPolicyCardColors result = new AppPolicyCardColors(
                new AppPolicyCardLoadingColors(t.primaryText, t.subtleText, t.subtleText),
                new AppPolicyCardShadowColors(t.containerBackground, t.containerBackground),
                t.highlight, t.neutralSnow,
                t.neutralSnow, t.neutralSnow, t.neutralSnow,
                t.containerBackground, t.neutralSign, 6);
        composer.r(false);
        return result;
    }

    @Override
    public AppClaimCardColors claimCardColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-1795080943);
        var t = TypographyHolder.typography;
        // The second component comes from calling boxColors with this same composer, so that
        // call's own b0 and r(false) run entirely between this method's pair; the fourth component
        // is a u_2 built from containerBackground.
        AppClaimCardColors result = new AppClaimCardColors(
                new BoxColors(t.primaryText, t.containerBackground),
                boxColors(composer),
                new StatusColor(t.statusNeutral, t.tertiaryContainer, t.secondaryContainer),
                new u_2(t.containerBackground),
                t.highlight, t.neutralSnow, t.subtleText, t.subtleText);
        composer.r(false);
        return result;
    }

    @Override
    public AppDrawerColors drawerOverlay(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(1292912785);
        var t = TypographyHolder.typography;
        // Two slots: primaryText, then outline.
        AppDrawerColors result = new AppDrawerColors(t.primaryText, t.outline);
        composer.r(false);
        return result;
    }

    @Override
    public AppNotificationBadgeColors notificationBadgeColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(600493353);
        var t = TypographyHolder.typography;
        long textColor = t.primaryText;
        // captionColor is derived rather than read: u_2.b is applied to the primary text color
        // with the factor 0.9f, and the result fills the third slot, right after textColor itself.
        long captionColor = u_2.b(textColor, 0.9f);
        AppNotificationBadgeColors result = new AppNotificationBadgeColors(
                t.onPrimaryContainer, textColor, captionColor,
                t.containerBackground, t.subtleText, t.primaryText);
        composer.r(false);
        return result;
    }

    @Override
    public AppFooterColors footerColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-311621895);
        var t = TypographyHolder.typography;
        // Within this class only this set uses footerBackground, footerText, neutralWhite and
        // neutralFog, so those four fields affect the footer and nothing else built here.
        AppFooterColors result = new AppFooterColors(
                t.footerBackground, t.footerText, t.neutralWhite,
                t.neutralFog);
        composer.r(false);
        return result;
    }

    @Override
    public AppPageIndicatorColors brandPanelColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-1145790295);
        var t = TypographyHolder.typography;
        AppPageIndicatorColors result = new AppPageIndicatorColors(
                t.containerBackground, t.primaryDark,
                t.primaryText, t.subtleText);
        composer.r(false);
        return result;
    }

    @Override
    public AppButtonColors navColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-1706159277);
        var t = TypographyHolder.typography;
        // Uses the eight-argument AppButtonColors constructor, while buttonColors uses a
        // thirteen-argument one; here buttonBackground fills slots five and six and the last slot
        // takes the constant u_2.g.
        AppButtonColors result = new AppButtonColors(
                t.containerBackground, t.pressedBackground, t.disabledBackground,
                t.disabledContent, t.buttonBackground, t.buttonBackground, t.outline,
                u_2.g);
        composer.r(false);
        return result;
    }

    @Override
    public TopAppBarColors getTopAppBarColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-249684332);
        // The value stored is containerBackground, the same field that backgroundColor,
        // surfaceColor, sheetColor and dialogColor return.
        long brand = TypographyHolder.typography.containerBackground;
        TopAppBarColors result = new TopAppBarColors(brand);
        composer.r(false);
        return result;
    }

    @Override
    public AppActionItemColors actionItemColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(1953247033);
        var t = TypographyHolder.typography;
        // Eight slots: primaryText again opens and closes the list, with highlight in the fifth
        // and outline in the sixth.
        AppActionItemColors result = new AppActionItemColors(
                t.primaryText, t.neutralSilver, t.neutralSnow,
                t.containerBackground, t.highlight, t.outline,
                t.subtleText, t.primaryText);
        composer.r(false);
        return result;
    }

    @Override
    public ChipColors chipTextColor(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-1539819640);
        var t = TypographyHolder.typography;
        // Two slots: subtleText for the first, chipBackground for the second.
        ChipColors result = new ChipColors(t.subtleText, t.chipBackground);
        composer.r(false);
        return result;
    }

    @Override
    public CardColors cardColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-1058439079);
        var t = TypographyHolder.typography;
        // subtleText and primaryText take the first two slots, and containerBackground fills both
        // of the last two.
        CardColors result = new CardColors(
                t.subtleText, t.primaryText,
                t.containerBackground, t.containerBackground);
        composer.r(false);
        return result;
    }

    @Override
    public AppButtonColors buttonColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-1514604895);
        var t = TypographyHolder.typography;
        // contentAlpha is the one input not taken from the palette: it is the Dimensions object
        // returned by composer.l for ThemeLocals.localDimensions, and the cast throws
        // ClassCastException if that value has another type.
        float contentAlpha = ((Dimensions) composer.l(ThemeLocals.localDimensions)).contentAlpha;
        // Thirteen slots: slot nine takes contentAlpha, slots ten and eleven repeat
        // containerBackground, and slots twelve and thirteen repeat the disabled pair already in
        // slots three and four.
        AppButtonColors result = new AppButtonColors(
                t.buttonBackground, t.buttonContent, t.disabledBackground, t.disabledContent,
                t.containerBackground, t.containerBackground, t.outline, u_2.g, contentAlpha,
                t.containerBackground, t.containerBackground, t.disabledBackground, t.disabledContent);
        composer.r(false);
        return result;
    }

    @Override
    public long backgroundColor(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-829651756);
        // backgroundColor, surfaceColor, sheetColor and dialogColor all return
        // containerBackground, so changing that palette field recolors all four results together.
        long result = TypographyHolder.typography.containerBackground;
        composer.r(false);
        return result;
    }

    @Override
    public AppAlertBoxColors defaultAlertBoxColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(383866748);
        var t = TypographyHolder.typography;
        // Unlike the four container-based variants, slot one is primaryText, slot two subtleText
        // and slot six containerBackground; the shared middle slots stay the same.
        AppAlertBoxColors result = new AppAlertBoxColors(
                t.primaryText, t.subtleText, t.neutralSilver, t.neutralSnow,
                t.containerBackground, t.containerBackground);
        composer.r(false);
        return result;
    }

    @Override
    public AppAlertBoxColors secondaryAlertBoxColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(279777106);
        var t = TypographyHolder.typography;
        // Same layout as alertBoxColors, with the secondary container pair in slots one, two and
        // six.
        AppAlertBoxColors result = new AppAlertBoxColors(
                t.secondaryContainer, t.onSecondaryContainer, t.neutralSilver, t.neutralSnow,
                t.containerBackground, t.onSecondaryContainer);
        composer.r(false);
        return result;
    }

    @Override
    public AppButtonColors textButtonColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(324215719);
        var t = TypographyHolder.typography;
        // Eight-argument form like navColors, but the first three slots take the constant u_2.g
        // and the fifth and sixth take containerBackground and pressedBackground instead of the
        // button background pair.
        AppButtonColors result = new AppButtonColors(
                u_2.g, u_2.g, u_2.g,
                t.disabledContent, t.containerBackground, t.pressedBackground, t.outline,
                u_2.g);
        composer.r(false);
        return result;
    }

    @Override
    public AppAlertBoxColors tertiaryAlertBoxColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(449648985);
        var t = TypographyHolder.typography;
        // Same layout as alertBoxColors, with the tertiary container pair in slots one, two and
        // six.
        AppAlertBoxColors result = new AppAlertBoxColors(
                t.tertiaryContainer, t.onTertiaryContainer, t.neutralSilver, t.neutralSnow,
                t.containerBackground, t.onTertiaryContainer);
        composer.r(false);
        return result;
    }

    @Override
    public long surfaceColor(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-2041173972);
        long result = TypographyHolder.typography.containerBackground;
        composer.r(false);
        return result;
    }

    @Override
    public long buttonBackgroundColor(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-1710249107);
        // The same field buttonColors puts in its first slot.
        long result = TypographyHolder.typography.buttonBackground;
        composer.r(false);
        return result;
    }

    @Override
    public long subtleTextColor(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-1736028047);
        // The same field that cardColors and chipTextColor place in their first slot.
        long result = TypographyHolder.typography.subtleText;
        composer.r(false);
        return result;
    }

    @Override
    public long sheetColor(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-600351289);
        long result = TypographyHolder.typography.containerBackground;
        composer.r(false);
        return result;
    }

    @Override
    public AppAlertBoxColors quaternaryAlertBoxColors(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-151463125);
        var t = TypographyHolder.typography;
        // Same layout as alertBoxColors, with the quaternary container pair in slots one, two and
        // six.
        AppAlertBoxColors result = new AppAlertBoxColors(
                t.quaternaryContainer, t.onQuaternaryContainer, t.neutralSilver, t.neutralSnow,
                t.containerBackground, t.onQuaternaryContainer);
        composer.r(false);
        return result;
    }

    @Override
    public long dividerColor(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-1362819854);
        // The only method in this class that reads the divider field.
        long result = TypographyHolder.typography.divider;
        composer.r(false);
        return result;
    }

    @Override
    public long dialogColor(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.b0(-1959644809);
        long result = TypographyHolder.typography.containerBackground;
        composer.r(false);
        return result;
    }
}
