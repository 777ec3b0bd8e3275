package au.com.welberia.customerapp.common.view.map

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback as b_2

/**
 * The callback is paired with a flag saying whether it overrides the default behaviour.
 */
data class BottomSheetBehaviorCallback(
  val callback: b_2,
  val overrideDefault: Boolean
)
