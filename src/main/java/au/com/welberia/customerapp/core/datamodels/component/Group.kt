/*
 * Models a display group of fields with an optional theme, nested groups, alerts, condition and
 * styles, and moves it across Android Parcels by hand. writeToParcel flattens each property in
 * constructor order, and CREATOR.createFromParcel reads that same sequence back into the
 * constructor's positional arguments, so the two methods must always change together. Nested
 * groups in data go through the same pair recursively, and child types such as Field, Alert and
 * Condition supply their own parcel code.
 */
package au.com.welberia.customerapp.core.datamodels.component

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.experiment.ExperimentData
import au.com.welberia.customerapp.core.datamodels.experiment.ExperimentalField
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Defaults apply only when constructed in code: theme is Default and hidden is false, but a parcel
 * whose presence flag was 0 restores either as null.
 */
class Group(
    override var tracking_event: String?,
    override var tracking_view: String?,
    override var contact_action: String?,
    override var contact_outcome: String?,
    val description: String? = null,
    val display_name: String? = null,
    val fields: List<Field>,
    val icon: String?,
    val footer: String?,
    val theme: GroupTheme? = GroupTheme.Default,
    override val experiment: ExperimentData? = null,
    override val hidden: Boolean? = false,
    val data: Map<String, Group>? = null,
    val alerts: List<Alert>? = null,
    val condition: Condition? = null,
    val styles: List<GroupStyle>? = null
): GenericEntity, Parcelable, ExperimentalField {

    // Nullable values are preceded by a 0/1 presence flag; lists and maps by their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Every write here has a matching read at the same position in createFromParcel; adding,
        // dropping or reordering one side shifts every later read onto the wrong bytes.
        dest.writeString(tracking_event)
        dest.writeString(tracking_view)
        dest.writeString(contact_action)
        dest.writeString(contact_outcome)
        dest.writeString(description)
        dest.writeString(display_name)
        // fields is non-null, so only its count precedes the entries, with no presence flag; an
        // empty list writes just 0.
        dest.writeInt(fields.size)
        fields.forEach { field ->
            field.writeToParcel(dest, flags)
        }
        dest.writeString(icon)
        dest.writeString(footer)
        // Enums travel by name, so reordering constants is harmless but renaming one makes valueOf
        // throw when reading.
        theme.let {
            if(it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        experiment.let {
            if(it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // Three states need up to two ints: null writes 0, false writes 1 then 0, true writes 1
        // then 1.
        hidden.let {
            if(it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(if(it) 1 else 0)
            }
        }
        // Each entry is a key string followed by the nested group's complete encoding, so nesting
        // depth is limited only by the data.
        data.let {
            if(it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { (key, value) ->
                    dest.writeString(key)
                    value.writeToParcel(dest, flags)
                }
            }
        }
        alerts.let {
            if(it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { alert ->
                    alert.writeToParcel(dest, flags)
                }
            }
        }
        condition.let {
            if(it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        styles.let {
            if(it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach {
                    dest.writeString(it.name)
                }
            }
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            // Kotlin evaluates arguments left to right, which is what lets these positional reads
            // consume the parcel in write order.
            return Group(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<Field>(size).apply {
                        // The count read just above decides how many Field records are consumed;
                        // the list is presized to it.
                        repeat(size) {
                            add(parcelableCreator<Field>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if(it == 0) null else GroupTheme.valueOf(parcel.readString()!!) },
                parcel.readInt().let { if(it == 0) null else ExperimentData.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let {
                    if(it == 0) null else {
                        val size = parcel.readInt()
                        LinkedHashMap<String, Group>(size).apply {
                            repeat(size) {
                                // LinkedHashMap keeps entries in read order, which matches the
                                // source map's iteration order at write time.
                                put(parcel.readString()!!, Group.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    if(it == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<Alert>(size).apply {
                            repeat(size) {
                                add(parcelableCreator<Alert>().createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let { if(it == 0) null else parcelableCreator<Condition>().createFromParcel(parcel)},
                parcel.readInt().let {
                    if(it == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<GroupStyle>(size).apply {
                            repeat(size) {
                                // An unknown name makes valueOf throw IllegalArgumentException
                                // instead of skipping the entry.
                                add(GroupStyle.valueOf(parcel.readString()!!))
                            }
                        }
                    }
                }
            )
        }

        /**
         * Supplies the null-filled array that the Parcelable.Creator contract requires for typed
         * array reads.
         */
        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }
}
