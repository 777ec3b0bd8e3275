/*
 * Bundles the content shown after an amendment succeeds and writes it to a Parcel by hand.
 * writeToParcel and createFromParcel walk the fields in the same order: alert, payment header,
 * information fields, policy headers, contact header, title, then the data map. Each nullable
 * header or collection is preceded by an int flag, 0 for null and 1 for present, and each
 * collection also by its size. Headers are written inline through AmendmentsHeader's own
 * writeToParcel, so they are read back by calling its createFromParcel directly.
 */
package au.com.welberia.customerapp.feature.policy.amendment.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.Group

data class AmendmentsSuccess(
    val alertField: Alert?,
    val paymentField: AmendmentsHeader?,
    val informationFields: List<Field>?,
    val policyFields: List<AmendmentsHeader>?,
    val contactField: AmendmentsHeader?,
    val title: String?,
    val data: Map<String, Group>?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(alertField, flags)
        // A null header writes only 0; a present one writes 1 and then its own fields.
        if (paymentField == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentField.writeToParcel(parcel, flags)
        }

        if (informationFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the flag so the reader knows how many entries to read. A list of
            // two fields writes 1, 2 and then two parcelables, while an empty list writes 1, 0.
            parcel.writeInt(informationFields.size)
            informationFields.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        if (policyFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(policyFields.size)
            policyFields.forEach {
                // Headers go in with no class name, so the reader must call
                // AmendmentsHeader.createFromParcel once per entry.
                it.writeToParcel(parcel, flags)
            }
        }

        if (contactField == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contactField.writeToParcel(parcel, flags)
        }

        parcel.writeString(title)

        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            // Each entry is a key string followed by its Group. A map with two entries writes 1,
            // 2, key, group, key, group.
            for ((key, groupValue) in data) {
                parcel.writeString(key)
                parcel.writeParcelable(groupValue, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AmendmentsSuccess> {
        // Entries read back from the parcel are kept as they are, nulls included.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AmendmentsSuccess {
            // Kotlin evaluates these arguments left to right, so each readInt lands on the flag
            // written for the matching field.
            return AmendmentsSuccess(
                parcel.readParcelable(AmendmentsSuccess::class.java.classLoader),
                if (parcel.readInt() == 0) null else AmendmentsHeader.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val list = mutableListOf<Field?>()
                    repeat(parcel.readInt()) {
                        list.add(
                            parcel.readParcelable(AmendmentsSuccess::class.java.classLoader)
                        )
                    }
                    list as List<Field>
                },
                if (parcel.readInt() == 0) null else {
                    val list = mutableListOf<AmendmentsHeader>()
                    repeat(parcel.readInt()) {
                        list.add(
                            AmendmentsHeader.createFromParcel(parcel)
                        )
                    }
                    list
                },
                if (parcel.readInt() == 0) null else AmendmentsHeader.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val map = mutableMapOf<String?, Group?>()
                    repeat(parcel.readInt()) {
                        // Keys and values are read in pairs, matching the write loop. A repeated
                        // key would overwrite the earlier entry.
                        map[parcel.readString()] = parcel.readParcelable(
                            AmendmentsSuccess::class.java.classLoader
                        )
                    }
                    map as Map<String, Group>
                },
            )
        }

        override fun newArray(size: Int): Array<AmendmentsSuccess?> {
            return arrayOfNulls(size)
        }
    }
}
