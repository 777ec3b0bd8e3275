/*
 * ExperimentConfig holding GroupsAndFieldsExperiment items. It is parcelled as a presence flag,
 * then the list size, then each item in list order. A null list writes just 0, while an empty list
 * writes 1 and 0, so null and empty stay distinct after a round trip.
 */
package au.com.welberia.customerapp.core.datamodels.experiment

import android.os.Parcel
import android.os.Parcelable

data class GroupsAndFieldsExperimentConfig(override val experiments: List<GroupsAndFieldsExperiment>?) : ExperimentConfig {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupsAndFieldsExperimentConfig> {
            override fun createFromParcel(parcel: Parcel) = GroupsAndFieldsExperimentConfig(
                    if (parcel.readInt() != 0) {
                        // The count is read first so repeat knows how many item records to
                        // consume. For example, two experiments read as 1, 2, item, item.
                        val size = parcel.readInt()
                        ArrayList<GroupsAndFieldsExperiment>(size).apply {
                            repeat(size) { add(GroupsAndFieldsExperiment.CREATOR.createFromParcel(parcel)) }
                        }
                    } else null
            )

            override fun newArray(size: Int) = arrayOfNulls<GroupsAndFieldsExperimentConfig>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        experiments?.apply {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
    }

}
