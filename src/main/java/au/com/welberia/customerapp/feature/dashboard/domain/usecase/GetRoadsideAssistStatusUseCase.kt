/*
 * A suspending pass-through that asks the roadside assist repository for the status of the given
 * rego and returns it unchanged.
 */
package au.com.welberia.customerapp.feature.dashboard.domain.usecase

import au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistRepository

class GetRoadsideAssistStatusUseCase(private val roadsideAssistRepository: RoadsideAssistRepository) {
    suspend operator fun invoke(rego: String) = roadsideAssistRepository.getRoadsideAssistStatus(rego)
}
