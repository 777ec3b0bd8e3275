package au.com.welberia.customerapp.feature.policy.details.common.data.model

import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.option.OptionGroup
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName names are the wire keys for each property; the four tracking fields have no default, so
 * each must be supplied when building this directly.
 */
@Parcelize
data class DataDriverExcessData(
    @SerializedName("option_group") val optionGroup: OptionGroup?,
    @SerializedName("display_name") val displayName: String?,
    @SerializedName("description") val description: String?,
    override var tracking_event: String?,
    override var tracking_view: String?,
    override var contact_action: String?,
    override var contact_outcome: String?
) : Parcelable, GenericEntity
