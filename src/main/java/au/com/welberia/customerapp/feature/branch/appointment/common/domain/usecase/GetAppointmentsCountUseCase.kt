/*
 * Returns how many appointment ids branch settings currently holds, which is the set written by
 * SetAppointmentsCountUseCase.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase

import au.com.welberia.customerapp.feature.branch.appointment.common.data.service.BranchSettings

class GetAppointmentsCountUseCase constructor(
    private val branchSettings: BranchSettings
) {

    operator fun invoke(): Int {
        return branchSettings.appointmentIds.count()
    }
}
