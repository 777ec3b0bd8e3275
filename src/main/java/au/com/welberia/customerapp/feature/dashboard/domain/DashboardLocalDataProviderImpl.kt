/*
 * Builds the dashboard's fallback errors and section titles from string resources and the profile
 * currently selected in AuthoritiesManager. Each default error pairs a section-specific heading
 * with one shared generic message that suggests pulling down. Titles are worked out again on every
 * call, so they follow whichever profile is selected at that moment. With no selected profile, the
 * lookups give null and both list titles become Unknown.
 */
package au.com.welberia.customerapp.feature.dashboard.domain

import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.core.datamodels.authority.AuthorityType
import au.com.welberia.customerapp.core.datamodels.authority.CustomerType
import au.com.welberia.customerapp.core.datamodels.customer.toDomainModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionTitle
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionTitle
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import nz.co.state.R

class DashboardLocalDataProviderImpl(
    private val resourceHelper: ResourceHelper,
    private val authoritiesManager: AuthoritiesManager
) : DashboardLocalDataProvider {

    override fun defaultPolicyError() =
        CommonError(
            resourceHelper.getString(R.string.policies_error_heading_text),
            resourceHelper.getString(R.string.generic_error_message_with_pull_down_suggest)
        )

    override fun defaultClaimError() =
        CommonError(
            resourceHelper.getString(R.string.claims_error_heading_text),
            resourceHelper.getString(R.string.generic_error_message_with_pull_down_suggest)
        )

    override fun defaultAlertsError() =
        CommonError(
            resourceHelper.getString(R.string.alerts_carousel_error_heading),
            resourceHelper.getString(R.string.generic_error_message_with_pull_down_suggest)
        )

    override fun defaultQuickActionError() =
        CommonError(
            resourceHelper.getString(R.string.quick_action_error_heading_text),
            resourceHelper.getString(R.string.generic_error_message_with_pull_down_suggest)
        )

    /**
     * These three getters all go through the nullable selectedProfile, so each returns null when
     * no profile is selected.
     */
    fun getAuthorityType(): AuthorityType? = authoritiesManager.selectedProfile?.authorityType
    fun getCustomerType(): CustomerType? = authoritiesManager.selectedProfile?.customerType
    fun getCustomer(): Customer? = authoritiesManager.selectedProfile?.customer?.toDomainModel()

    /**
     * Individuals are shown by first name and organisations by name. A missing customer, a missing
     * name or any other customer type gives an empty string, never null.
     */
    private fun getDisplayName() =
        when (getCustomerType()) {
            CustomerType.INDIVIDUAL -> getCustomer()?.firstName.orEmpty()
            CustomerType.ORGANISATION -> getCustomer()?.name.orEmpty()
            else -> ""
        }

    override fun policyListSectionTitle() = when (getAuthorityType()) {
        AuthorityType.Primary -> PolicySectionTitle.Primary
        // A third-party authority title carries the selected customer's display name, for example
        // an individual's first name.
        AuthorityType.ThirdPartyAuthority -> PolicySectionTitle.TPA(getDisplayName())
        else -> PolicySectionTitle.Unknown
    }

    /**
     * Mirrors policyListSectionTitle with the claim title types, so both sections choose the same
     * case for a given profile.
     */
    override fun claimListSectionTitle(): ClaimSectionTitle =
        when (getAuthorityType()) {
            AuthorityType.Primary -> ClaimSectionTitle.Primary
            AuthorityType.ThirdPartyAuthority -> ClaimSectionTitle.TPA(getDisplayName())
            else -> ClaimSectionTitle.Unknown
        }

    override fun quickActionSectionTitle() = resourceHelper.getString(R.string.quick_action_component_title)
}
