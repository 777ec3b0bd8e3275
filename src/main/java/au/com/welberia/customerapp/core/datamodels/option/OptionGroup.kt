/*
 * A parcelable, Gson-mapped group of Option entries with a label, disclaimer strings and an
 * optional Action. It also derives which option is currently selected.
 */
package au.com.welberia.customerapp.core.datamodels.option

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.action.Action
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class OptionGroup(
    @field:SerializedName("label_name")
    val labelName: String? = null,
    @field:SerializedName("options")
    val options: List<Option>? = null,
    @field:SerializedName("disclaimers")
    val disclaimers: List<String?>? = null,
    @field:SerializedName("action")
    val action: Action? = null
) : Parcelable {
    /**
     * Uses the first option whose isSelected is true, so for flags [false, true, true] the result
     * is 1. It is null when no option matches (indexOfFirst gives -1) or when options is null.
     */
    val selectedOptionIndex: Int?
        get() = options?.indexOfFirst { it.isSelected == true }.takeIf { it != -1 }
}
