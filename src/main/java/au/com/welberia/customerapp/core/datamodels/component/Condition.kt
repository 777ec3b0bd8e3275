/*
 * Carries an optional field id from JSON key field_id; parcelable, defaulting to null.
 */
package au.com.welberia.customerapp.core.datamodels.component

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Condition(
    @SerializedName("field_id")
    val fieldId: String? = null
) : Parcelable
