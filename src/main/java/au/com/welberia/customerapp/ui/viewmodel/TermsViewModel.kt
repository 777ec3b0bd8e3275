package au.com.welberia.customerapp.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Terms
import au.com.welberia.customerapp.repository.TermsRepository
import au.com.welberia.customerapp.service.api.Resource

/**
 * The terms-of-use consent step of the post-login flow: loads the terms, keeps the accepted version
 * and moves the flow on to its next step.
 */
internal class TermsViewModel(
    private val repository: TermsRepository,
    private val navigator: StepNavigator
) : ViewModel() {

    val termsOfUse: LiveData<Resource<Terms>> by lazy { repository.getTermsOfUse() }

    fun hasAcceptedAnyTermsOfUse(): Boolean = repository.retrieveAppSettingsTermsOfUseVersion().isNotEmpty()

    fun isNewVersion(newVersion: String?): Boolean = repository.shouldDisplayConsentPage(newVersion)

    fun updateConsentTermsOfUse(newVersion: String) = repository.updateAppSettingsTermsOfUseVersion(newVersion)

    fun continueLoginFlow() = navigator.continueWithStepNavigation()
}
