/*
 * Reports whether an appointment value already carries a branch.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentValue

class AppointmentPreSelectedBranchUseCase {

    /**
     * A null value or a null branch both count as not preselected.
     */
    fun isBranchPreselected(appointmentValue: AppointmentValue?): Boolean =
        appointmentValue?.branch != null
}
