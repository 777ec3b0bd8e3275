/*
 * Returns ConsentRepository's re-consent answer directly, with no extra handling of the result.
 */
package au.com.welberia.customerapp.feature.rewards.domain.consent

class GetShouldConsentUseCase(private val consentRepository: ConsentRepository) {

    suspend operator fun invoke() = consentRepository.shouldReconsent()
}
