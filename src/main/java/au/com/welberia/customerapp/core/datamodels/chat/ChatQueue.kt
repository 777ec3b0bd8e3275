package au.com.welberia.customerapp.core.datamodels.chat

import android.os.Parcelable

import androidx.annotation.Keep

import au.com.welberia.customerapp.core.datamodels.action.Action

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as Json

/**
 * Only labelName and icon have defaults, so every construction must pass action, even if it is
 * null.
 */
@Keep
@Parcelize
data class ChatQueue(
    @Json("label_name")
    val labelName: String? = null,
    @Json("icon")
    val icon: String? = null,
    @Json("action")
    val action: Action?
): Parcelable
