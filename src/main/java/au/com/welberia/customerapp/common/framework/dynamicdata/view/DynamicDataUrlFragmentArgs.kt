/*
 * Carries the title, URL and navigation button type handed to a URL-driven dynamic-data screen,
 * and converts them to and from a Bundle and a SavedStateHandle under the same three keys:
 * "title", "url" and "navigation_button_type". toBundle and toSavedStateHandle write the values.
 * fromBundle and fromSavedStateHandle read them back. Both readers throw IllegalArgumentException
 * when title or url is missing or null, and both fall back to BACK when the button-type key is
 * absent. At each call, reflection on DynamicDataNavigationButtonType's class decides whether the
 * button type is stored as Parcelable or as Serializable.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * The default of BACK matches the value both factory methods pick when the button-type key is
 * absent, so omitting it gives BACK either way.
 */
data class DynamicDataUrlFragmentArgs(
    val title: String,
    val url: String,
    val navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK
) : NavArgs {
    /**
     * The keys written here must match the ones fromBundle reads. If the button type is neither
     * Parcelable nor Serializable, it is not written at all, and fromBundle would then return
     * BACK.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
            result.putParcelable("navigation_button_type", this.navigationButtonType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
            result.putSerializable("navigation_button_type",
                    this.navigationButtonType as Serializable)
        }
        return result
    }

    /**
     * Follows the same key and type rules as toBundle, but writes into a new SavedStateHandle that
     * fromSavedStateHandle can read back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("url", this.url)
        if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
            result.set("navigation_button_type", this.navigationButtonType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
            result.set("navigation_button_type", this.navigationButtonType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DynamicDataUrlFragmentArgs {
            // The Bundle gets this class's class loader so that a button type stored as Parcelable
            // can be unparcelled into its own class.
            bundle.setClassLoader(DynamicDataUrlFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // Unlike title and url, a missing button-type key is not an error. A present key that
            // holds null still throws.
            val __navigationButtonType : DynamicDataNavigationButtonType?
            if (bundle.containsKey("navigation_button_type")) {
                // The Parcelable/Serializable check runs only when the key is present, so an
                // unsupported type throws UnsupportedOperationException only when a value was
                // supplied.
                if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)
                        || Serializable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                    // Bundle.get returns the stored object untyped. The cast fails with
                    // ClassCastException if the key holds some other class.
                    __navigationButtonType = bundle.get("navigation_button_type") as DynamicDataNavigationButtonType?
                    if (__navigationButtonType == null) {
                        throw IllegalArgumentException("Argument \"navigation_button_type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DynamicDataNavigationButtonType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigationButtonType = DynamicDataNavigationButtonType.BACK
            }
            return DynamicDataUrlFragmentArgs(__title, __url, __navigationButtonType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DynamicDataUrlFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __navigationButtonType : DynamicDataNavigationButtonType?
            if (savedStateHandle.contains("navigation_button_type")) {
                if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)
                        || Serializable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                    __navigationButtonType = savedStateHandle["navigation_button_type"]
                    if (__navigationButtonType == null) {
                        throw IllegalArgumentException("Argument \"navigation_button_type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(DynamicDataNavigationButtonType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Uses the same BACK default as fromBundle, so a Bundle and a SavedStateHandle
                // that both lack this key yield equal args.
                __navigationButtonType = DynamicDataNavigationButtonType.BACK
            }
            return DynamicDataUrlFragmentArgs(__title, __url, __navigationButtonType)
        }
    }
}
