/*
 * Supplies argument-free navigation actions from the data-and-privacy screen to account
 * deregistration, terms of use and third-party information, each carrying only its action id.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

/**
 * The private constructor blocks instances, so callers use only the companion factory functions.
 */
class DataAndPrivacyFragmentDirections private constructor() {
    companion object {
        fun navActionDataAndPrivacyToAccountDeregistration(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_data_and_privacy_to_account_deregistration)
        fun navActionDataAndPrivacyToTermsOfUse(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_data_and_privacy_to_terms_of_use)
        fun navActionDataAndPrivacyToThirdPartyInformation(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_data_and_privacy_to_third_party_information)
    }
}
