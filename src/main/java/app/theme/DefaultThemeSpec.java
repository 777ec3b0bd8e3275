/*
 * Supplies a concrete theme in which almost every getter reads ThemePalettes.palette and returns
 * either a new component color object or one palette value as a long. Every getter follows the
 * same steps: cast the Composer to ComposerImpl, start a replaceable group under its own fixed
 * key, build the result, end the group, and return. Start and end must stay paired and in that
 * order, because groups nest inside the composer and one left open throws off every later call in
 * the same composition. Nothing is cached, so each object-returning call allocates fresh
 * instances.
 */
package app.theme;

import androidx.compose.material3.ColorScheme;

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
import app.theme.colors.AppErrorViewColors;
import app.theme.colors.AppFootnoteColors;
import app.theme.colors.AppHeaderItemColors;
import app.theme.colors.AppIconStatusItemColors;
import app.theme.colors.AppItemGroupColors;
import app.theme.colors.AppNotificationBadgeColors;
import app.theme.colors.AppPageIndicatorColors;
import app.theme.colors.AppPolicyCardColors;
import app.theme.colors.AppPolicyCardLoadingColors;
import app.theme.colors.AppPolicyCardShadowColors;
import app.theme.colors.BoxColors;
import app.theme.colors.CardColors;
import app.theme.colors.ChipColors;
import theme.IconColors;
import app.theme.colors.IconStatusItemColors;
import app.theme.colors.StatusColor;
import app.theme.colors.TopAppBarColors;

import theme.ThemeLocals;

import app.compose.Padding;

