/*
 * Maps each data-and-privacy destination to its navigation action id and hands it to the injected
 * NavigatorById, so callers never deal with the resource ids themselves.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.navigator

import au.com.welberia.customerapp.common.view.NavigatorById
import nz.co.state.R

class DataAndPrivacyNavigator(private val navigator: NavigatorById) {

    fun navigateToAccountDeregistration() {
        navigator.navigateTo(R.id.nav_action_data_and_privacy_to_account_deregistration)
    }

    fun navigateToTermsOfUse() {
        navigator.navigateTo(R.id.nav_action_data_and_privacy_to_terms_of_use)
    }

    fun navigateToThirdPartyInformation() {
        navigator.navigateTo(R.id.nav_action_data_and_privacy_to_third_party_information)
    }
}
