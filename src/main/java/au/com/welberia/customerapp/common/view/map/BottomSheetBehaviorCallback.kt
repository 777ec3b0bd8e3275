/*
 * Bundles a bottom sheet state callback with a boolean overrideDefault flag.
 */
package au.com.welberia.customerapp.common.view.map

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

data class BottomSheetBehaviorCallback(
  val callback: BottomSheetCallback,
  val overrideDefault: Boolean
)
