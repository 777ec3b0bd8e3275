/*
 * Holds the url, title and navigation button type passed to a screen, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "url", "title" and "navigation_button_type".
 * The two factories check their input: url and title must be present and non-null, or an
 * IllegalArgumentException is thrown. A missing button type falls back to CLOSE, the same default
 * as the constructor. The two writer methods use the same keys, and they store the button type
 * according to which of Parcelable or Serializable its class implements.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import androidx.navigation.NavArgs

data class DynamicDataUrlActivityArgs(
    val url: String,
    val title: String,
    val navigationButtonType: DynamicDataNavigationButtonType =
        DynamicDataNavigationButtonType.CLOSE
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DynamicDataUrlActivityArgs {
            // Setting the class loader lets the bundle load the button type class when that value
            // is read below.
            bundle.classLoader = DynamicDataUrlActivityArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val navigationButtonType : DynamicDataNavigationButtonType?
            if (bundle.containsKey("navigation_button_type")) {
              // This tests the class, not the stored value, so it decides for every call whether
              // the button type can be read at all.
              if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java) ||
                  Serializable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                // bundle.get returns the raw stored object; if the key holds an object of some
                // other non-null type, the cast throws ClassCastException.
                navigationButtonType = bundle.get("navigation_button_type") as DynamicDataNavigationButtonType?
                if (navigationButtonType == null) {
                  throw IllegalArgumentException("Argument \"navigation_button_type\" is marked as non-null but was passed a null value.")
                }
              } else {
                throw UnsupportedOperationException(DynamicDataNavigationButtonType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
              }
            } else {
              // When the key is absent, CLOSE is used, matching the constructor default; any
              // explicit value, including CLOSE itself, is read from the bundle instead.
              navigationButtonType = DynamicDataNavigationButtonType.CLOSE
            }
            // Every null path above throws, so url and title are smart-cast to non-null String
            // here.
            return DynamicDataUrlActivityArgs(__url, __title, navigationButtonType)
        }

        /**
         * Applies the same presence, null and fallback rules as fromBundle, but reads from a
         * SavedStateHandle and sets no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            DynamicDataUrlActivityArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val navigationButtonType : DynamicDataNavigationButtonType?
            if (savedStateHandle.contains("navigation_button_type")) {
              if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java) ||
                  Serializable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                navigationButtonType = savedStateHandle["navigation_button_type"]
                if (navigationButtonType == null) {
                  throw IllegalArgumentException("Argument \"navigation_button_type\" is marked as non-null but was passed a null value")
                }
              } else {
                throw UnsupportedOperationException(DynamicDataNavigationButtonType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
              }
            } else {
              navigationButtonType = DynamicDataNavigationButtonType.CLOSE
            }
            return DynamicDataUrlActivityArgs(__url, __title, navigationButtonType)
        }
    }

    /**
     * Writes the keys that fromBundle reads. Parcelable is checked first, so a type implementing
     * both interfaces is stored as Parcelable. If it implements neither, no button type entry is
     * written, and reading the bundle back gives CLOSE.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("url", this.url)
        __result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
          __result.putParcelable("navigation_button_type",
              this.navigationButtonType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
          __result.putSerializable("navigation_button_type",
              this.navigationButtonType as Serializable?)
        }
        return __result
    }

    /**
     * Uses the same key names and the same Parcelable-first order as toBundle, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["url"] = this.url
        __result["title"] = this.title
        if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
          __result["navigation_button_type"] = this.navigationButtonType as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
          __result["navigation_button_type"] = this.navigationButtonType as Serializable?
        }
        return __result
    }
}
