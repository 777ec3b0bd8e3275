/*
 * Lists two link opening modes and makes them Parcelable by name: writeToParcel stores the
 * constant's name and Creator restores it with valueOf.
 */
package au.com.welberia.customerapp.core.domainmodels.links

import android.os.Parcel
import android.os.Parcelable

enum class LinkOpenType : Parcelable {
    DEFAULT,
    OS;

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkOpenType> = Creator()

        /**
         * Matches names ignoring case and returns null for unknown input, so "os" gives OS and
         * "web" gives null.
         */
        fun from(value: String): LinkOpenType? {
            return entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
        }
    }

    class Creator : Parcelable.Creator<LinkOpenType> {
        override fun createFromParcel(parcel: Parcel): LinkOpenType {
            // valueOf matches case exactly and throws on an unknown name, and the !! throws if the
            // parcel holds null.
            return LinkOpenType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LinkOpenType?> {
            return arrayOfNulls(size)
        }
    }

}
