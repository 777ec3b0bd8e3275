/*
 * Holds the analytics view names for policy screens as companion properties, each delegated to
 * ViewName.lazyMe with a path-like string.
 */
package au.com.welberia.customerapp.feature.policy.analytics.domain.model

import au.com.welberia.customerapp.service.tracking.ViewName

/**
 * This is the collection of analytics view names
 */
class PolicyViewName {
    companion object {
        val DOCUMENTS_POLICIES_LIST_VIEW by ViewName.lazyMe("/policy-documents/")
        val POLICY_DOCUMENTS_LIST_VIEW by ViewName.lazyMe("/policy-documents/view-documents")
        /**
         * The two error views sit under /policy/documents-list/error/, while the list views above
         * sit under /policy-documents/, so a prefix change has to be made per entry.
         */
        val POLICY_DOCUMENTS_LIST_TIMEOUT_ERROR by ViewName.lazyMe("/policy/documents-list/error/timeout")
        val POLICY_DOCUMENTS_LIST_NETWORK_ERROR by ViewName.lazyMe("/policy/documents-list/error/error/no-internet-connection")
        val REQUEST_COC_VIEW by ViewName.lazyMe("/certificate-of-currency/")
        val REQUEST_COC_CONFIRMATION_VIEW by ViewName.lazyMe("/certificate-of-currency/confirmation")
        val EDIT_OPTIONAL_BENEFITS_SCREEN by ViewName.lazyMe("/policy-details/edit-motor-optional-benefits/")
    }
}
