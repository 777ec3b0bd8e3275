package au.com.welberia.customerapp.feature.policy.details.common.data.model

import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.option.OptionGroup
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2

/**
 * The b_2 names are the wire keys for each property; the four tracking fields have no default, so
 * each must be supplied when building this directly.
 */
@Parcelize
data class DataDriverExcessData(
    @b_2("option_group") val optionGroup: OptionGroup?,
    @b_2("display_name") val displayName: String?,
    @b_2("description") val description: String?,
    override var tracking_event: String?,
    override var tracking_view: String?,
    override var contact_action: String?,
    override var contact_outcome: String?
) : Parcelable, GenericEntity
