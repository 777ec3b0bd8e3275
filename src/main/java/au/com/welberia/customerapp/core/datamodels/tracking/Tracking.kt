/*
 * Parcelable tracking record: an event type, a value and a list of key/value TrackingData entries.
 * The CREATOR reads the fields in exactly the order writeToParcel writes them, so both sides must
 * change together.
 */
package au.com.welberia.customerapp.core.datamodels.tracking

import android.os.Parcel
import android.os.Parcelable

data class Tracking(
    var type: TrackingEventType,
    var value: String,
    var data: ArrayList<TrackingData> = arrayListOf()
) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Tracking> {
            override fun createFromParcel(parcel: Parcel): Tracking {

                return Tracking(
                    TrackingEventType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    arrayListOf<TrackingData>().apply {
                        // The count written first drives the loop: a list of two entries is
                        // written as 2 followed by two key/value pairs.
                        repeat(parcel.readInt()) {
                            add(TrackingData.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }
            override fun newArray(size: Int): Array<Tracking?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    /**
     * Writes the enum by its name so createFromParcel can restore it with valueOf; a renamed
     * constant breaks restoring older parcels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(type.name)
            writeString(value)
            writeInt(data.size)
            data.forEach { it.writeToParcel(this, flags) }
        }
    }
}
