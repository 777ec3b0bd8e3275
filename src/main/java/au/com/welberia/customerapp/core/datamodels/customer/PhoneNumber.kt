/*
 * Parcelable phone entry read by Gson from "country" and "number" keys; either value may be null.
 */
package au.com.welberia.customerapp.core.datamodels.customer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class PhoneNumber(

    @SerializedName("country")
    val country: String?,
    @SerializedName("number")
    val number: String?

) : Parcelable
