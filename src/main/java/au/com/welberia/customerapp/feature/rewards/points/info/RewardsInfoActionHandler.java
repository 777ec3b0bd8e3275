/*
 * Wraps one of two single-argument callbacks for the rewards points info screen. Variant 0 opens
 * an AemAction's URL through a captured UrlLinkHandler. Any other variant passes an l4.b_2 value,
 * together with a captured RewardsPointsInfoViewModel, to createUiStateFlow.
 */
package au.com.welberia.customerapp.feature.rewards.points.info;

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction;
import au.com.welberia.customerapp.core.ui.links.UrlLinkHandler;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function bound to a captured link handler or view model,
 * selected by {@code variant}.
 */
public final class RewardsInfoActionHandler implements Function1 {
    public final int variant;
    /**
     * Its type must match the variant: UrlLinkHandler for 0 and RewardsPointsInfoViewModel
     * otherwise. A mismatch is caught by the casts in invoke, not by the constructor.
     */
    public final Object captured;

    public RewardsInfoActionHandler(final int variant, final Object obj) {
        this.variant = variant;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        final int i = this.variant;
        final Object target = this.captured;
        switch (i) {
            case 0:
                final UrlLinkHandler linkHandler = (UrlLinkHandler) target;
                return RewardsPointsInfoRouteKt.openActionUrl(linkHandler, (AemAction) obj);
            default:
                final RewardsPointsInfoViewModel viewModel = (RewardsPointsInfoViewModel) target;
                return RewardsPointsInfoViewModel.createUiStateFlow(viewModel, (l4.b_2) obj);
        }
    }
}
