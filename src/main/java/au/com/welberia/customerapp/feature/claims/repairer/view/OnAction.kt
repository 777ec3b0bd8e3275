/*
 * Routes an action by its target screen name. Contact-us and unmatched actions are posted as
 * action events for the view to handle. The three repairer-allocation screens are handled inside
 * the view model, and two of them use the given repairer.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairer

internal suspend fun ClaimRepairerViewModel.onAction(appAction: AppAction, repairer: ClaimRepairer) {
    // A null configuration or screen name matches no branch and falls to else, which posts the
    // action unchanged.
    when (appAction.action.configuration?.screenName) {
        // Contact-us is re-wrapped, keeping the same action and nav options.
        ActionScreenName.CONTACT_US -> { _actionEvent.postValue(ActionEvent.HandleAction(AppAction(appAction.action, navOptions = appAction.navOptions))) }
        ActionScreenName.CLAIM_ALLOCATE_REPAIRER -> { displaySelectedRepairerIfApplicable(appAction) }
        ActionScreenName.CLAIM_ALLOCATE_REPAIRER_BOOK_NOW -> { handleRepairerBookableAction(repairer, appAction.action) }
        ActionScreenName.CLAIM_ALLOCATE_REPAIRER_SELECT -> { handleRepairerNonBookableAction(repairer, appAction.action) }
        else -> { _actionEvent.postValue(ActionEvent.HandleAction(appAction)) }
    }
}
