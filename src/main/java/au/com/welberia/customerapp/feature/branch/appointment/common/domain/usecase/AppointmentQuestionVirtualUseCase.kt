/*
 * Tells whether an appointment value is of the virtual type.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentType
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentValue

class AppointmentQuestionVirtualUseCase {

    /**
     * A null value returns false, because its null type is never equal to AppointmentType.Virtual.
     */
    fun isVirtual(appointmentValue: AppointmentValue?): Boolean =
        appointmentValue?.type == AppointmentType.Virtual
}
