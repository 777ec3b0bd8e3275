/*
 * Groups a list of option values with an optional total, information texts and a Group, parsed
 * from JSON and made Parcelable. writeToParcel writes the fields in a fixed order, with a 0/1 flag
 * before each nullable object, and createFromParcel reads them back in that order using each
 * element type's CREATOR.
 */
package au.com.welberia.customerapp.core.datamodels.option

import android.os.Parcel
import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.component.Group

import com.google.gson.annotations.SerializedName

data class OptionValues(
    @SerializedName("values")
    val values: List<OptionValue>? = null,
    @SerializedName("total")
    val total: OptionValue? = null,
    @SerializedName("information_label")
    val informationLabel: String? = null,
    @SerializedName("information_tracking_event")
    val informationTrackingEvent: String? = null,
    @SerializedName("information_data")
    val informationData: Group? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag (0 or 1) followed by the content
        if (values == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many OptionValue records
            // follow; for example, two values write 1, 2, then each value's string and list.
            parcel.writeInt(values.size)
            for (value in values) {
                // Elements are written inline without a class name, so the reader must rebuild
                // them with OptionValue.CREATOR rather than a generic Parcelable read.
                value.writeToParcel(parcel, flags)
            }
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            total.writeToParcel(parcel, flags)
        }
        // writeString records null by itself, so no presence flag is written for these strings.
        parcel.writeString(informationLabel)
        parcel.writeString(informationTrackingEvent)
        if (informationData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            informationData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionValues> {
        override fun createFromParcel(parcel: Parcel): OptionValues {
            // Any change to the read order here must match writeToParcel exactly, or every later
            // field is read from the wrong bytes.
            val values: ArrayList<OptionValue>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OptionValue>(size)
                for (i in 0 until size) {
                    list.add(OptionValue.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val total = if (parcel.readInt() == 0) null else OptionValue.CREATOR.createFromParcel(parcel)
            val informationLabel = parcel.readString()
            val informationTrackingEvent = parcel.readString()
            val informationData = if (parcel.readInt() != 0) Group.CREATOR.createFromParcel(parcel) else null
            return OptionValues(values, total, informationLabel, informationTrackingEvent, informationData)
        }

        override fun newArray(size: Int): Array<OptionValues?> {
            return arrayOfNulls(size)
        }
    }
}
