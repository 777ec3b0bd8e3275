/*
 * Groups optional home, mobile and work phone entries under their JSON keys, and is parcelable so
 * it can travel between Android components.
 */
package au.com.welberia.customerapp.core.datamodels.customer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class PhoneNumbers(

    @SerializedName("home")
    val home: PhoneNumber?,
    @SerializedName("mobile")
    val mobile: PhoneNumber?,
    @SerializedName("work")
    val work: PhoneNumber?
) : Parcelable
