/*
 * Carries a web view's title, URL and request headers through a Parcel; writeToParcel and CREATOR
 * must keep the same order: title, url, header count, then each key followed by its value.
 */
package au.com.welberia.customerapp.common.view.web

import android.os.Parcel
import android.os.Parcelable

data class GenericWebViewData(
    val title: String,
    val url: String,
    val headers: Map<String, String> = emptyMap()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
        dest.writeInt(headers.size)
        headers.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericWebViewData> =
            object : Parcelable.Creator<GenericWebViewData> {
                // Reads fields in write order; a count of 0 gives the empty range 1..0, so no
                // headers are read, and a null string makes !! throw.
                override fun createFromParcel(parcel: Parcel) = GenericWebViewData(
                    title = parcel.readString()!!,
                    url = parcel.readString()!!,
                    headers = (1..parcel.readInt()).associate { parcel.readString()!! to parcel.readString()!! }
                )

                override fun newArray(size: Int): Array<GenericWebViewData?> =
                    arrayOfNulls(size)
            }
    }
}
