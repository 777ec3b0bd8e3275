/*
 * Holds a conditional message whose fields Gson fills from the JSON keys in the SerializedName
 * annotations, and lets it be passed between Android components as a Parcelable. writeToParcel
 * writes each nullable object as a 0/1 presence flag followed by its content, and
 * Creator.createFromParcel reads the same sequence back in constructor order. Nested Tracking
 * values use their own writeToParcel and CREATOR, so their layout must match too.
 */
package au.com.welberia.customerapp.core.datamodels.message

import android.os.Parcel
import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

import com.google.gson.annotations.SerializedName

data class DataConditionalMessage(
    @SerializedName("screen_type") val screenType: ConditionalMessageScreenType?,
    @SerializedName("header") val header: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("dismissible") val dismissible: Boolean = false,
    @SerializedName("dismiss_tracking") val dismissTracking: Tracking?,
    @SerializedName("conditional_value") val conditionalValue: Int,
    @SerializedName("tracking") val tracking: Tracking? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must be in the order of the params above
        if (screenType == null) {
            // A 0 flag tells the reader to skip the name and use null.
            dest.writeInt(0);
        } else {
            dest.writeInt(1)
            // The constant name (e.g. POPUP) is written rather than its lowercase value, because
            // the reader rebuilds it with valueOf.
            dest.writeString(screenType.name)
        }
        dest.writeString(header)
        dest.writeString(description)
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        dest.writeInt(if (dismissible) 1 else 0)
        if (dismissTracking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Tracking writes its own fields straight after the flag, so the next read must be
            // conditionalValue.
            dismissTracking.writeToParcel(dest, flags)
        }
        dest.writeInt(conditionalValue)
        if (tracking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tracking.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<DataConditionalMessage> {

        override fun createFromParcel(parcel: Parcel): DataConditionalMessage {
            // Must be done in the order the data comes from writeToParcel
            return DataConditionalMessage(
                if (parcel.readInt() == 0) null else ConditionalMessageScreenType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Tracking.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Tracking.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<DataConditionalMessage?> {
            return arrayOfNulls(size)
        }
    }
}
