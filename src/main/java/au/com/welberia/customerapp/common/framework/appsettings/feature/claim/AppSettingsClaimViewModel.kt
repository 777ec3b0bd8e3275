/*
 * Holds the state of the claim-lodgement settings screen: the saved policy IDs, whether native
 * claim lodgement is on, and requests to open lodgement for a policy. Each user action writes
 * through AppSettingsClaimRepository and then re-reads the whole ID list into LiveData, so
 * observers get the stored list rather than a locally edited copy. The enabled flag and the first
 * list are published only by onViewCreated, so the screen should call it before relying on them.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.claim

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.welberia.customerapp.common.framework.appsettings.feature.claim.data.AppSettingsClaimRepository
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus

class AppSettingsClaimViewModel(
    private val appSettingsClaimRepository: AppSettingsClaimRepository,
    private val featureStatus: GetFeatureStatus
): ViewModel() {
    private val _onOpenClaimLodgement = MutableLiveData<String>()
    val onOpenClaimLodgement = _onOpenClaimLodgement.asLiveData()
    private val _onClaimLodgementPolicyIdsRetieved = MutableLiveData<List<String>>()
    val onClaimLodgementPolicyIdsRetieved = _onClaimLodgementPolicyIdsRetieved.asLiveData()
    private val _isClaimLodgementEnabled = MutableLiveData<Boolean>()
    val isClaimLodgementEnabled = _isClaimLodgementEnabled.asLiveData()

    /**
     * Null or blank IDs are ignored, and the ID is trimmed before removal, so " A1 " removes "A1".
     */
    fun onSavedPolicyIdDeleted(policyId: String?) {
        policyId?.let {
            if (it.isNotBlank()) {
                appSettingsClaimRepository.removePolicyIdUsedForClaimLodgement(it.trim())
                _onClaimLodgementPolicyIdsRetieved
                    .setValue(
                        appSettingsClaimRepository.getPolicyIdsUsedForClaimsLodgement()
                    )
            }
        }
    }

    fun onViewCreated() {
        _onClaimLodgementPolicyIdsRetieved
            .setValue(
                appSettingsClaimRepository.getPolicyIdsUsedForClaimsLodgement()
            )
        // A null feature field is treated as disabled, because only an exact true passes the
        // comparison.
        _isClaimLodgementEnabled.setValue(featureStatus.getFeatureStatus().isNativeClaimsLodgeEnabled == true)
    }

    fun openClaimLodgement(policyId: String?) {
        policyId?.let {
            if (it.isNotBlank()) {
                // The open request is emitted before the ID is saved, so observers react even if
                // saving stores nothing.
                _onOpenClaimLodgement.setValue(policyId ?: "")
                appSettingsClaimRepository.addPolicyIdUsedForClaimsLodgement(policyId)
                _onClaimLodgementPolicyIdsRetieved
                    .setValue(
                        appSettingsClaimRepository.getPolicyIdsUsedForClaimsLodgement()
                    )
            }
        }
    }
}
