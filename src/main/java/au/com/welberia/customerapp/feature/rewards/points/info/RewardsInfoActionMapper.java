/*
 * Chooses among four single-argument bodies by variant. Variants 0 to 2 take an AemAction and hand
 * it to the ignoreAemAction or ignoreNavigationAction helpers, while any other value treats the
 * argument as an AemSection and returns its title key.
 */
package au.com.welberia.customerapp.feature.rewards.points.info;

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction;
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemSection;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function that dispatches AEM actions and sections to one of
 * several bodies, selected by {@code variant}.
 */
public final class RewardsInfoActionMapper implements Function1 {
    public final int variant;

    public RewardsInfoActionMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$RewardsPointsInfoRouteKt$2.ignoreAemAction((AemAction) obj);
            case 1:
                return ComposableSingletons$RewardsPointsInfoRouteKt$3.ignoreAemAction((AemAction) obj);
            case 2:
                return RewardsPointsInfoRouteKt$RewardsPointsInfoSuccessPreview$1.ignoreNavigationAction((AemAction) obj);
            // The default branch casts to AemSection rather than AemAction, so this variant must
            // be given a section; passing an action throws ClassCastException.
            default:
                return RewardsPointsInfoRouteKt.sectionTitleKey((AemSection) obj);
        }
    }
}
