/*
 * Supplies, from a companion factory, a directions object carrying only the action id for opening
 * the finance-provider search, with no arguments.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

class EditFinancialProvidersFragmentDirections private constructor() {
    companion object {
        fun navActionOpenSearchFinanceProvider(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_open_search_finance_provider)
        }
    }
}
