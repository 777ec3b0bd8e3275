/*
 * Builds NavDirections for two outgoing routes, wrapping each argument in its action class from
 * app.navigation.actions, and the private constructor leaves only the companion functions to call.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import androidx.navigation.NavDirections
import app.navigation.actions.NavActionOpenDocumentExplained
import app.navigation.actions.RequestCocNavAction

class DocumentExplainedFragmentDirections private constructor() {
    companion object {
        fun navActionOpenDocumentExplained(isEpNz: Boolean): NavDirections =
            NavActionOpenDocumentExplained(
                isEpNz
            )

        fun navActionOpenRequestCocActivity(policyId: String): NavDirections =
            RequestCocNavAction(
             policyId   
            )
    }
}
