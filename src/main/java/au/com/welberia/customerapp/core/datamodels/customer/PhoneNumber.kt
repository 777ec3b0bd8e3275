package au.com.welberia.customerapp.core.datamodels.customer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Either part may be null; no format is checked here.
 */
@Parcelize
data class PhoneNumber(

    @b_2("country")
    val country: String?,
    @b_2("number")
    val number: String?

) : Parcelable
