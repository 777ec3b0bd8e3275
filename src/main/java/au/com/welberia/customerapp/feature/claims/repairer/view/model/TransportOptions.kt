/*
 * Bundles a claim's mobility options with the repairer's booking flag and supplier id, and writes
 * them to a Parcel so they can pass between Android components.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view.model

import android.os.Parcel
import android.os.Parcelable

data class TransportOptions(
    val claimNumber: String,
    val repairerBookable: Boolean,
    val supplierId: String,
    val mobilityOptions: List<RepairerMobilityRadioItem>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(claimNumber)
        // The flag is stored as an int, 1 or 0, and createFromParcel reads any non-zero value as
        // true.
        writeInt(if (repairerBookable) 1 else 0)
        writeString(supplierId)
        // The list size goes first so the reader knows how many items follow. Each item then
        // writes its own fields inline, with no type marker.
        writeInt(mobilityOptions.size)
        mobilityOptions.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TransportOptions> {
        override fun createFromParcel(parcel: Parcel): TransportOptions {
            val claimNumber = parcel.readString()!!
            val repairerBookable = parcel.readInt() != 0
            val supplierId = parcel.readString()!!
            val count = parcel.readInt()
            val mobilityOptions = ArrayList<RepairerMobilityRadioItem>(count).apply {
                repeat(count) {
                    add(RepairerMobilityRadioItem.createFromParcel(parcel))
                }
            }
            return TransportOptions(claimNumber, repairerBookable, supplierId, mobilityOptions)
        }
        override fun newArray(size: Int): Array<TransportOptions?> = arrayOfNulls(size)
    }
}
