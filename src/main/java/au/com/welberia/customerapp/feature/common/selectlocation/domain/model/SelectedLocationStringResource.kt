/*
 * Bundles five integer string references for one select-location screen into one immutable value.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.domain.model

data class SelectedLocationStringResource(
    val title: Int,
    val sectionHeader: Int,
    val editAddressLink: Int,
    val primaryButtonText: Int,
    val enterAddressOrPin: Int
)
