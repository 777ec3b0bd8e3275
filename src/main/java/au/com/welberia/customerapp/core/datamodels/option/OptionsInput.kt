/*
 * Holds one form input (its options, label, type, length and date limits, value, flags and an
 * optional link action) and copies it to and from an Android Parcel by hand. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * Nested OptionsInputItem and Action records use their own parcel code. CREATOR, backed by the
 * nested Creator, is how Android rebuilds instances, and resetSelected returns a cleared copy
 * instead of changing this one.
 */
package au.com.welberia.customerapp.core.datamodels.option

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.action.Action

data class OptionsInput(
    val options: List<OptionsInputItem>? = null,
    val label: String? = null,
    val type: OptionsInputType? = null,
    val description: String? = null,
    val minimumLength: Int? = null,
    val maximumLength: Int? = null,
    val minimumDate: String? = null,
    val maximumDate: String? = null,
    val placeholder: String? = null,
    var value: String? = null,
    val id: String? = null,
    val enabled: Boolean? = null,
    var selected: Boolean? = null,
    val precision: Int? = null,
    val error: String? = null,
    val textLink: Action? = null
) : Parcelable {

    /**
     * Returns a copy in which every option is deselected and the value is cleared.
     */
    fun resetSelected() = copy(options = options?.map { it.copy(selected = false) }, value = null)

    /**
     * Reads fields in exactly the order writeToParcel writes them. Strings are read directly,
     * while each nullable list, enum, number, boolean or Action first reads a presence flag.
     * Adding, removing or reordering a field on one side without the other shifts every later
     * read.
     */
    constructor(parcel: Parcel) : this(
        options = parcel.readInt().takeIfNotZero()?.let {
            val size = parcel.readInt()
            // Sized to the count written just before the items, so a list of two gives an
            // ArrayList of capacity two, filled by two item reads.
            ArrayList<OptionsInputItem>(size).apply {
                repeat(size) { add(OptionsInputItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        label = parcel.readString(),
        type = parcel.readInt().takeIfNotZero()?.let {
            // The enum is stored by its constant name, not its value property, so DATE round-trips
            // as "DATE" even though its value is "Date". valueOf throws if the name matches no
            // constant.
            OptionsInputType.valueOf(parcel.readString()!!)
        },
        description = parcel.readString(),
        minimumLength = parcel.readInt().takeIfNotZero()?.let { parcel.readInt() },
        maximumLength = parcel.readInt().takeIfNotZero()?.let { parcel.readInt() },
        minimumDate = parcel.readString(),
        maximumDate = parcel.readString(),
        placeholder = parcel.readString(),
        value = parcel.readString(),
        id = parcel.readString(),
        enabled = parcel.readInt().takeIfNotZero()?.let { parcel.readInt().toBoolean() },
        selected = parcel.readInt().takeIfNotZero()?.let { parcel.readInt().toBoolean() },
        precision = parcel.readInt().takeIfNotZero()?.let { parcel.readInt() },
        error = parcel.readString(),
        textLink = parcel.readInt().takeIfNotZero()?.let { parcelableCreator<Action>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A null list becomes a single 0, and a list of two items becomes 1, 2 and then the
            // two item records.
            options?.let {
                writeInt(1)
                // Items are written one after another, without per-item null markers
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            } ?: writeInt(0)
            writeString(label)
            type?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            writeString(description)
            minimumLength?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            maximumLength?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(minimumDate)
            writeString(maximumDate)
            writeString(placeholder)
            writeString(value)
            writeString(id)
            enabled?.let {
                writeInt(1)
                writeInt(it.toInt())
            } ?: writeInt(0)
            selected?.let {
                writeInt(1)
                writeInt(it.toInt())
            } ?: writeInt(0)
            precision?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(error)
            // The Action writes its own record after the flag, and the reader restores it through
            // the Action parcelable creator, so both sides must agree on its layout.
            textLink?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OptionsInput> {
        override fun createFromParcel(parcel: Parcel) = OptionsInput(parcel)

        override fun newArray(size: Int) = arrayOfNulls<OptionsInput?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionsInput> = Creator()
    }
}
