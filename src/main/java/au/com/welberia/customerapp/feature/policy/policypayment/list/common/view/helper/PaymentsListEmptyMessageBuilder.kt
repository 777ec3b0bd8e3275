/*
 * Chooses the message shown when a payment list has no items. The paid list picks one of three
 * strings by the selected profile: a plain text for a Primary authority, and otherwise an
 * organisation or individual template filled with the profile's short name through String.format.
 * Every other list type gets the single upcoming text. All text is read through ResourceHelper.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.helper

import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.core.datamodels.authority.AuthorityType
import au.com.welberia.customerapp.core.datamodels.authority.CustomerType
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import nz.co.state.R

class PaymentsListEmptyMessageBuilder(
    private val authoritiesManager: AuthoritiesManager,
    private val resourceHelper: ResourceHelper
) {

    fun buildEmptyMessage(paymentListType: PaymentListType) =
        if (paymentListType == PaymentListType.PAID) {
            // Get text from strings according to authority type
            if (authoritiesManager.selectedProfile?.authorityType == AuthorityType.Primary) {
                getString(R.string.fragment_manage_payments_paid_empty_message)
            } else {
                // A null selected profile fails the Primary check above and lands here, and its
                // null customer type then picks the individual template.
                val customerType = authoritiesManager.selectedProfile?.customerType

                String.format(
                    if (customerType == CustomerType.ORGANISATION) {
                        getString(R.string.fragment_manage_payments_paid_empty_message_tpa_organisation)
                    } else {
                        getString(R.string.fragment_manage_payments_paid_empty_message_tpa_individual)
                    },
                    authoritiesManager.selectedProfileShortName
                )
            }
        } else {
            getString(R.string.fragment_manage_payments_upcoming_empty_message)
        }

    private fun getString(id: Int) = resourceHelper.getString(id)
}
