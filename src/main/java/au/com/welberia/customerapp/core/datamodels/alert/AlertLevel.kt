package au.com.welberia.customerapp.core.datamodels.alert

import android.os.Parcel
import android.os.Parcelable
import nz.co.state.R
import styles.IconStyle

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

    val alertIcon: IconStyle
        get() = when (this) {
            Danger, Error -> IconStyle(R.drawable.ic_system_danger, R.attr.BrandErrorColor)
            Success -> IconStyle(R.drawable.ic_system_success, R.attr.BrandPrimaryColor)
            Warning -> IconStyle(R.drawable.ic_product_warning_v2, R.attr.BrandAltInterActionColor)
            Info, Unspecified -> IconStyle(R.drawable.ic_system_info, R.attr.BrandTextTintColor)
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AlertLevel> {
        override fun createFromParcel(parcel: Parcel): AlertLevel = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<AlertLevel?> = arrayOfNulls(size)
    }
}
