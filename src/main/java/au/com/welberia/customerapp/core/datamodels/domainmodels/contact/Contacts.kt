/*
 * Groups three optional contacts and parcels each one behind a presence flag: 0 for null, or 1
 * followed by the contact's own data. Reading checks the flags in the same order as writing
 * (overseas, local, then Messenger). It calls the Contact creator only when a flag is non-zero.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.contact

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Contacts(
    val overseasPhoneNumber: Contact?,
    val localPhoneNumber: Contact?,
    val facebookMessenger: Contact?
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The flag is needed because the contact body alone cannot encode null. With only
        // localPhoneNumber set, the parcel holds 0, then 1 and local's data, then 0.
        if (overseasPhoneNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            overseasPhoneNumber.writeToParcel(dest, flags)
        }

        if (localPhoneNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            localPhoneNumber.writeToParcel(dest, flags)
        }

        if (facebookMessenger == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            facebookMessenger.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Contacts> {
        override fun createFromParcel(parcel: Parcel): Contacts {

            // Named arguments are evaluated in the order they are written here, which matches the
            // write order. Reordering them would read the flags against the wrong contacts.
            return Contacts(
                overseasPhoneNumber =
                if (parcel.readInt() == 0) null
                else parcelableCreator<Contact>().createFromParcel(parcel),

                localPhoneNumber =
                if (parcel.readInt() == 0) null
                else parcelableCreator<Contact>().createFromParcel(parcel),

                facebookMessenger =
                if (parcel.readInt() == 0) null
                else parcelableCreator<Contact>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Contacts?> {
            return arrayOfNulls(size)
        }
    }
}
