/*
 * Flags that can accompany a link, parcelled by writing the constant's name and restored with
 * valueOf, so the writer and the reader must use the exact same name. Gson reads the constant from
 * the string CLOSE_CURRENT_VIEW, while from matches the Kotlin name case-insensitively:
 * from("closecurrentview") finds it, but from("CLOSE_CURRENT_VIEW") returns null.
 */
package au.com.welberia.customerapp.core.datamodels.links

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("EnumNaming")
enum class LinkFlag : Parcelable {
    @SerializedName("CLOSE_CURRENT_VIEW")
    CloseCurrentView;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkFlag> = object : Parcelable.Creator<LinkFlag> {
            override fun createFromParcel(parcel: Parcel): LinkFlag {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LinkFlag?> {
                return arrayOfNulls(size)
            }
        }

        fun from(value: String): LinkFlag? =
            entries.find { it.name.equals(value, ignoreCase = true) }
    }

    /**
     * A null list counts as no flags set, so the result is false instead of an exception.
     */
    fun isFlagSet(flags: List<LinkFlag>?): Boolean =
        flags != null && flags.contains(this)
}
