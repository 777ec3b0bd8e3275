/*
 * Immutable bundle of four display strings for the address-change view when there is no address to
 * pick.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.addresschange

data class AddressChangeEmptyUiData(
    val changeAddressIcon: String,
    val changeAddressTitle: String,
    val changeAddressNoAddressDescription: String,
    val disableAlertsTitle: String,
)
