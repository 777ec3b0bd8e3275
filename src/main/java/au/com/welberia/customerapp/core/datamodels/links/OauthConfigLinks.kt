/*
 * Optional token link wrapped for parcelling, using the same 0/1 presence marker as Links so that
 * a null tokenLink comes back as null.
 */
package au.com.welberia.customerapp.core.datamodels.links

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class OauthConfigLinks(
    val tokenLink: Link?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (tokenLink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tokenLink.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OauthConfigLinks> = object : Parcelable.Creator<OauthConfigLinks> {
            override fun createFromParcel(parcel: Parcel): OauthConfigLinks {
                return OauthConfigLinks(
                    if (parcel.readInt() == 0) null else parcelableCreator<Link>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OauthConfigLinks?> {
                return arrayOfNulls(size)
            }
        }
    }
}
