/*
 * Supplies Compose preview tooling with sample activity statement content.
 * PreviewParameterProvider exposes a values sequence, and the tooling hands each element to a
 * preview function as one ActivityStatementPreviewData. The sample has three quick actions, a
 * header with a points total and description, and statement rows in which each Date row is
 * followed by the Event rows listed beneath it.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementQuickAction
import au.com.welberia.customerapp.core.ui.composables.quickaction.UiQuickActionItem
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementHeader
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementItem

/**
 * Holds no fields; all sample content is built inside the values getter.
 */
class ActivityStatementPreviewProvider : PreviewParameterProvider<ActivityStatementPreviewData> {

    /**
     * Because this is a getter rather than an initialised property, each read builds a new
     * sequence and new objects. The sequence has a single element, so a preview using this
     * provider renders one variant, and each extra ActivityStatementPreviewData added here adds
     * another. Event rows take positional arguments, so their order must match the constructor.
     * The signed amounts "-100", "+100" and "+5" pair with false, true and true in the last
     * position.
     */
    override val values: Sequence<ActivityStatementPreviewData>
        get() = sequenceOf(
            ActivityStatementPreviewData(
                quickActions = listOf(
                    UiQuickActionItem.Default("rewards-information", "More info", ActivityStatementQuickAction.Destination.MORE_INFO),
                    UiQuickActionItem.Default("ribbon", "Redeem points", ActivityStatementQuickAction.Destination.REDEEM),
                    UiQuickActionItem.Default("rewards-wallet", "My eGift Cards", ActivityStatementQuickAction.Destination.GIFT_CARDS),
                ), activityStatementItems = listOf(
                    UiActivityStatementItem.Date("06 July 2022"),
                    UiActivityStatementItem.Event(
                        "1", "Redeem \u2013 eGift Card", "Use eGift Card at [brand]", "gift-card", "-100", false
                    ),
                    UiActivityStatementItem.Event(
                        "2", "Help Points added", "You\u2019ve earned Help Points", "manual-fix", "+100", true
                    ),
                    UiActivityStatementItem.Date("01 June 2022"),
                    UiActivityStatementItem.Event(
                        "3",
                        "Welcome Help Points",
                        "You joined Help Hub ",
                        "ribbon",
                        "+5",
                        true
                    )
                ), activityStatementHeaderState = UiActivityStatementHeader(
                    "100 Help Points",
                    "Each Help Point is valued at $1. Redeem them for benefits in Help Hub."
                )
            ),
        )
}
