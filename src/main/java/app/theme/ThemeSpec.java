/*
 * Declares what a theme provides: a ColorScheme and BrandColors fixed at construction, plus
 * getters that each return a component color object or a single value as a long. Every getter
 * takes the current Composer, so it is meant to be called during composition; the versions shown
 * cast it to ComposerImpl and wrap their work in a replaceable group. DefaultThemeSpec implements
 * every abstract getter, and createUnset is the only one with a body here.
 */
package app.theme;

import androidx.compose.material3.ColorScheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.theme.colors.AppActionItemColors;
import app.theme.colors.AppAlertBoxColors;
import app.theme.colors.AppAlertBoxLoadingColors;
import app.theme.colors.AppAlertStatusColors;
import app.theme.colors.AppBoxShadowColors;
import app.theme.colors.AppButtonColors;
import app.theme.colors.AppClaimCardColors;
import app.theme.colors.AppContentItemColors;
import app.theme.colors.AppErrorViewColors;
import app.theme.colors.AppFooterColors;
import app.theme.colors.AppFootnoteColors;
import app.theme.colors.AppHeaderItemColors;
import app.theme.colors.AppIconStatusItemColors;
import app.theme.colors.AppItemGroupColors;
import app.theme.colors.AppNotificationBadgeColors;
import app.theme.colors.AppPageIndicatorColors;
import app.theme.colors.AppPolicyCardColors;
import app.theme.colors.CardColors;
import app.theme.colors.ChipColors;
import theme.IconColors;
import app.theme.colors.TopAppBarColors;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThemeSpec {
    /**
     * Public and final, set once in the constructor; only brandColors is null-checked, so colors
     * is stored exactly as given.
     */
    public final ColorScheme colors;
    public final BrandColors brandColors;

    public ThemeSpec(ColorScheme colors, BrandColors brandColors) {
        // Throws before either field is set if brandColors is null.
        Intrinsics.checkNotNullParameter(brandColors, "brandColors");
        this.colors = colors;
        this.brandColors = brandColors;
    }

    public abstract CardColors getOutline(Composer composer);

    public abstract AppButtonColors getBorderStroke(Composer composer);

    /**
     * In DefaultThemeSpec each long-returning getter yields a palette or ColorText value.
     */
    public abstract long getBackgroundAlpha(Composer composer);

    public abstract ChipColors getIconTint(Composer composer);

    public abstract AppAlertBoxColors getSurfaceColors(Composer composer);

    public abstract AppAlertBoxColors getPrimaryColors(Composer composer);

    public abstract AppButtonColors getSecondaryColors(Composer composer);

    public abstract TopAppBarColors getBrandIcon(Composer composer);

    public abstract AppAlertBoxColors getErrorColors(Composer composer);

    public abstract AppActionItemColors getRippleColors(Composer composer);

    public abstract AppAlertBoxLoadingColors getButtonColors(Composer composer);

    public abstract AppAlertStatusColors getCardColors(Composer composer);

    public abstract long getDisabledAlpha(Composer composer);

    public abstract AppBoxShadowColors getInputColors(Composer composer);

    public abstract long getHoverAlpha(Composer composer);

    public abstract AppClaimCardColors getCheckboxColors(Composer composer);

    public abstract AppContentItemColors getSwitchColors(Composer composer);

    public abstract long getFocusAlpha(Composer composer);

    public abstract AppAlertBoxColors getChipColors(Composer composer);

    public abstract AppErrorViewColors getSliderColors(Composer composer);

    /**
     * Not abstract, so subclasses may leave it alone. This version opens and closes an empty group
     * and returns null, and DefaultThemeSpec keeps it, so callers there must accept a null
     * AppFooterColors.
     */
    public AppFooterColors createUnset(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1678402677);
        composerImpl.endReplaceableGroup();
        return null;
    }

    public abstract AppFootnoteColors getTooltipColors(Composer composer);

    public abstract AppHeaderItemColors getDividerColors(Composer composer);

    public abstract long getPressedAlpha(Composer composer);

    public abstract long getDraggedAlpha(Composer composer);

    public abstract AppIconStatusItemColors getTabColors(Composer composer);

    public abstract AppAlertBoxColors getMenuColors(Composer composer);

    public abstract AppItemGroupColors getAvatarColors(Composer composer);

    public abstract long getDisabledOpacity(Composer composer);

    public abstract AppNotificationBadgeColors getSnackbarColors(Composer composer);

    public abstract AppPageIndicatorColors getAppBarColors(Composer composer);

    public abstract AppPolicyCardColors getDrawerColors(Composer composer);

    public abstract AppButtonColors getNavColors(Composer composer);

    /**
     * DefaultThemeSpec's getCheckboxColors calls this inside its own group, so an override also
     * changes those checkbox colors.
     */
    public abstract IconColors getTableColors(Composer composer);

    public abstract long getElevation(Composer composer);
}
