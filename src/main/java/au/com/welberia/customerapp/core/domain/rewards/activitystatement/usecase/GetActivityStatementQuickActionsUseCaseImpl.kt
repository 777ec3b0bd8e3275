/*
 * Emits a fixed list of three quick actions as a single-value Flow built with flowOf, so
 * collectors get one list and then the flow completes. Each action pairs an icon key and a label
 * with a Destination. Nothing depends on input or state, so every call yields the same content.
 */
package au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementQuickAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GetActivityStatementQuickActionsUseCaseImpl : GetActivityStatementQuickActionsUseCase {
    override operator fun invoke(): Flow<List<ActivityStatementQuickAction>> {
        // List order is the order consumers receive: more info, redeem, then gift cards; a new
        // flow and list are built on each call.
        return flowOf(
            listOf<ActivityStatementQuickAction>(
                ActivityStatementQuickAction(
                    "iconInformation",
                    "More info",
                    ActivityStatementQuickAction.Destination.MORE_INFO,
                ),
                ActivityStatementQuickAction(
                    "iconRibbon",
                    "Redeem points",
                    ActivityStatementQuickAction.Destination.REDEEM,
                ),
                ActivityStatementQuickAction(
                    "iconWallet",
                    "My eGift Cards",
                    ActivityStatementQuickAction.Destination.GIFT_CARDS
                )
            )
        )
    }
}
