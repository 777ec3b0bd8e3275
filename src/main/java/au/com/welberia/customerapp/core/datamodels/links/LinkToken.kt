/*
 * Pair of header and path strings carried through a Parcel. writeToParcel and createFromParcel
 * must keep the same order, header first and then path, because a Parcel is read back in sequence
 * with no field names.
 */
package au.com.welberia.customerapp.core.datamodels.links

import android.os.Parcel
import android.os.Parcelable

data class LinkToken(val header: String, val path: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(header)
            writeString(path)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkToken> {
            override fun createFromParcel(parcel: Parcel): LinkToken {
                return with(parcel) {
                    // Both fields are non-null, so a null string read here throws instead of
                    // producing a token.
                    LinkToken(
                        header = readString()!!,
                        path = readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<LinkToken?> {
                return arrayOfNulls(size)
            }
        }
    }
}
