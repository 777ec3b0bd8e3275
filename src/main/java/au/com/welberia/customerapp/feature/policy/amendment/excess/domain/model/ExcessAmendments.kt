/*
 * Groups the excess amendment data (headers, an options input, tracking values and field lists)
 * into one immutable value. `@Parcelize` lets the value be written to a Parcel, for example to
 * pass it between Android components.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExcessAmendments(
    val valid: Boolean? = null,
    val title: String? = null,
    val assetId: String? = null,
    val tracking: Tracking? = null,
    val displayTracking: Tracking? = null,
    val continueTracking: Tracking? = null,
    val excessHeader: AmendmentsHeader? = null,
    val excessOptions: OptionsInput? = null,
    val totalExcessPayableHeader: AmendmentsHeader? = null,
    val totalExcessPayableDescription: Field? = null,
    val totalExcessPayableList: List<Field>? = null,
    val excessExplainedField: Field? = null,
    val applicableExcessesHeader: AmendmentsHeader? = null,
    val applicableExcessesFields: List<Field>? = null,
) : Parcelable
