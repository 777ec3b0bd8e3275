/*
 * Builds the navigation action that opens the search finance provider screen. The private
 * constructor leaves the companion factory as the only way in.
 */
package au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

class SearchFinanceProviderFragmentDirections private constructor() {
    companion object {
        fun navActionOpenSearchFinanceProvider(): NavDirections = ActionOnlyNavDirections(
            R.id.nav_action_open_search_finance_provider
        )
    }
}
