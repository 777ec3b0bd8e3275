/*
 * Builds NavDirections for the two actions of the documents list fragment by constructing the
 * action objects directly, passing policyId or the isEpNz flag straight through.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import androidx.navigation.NavDirections
import app.navigation.actions.NavActionOpenDocumentExplained
import app.navigation.actions.RequestCocNavAction

class PolicyDocumentsListFragmentDirections private constructor() {
  companion object {
    fun navActionOpenRequestCocActivity(policyId: String?): NavDirections =
        RequestCocNavAction(policyId)

    fun navActionOpenDocumentExplained(isEpNz: Boolean): NavDirections =
        NavActionOpenDocumentExplained(isEpNz)
  }
}
