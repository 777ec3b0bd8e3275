/*
 * Models one incident question as a header plus type, involvement and date inputs, kept
 * Parcelable, with resetTemplate giving a cleared copy.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader
import kotlinx.parcelize.Parcelize

/**
 * resetTemplate returns a new instance and leaves the original unchanged; any input that is null
 * stays null.
 */
@Parcelize
data class IncidentQuestion(
    val header: AmendmentsHeader?,
    val typeInput: OptionsInput?,
    val involvementInput: OptionsInput?,
    val dateInput: OptionsInput?
): Parcelable {
    // Clears the selections of all inputs; the header is kept
    fun resetTemplate() = copy(
        typeInput = this.typeInput?.resetSelected(),
        involvementInput = this.involvementInput?.resetSelected(),
        dateInput = this.dateInput?.resetSelected(),
    )
}
