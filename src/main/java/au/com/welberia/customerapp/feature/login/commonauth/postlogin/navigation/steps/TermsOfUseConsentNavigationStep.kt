/*
 * Navigation step that opens the terms-of-use consent screen when needed. initialize fetches the
 * current terms and caches the TaskResult in termsResult. shouldShow reads that cached value, so
 * initialize must run first.
 */
package au.com.welberia.customerapp.feature.login.commonauth.postlogin.navigation.steps

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.navigation.step.NavigationStep
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Terms
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.repository.TermsRepository
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R

internal class TermsOfUseConsentNavigationStep(
    private val getFeatureStatus: GetFeatureStatus,
    private val termsRepository: TermsRepository,
    private val navigatorById: NavigatorById,
    private val errorLogger: ErrorLogger
) : NavigationStep {

    /**
     * Null until initialize runs; afterwards it holds either the fetched Terms or the service
     * error.
     */
    private var termsResult: TaskResult<Terms, ServiceErrorType>? = null

    override suspend fun initialize() {
        termsResult = termsRepository.getTermsOfUseSuspending()
    }

    override fun navigateToStep() {
        navigatorById.navigateTo(R.id.nav_action_login_terms_of_use_consent)
    }

    override fun shouldShow(): Boolean {
        // The feature switch is checked first, so when the feature is off the step is hidden
        // without reading termsResult or logging anything.
        if (!getFeatureStatus.getFeatureStatus().isTermsAndConditionsEnabled) {
            return false
        }
        val termsResult = this.termsResult
        // A null result means initialize has not run or has not finished; this is reported as a
        // non-fatal error and the step is hidden.
        return if (termsResult == null) {
            errorLogger.report(
                this.TAG,
                Exception("Issue initializing termsResult in TermsOfUseConsentNavigationStep"),
                false
            )
            false
        } else {
            when (termsResult) {
                is TaskResult.Success ->
                    termsRepository.shouldDisplayConsentPage(termsResult.item.version)

                is TaskResult.Failure -> true
            }
        }
    }
}
