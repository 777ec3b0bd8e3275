/*
 * Moves the four full-screen-message arguments between this typed class and two string-keyed
 * containers, Bundle and SavedStateHandle. toBundle and toSavedStateHandle write every field under
 * its property name. fromBundle and fromSavedStateHandle read them back and fall back to the
 * constructor defaults (DYNAMIC, null, null, false) for absent keys. Keys must match in both
 * directions, so renaming a key on one side alone makes that argument quietly revert to its
 * default.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import java.io.Serializable

/**
 * These defaults are the same values the companion readers use when a key is missing.
 */
data class FullScreenMessageActivityArgs(
    val messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
    val title: String? = null,
    val url: String? = null,
    val shouldDisplayWithTopNavigation: Boolean = false,
) : NavArgs {
    /**
     * The cast warning is silenced because the cast only runs after the runtime assignability
     * check below confirms it holds.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The interface check picks the put method at runtime. If the type is neither Parcelable
        // nor Serializable, no messageType entry is written, and fromBundle then reads DYNAMIC.
        if (Parcelable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
            result.putParcelable("messageType", this.messageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
            result.putSerializable("messageType", this.messageType as Serializable)
        }
        // A null title or url is still stored under its key, and getString reads it back as null,
        // the same result as an absent key.
        result.putString("title", this.title)
        result.putString("url", this.url)
        result.putBoolean("shouldDisplayWithTopNavigation", this.shouldDisplayWithTopNavigation)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
            result.set("messageType", this.messageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
            result.set("messageType", this.messageType as Serializable)
        }
        result.set("title", this.title)
        result.set("url", this.url)
        result.set("shouldDisplayWithTopNavigation", this.shouldDisplayWithTopNavigation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullScreenMessageActivityArgs {
            // Sets this class's loader so a Parcelable messageType can be unparcelled into the
            // app's own type.
            bundle.setClassLoader(FullScreenMessageActivityArgs::class.java.classLoader)
            val __messageType : FullScreenMessageType?
            if (bundle.containsKey("messageType")) {
                if (Parcelable::class.java.isAssignableFrom(FullScreenMessageType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
                    // An untyped get followed by a cast means a value of some other type under
                    // this key fails with ClassCastException.
                    __messageType = bundle.get("messageType") as FullScreenMessageType?
                    if (__messageType == null) {
                        // A key that is present but holds null is rejected, whereas a missing key
                        // quietly gives DYNAMIC.
                        throw IllegalArgumentException("Argument \"messageType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FullScreenMessageType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __messageType = FullScreenMessageType.DYNAMIC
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
            // For example, a bundle without this key yields false; with the key set to true it
            // yields true.
            __shouldDisplayWithTopNavigation = if (bundle.containsKey("shouldDisplayWithTopNavigation")) {
                bundle.getBoolean("shouldDisplayWithTopNavigation")
            } else {
                false
            }
            return FullScreenMessageActivityArgs(__messageType, __title, __url, __shouldDisplayWithTopNavigation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FullScreenMessageActivityArgs {
            val __messageType : FullScreenMessageType?
            if (savedStateHandle.contains("messageType")) {
                if (Parcelable::class.java.isAssignableFrom(FullScreenMessageType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
                    // Unlike the Bundle path, no class loader is set here; the stored value is
                    // taken as it is.
                    __messageType = savedStateHandle.get<FullScreenMessageType?>("messageType")
                    if (__messageType == null) {
                        throw IllegalArgumentException("Argument \"messageType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(FullScreenMessageType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __messageType = FullScreenMessageType.DYNAMIC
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
                // Unlike fromBundle, where getBoolean falls back to false, a SavedStateHandle can
                // hold an explicit null for this key, and that null is rejected here.
                __shouldDisplayWithTopNavigation = savedStateHandle["shouldDisplayWithTopNavigation"]
                if (__shouldDisplayWithTopNavigation == null) {
                    throw IllegalArgumentException("Argument \"shouldDisplayWithTopNavigation\" of type boolean does not support null values")
                }
            } else {
                __shouldDisplayWithTopNavigation = false
            }
            return FullScreenMessageActivityArgs(__messageType, __title, __url,
                    __shouldDisplayWithTopNavigation)
        }
    }
}
