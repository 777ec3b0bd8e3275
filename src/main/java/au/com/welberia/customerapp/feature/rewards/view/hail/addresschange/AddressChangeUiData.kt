/*
 * Immutable state for the address-change view: header and footer texts, the hail addresses as
 * radio-group options, and titles for going to policies or updating the address.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.addresschange

import au.com.welberia.android.components.forminput.RadioGroupItem

data class AddressChangeUiData(
    val changeAddressIcon: String,
    val changeAddressTitle: String,
    val changeAddressDescription: String,
    val hailAddresses: List<RadioGroupItem>,
    val changeAddressFooterDescription: String,
    val goToPoliciesTitle: String,
    val updateAddressTitle: String,

    )
