/*
 * Holds the two navigation arguments of a dynamic data screen and converts them to and from a
 * Bundle or a SavedStateHandle. The arguments are a required data field id and a closing icon that
 * defaults to the cross button. The to and from methods for each form use the same keys,
 * "dataFieldId" and "closing_icon", so a value written by one is read back by the other. Reading
 * throws IllegalArgumentException when the id is absent or null, while an absent closing icon
 * falls back to CROSS_BUTTON.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import au.com.welberia.customerapp.ui.ClosingIcon

import java.io.Serializable

import androidx.navigation.NavArgs

data class DynamicDataFragmentArgs(
    val dataFieldId: String,
    val closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("dataFieldId", this.dataFieldId)
        // The icon is stored as Parcelable when ClosingIcon implements it, otherwise as
        // Serializable; if it is neither, no "closing_icon" entry is written and readers then use
        // the default.
        if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
            result.putParcelable("closing_icon", this.closingIcon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
            result.putSerializable("closing_icon", this.closingIcon as Serializable)
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Stored under the keys that fromSavedStateHandle reads.
        result["dataFieldId"] = this.dataFieldId
        if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
            result["closing_icon"] = this.closingIcon as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
            result["closing_icon"] = this.closingIcon as Serializable
        }

        return result
    }

  companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DynamicDataFragmentArgs {
            // Setting this class loader before reading lets the bundle rebuild a parcelled
            // ClosingIcon with the app's classes.
            bundle.classLoader = DynamicDataFragmentArgs::class.java.classLoader
            if (bundle.containsKey("dataFieldId")) {
                val closingIcon: ClosingIcon
                val dataFieldId = bundle.getString("dataFieldId") ?: throw IllegalArgumentException("Argument \"dataFieldId\" is marked as non-null but was passed a null value.")
                // A "closing_icon" key that holds null throws, whereas an absent key gives
                // CROSS_BUTTON.
                if (bundle.containsKey("closing_icon")) {
                    if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java) || Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                        closingIcon = bundle.get("closing_icon") as ClosingIcon?
                            ?: throw IllegalArgumentException("Argument \"closing_icon\" is marked as non-null but was passed a null value.")
                    } else {
                        // Reached only when ClosingIcon is neither Parcelable nor Serializable.
                        throw UnsupportedOperationException(ClosingIcon::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    closingIcon = ClosingIcon.CROSS_BUTTON
                }

                return DynamicDataFragmentArgs(dataFieldId, closingIcon)
            } else {
                // The id has no default, so an absent key fails here rather than building args
                // with an empty id.
                throw IllegalArgumentException("Required argument \"dataFieldId\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DynamicDataFragmentArgs {
            val closingIcon: ClosingIcon
            val dataFieldId: String?
            if (savedStateHandle.contains("dataFieldId")) {
                dataFieldId = savedStateHandle.get<String>("dataFieldId")
                // A key that is present but holds null is rejected the same way as an absent one.
                if (dataFieldId == null) {
                    throw IllegalArgumentException("Argument \"dataFieldId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataFieldId\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("closing_icon")) {
                if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java) || Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                    // As in fromBundle, a stored null throws, while an absent key takes the
                    // default below.
                    closingIcon = savedStateHandle.get<ClosingIcon>("closing_icon")
                        ?: throw IllegalArgumentException("Argument \"closing_icon\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(ClosingIcon::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                closingIcon = ClosingIcon.CROSS_BUTTON
            }

            return DynamicDataFragmentArgs(dataFieldId, closingIcon)
        }
    }
}
