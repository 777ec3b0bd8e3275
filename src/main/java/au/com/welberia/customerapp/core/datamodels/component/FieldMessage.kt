package au.com.welberia.customerapp.core.datamodels.component

import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.action.Action

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A message shown for a field, with an optional action.
 */
@Parcelize
data class FieldMessage(
    @SerializedName("action")
    var action: Action? = null,
    @SerializedName("text")
    var text: String? = null
) : Parcelable
