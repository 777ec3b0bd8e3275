/*
 * A parcelable model for one selectable option, filled from JSON by Gson through the field-level
 * SerializedName keys. It also carries the four tracking strings that GenericEntity requires. It
 * nests an OptionGroup, whose options list holds further Option objects, so the structure can
 * recurse.
 */
package au.com.welberia.customerapp.core.datamodels.option

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * optionGroup has no default, so Kotlin callers must pass it. isSelected is nullable, and
 * OptionGroup counts an option as selected only when this value is exactly true.
 */
@Parcelize
data class Option(
    @field:SerializedName("label_name")
    val labelName: String? = null,
    @field:SerializedName("option_values")
    val optionValues: OptionValues? = null,
    @field:SerializedName("option_group")
    val optionGroup: OptionGroup?,
    @field:SerializedName("selected")
    val isSelected: Boolean? = false,
    @field:SerializedName("error")
    val error: String? = null,
    override var tracking_event: String? = null,
    override var tracking_view: String? = null,
    override var contact_action: String? = null,
    override var contact_outcome: String? = null
) : Parcelable, GenericEntity
