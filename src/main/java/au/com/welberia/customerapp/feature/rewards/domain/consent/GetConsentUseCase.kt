/*
 * Passes the request for consent content straight to ConsentRepository and returns its result.
 */
package au.com.welberia.customerapp.feature.rewards.domain.consent

class GetConsentUseCase(private val consentRepository: ConsentRepository) {

    suspend operator fun invoke() = consentRepository.getConsentsContent()
}
