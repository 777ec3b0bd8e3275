/*
 * Holds a pre-login error (code, title and message), which Gson fills from JSON by the serialized
 * names and which moves between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: an int, then two strings.
 */
package au.com.welberia.customerapp.feature.prelogin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataPreLoginError(
    @SerializedName("error_code") val errorCode: Int,
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(errorCode)
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataPreLoginError> =
            object : Parcelable.Creator<DataPreLoginError> {
                override fun createFromParcel(parcel: Parcel): DataPreLoginError {
                    // Reads the fields in the order writeToParcel wrote them. A null string in the
                    // parcel throws here, because title and message are non-null.
                    return DataPreLoginError(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<DataPreLoginError?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
