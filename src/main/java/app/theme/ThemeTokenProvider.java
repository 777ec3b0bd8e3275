/*
 * Supplies the component color sets read during composition, as overrides of ThemeSpec. Every
 * method follows one pattern: it casts the Composer to ComposerImpl, opens a replace group under a
 * fixed key, builds a fresh colors object or picks a single color long, closes the group and
 * returns. The colors come from the shared ThemeHolder.theme state or from ColorText constants,
 * and one padding value comes from a composition local. The constructor arguments go only to the
 * superclass, so results depend on that shared state and not on which instance is called.
 * getCheckboxColors calls getTableColors inside its own group, which nests that method's group
 * within it.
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
import androidx.compose.material3.ColorScheme;
import app.compose.Padding;

public final class ThemeTokenProvider extends ThemeSpec {

    /**
     * Passes the color scheme and brand colors straight to ThemeSpec; nothing is stored or checked
     * here.
     */
    public ThemeTokenProvider(ColorScheme themeData, BrandColors brandColors) {
        super(themeData, brandColors);
    }

    /**
     * The cast fails with ClassCastException for any other Composer implementation.
     * startReplaceGroup and endReplaceGroup must balance on every path, because the fixed key
     * identifies this call site to the Compose runtime across recompositions. neutral100 and
     * neutralWhite fill the first two slots and brandAction fills both remaining ones.
     */
    @Override public CardColors getOutline(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(22136173);
        ColorsSTATE theme = ThemeHolder.theme;

        CardColors result = new CardColors( theme.neutral100, theme.neutralWhite, theme.brandAction, theme.brandAction);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Builds the thirteen-argument AppButtonColors. containerColor fills slots one and three,
     * disabledOutlineColor slots seven and twelve, and disabledContentColor slots ten and eleven,
     * so editing one local changes several slots at once. The float padding sits ninth among the
     * long colors, and positions matter because every color argument is a long.
     */
    @Override public AppButtonColors getBorderStroke(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-266548811);
        ColorsSTATE theme = ThemeHolder.theme;
        long containerColor = theme.neutralWhite;
        // The overlay slot gets ColorText.unspecified rather than a theme value.
        long overlayColor =  ColorText.unspecified;
        // consume reads the current value of the ThemeLocals.dimensions composition local, so the
        // padding follows whatever dimensions an enclosing provider supplies, and the result can
        // change on recomposition when that provider changes.
        float contentPadding = Padding.contentPadding(composerImpl.consume(ThemeLocals.dimensions));
        long outlineColor = theme.brandHighlight3;
        long disabledContainerColor = theme.brandSecondaryInactive;
        long disabledContentColor = theme.brandAction;
        long disabledOutlineColor = theme.brandPrimaryInactive;
        long lightText = theme.brandAction;
        long primaryText = theme.brandAction;
        long highlightColor = theme.brandHighlight1;

        AppButtonColors result = new AppButtonColors(containerColor, outlineColor, containerColor, disabledContainerColor, lightText, primaryText, disabledOutlineColor, overlayColor, contentPadding, disabledContentColor, disabledContentColor, disabledOutlineColor, highlightColor);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Returns one color long, brandAction, read unchanged from the shared state; nothing is
     * computed.
     */
    @Override public long getBackgroundAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(843421480);
        long value = ThemeHolder.theme.brandAction;
        composerImpl.endReplaceGroup();
        return value;
    }

    @Override public ChipColors getIconTint(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1271885020);
        ColorsSTATE theme = ThemeHolder.theme;

        ChipColors result = new ChipColors(theme.neutral100, theme.neutralShimmer);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Uses the same six-slot AppAlertBoxColors shape as the four status variants below, but with
     * neutral colors, and brandPrimary in the last slot instead of a status color.
     */
    @Override public AppAlertBoxColors getSurfaceColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1196400688);
        ColorsSTATE theme = ThemeHolder.theme;
        long containerColor = theme.neutralWhite;
        long titleColor = theme.neutral100;
        long statusIconColor = theme.textDark;
        long buttonContainerColor = theme.textDark;
        long primaryButtonLabelColor = theme.brandAction;
        long secondaryButtonLabelColor = theme.brandPrimary;

        AppAlertBoxColors result = new AppAlertBoxColors(containerColor, titleColor, statusIconColor, buttonContainerColor, primaryButtonLabelColor, secondaryButtonLabelColor);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Success variant: systemSuccessHighlight fills the container, systemSuccess fills both the
     * title and the last slot, and textDark and brandAction fill the middle. getErrorColors,
     * getChipColors and getMenuColors repeat this shape with the warning, error and info colors
     * respectively.
     */
    @Override public AppAlertBoxColors getPrimaryColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1852668454);
        ColorsSTATE theme = ThemeHolder.theme;
        long containerColor = theme.systemSuccessHighlight;
        long titleColor = theme.systemSuccess;

        AppAlertBoxColors result = new AppAlertBoxColors(containerColor, titleColor, theme.textDark, theme.textDark, theme.brandAction, theme.systemSuccess);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Eight-argument AppButtonColors. ColorText.unspecified fills slots one to three and slot
     * eight, so only the inactive, action, secondary and primary-inactive slots carry theme
     * values.
     */
    @Override public AppButtonColors getSecondaryColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1608502587);
        long containerColor = ColorText.unspecified;
        ColorsSTATE theme = ThemeHolder.theme;

        AppButtonColors result = new AppButtonColors(containerColor, containerColor, containerColor, theme.brandSecondaryInactive, theme.brandAction, theme.brandSecondary, theme.brandPrimaryInactive, containerColor);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Wraps the single brandTertiary1 color.
     */
    @Override public TopAppBarColors getBrandIcon(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-153632536);

        TopAppBarColors result = new TopAppBarColors(ThemeHolder.theme.brandTertiary1);
        composerImpl.endReplaceGroup();
        return result;
    }

    @Override public AppAlertBoxColors getErrorColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1890786925);
        ColorsSTATE theme = ThemeHolder.theme;

        AppAlertBoxColors result = new AppAlertBoxColors(theme.systemWarningHighlight, theme.systemWarning, theme.textDark, theme.textDark, theme.brandAction, theme.systemWarning);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Fixed mix of neutral, text and tertiary colors, with textDark and brandTertiary1 each
     * filling two adjacent slots.
     */
    @Override public AppActionItemColors getRippleColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-555467699);
        ColorsSTATE theme = ThemeHolder.theme;

        AppActionItemColors result = new AppActionItemColors(theme.neutralWhite, theme.textDark, theme.textDark, theme.brandTertiary1, theme.brandTertiary1, theme.neutralDark, theme.neutral100, theme.neutralWhite);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Three loading slots: neutralWhite first, then neutral100 twice.
     */
    @Override public AppAlertBoxLoadingColors getButtonColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1803845462);
        ColorsSTATE theme = ThemeHolder.theme;

        AppAlertBoxLoadingColors result = new AppAlertBoxLoadingColors(theme.neutralWhite, theme.neutral100, theme.neutral100);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Seven status entries in a fixed positional order: error, warning, success, info, secondary,
     * brand, accent. Each pairs a status color from the shared state with textDark. The
     * constructor maps the entries by position, so reordering the arguments swaps statuses.
     */
    @Override public AppAlertStatusColors getCardColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-76882263);
        ColorsSTATE theme = ThemeHolder.theme;

        AppAlertStatusColors result = new AppAlertStatusColors(
                new AlertStatusColors(theme.systemErrorHighlight, theme.textDark),
                new AlertStatusColors(theme.systemWarningHighlight, theme.textDark),
                new AlertStatusColors(theme.systemSuccessHighlight, theme.textDark),
                new AlertStatusColors(theme.systemInfoHighlight, theme.textDark),
                new AlertStatusColors(theme.secondaryAlertStatus, theme.textDark),
                new AlertStatusColors(theme.brandAlertStatus, theme.textDark),
                new AlertStatusColors(theme.accentAlertStatus, theme.textDark)
        );
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Unlike the others, this method does not touch the shared state; it returns the
     * ColorText.transparent constant.
     */
    @Override public long getDisabledAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(506709120);
        long value = ColorText.transparent;
        composerImpl.endReplaceGroup();
        return value;
    }

    /**
     * Reads the two shadow colors straight from the shared state.
     */
    @Override public AppBoxShadowColors getInputColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1535169683);
        ColorsSTATE theme = ThemeHolder.theme;

        AppBoxShadowColors result = new AppBoxShadowColors(theme.shadowBackgroundColor, theme.shadowBorderColor);
        composerImpl.endReplaceGroup();
        return result;
    }

    @Override public long getHoverAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(697924481);
        long value = ThemeHolder.theme.neutral50;
        composerImpl.endReplaceGroup();
        return value;
    }

    /**
     * getTableColors runs as a nested group inside this one, opening and closing its own group
     * before this method closes. The fourth argument is passed as null, and the last four slots
     * take tertiary, text and neutral colors.
     */
    @Override public AppClaimCardColors getCheckboxColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(778908709);
        ColorsSTATE theme = ThemeHolder.theme;

        AppClaimCardColors result = new AppClaimCardColors(
                new BoxColors(theme.neutralWhite, theme.brandAction),
                getTableColors( composerImpl),
                new StatusColor(theme.textDark, theme.systemWarningHighlight, theme.systemSuccessHighlight),
                null,
                theme.brandTertiary1, theme.textDark, theme.neutral100, theme.neutral100
        );
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Nine slots, with textDark repeated in slots three to five and neutralWhite at both ends.
     */
    @Override public AppContentItemColors getSwitchColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1075451813);
        ColorsSTATE theme = ThemeHolder.theme;

        AppContentItemColors result = new AppContentItemColors(theme.neutralWhite, theme.brandTertiary1, theme.textDark, theme.textDark, theme.textDark, theme.brandAction, theme.neutralDark, theme.neutral100, theme.neutralWhite);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Like the other long-returning overrides, this returns one color from the shared state
     * unchanged, here neutralWhite.
     */
    @Override public long getFocusAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1694166917);
        long value = ThemeHolder.theme.neutralWhite;
        composerImpl.endReplaceGroup();
        return value;
    }

    /**
     * Error variant of the alert-box shape described at getPrimaryColors.
     */
    @Override public AppAlertBoxColors getChipColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1713040897);
        ColorsSTATE theme = ThemeHolder.theme;

        AppAlertBoxColors result = new AppAlertBoxColors(theme.systemErrorHighlight, theme.systemError, theme.textDark, theme.textDark, theme.brandAction, theme.systemError);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Pairs the dark text color with the light one.
     */
    @Override public AppErrorViewColors getSliderColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(208490855);
        ColorsSTATE theme = ThemeHolder.theme;

        AppErrorViewColors result = new AppErrorViewColors(theme.textDark, theme.textLight);
        composerImpl.endReplaceGroup();
        return result;
    }

    @Override public AppFootnoteColors getTooltipColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(2052770221);
        ColorsSTATE theme = ThemeHolder.theme;

        AppFootnoteColors result = new AppFootnoteColors(theme.neutralWhite, theme.textDark, theme.brandTertiary1, theme.neutral100, theme.neutralWhite);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Ten slots: brandAction fills slots five to seven, and brandTertiary1 appears in slots four
     * and eight.
     */
    @Override public AppHeaderItemColors getDividerColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-449369939);
        ColorsSTATE theme = ThemeHolder.theme;

        AppHeaderItemColors result = new AppHeaderItemColors(theme.neutralWhite, theme.textDark, theme.textDark, theme.brandTertiary1, theme.brandAction, theme.brandAction, theme.brandAction, theme.brandTertiary1, theme.neutral100, theme.neutralWhite);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Returns the brandHighlight2 color long unchanged.
     */
    @Override public long getPressedAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-2137129125);
        long value = ThemeHolder.theme.brandHighlight2;
        composerImpl.endReplaceGroup();
        return value;
    }

    @Override public long getDraggedAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-771953182);
        long value = ThemeHolder.theme.brandAction;
        composerImpl.endReplaceGroup();
        return value;
    }

    /**
     * Six status entries in positional order: error, warning, success, info, secondary, brand. The
     * secondary entry reuses systemInfo as its third color, and the brand entry uses neutralWhite
     * there instead of a status color. Unlike getCardColors, there is no accent entry.
     */
    @Override public AppIconStatusItemColors getTabColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(2091614317);
        ColorsSTATE theme = ThemeHolder.theme;

        AppIconStatusItemColors result = new AppIconStatusItemColors(
                new IconStatusItemColors(theme.systemErrorHighlight, theme.textDark, theme.systemError),
                new IconStatusItemColors(theme.systemWarningHighlight, theme.textDark, theme.systemWarning),
                new IconStatusItemColors(theme.systemSuccessHighlight, theme.textDark, theme.systemSuccess),
                new IconStatusItemColors(theme.systemInfoHighlight, theme.textDark, theme.systemInfo),
                new IconStatusItemColors(theme.secondaryAlertStatus, theme.textDark, theme.systemInfo),
                new IconStatusItemColors(theme.brandAlertStatus, theme.textDark, theme.neutralWhite)
        );
        composerImpl.endReplaceGroup();
        return result;
    }

    @Override public AppAlertBoxColors getMenuColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-252333121);
        ColorsSTATE theme = ThemeHolder.theme;

        AppAlertBoxColors result = new AppAlertBoxColors(theme.systemInfoHighlight, theme.systemInfo, theme.textDark, theme.textDark, theme.brandAction, theme.systemInfo);
        composerImpl.endReplaceGroup();
        return result;
    }

    @Override public AppItemGroupColors getAvatarColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(518479781);
        ColorsSTATE theme = ThemeHolder.theme;

        AppItemGroupColors result = new AppItemGroupColors(theme.neutralWhite, theme.neutralDark);
        composerImpl.endReplaceGroup();
        return result;
    }

    @Override public long getDisabledOpacity(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-430012474);
        long value = ThemeHolder.theme.brandTertiary1;
        composerImpl.endReplaceGroup();
        return value;
    }

    /**
     * The third argument is neutralWhite run through ColorText.withAlpha with 0.9F, while the
     * second argument is the plain neutralWhite value.
     */
    @Override public AppNotificationBadgeColors getSnackbarColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(823336509);
        ColorsSTATE theme = ThemeHolder.theme;

        AppNotificationBadgeColors result = new AppNotificationBadgeColors(theme.systemError, theme.neutralWhite, ColorText.withAlpha(theme.neutralWhite, 0.9F), theme.brandAction, theme.neutral100, theme.neutralWhite);
        composerImpl.endReplaceGroup();
        return result;
    }

    @Override public AppPageIndicatorColors getAppBarColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1976963517);
        ColorsSTATE theme = ThemeHolder.theme;

        AppPageIndicatorColors result = new AppPageIndicatorColors(theme.brandTertiary1, theme.neutral200, theme.neutralWhite, theme.neutral100);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Builds the nested loading and shadow sets first, then passes them along with tertiary and
     * text colors. The trailing 0L, 0L and 1542 are fixed literals, not reads from the shared
     * state.
     */
    @Override public AppPolicyCardColors getDrawerColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1606259181);
        ColorsSTATE theme = ThemeHolder.theme;
        AppPolicyCardLoadingColors loadingColors = new AppPolicyCardLoadingColors(theme.neutralWhite, theme.neutral100, theme.neutral100);
        AppPolicyCardShadowColors shadowColors = new AppPolicyCardShadowColors( theme.brandAction, theme.brandAction);

        AppPolicyCardColors result = new AppPolicyCardColors( loadingColors, shadowColors, theme.brandTertiary1, theme.textDark, theme.textDark, theme.textDark, theme.textDark, 0L, 0L, 1542);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * textWhite fills the three label slots and ColorText.unspecified the eighth.
     * getSecondaryColors uses the same eight-slot shape but with unspecified containers.
     */
    @Override public AppButtonColors getNavColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(333283815);
        ColorsSTATE theme = ThemeHolder.theme;

        AppButtonColors result = new AppButtonColors(theme.brandAction, theme.brandSecondary, theme.brandPrimaryInactive, theme.brandSecondaryInactive, theme.textWhite, theme.textWhite, theme.textWhite, ColorText.unspecified);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Delegates construction to ColorText.iconColors. getCheckboxColors also calls this method, so
     * a change here alters both results.
     */
    @Override public IconColors getTableColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1132664551);
        ColorsSTATE theme = ThemeHolder.theme;

        IconColors result = ColorText.iconColors(theme.brandTertiary1, theme.neutral200, theme.neutral100);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Returns the brandPrimary color long unchanged.
     */
    @Override public long getElevation(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1546823435);
        long value = ThemeHolder.theme.brandPrimary;
        composerImpl.endReplaceGroup();
        return value;
    }
}
