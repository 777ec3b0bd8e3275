/*
 * Holds the title, description and up to two link actions of an alert tied to a validation, and
 * copies them through an Android Parcel. The two strings go first, then each action behind an int
 * marker of 0 for absent or 1 for present. createFromParcel reads in that same order, rebuilding
 * each present action through parcelableCreator.
 */
package au.com.welberia.customerapp.core.datamodels.component

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.action.Action

import com.google.gson.annotations.SerializedName

/**
 * @see FieldValidation
 * @see Action
 */
data class FieldValidationAlert(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("link_action_ok") val linkActionPositive: Action?,
    @SerializedName("link_action_cancel") val linkActionNegative: Action?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        if (linkActionPositive == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The action writes its own fields with no class tag, so the reading side rebuilds it
            // directly with Action's creator.
            linkActionPositive.writeToParcel(parcel, flags)
        }
        if (linkActionNegative == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            linkActionNegative.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FieldValidationAlert> {
        override fun createFromParcel(parcel: Parcel): FieldValidationAlert {
            // Title and description are asserted non-null, so a parcel with null in either slot
            // throws.
            return FieldValidationAlert(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<Action>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Action>().createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<FieldValidationAlert?> {
            return arrayOfNulls(size)
        }
    }
}
