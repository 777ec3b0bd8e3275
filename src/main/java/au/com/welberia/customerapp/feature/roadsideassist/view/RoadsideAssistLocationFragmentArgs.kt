/*
 * Carries the three navigation arguments of the roadside location screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same three keys. Each value may be null, but each
 * key must be present when the arguments are read back, otherwise the read throws.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RoadsideAssistLocationFragmentArgs(
  val selectedPolicy: String?,
  val vehicleColour: String?,
  val issueType: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Null values are still written, so the key exists. A Bundle built here therefore always
    // passes the presence checks in fromBundle.
    result.putString("selectedPolicy", this.selectedPolicy)
    result.putString("vehicleColour", this.vehicleColour)
    result.putString("issueType", this.issueType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedPolicy", this.selectedPolicy)
    result.set("vehicleColour", this.vehicleColour)
    result.set("issueType", this.issueType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RoadsideAssistLocationFragmentArgs {
      // The bundle's class loader is set to this class's own loader before any value is read.
      bundle.setClassLoader(RoadsideAssistLocationFragmentArgs::class.java.classLoader)
      val __selectedPolicy : String?
      if (bundle.containsKey("selectedPolicy")) {
        __selectedPolicy = bundle.getString("selectedPolicy")
      } else {
        throw IllegalArgumentException("Required argument \"selectedPolicy\" is missing and does not have an android:defaultValue")
      }
      val __vehicleColour : String?
      if (bundle.containsKey("vehicleColour")) {
        __vehicleColour = bundle.getString("vehicleColour")
      } else {
        throw IllegalArgumentException("Required argument \"vehicleColour\" is missing and does not have an android:defaultValue")
      }
      val __issueType : String?
      if (bundle.containsKey("issueType")) {
        __issueType = bundle.getString("issueType")
      } else {
        throw IllegalArgumentException("Required argument \"issueType\" is missing and does not have an android:defaultValue")
      }
      return RoadsideAssistLocationFragmentArgs(__selectedPolicy, __vehicleColour, __issueType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RoadsideAssistLocationFragmentArgs {
      val __selectedPolicy : String?
      if (savedStateHandle.contains("selectedPolicy")) {
        __selectedPolicy = savedStateHandle["selectedPolicy"]
      } else {
        throw IllegalArgumentException("Required argument \"selectedPolicy\" is missing and does not have an android:defaultValue")
      }
      val __vehicleColour : String?
      if (savedStateHandle.contains("vehicleColour")) {
        __vehicleColour = savedStateHandle["vehicleColour"]
      } else {
        throw IllegalArgumentException("Required argument \"vehicleColour\" is missing and does not have an android:defaultValue")
      }
      val __issueType : String?
      if (savedStateHandle.contains("issueType")) {
        __issueType = savedStateHandle["issueType"]
      } else {
        throw IllegalArgumentException("Required argument \"issueType\" is missing and does not have an android:defaultValue")
      }
      return RoadsideAssistLocationFragmentArgs(__selectedPolicy, __vehicleColour, __issueType)
    }
  }
}
