/*
 * Keeps the set of policy IDs used for claim lodgement under one AppSettings key and offers add,
 * remove, read and clear. Add and remove share a helper that reads the stored set, edits a copy
 * and writes the copy back, so each change replaces the whole set. Clear deletes the key outright,
 * after which reads return an empty list.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.claim.data

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.service.shareprefrences.SharePreferencesHelper

class AppSettingsClaimRepository(
    val iagApplication: IAGApplication,
    val appSettings: AppSettings
) : SharePreferencesHelper(iagApplication, settingsConfigKey) {

    companion object {
        private const val settingsConfigKey = "com.iaglimited.mobile.android.dicustomerapp.iag.settings.claims"
        private const val appSettingsClaimLodgementPolicyIds =
            "${settingsConfigKey}.current_aem_environment_config_policy_ids"
    }

    /**
     * When no set is stored under the key, the operation is skipped and nothing is written, so
     * adding to an empty store saves nothing.
     */
    private fun doOperationOnSavedPolicyIds(operation: MutableSet<String>.() -> Unit) {
        appSettings.getStringSet(appSettingsClaimLodgementPolicyIds)?.let { policyIds ->
            val mutablePolicyIds = policyIds.toMutableSet()
            // The edit applies to the copy, leaving the set returned by the store untouched.
            mutablePolicyIds.operation()
            appSettings.setStringSet(
                appSettingsClaimLodgementPolicyIds,
                mutablePolicyIds,
                true
            )
        }
    }

    fun addPolicyIdUsedForClaimsLodgement(policyId: String) {
        doOperationOnSavedPolicyIds { add(policyId) }
    }

    fun clear() {
        appSettings.remove(arrayOf(appSettingsClaimLodgementPolicyIds))
    }

    /**
     * Returns an empty list when nothing is stored, and the order follows the stored set's
     * iteration.
     */
    fun getPolicyIdsUsedForClaimsLodgement(): List<String> =
        appSettings.getStringSet(appSettingsClaimLodgementPolicyIds)?.toList() ?: emptyList()

    fun removePolicyIdUsedForClaimLodgement(policyId: String) {
        doOperationOnSavedPolicyIds { remove(policyId) }
    }
}
