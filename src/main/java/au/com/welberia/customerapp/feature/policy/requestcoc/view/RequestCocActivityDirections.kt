/*
 * Builds the navigation actions that lead out of this flow. Each is returned as NavDirections, so
 * it can be passed straight to navigateTo. The private constructor leaves only the companion's
 * functions to call.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view

import app.navigation.actions.NavActionOpenDocumentExplained
import app.navigation.actions.RequestCocNavAction
import androidx.navigation.NavDirections

@Suppress("ClassName")
class RequestCocActivityDirections private constructor() {
    companion object {
        inline fun navActionOpenDocumentExplained(isEpNz: Boolean) : NavDirections =
            NavActionOpenDocumentExplained(isEpNz = isEpNz)

        /**
         * A null policyId is accepted here, just as RequestCocActivityArgs allows a null value.
         */
        inline fun navActionOpenRequestCocActivity(policyId: String?): NavDirections =
            RequestCocNavAction(policyId = policyId)
    }
}
