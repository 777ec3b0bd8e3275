/*
 * Detects a value whose branch is the virtual one while its type is Branch.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentType
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentValue

class AppointmentVirtualBranchValidationUseCase {

    /**
     * This is true only when both conditions hold. For example, branch id "virtual" with type
     * Branch gives true. Any null along the chain, or any other type, gives false.
     */
    fun branchAppointmentNeedsToBeReset(appointmentValue: AppointmentValue?) =
        appointmentValue?.branch?.id?.equals("Virtual", ignoreCase = true) == true && appointmentValue.type == AppointmentType.Branch
}
