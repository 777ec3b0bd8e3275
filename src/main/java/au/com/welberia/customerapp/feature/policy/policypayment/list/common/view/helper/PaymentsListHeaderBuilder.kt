/*
 * Builds the heading for a payment list from the selected profile. A Primary authority gets the
 * same header whatever the list type. Any other profile gets one of four templates, chosen first
 * by organisation versus individual customer type and then by paid versus other list type, with
 * the profile's short name substituted by String.format.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.helper

import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.core.datamodels.authority.AuthorityType
import au.com.welberia.customerapp.core.datamodels.authority.CustomerType
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import nz.co.state.R

class PaymentsListHeaderBuilder(
    private val authoritiesManager: AuthoritiesManager,
    private val resourceHelper: ResourceHelper
) {

    fun buildHeader(headerType: PaymentListType) = if (
        authoritiesManager.selectedProfile?.authorityType == AuthorityType.Primary
    ) {
        // Get text from strings according to authority type
        getString(R.string.fragment_manage_payments_header)
    } else {
        // A missing profile also reaches this branch, and its null customer type makes it count as
        // an individual.
        val customerType = authoritiesManager.selectedProfile?.customerType

        String.format(
            if (customerType == CustomerType.ORGANISATION) {
                // Any list type other than PAID, not just upcoming, takes the upcoming template,
                // both here and in the matching individual branch.
                if (headerType == PaymentListType.PAID) {
                    getString(R.string.fragment_manage_payments_paid_header_tpa_organisation)
                } else {
                    getString(R.string.fragment_manage_payments_upcoming_header_tpa_organisation)
                }
            } else {
                if (headerType == PaymentListType.PAID) {
                    getString(R.string.fragment_manage_payments_paid_header_tpa_individual)
                } else {
                    getString(R.string.fragment_manage_payments_upcoming_header_tpa_individual)
                }
            },
            authoritiesManager.selectedProfileShortName
        )
    }

    private fun getString(id: Int) = resourceHelper.getString(id)
}
