/*
 * Holds one contact category, made of an icon, a title, its contacts and a disclaimer, and
 * flattens it to a Parcel by hand. A Parcel carries no field names, so createFromParcel must read
 * the fields in exactly the order that writeToParcel writes them.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.contact

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ContactCategory(
    val icon: String?,
    val title: String?,
    val contacts: List<Contact>,
    val disclaimer: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
        // The contacts are count-prefixed. For two contacts the parcel holds 2, then both contact
        // bodies, and the disclaimer follows them.
        dest.writeInt(contacts.size)
        contacts.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(disclaimer)
    }

    companion object CREATOR : Parcelable.Creator<ContactCategory> {
        override fun createFromParcel(parcel: Parcel): ContactCategory {
            val icon = parcel.readString()
            val title = parcel.readString()
            val contacts: MutableList<Contact> = mutableListOf()
            val contactsSize = parcel.readInt()

            repeat(contactsSize) {
                // Each contact is read with the creator that parcelableCreator finds for Contact.
                contacts.add(parcelableCreator<Contact>().createFromParcel(parcel))
            }

            val disclaimer = parcel.readString()

            return ContactCategory(icon, title, contacts, disclaimer)
        }

        override fun newArray(size: Int): Array<ContactCategory?> = arrayOfNulls(size)
    }
}
