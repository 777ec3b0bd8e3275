package au.com.welberia.customerapp.core.datamodels.alert

import android.os.Parcel
import android.os.Parcelable

/**
 * Severity of an alert, message or field status. Unspecified stands for an alert that came without
 * a level; it is parcelled by name.
 */
enum class AlertLevel : Parcelable {
    Danger,
    Error,
    Info,
    Success,
    Unspecified,
    Warning;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AlertLevel> {
        override fun createFromParcel(parcel: Parcel): AlertLevel = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<AlertLevel?> = arrayOfNulls(size)
    }
}
