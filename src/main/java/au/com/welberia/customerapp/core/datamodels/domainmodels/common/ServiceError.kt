/*
 * Carries the content of an error screen (layout type, texts, tracking and actions) and writes its
 * Parcelable form by hand. writeToParcel and Creator.createFromParcel must handle fields in the
 * same order: the screen type name, header, description, then each nullable tracking and the
 * action list behind an int flag, 0 for null and 1 for present. The action list's flag is followed
 * by its size.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.common

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import java.util.ArrayList

data class ServiceError(
    val screenType: ServiceErrorScreenType,
    val header: String?,
    val description: String?,
    val dismissTracking: Tracking?,
    val onViewTracking: Tracking?,
    val actions: List<Action>?
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceError> = Creator()
    }

    /**
     * Reads fields back in the exact order writeToParcel wrote them; readString()!! expects a
     * screen type name to be present, and valueOf throws if it matches no constant.
     */
    class Creator : Parcelable.Creator<ServiceError> {
        override fun createFromParcel(parcel: Parcel) = ServiceError(
            screenType = ServiceErrorScreenType.valueOf(parcel.readString()!!),
            header = parcel.readString(),
            description = parcel.readString(),
            dismissTracking = parcel.readInt().let { if (it == 0) null else Tracking.CREATOR.createFromParcel(parcel) },
            onViewTracking = parcel.readInt().let { if (it == 0) null else Tracking.CREATOR.createFromParcel(parcel) },
            actions = parcel.readInt().let { notNull ->
                if (notNull == 0) null else {
                    val size = parcel.readInt()
                    // The list is created with capacity equal to size, and each Action is rebuilt
                    // by its parcelize-generated creator.
                    ArrayList<Action>(size).apply { repeat(size) { add(parcelableCreator<Action>().createFromParcel(parcel)) } }
                }
            }
        )

        override fun newArray(size: Int): Array<out ServiceError?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenType.name)
        dest.writeString(header)
        dest.writeString(description)
        if (dismissTracking == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dismissTracking.writeToParcel(dest, flags)
        }
        if (onViewTracking == null) dest.writeInt(0) else {
            dest.writeInt(1)
            onViewTracking.writeToParcel(dest, flags)
        }
        // For example, two actions write 1, then 2, then each action's own data in list order.
        if (actions == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(actions.size)
            actions.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
