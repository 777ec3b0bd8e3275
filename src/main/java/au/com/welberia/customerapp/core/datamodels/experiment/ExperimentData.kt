/*
 * Holds one experiment id. Gson fills it from the JSON key field_id, and the Parcelable methods
 * write and read that single nullable string, so a null id survives a round trip.
 */
package au.com.welberia.customerapp.core.datamodels.experiment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExperimentData(
        @SerializedName("field_id")
        val id: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExperimentData> {
            override fun createFromParcel(parcel: Parcel) = ExperimentData(
                    parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ExperimentData>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }
}
