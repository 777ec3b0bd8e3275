/*
 * Holds a parcelable action description that Gson can deserialise: the target screen, the source
 * screen, named string parameters and an authentication flag. The non-null screen properties wrap
 * the nullable backing fields and fall back to UNKNOWN. Parameter lookups return the first entry
 * whose name matches.
 */
package au.com.welberia.customerapp.core.datamodels.action

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionConfiguration(

    @SerializedName(value = "screen_name")
    var _screenName: ActionScreenName? = null,

    @SerializedName(value = "from_screen_name")
    var _fromScreenName: ActionScreenName? = null,

    @SerializedName(value = "parameters")
    val parameters: List<ActionParameter>? = null,

    @SerializedName(value = "is_authenticated")
    val isAuthenticated: Boolean? = null,

    ) : Parcelable {
    var fromScreenName: ActionScreenName
        get() = _fromScreenName ?: ActionScreenName.UNKNOWN
        set(value) {
            _fromScreenName = value
        }

    var screenName: ActionScreenName
        get() = _screenName ?: ActionScreenName.UNKNOWN
        set(value) { _screenName = value }

    /**
     * A missing list, a missing parameter or a null value also yields false.
     */
    fun getParameterAsBooleanOrFalse(name: ActionParameterName): Boolean {
        // Only the exact values "true" and "false" are recognised; anything else yields false
        return parameters?.find { name == it.name }?.value?.toBooleanStrictOrNull() ?: false
    }

    fun getParameterOrNull(name: ActionParameterName): String? {
        // Returns null when the list is absent or nothing matches; asking for UNKNOWN also matches
        // parameters whose serialised name was null.
        return parameters?.find { name == it.name }?.value
    }
}
