/*
 * Carries terms details through a Parcel as three strings, written and read in the same order:
 * version, changes, url.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.contact

import android.os.Parcel
import android.os.Parcelable

data class Terms(val version: String?, val changes: String?, val url: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
        dest.writeString(changes)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Terms> {
        override fun createFromParcel(parcel: Parcel): Terms {
            return with(parcel) {
                // version and changes may come back null, but url is asserted with !!, so a parcel
                // holding null there throws a NullPointerException.
                Terms(
                    readString(),
                    readString(),
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<Terms?> {
            return arrayOfNulls(size)
        }
    }
}
