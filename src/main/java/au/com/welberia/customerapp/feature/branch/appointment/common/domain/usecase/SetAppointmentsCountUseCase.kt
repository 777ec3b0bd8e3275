/*
 * Replaces the whole stored appointment id set in branch settings; the count read by
 * GetAppointmentsCountUseCase is this set's size.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase

import au.com.welberia.customerapp.feature.branch.appointment.common.data.service.BranchSettings

class SetAppointmentsCountUseCase constructor(
    private val branchSettings: BranchSettings
) {

    operator fun invoke(appointmentIds: Set<String>) {
        branchSettings.appointmentIds = appointmentIds
    }
}
