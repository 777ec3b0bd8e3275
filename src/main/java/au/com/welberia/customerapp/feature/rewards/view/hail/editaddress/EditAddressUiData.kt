/*
 * Holds the text and radio items that fill the edit-address screen, built by the view model and
 * shown by the fragment.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.editaddress

import au.com.welberia.android.components.forminput.RadioGroupItem

data class EditAddressUiData(
    val editAddressTitle: String,
    val editAddressDescription: String,
    val hailAddresses: List<RadioGroupItem>,
    val editAddressFooterDescription: String,
    val saveAddressButtonTitle: String
)
