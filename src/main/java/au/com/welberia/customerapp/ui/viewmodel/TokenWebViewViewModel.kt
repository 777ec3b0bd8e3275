package au.com.welberia.customerapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.AuthStateHolder
import app.sdk.error.ClpSdkException
import au.com.welberia.clp.sdk.auth.model.CLPSdkAuthCredentials
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetCredentialsUseCase

/**
 * The token web view's state: which JavaScript objects its pages get (document download always,
 * the repairer choice when the claim web-to-native flag is on) and the CIAM tokens for its cookies.
 */
class TokenWebViewViewModel(
    private val getFeatureStatus: GetFeatureStatus,
    private val getCredentialsUseCase: GetCredentialsUseCase,
) : ViewModel() {

    private val _allowedJavascriptCallbacks = MutableLiveData<List<TokenWebViewSupportedJavascriptCallbacks>>()
    val allowedJavascriptCallbacks = _allowedJavascriptCallbacks.asLiveData()

    fun onWebViewSetup() {
        _allowedJavascriptCallbacks.value = buildList {
            add(TokenWebViewSupportedJavascriptCallbacks.DOWNLOAD_DOCUMENT)
            if (getFeatureStatus.getFeatureStatus().isClaimWebToNativeAllocateRepairerEnabled == true) {
                add(TokenWebViewSupportedJavascriptCallbacks.CLAIM_ALLOCATE_REPAIRER)
            }
        }
    }

    /** Hands on the current credentials, refreshed first when the access token has expired. */
    fun fetchCiamTokens(onSuccess: (CLPSdkAuthCredentials) -> Unit, onFailed: (ClpSdkException) -> Unit) {
        AuthStateHolder.defaultConfig.getAccessToken(onSuccess, onFailed, false)
    }
}
