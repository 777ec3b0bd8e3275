/*
 * A parcelable name/value pair that Gson can deserialise.
 */
package au.com.welberia.customerapp.core.datamodels.action

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionParameter(

    @SerializedName(value = "name")
    var _name: ActionParameterName? = null,

    @SerializedName(value = "value")
    val value: String

    ) : Parcelable {

    /**
     * Never null: a missing serialised name reads as UNKNOWN, so callers need not null-check it.
     */
    val name: ActionParameterName
        get() = _name ?: ActionParameterName.UNKNOWN
}
