/*
 * Describes one selectable option (its label, value, selection and enabled flags, error text and
 * tracking data) and copies it to and from an Android Parcel. The Parcel constructor reads the
 * fields back in the order writeToParcel writes them, and OptionsInput relies on both to nest
 * items inside its own parcel.
 */
package au.com.welberia.customerapp.core.datamodels.option

import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class OptionsInputItem(
    val description: String? = null,
    val label: String? = null,
    var selected: Boolean? = null,
    val value: String? = null,
    val enabled: Boolean? = null,
    val error: String? = null,
    val tracking: Tracking? = null
) : Parcelable {
    /**
     * The order must mirror writeToParcel: the two booleans and the tracking record are each
     * preceded by a presence flag, and the strings are not.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIfNotZero()?.let { parcel.readInt().toBoolean() },
        parcel.readString(),
        parcel.readInt().takeIfNotZero()?.let { parcel.readInt().toBoolean() },
        parcel.readString(),
        parcel.readInt().takeIfNotZero()?.let {
            Tracking.CREATOR.createFromParcel(parcel)
        }
    ) {

    }

    /**
     * Treats an unset selection as not selected.
     */
    val isSelected : Boolean get() = selected ?: false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(description)
            writeString(label)
            selected?.let {
                writeInt(1)
                writeInt(it.toInt())
            } ?: writeInt(0)
            writeString(value)
            enabled?.let {
                writeInt(1)
                writeInt(it.toInt())
            } ?: writeInt(0)
            writeString(error)
            // Tracking writes its own record after the flag and is read back by Tracking.CREATOR.
            tracking?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OptionsInputItem> {
        override fun createFromParcel(parcel: Parcel) = OptionsInputItem(parcel)

        override fun newArray(size: Int) = arrayOfNulls<OptionsInputItem?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionsInputItem> = Creator()
    }
}
