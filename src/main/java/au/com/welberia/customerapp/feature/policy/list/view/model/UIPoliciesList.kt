package au.com.welberia.customerapp.feature.policy.list.view.model

/**
 * UI-ready policies fetched data model
 */
data class UIPoliciesList(
    val toolbarTitleId: Int,
    val showPoliciesListMessageHeader: Boolean,
    val showBackButton: Boolean
)
