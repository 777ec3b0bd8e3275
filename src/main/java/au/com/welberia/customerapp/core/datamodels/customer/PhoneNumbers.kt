package au.com.welberia.customerapp.core.datamodels.customer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Any slot may be null, so callers must handle customers without a number of that kind.
 */
@Parcelize
data class PhoneNumbers(

    @b_2("home")
    val home: PhoneNumber?,
    @b_2("mobile")
    val mobile: PhoneNumber?,
    @b_2("work")
    val work: PhoneNumber?
) : Parcelable