public final class DefaultThemeSpec extends ThemeSpec {
    /**
     * Card colors are neutral100 and neutralWhite, then brandAltInteraction in both the third and
     * fourth slots, so those two slots always share a value.
     */
    @Override
    public final CardColors getOutline(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1696584531);
        ColorsAMI colors = ThemePalettes.palette;
        CardColors cardColors = new CardColors(colors.neutral100, colors.neutralWhite, colors.brandAltInteraction, colors.brandAltInteraction);
        composerImpl.endReplaceableGroup();
        return cardColors;
    }

    /**
     * Builds the thirteen-argument AppButtonColors, the only getter here that includes a size as
     * well as colors. Because of that, its result depends on the dimensions provided by the
     * enclosing composition.
     */
    @Override
    public final AppButtonColors getBorderStroke(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1339517707);
        ColorsAMI colors = ThemePalettes.palette;
        long neutralWhite = colors.neutralWhite;
        long color = ColorText.transparent;
        // consume must run while the group is open; it reads localDimensions as currently
        // provided, and Padding.borderWidth turns that into the float width passed in the ninth
        // slot.
        float dimension = Padding.borderWidth(composerImpl.consume(ThemeLocals.localDimensions));
        long brandHighlight = colors.brandHighlight;
        long brandAction = colors.brandAction;
        long brandPrimaryInactive = colors.brandPrimaryInactive;
        long brandAction2 = colors.brandAction;
        long brandPrimaryInactive2 = colors.brandPrimaryInactive;
        long brandHighlight2 = colors.brandHighlight;
        AppButtonColors buttonColors = new AppButtonColors(neutralWhite, brandHighlight, neutralWhite, brandHighlight, brandAction, brandAction, brandPrimaryInactive, color, dimension, brandAction2, brandAction2, brandPrimaryInactive2, brandHighlight2);
        composerImpl.endReplaceableGroup();
        return buttonColors;
    }

    /**
     * Returns the palette's brandAltInteraction value as a long; getDraggedAlpha returns the same
     * value, so both change together when the palette does.
     */
    @Override
    public final long getBackgroundAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(685773800);
        long brandAltInteraction = ThemePalettes.palette.brandAltInteraction;
        composerImpl.endReplaceableGroup();
        return brandAltInteraction;
    }

    /**
     * Returns ChipColors of neutral100 and neutralShimmer; no other getter here reads
     * neutralShimmer.
     */
    @Override
    public final ChipColors getIconTint(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(595649436);
        ColorsAMI colors = ThemePalettes.palette;
        ChipColors chipColors = new ChipColors(colors.neutral100, colors.neutralShimmer);
        composerImpl.endReplaceableGroup();
        return chipColors;
    }

    /**
     * Neutral alert-box set: neutralWhite and neutral100, textDark twice, then brandAltInteraction
     * and brandAction. getPrimaryColors, getErrorColors, getChipColors and getMenuColors keep this
     * six-slot shape but swap in status colors.
     */
    @Override
    public final AppAlertBoxColors getSurfaceColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-635866992);
        ColorsAMI colors = ThemePalettes.palette;
        AppAlertBoxColors alertBoxColors = new AppAlertBoxColors(colors.neutralWhite, colors.neutral100, colors.textDark, colors.textDark, colors.brandAltInteraction, colors.brandAction);
        composerImpl.endReplaceableGroup();
        return alertBoxColors;
    }

    /**
     * Success variant: systemSuccessHighlight then systemSuccess, with systemSuccess repeated in
     * the last slot where the neutral set has brandAction.
     */
    @Override
    public final AppAlertBoxColors getPrimaryColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1040000486);
        ColorsAMI colors = ThemePalettes.palette;
        AppAlertBoxColors alertBoxColors = new AppAlertBoxColors(colors.systemSuccessHighlight, colors.systemSuccess, colors.textDark, colors.textDark, colors.brandAltInteraction, colors.systemSuccess);
        composerImpl.endReplaceableGroup();
        return alertBoxColors;
    }

    /**
     * Uses the eight-argument AppButtonColors constructor, with ColorText.transparent in the first
     * three slots, so only the last five carry palette values.
     */
    @Override
    public final AppButtonColors getSecondaryColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-229225605);
        long color = ColorText.transparent;
        ColorsAMI colors = ThemePalettes.palette;
        AppButtonColors buttonColors = new AppButtonColors(color, color, color, colors.brandHighlight, colors.brandAction, colors.brandPrimary, colors.brandPrimaryInactive, colors.brandHighlight);
        composerImpl.endReplaceableGroup();
        return buttonColors;
    }

    /**
     * Wraps the single brandAction value in TopAppBarColors.
     */
    @Override
    public final TopAppBarColors getBrandIcon(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(42802600);
        TopAppBarColors topAppBarColors = new TopAppBarColors(ThemePalettes.palette.brandAction);
        composerImpl.endReplaceableGroup();
        return topAppBarColors;
    }

    /**
     * Warning variant of the alert-box shape: systemWarningHighlight and systemWarning, with
     * systemWarning again in the last slot.
     */
    @Override
    public final AppAlertBoxColors getErrorColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(450233773);
        ColorsAMI colors = ThemePalettes.palette;
        AppAlertBoxColors alertBoxColors = new AppAlertBoxColors(colors.systemWarningHighlight, colors.systemWarning, colors.textDark, colors.textDark, colors.brandAltInteraction, colors.systemWarning);
        composerImpl.endReplaceableGroup();
        return alertBoxColors;
    }

    /**
     * AppActionItemColors from eight palette values ending in neutralDark, neutral100 and
     * neutralWhite, the same trailing three that getSwitchColors uses.
     */
    @Override
    public final AppActionItemColors getRippleColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-754904179);
        ColorsAMI colors = ThemePalettes.palette;
        AppActionItemColors actionItemColors = new AppActionItemColors(colors.neutralWhite, colors.textDark, colors.textDark, colors.brandAltInteraction, colors.brandAction, colors.neutralDark, colors.neutral100, colors.neutralWhite);
        composerImpl.endReplaceableGroup();
        return actionItemColors;
    }

    /**
     * Loading set of neutralWhite then neutral100 twice; getDrawerColors builds its nested loading
     * colors from the same three values.
     */
    @Override
    public final AppAlertBoxLoadingColors getButtonColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-330939626);
        ColorsAMI colors = ThemePalettes.palette;
        AppAlertBoxLoadingColors loadingColors = new AppAlertBoxLoadingColors(colors.neutralWhite, colors.neutral100, colors.neutral100);
        composerImpl.endReplaceableGroup();
        return loadingColors;
    }

    /**
     * Seven AlertStatusColors, each pairing one highlight or status color with textDark, passed
     * positionally in the order error, warning, success, info, secondary, brand, accent.
     */
    @Override
    public final AppAlertStatusColors getCardColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-49331223);
        ColorsAMI colors = ThemePalettes.palette;
        AppAlertStatusColors alertStatusColors = new AppAlertStatusColors(new AlertStatusColors(colors.systemErrorHighlight, colors.textDark), new AlertStatusColors(colors.systemWarningHighlight, colors.textDark), new AlertStatusColors(colors.systemSuccessHighlight, colors.textDark), new AlertStatusColors(colors.systemInfoHighlight, colors.textDark), new AlertStatusColors(colors.secondaryAlertStatus, colors.textDark), new AlertStatusColors(colors.brandAlertStatus, colors.textDark), new AlertStatusColors(colors.accentAlertStatus, colors.textDark));
        composerImpl.endReplaceableGroup();
        return alertStatusColors;
    }

    /**
     * Gives the same ColorText.transparent value that fills the first three slots of
     * getSecondaryColors.
     */
    @Override
    public final long getDisabledAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1192579776);
        // Returns a shared constant from ColorText rather than a palette entry, so a palette
        // change does not affect it.
        long disabledAlpha = ColorText.transparent;
        composerImpl.endReplaceableGroup();
        return disabledAlpha;
    }

    /**
     * Pairs the palette's shadowBackgroundColor and shadowBorderColor.
     */
    @Override
    public final AppBoxShadowColors getInputColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1047478573);
        ColorsAMI colors = ThemePalettes.palette;
        AppBoxShadowColors boxShadowColors = new AppBoxShadowColors(colors.shadowBackgroundColor, colors.shadowBorderColor);
        composerImpl.endReplaceableGroup();
        return boxShadowColors;
    }

    /**
     * Returns neutral50, which no other getter here reads.
     */
    @Override
    public final long getHoverAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1140722881);
        long neutral50 = ThemePalettes.palette.neutral50;
        composerImpl.endReplaceableGroup();
        return neutral50;
    }

    /**
     * Builds AppClaimCardColors from nested parts. Its second part comes from getTableColors,
     * whose group opens and closes inside this one, so overriding getTableColors also changes this
     * result. The fourth argument is passed as null.
     */
    @Override
    public final AppClaimCardColors getCheckboxColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1531988123);
        ColorsAMI colors = ThemePalettes.palette;
        AppClaimCardColors claimCardColors = new AppClaimCardColors(new BoxColors(colors.neutralWhite, colors.brandPrimary), getTableColors(composerImpl), new StatusColor(colors.textDark, colors.systemWarningHighlight, colors.systemSuccessHighlight), null, colors.brandAction, colors.textDark, colors.neutral100, colors.neutral100);
        composerImpl.endReplaceableGroup();
        return claimCardColors;
    }

    /**
     * AppContentItemColors with textDark in three consecutive slots, followed by brandAction and
     * the neutralDark, neutral100, neutralWhite trio.
     */
    @Override
    public final AppContentItemColors getSwitchColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(458906341);
        ColorsAMI colors = ThemePalettes.palette;
        AppContentItemColors contentItemColors = new AppContentItemColors(colors.neutralWhite, colors.brandAltInteraction, colors.textDark, colors.textDark, colors.textDark, colors.brandAction, colors.neutralDark, colors.neutral100, colors.neutralWhite);
        composerImpl.endReplaceableGroup();
        return contentItemColors;
    }

    /**
     * Returns neutralWhite, the value that also fills many slots of the composite sets here, so
     * they all follow a palette change to it.
     */
    @Override
    public final long getFocusAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(2065834693);
        long neutralWhite = ThemePalettes.palette.neutralWhite;
        composerImpl.endReplaceableGroup();
        return neutralWhite;
    }

    /**
     * Error variant of the alert-box shape: systemErrorHighlight and systemError, with systemError
     * repeated in the last slot.
     */
    @Override
    public final AppAlertBoxColors getChipColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-333660351);
        ColorsAMI colors = ThemePalettes.palette;
        AppAlertBoxColors alertBoxColors = new AppAlertBoxColors(colors.systemErrorHighlight, colors.systemError, colors.textDark, colors.textDark, colors.brandAltInteraction, colors.systemError);
        composerImpl.endReplaceableGroup();
        return alertBoxColors;
    }

    /**
     * AppErrorViewColors holding textDark then textLight; no other getter here reads textLight.
     */
    @Override
    public final AppErrorViewColors getSliderColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1941650009);
        ColorsAMI colors = ThemePalettes.palette;
        AppErrorViewColors errorViewColors = new AppErrorViewColors(colors.textDark, colors.textLight);
        composerImpl.endReplaceableGroup();
        return errorViewColors;
    }

    /**
     * AppFootnoteColors of neutralWhite, textDark, brandAction, neutral100 and neutralWhite, so
     * the first and last slots always match.
     */
    @Override
    public final AppFootnoteColors getTooltipColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(2006274285);
        ColorsAMI colors = ThemePalettes.palette;
        AppFootnoteColors footnoteColors = new AppFootnoteColors(colors.neutralWhite, colors.textDark, colors.brandAction, colors.neutral100, colors.neutralWhite);
        composerImpl.endReplaceableGroup();
        return footnoteColors;
    }

    /**
     * AppHeaderItemColors with brandAction in four consecutive slots; those four slots can only
     * differ if this call is edited.
     */
    @Override
    public final AppHeaderItemColors getDividerColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1165570029);
        ColorsAMI colors = ThemePalettes.palette;
        AppHeaderItemColors headerItemColors = new AppHeaderItemColors(colors.neutralWhite, colors.textDark, colors.textDark, colors.brandAltInteraction, colors.brandAction, colors.brandAction, colors.brandAction, colors.brandAction, colors.neutral100, colors.neutralWhite);
        composerImpl.endReplaceableGroup();
        return headerItemColors;
    }

    /**
     * Returns the palette's brandHighlight value as a long.
     */
    @Override
    public final long getPressedAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-985494117);
        long brandHighlight = ThemePalettes.palette.brandHighlight;
        composerImpl.endReplaceableGroup();
        return brandHighlight;
    }

    /**
     * Reads brandAltInteraction, the same value getBackgroundAlpha returns.
     */
    @Override
    public final long getDraggedAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1007429726);
        long brandAltInteraction = ThemePalettes.palette.brandAltInteraction;
        composerImpl.endReplaceableGroup();
        return brandAltInteraction;
    }

    /**
     * Six IconStatusItemColors of highlight, textDark and icon color, ordered error, warning,
     * success, info, secondary, brand. Unlike getCardColors there is no accent entry, and the
     * secondary entry reuses systemInfo while the brand entry takes neutralWhite.
     */
    @Override
    public final AppIconStatusItemColors getTabColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(642738093);
        ColorsAMI colors = ThemePalettes.palette;
        AppIconStatusItemColors iconStatusItemColors = new AppIconStatusItemColors(new IconStatusItemColors(colors.systemErrorHighlight, colors.textDark, colors.systemError), new IconStatusItemColors(colors.systemWarningHighlight, colors.textDark, colors.systemWarning), new IconStatusItemColors(colors.systemSuccessHighlight, colors.textDark, colors.systemSuccess), new IconStatusItemColors(colors.systemInfoHighlight, colors.textDark, colors.systemInfo), new IconStatusItemColors(colors.secondaryAlertStatus, colors.textDark, colors.systemInfo), new IconStatusItemColors(colors.brandAlertStatus, colors.textDark, colors.neutralWhite));
        composerImpl.endReplaceableGroup();
        return iconStatusItemColors;
    }

    /**
     * Info variant of the alert-box shape, using systemInfoHighlight and systemInfo.
     */
    @Override
    public final AppAlertBoxColors getMenuColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(2085360639);
        ColorsAMI colors = ThemePalettes.palette;
        AppAlertBoxColors alertBoxColors = new AppAlertBoxColors(colors.systemInfoHighlight, colors.systemInfo, colors.textDark, colors.textDark, colors.brandAltInteraction, colors.systemInfo);
        composerImpl.endReplaceableGroup();
        return alertBoxColors;
    }

    /**
     * AppItemGroupColors of neutralWhite and neutralDark.
     */
    @Override
    public final AppItemGroupColors getAvatarColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1005870363);
        ColorsAMI colors = ThemePalettes.palette;
        AppItemGroupColors itemGroupColors = new AppItemGroupColors(colors.neutralWhite, colors.neutralDark);
        composerImpl.endReplaceableGroup();
        return itemGroupColors;
    }

    /**
     * Returns brandAction as a long, the same value getBrandIcon wraps.
     */
    @Override
    public final long getDisabledOpacity(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1361706106);
        long brandAction = ThemePalettes.palette.brandAction;
        composerImpl.endReplaceableGroup();
        return brandAction;
    }

    /**
     * The third slot is the only palette value this class alters: neutralWhite passed through
     * ColorText.withAlpha with 0.9f. The other slots take palette values unchanged.
     */
    @Override
    public final AppNotificationBadgeColors getSnackbarColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1605472899);
        ColorsAMI colors = ThemePalettes.palette;
        AppNotificationBadgeColors badgeColors = new AppNotificationBadgeColors(colors.systemError, colors.neutralWhite, ColorText.withAlpha(colors.neutralWhite, 0.9f), colors.brandAction, colors.neutral100, colors.neutralWhite);
        composerImpl.endReplaceableGroup();
        return badgeColors;
    }

    /**
     * AppPageIndicatorColors of brandPrimary, neutral200, neutralWhite and neutral100.
     */
    @Override
    public final AppPageIndicatorColors getAppBarColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-409526019);
        ColorsAMI colors = ThemePalettes.palette;
        AppPageIndicatorColors pageIndicatorColors = new AppPageIndicatorColors(colors.brandPrimary, colors.neutral200, colors.neutralWhite, colors.neutral100);
        composerImpl.endReplaceableGroup();
        return pageIndicatorColors;
    }

    /**
     * Nests a loading set of neutralWhite and neutral100 twice and a shadow set of
     * brandAltInteraction twice, then brandAction followed by textDark in four slots.
     */
    @Override
    public final AppPolicyCardColors getDrawerColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1546008877);
        ColorsAMI colors = ThemePalettes.palette;
        AppPolicyCardColors policyCardColors = new AppPolicyCardColors(new AppPolicyCardLoadingColors(colors.neutralWhite, colors.neutral100, colors.neutral100), new AppPolicyCardShadowColors(colors.brandAltInteraction, colors.brandAltInteraction), colors.brandAction, colors.textDark, colors.textDark, colors.textDark, colors.textDark, 0L, 0L, 1542);
        composerImpl.endReplaceableGroup();
        return policyCardColors;
    }

    /**
     * Same eight-argument AppButtonColors constructor as getSecondaryColors, but the first four
     * slots hold brand colors and slots five to seven hold textWhite.
     */
    @Override
    public final AppButtonColors getNavColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-798935513);
        ColorsAMI colors = ThemePalettes.palette;
        AppButtonColors buttonColors = new AppButtonColors(colors.brandAction, colors.brandPrimary, colors.brandPrimaryInactive, colors.brandHighlight, colors.textWhite, colors.textWhite, colors.textWhite, colors.brandHighlight);
        composerImpl.endReplaceableGroup();
        return buttonColors;
    }

    /**
     * Delegates to ColorText.iconColors with brandPrimary, neutral200 and neutral100;
     * getCheckboxColors also calls it for its second part.
     */
    @Override
    public final IconColors getTableColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1445463641);
        ColorsAMI colors = ThemePalettes.palette;
        IconColors iconColors = ColorText.iconColors(colors.brandPrimary, colors.neutral200, colors.neutral100);
        composerImpl.endReplaceableGroup();
        return iconColors;
    }

    /**
     * Returns the brandPrimary palette value as a long.
     */
    @Override
    public final long getElevation(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(54431051);
        long brandPrimary = ThemePalettes.palette.brandPrimary;
        composerImpl.endReplaceableGroup();
        return brandPrimary;
    }

    /**
     * Only forwards to ThemeSpec, which rejects a null brandColors. None of the getters here read
     * the stored fields; they read the static palette instead.
     */
    public DefaultThemeSpec(ColorScheme colors, BrandColors brandColors) {
        super(colors, brandColors);
    }
}
