/*
 * Composable lambda that picks one preview function by the variant fixed at construction and runs
 * it with the Composer supplied by its caller. Variant 0 calls the pager indicator preview
 * directly and returns Unit. Every other variant delegates to a helper that takes the stored
 * changed flags, the Composer and the caller's second argument as an Integer, and returns that
 * helper's result. Values above 28, and negative ones, all fall to the last branch.
 */
package app.ui.carousel;

import a0.u_2;

import androidx.compose.runtime.Composer;

import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view.EnvironmentConfigScreenKt;
import au.com.welberia.customerapp.core.ui.ErrorContentKt;
import au.com.welberia.customerapp.core.ui.HeaderCardKt;
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertsCarouselKt;
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.RoadsideAssistsStatusRowKt;
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimCardLoadingKt;
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimCardTPAMessageKt;
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimListContentKt;
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionKt;
import au.com.welberia.customerapp.core.ui.composables.common.EmptyStateCardKt;
import au.com.welberia.customerapp.core.ui.composables.common.FooterCardItemKt;
import au.com.welberia.customerapp.core.ui.composables.dashboard.BadgeKt;
import au.com.welberia.customerapp.core.ui.composables.error.ErrorScreenKt;
import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooterKt;
import au.com.welberia.customerapp.core.ui.composables.policy.PolicyCardItemKt;
import au.com.welberia.customerapp.core.ui.composables.policy.PolicyCardLoadingItemKt;
import au.com.welberia.customerapp.core.ui.composables.policy.PolicyListContentKt;
import au.com.welberia.customerapp.core.ui.composables.policy.PolicyListErrorKt;
import au.com.welberia.customerapp.core.ui.composables.policy.PolicyListSectionKt;

import imagepager.ImagePagerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewRecomposeBlock implements Function2 {
    /**
     * Changed flags captured from the original call. Every branch passes them on, and only variant
     * 0 first sets the lowest bit and runs them through u_2.p.
     */
    public final int $$changed;
    /**
     * Selects the branch; 0 to 28 each have a case, and any other value runs the no-policy section
     * preview.
     */
    public final int variant;

    public PreviewRecomposeBlock(int changed, int variant) {
        this.variant = variant;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                // This branch builds the flags itself instead of forwarding the caller's second
                // argument.
                ImagePagerKt.PagerIndicatorPreview(composer, u_2.p(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                // From here on changedArg is cast to Integer, so the caller must pass a boxed int
                // or a ClassCastException is thrown; a null passes the cast.
                return EnvironmentConfigScreenKt.runLocalMockIpSectionPreview(this.$$changed, composer, (Integer) changedArg);
            case 2:
                // Cases 2 and 3 both go to ErrorContentKt, and cases 4 and 5 both go to
                // HeaderCardKt, each pair calling two different preview helpers.
                return ErrorContentKt.invokeErrorContentPreview(this.$$changed, composer, (Integer) changedArg);
            case 3:
                return ErrorContentKt.invokeErrorContentAlternatePreview(this.$$changed, composer, (Integer) changedArg);
            case 4:
                return HeaderCardKt.callHeaderCardDashboardPreview(this.$$changed, composer, (Integer) changedArg);
            case 5:
                return HeaderCardKt.callHeaderCardPreLoginPreview(this.$$changed, composer, (Integer) changedArg);
            case 6:
                // Cases 6 and 7 reach AlertsCarouselKt, for a regular and a loading carousel
                // preview.
                return AlertsCarouselKt.alertCarouselPreviewWrapper(this.$$changed, composer, (Integer) changedArg);
            case 7:
                return AlertsCarouselKt.alertCarouselLoadingWrapper(this.$$changed, composer, (Integer) changedArg);
            case 8:
                return RoadsideAssistsStatusRowKt.recomposeStatusRowPreview(this.$$changed, composer, (Integer) changedArg);
            case 9:
                // Cases 9 and 12 call methods with the same name on different classes,
                // ClaimCardLoadingKt and ClaimSectionKt, so the owner, not the name, tells them
                // apart.
                return ClaimCardLoadingKt.invokeClaimSectionLoadingPreview(this.$$changed, composer, (Integer) changedArg);
            case 10:
                return ClaimCardTPAMessageKt.invokeClaimCardTPAMessagePreview(this.$$changed, composer, (Integer) changedArg);
            case 11:
                return ClaimListContentKt.claimListContentPreviewRecompose(this.$$changed, composer, (Integer) changedArg);
            case 12:
                return ClaimSectionKt.invokeClaimSectionLoadingPreview(this.$$changed, composer, (Integer) changedArg);
            case 13:
                // Cases 12 to 15 all go to ClaimSectionKt, covering the loading, message, error
                // and content previews in that order.
                return ClaimSectionKt.invokeClaimSectionTPAMessagePreview(this.$$changed, composer, (Integer) changedArg);
            case 14:
                return ClaimSectionKt.invokeClaimSectionErrorPreview(this.$$changed, composer, (Integer) changedArg);
            case 15:
                return ClaimSectionKt.invokeClaimSectionContentPreview(this.$$changed, composer, (Integer) changedArg);
            case 16:
                return EmptyStateCardKt.rerenderPreview(this.$$changed, composer, (Integer) changedArg);
            case 17:
                return FooterCardItemKt.invokeFooterCardItemPreview(this.$$changed, composer, (Integer) changedArg);
            case 18:
                return BadgeKt.invokeBadgeViewPreview(this.$$changed, composer, (Integer) changedArg);
            case 19:
                // Cases 19 and 20 run the error screen previews for a generic error and a network
                // error.
                return ErrorScreenKt.GenericErrorPreview2(this.$$changed, composer, (Integer) changedArg);
            case 20:
                return ErrorScreenKt.NetworkErrorPreview2(this.$$changed, composer, (Integer) changedArg);
            case 21:
                return DashboardFooterKt.dashboardFooterPreviewUpdate(this.$$changed, composer, (Integer) changedArg);
            case 22:
                return PolicyCardItemKt.renderContentPreview(this.$$changed, composer, (Integer) changedArg);
            case 23:
                return PolicyCardLoadingItemKt.invokePolicyCardLoadingPreview(this.$$changed, composer, (Integer) changedArg);
            case 24:
                return PolicyListContentKt.invokePolicyListContentPreview(this.$$changed, composer, (Integer) changedArg);
            case 25:
                return PolicyListErrorKt.invokePolicyListErrorPreview(this.$$changed, composer, (Integer) changedArg);
            case 26:
                // Cases 26 to 28 and the default share PolicyListSectionKt, running the loading,
                // error, success and no-policy state previews.
                return PolicyListSectionKt.loadingStatePreviewContent(this.$$changed, composer, (Integer) changedArg);
            case 27:
                return PolicyListSectionKt.errorStatePreviewContent(this.$$changed, composer, (Integer) changedArg);
            case 28:
                return PolicyListSectionKt.successStatePreviewContent(this.$$changed, composer, (Integer) changedArg);
            default:
                return PolicyListSectionKt.noPolicyStatePreviewContent(this.$$changed, composer, (Integer) changedArg);
        }
    }
}
