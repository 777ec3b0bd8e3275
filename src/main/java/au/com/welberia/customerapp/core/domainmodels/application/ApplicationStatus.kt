/*
 * Describes the app's migration status with an optional message, action, URL and remote feature
 * flags. It implements Parcelable by hand so it can be placed in an Intent or Bundle.
 */
package au.com.welberia.customerapp.core.domainmodels.application

import android.os.Parcel
import android.os.Parcelable

data class ApplicationStatus(
    val status: MigrationStatus,
    val messageTitle: String? = null,
    val messageBody: String? = null,
    val action: MigrationAction? = null,
    val actionUrl: String? = null,
    val featureStatus: RemoteFeatureStatus? = null
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them. Before action and featureStatus
     * it reads an int marker where 0 means null, so a null action consumes only that int and no
     * name string.
     */
    constructor(parcel: Parcel) : this(
        MigrationStatus.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MigrationAction.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() != 0) RemoteFeatureStatus.CREATOR.createFromParcel(parcel) else null
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written as their names and restored through valueOf. The nested
     * RemoteFeatureStatus writes itself into the same parcel right after its marker.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status.name)
        dest.writeString(messageTitle)
        dest.writeString(messageBody)
        if (null == action) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(action.name)
        }
        dest.writeString(actionUrl)
        if (null == featureStatus) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            featureStatus.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApplicationStatus> {
            override fun createFromParcel(parcel: Parcel) = ApplicationStatus(parcel)

            override fun newArray(size: Int): Array<ApplicationStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
