/*
 * Two ways a link can be opened, parcelled by constant name and mapped by that same name to the
 * domain LinkOpenType.
 */
package au.com.welberia.customerapp.core.datamodels.links

import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.domainmodels.links.LinkOpenType

@Suppress("EnumNaming")
enum class LinkOpenTypeResponse : Parcelable {
    DEFAULT,
    OS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    /**
     * This needs LinkOpenType to declare constants named exactly DEFAULT and OS; if either name is
     * absent there, valueOf throws IllegalArgumentException when the conversion runs.
     */
    fun toDomainModel(): LinkOpenType {
        return LinkOpenType.valueOf(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkOpenTypeResponse> = object : Parcelable.Creator<LinkOpenTypeResponse> {
            override fun createFromParcel(parcel: Parcel): LinkOpenTypeResponse {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LinkOpenTypeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
