/*
 * Declares the analytics event names for policy screens as companion properties, so each is read
 * as PolicyEventName.X without an instance.
 */
package au.com.welberia.customerapp.feature.policy.analytics.domain.model

import au.com.welberia.customerapp.service.tracking.EventName

/**
 * This is the collection of analytics event names that will be used track user
 * actions on policy screens.
 */
class PolicyEventName {
    companion object {
        /**
         * Each property is delegated with by, so every read goes through the getValue of the
         * object that EventName.lazyMe returns for its string. The string is what reaches
         * tracking, not the property name.
         */
        val POLICY_DOCUMENTS_LIST_CLICK_DOCUMENTS_EXPLAINED by EventName.lazyMe("view-documents-documents-explained")
        val POLICY_DOCUMENTS_LIST_CALL_US_ON_CLICK by EventName.lazyMe("view-documents-unavailable-coc-call-us")
        val DOCUMENTS_POLICIES_CALL_US_ON_CLICK by EventName.lazyMe("policy-documents-call-us")
        val DOCUMENTS_POLICIES_POLICY_ON_CLICK by EventName.lazyMe("policy-documents-policy")
        val POLICY_DOCUMENTS_CLICK_COI_DOCUMENT by EventName.lazyMe("view-documents-coi")
        val POLICY_DOCUMENTS_CLICK_PDS_DOCUMENT by EventName.lazyMe("view-documents-pds")
        /**
         * The two certificate-of-currency events differ only in the delivery method chosen, email
         * or post.
         */
        val REQUEST_COC_EMAIL_SELECTED_ON_SUCCESS_CLICK_GENERATE_COC by EventName.lazyMe("certificate-of-currency-email")
        val REQUEST_COC_POST_SELECTED_ON_SUCCESS_CLICK_GENERATE_COC by EventName.lazyMe("certificate-of-currency-post")
        val POLICY_DOCUMENTS_VIEW_SCHEDULE by EventName.lazyMe("view-documents-policy-schedule")
        val POLICY_DOCUMENTS_VIEW_DOCUMENTS_CALL_US by EventName.lazyMe("view-documents-calls-us")
    }
}
