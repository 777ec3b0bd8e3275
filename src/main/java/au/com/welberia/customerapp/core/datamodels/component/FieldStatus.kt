/*
 * Carries a field's status text with its alert level and copies both through an Android Parcel.
 * The level writes itself first and the text follows, and createFromParcel reads them back in that
 * same order, since a Parcel holds no field names.
 */
package au.com.welberia.customerapp.core.datamodels.component

import android.os.Parcel
import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel

/**
 * Status component of a field, shown as a text with an alert level.
 *
 * @see Field
 * @see AlertLevel
 */
data class FieldStatus(
    var level: AlertLevel,
    var text: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        level.writeToParcel(parcel, flags)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FieldStatus> {
        override fun createFromParcel(parcel: Parcel): FieldStatus {
            // The text is asserted non-null, so a parcel with null in that slot throws here.
            return FieldStatus(AlertLevel.createFromParcel(parcel), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FieldStatus?> {
            return arrayOfNulls(size)
        }
    }
}
