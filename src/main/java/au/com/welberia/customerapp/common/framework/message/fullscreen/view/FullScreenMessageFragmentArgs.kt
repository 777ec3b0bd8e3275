/*
 * Carries the four navigation arguments of the full-screen message screen and converts them to and
 * from a Bundle or a SavedStateHandle. Writers and readers use the same string keys, so a key
 * renamed in one method must be renamed in all four. messageType is the only required value: both
 * readers throw IllegalArgumentException when it is absent or null, while title and url fall back
 * to null and the top-navigation flag falls back to false. The type of messageType is checked by
 * reflection at run time, so a type that is neither Parcelable nor Serializable compiles but fails
 * with UnsupportedOperationException on every conversion.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import androidx.navigation.NavArgs
import java.io.Serializable

data class FullScreenMessageFragmentArgs(
    val messageType: FullScreenMessageType,
    val title: String? = null,
    val url: String? = null,
    val shouldDisplayWithTopNavigation: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable; a Java enum is Serializable and so reaches the second branch unless it
        // also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
            result.putParcelable("messageType", this.messageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
            result.putSerializable("messageType", this.messageType as Serializable)
        } else {
            throw UnsupportedOperationException(FullScreenMessageType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so an absent title or url is written as a present key with a
        // null value rather than being left out; fromBundle reads it back as null either way.
        result.putString("title", this.title)
        result.putString("url", this.url)
        result.putBoolean("shouldDisplayWithTopNavigation", this.shouldDisplayWithTopNavigation)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // A new handle is built on each call and filled under the same keys that
        // fromSavedStateHandle reads.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
            result["messageType"] = this.messageType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
            result["messageType"] = this.messageType as Serializable
        } else {
            throw UnsupportedOperationException(FullScreenMessageType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["title"] = this.title
        result["url"] = this.url
        result["shouldDisplayWithTopNavigation"] = this.shouldDisplayWithTopNavigation
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullScreenMessageFragmentArgs {
            // Setting this class's class loader lets the bundle unmarshal messageType's own class
            // when the bundle came from a parcel; without it the lookup below could fail with a
            // class-not-found error.
            bundle.setClassLoader(FullScreenMessageFragmentArgs::class.java.classLoader)
            val __messageType : FullScreenMessageType?
            if (bundle.containsKey("messageType")) {
                if (Parcelable::class.java.isAssignableFrom(FullScreenMessageType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
                    // The untyped get returns whatever was stored under the key, so a value of
                    // another type fails this cast with ClassCastException instead of the
                    // IllegalArgumentException below.
                    __messageType = bundle.get("messageType") as FullScreenMessageType?
                } else {
                    throw UnsupportedOperationException(FullScreenMessageType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__messageType == null) {
                    throw IllegalArgumentException("Argument \"messageType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"messageType\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            val __shouldDisplayWithTopNavigation : Boolean
            if (bundle.containsKey("shouldDisplayWithTopNavigation")) {
                // getBoolean returns false when the stored value is not a Boolean, so a wrongly
                // typed flag is read as false here, whereas fromSavedStateHandle rejects a stored
                // null.
                __shouldDisplayWithTopNavigation = bundle.getBoolean("shouldDisplayWithTopNavigation")
            } else {
                __shouldDisplayWithTopNavigation = false
            }
            return FullScreenMessageFragmentArgs(__messageType, __title, __url, __shouldDisplayWithTopNavigation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FullScreenMessageFragmentArgs {
            val __messageType : FullScreenMessageType?
            if (savedStateHandle.contains("messageType")) {
                if (Parcelable::class.java.isAssignableFrom(FullScreenMessageType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
                    __messageType = savedStateHandle["messageType"]
                } else {
                    throw UnsupportedOperationException(FullScreenMessageType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__messageType == null) {
                    throw IllegalArgumentException("Argument \"messageType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"messageType\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
            } else {
                __url = null
            }
            val __shouldDisplayWithTopNavigation : Boolean?
            if (savedStateHandle.contains("shouldDisplayWithTopNavigation")) {
                // A key that is present but mapped to null throws here; the Bundle reader has no
                // such check, since getBoolean never yields null.
                __shouldDisplayWithTopNavigation = savedStateHandle["shouldDisplayWithTopNavigation"]
                if (__shouldDisplayWithTopNavigation == null) {
                    throw IllegalArgumentException("Argument \"shouldDisplayWithTopNavigation\" of type boolean does not support null values")
                }
            } else {
                __shouldDisplayWithTopNavigation = false
            }
            return FullScreenMessageFragmentArgs(__messageType, __title, __url, __shouldDisplayWithTopNavigation)
        }
    }
}
