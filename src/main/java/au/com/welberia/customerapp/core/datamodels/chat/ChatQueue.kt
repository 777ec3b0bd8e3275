/*
 * Describes one chat queue entry parsed from JSON: an optional label and icon, plus the Action it
 * triggers.
 */
package au.com.welberia.customerapp.core.datamodels.chat

import android.os.Parcelable

import androidx.annotation.Keep

import au.com.welberia.customerapp.core.datamodels.action.Action

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Parcelize lets the whole entry travel in a Bundle.
 */
@Keep
@Parcelize
data class ChatQueue(
    @SerializedName("label_name")
    val labelName: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("action")
    val action: Action?
): Parcelable
