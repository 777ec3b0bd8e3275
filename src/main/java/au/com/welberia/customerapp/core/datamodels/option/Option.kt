package au.com.welberia.customerapp.core.datamodels.option

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

@Parcelize
data class Option(
    @field:b_2("label_name")
    val labelName: String? = null,
    @field:b_2("option_values")
    val optionValues: OptionValues? = null,
    @field:b_2("option_group")
    val optionGroup: OptionGroup?,
    @field:b_2("selected")
    val isSelected: Boolean? = false,
    @field:b_2("error")
    val error: String? = null,
    override var tracking_event: String? = null,
    override var tracking_view: String? = null,
    override var contact_action: String? = null,
    override var contact_outcome: String? = null
) : Parcelable, GenericEntity
