/*
 * Wraps a list of contact categories so it can travel in an Android Parcel. It writes a count and
 * then each category, and reads them back in the same order through the category's own creator.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.contact

import android.os.Parcel
import android.os.Parcelable

data class ContactCategories(val contactCategories: List<ContactCategory>) :
    Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many categories to read, so an empty list
        // writes only 0.
        dest.writeInt(contactCategories.size)
        contactCategories.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ContactCategories> {
        override fun createFromParcel(parcel: Parcel): ContactCategories {
            val contactCategories: MutableList<ContactCategory> = mutableListOf()
            repeat(parcel.readInt()) {
                contactCategories.add(ContactCategory.CREATOR.createFromParcel(parcel))
            }

            return ContactCategories(contactCategories = contactCategories)
        }

        override fun newArray(size: Int): Array<ContactCategories?> = arrayOfNulls(size)
    }
}
