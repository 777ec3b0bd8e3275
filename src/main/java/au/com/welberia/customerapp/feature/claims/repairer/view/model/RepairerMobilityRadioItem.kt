/*
 * Holds one mobility option shown as a radio choice, and writes it to and reads it from a Parcel
 * by hand so it can pass between Android components.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view.model

import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerMobilityOptionType

data class RepairerMobilityRadioItem(
    val id: RepairerMobilityOptionType,
    val text: String,
    val description: String?,
) : Parcelable {

    /**
     * Field order here must match createFromParcel. The enum is written as its constant name, so
     * valueOf fails on read if that name is not a constant of the enum.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id.name)
        writeString(text)
        writeString(description)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RepairerMobilityRadioItem> {
        override fun createFromParcel(parcel: Parcel)
        = RepairerMobilityRadioItem(
            RepairerMobilityOptionType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()
        )
        override fun newArray(size: Int): Array<RepairerMobilityRadioItem?> = arrayOfNulls(size)
    }
}
