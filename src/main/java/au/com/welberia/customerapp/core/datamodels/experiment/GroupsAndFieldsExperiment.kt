/*
 * Experiment whose default is narrowed to GroupsAndFieldsRemoteExperiment. It is parcelled as the
 * id string, then a 0/1 presence flag, then the default's own data when the flag is 1.
 */
package au.com.welberia.customerapp.core.datamodels.experiment

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GroupsAndFieldsExperiment(override val id: String?, override val default: GroupsAndFieldsRemoteExperiment?) : Experiment {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupsAndFieldsExperiment> {
            override fun createFromParcel(parcel: Parcel) = GroupsAndFieldsExperiment(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcelableCreator<GroupsAndFieldsRemoteExperiment>().createFromParcel(parcel) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<GroupsAndFieldsExperiment>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        if (default == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            default.writeToParcel(dest, flags)
        }
    }
}
