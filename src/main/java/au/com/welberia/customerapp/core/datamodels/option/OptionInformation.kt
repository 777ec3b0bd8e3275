/*
 * A parcelable, Gson-mapped bundle of option values, one total value and a list of Field items,
 * plus the GenericEntity tracking strings.
 */
package au.com.welberia.customerapp.core.datamodels.option

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The property names differ from the JSON keys: values is read from "theme" and total from
 * "display_name". Renaming a property leaves parsing unchanged, but editing a SerializedName
 * string changes which key is read.
 */
@Parcelize
data class OptionInformation(
    @field:SerializedName("theme")
    val values: List<OptionValue>? = null,
    @field:SerializedName("display_name")
    val total: OptionValue? = null,
    @field:SerializedName("fields")
    val fields: List<Field>? = null,
    override var tracking_event: String? = null,
    override var tracking_view: String? = null,
    override var contact_action: String? = null,
    override var contact_outcome: String? = null
) : Parcelable, GenericEntity
