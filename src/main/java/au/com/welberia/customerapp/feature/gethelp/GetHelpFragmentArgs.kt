/*
 * Converts the get-help screen's two required navigation arguments, a data path and a title,
 * between a typed object and a Bundle or SavedStateHandle. toBundle and toSavedStateHandle write
 * both values under the keys "dataPath" and "title", and the companion's fromBundle and
 * fromSavedStateHandle read them back under those same keys. Reading throws
 * IllegalArgumentException when either key is absent or holds null, so both values must be written
 * before the fragment reads them.
 */
package au.com.welberia.customerapp.feature.gethelp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class GetHelpFragmentArgs(
  public val dataPath: String,
  public val title: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("dataPath", this.dataPath)
    result.putString("title", this.title)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["dataPath"] = this.dataPath
    result["title"] = this.title
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GetHelpFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = GetHelpFragmentArgs::class.java.classLoader
      val __dataPath : String?
      if (bundle.containsKey("dataPath")) {
        __dataPath = bundle.getString("dataPath")
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case below.
        if (__dataPath == null) {
          throw IllegalArgumentException("Argument \"dataPath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataPath\" is missing and does not have an android:defaultValue")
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
      // Both values are non-null here, so the constructor's non-null String parameters are
      // satisfied.
      return GetHelpFragmentArgs(__dataPath, __title)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GetHelpFragmentArgs {
      val __dataPath : String?
      if (savedStateHandle.contains("dataPath")) {
        // The generic get returns whatever was stored under the key, cast to the declared String
        // type.
        __dataPath = savedStateHandle["dataPath"]
        if (__dataPath == null) {
          throw IllegalArgumentException("Argument \"dataPath\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataPath\" is missing and does not have an android:defaultValue")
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
      // The result matches what fromBundle would build from the same two values.
      return GetHelpFragmentArgs(__dataPath, __title)
    }
  }
}
