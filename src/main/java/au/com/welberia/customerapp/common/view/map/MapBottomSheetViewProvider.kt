/*
 * Supplies the bottom sheet view and its collapsed height, plus an optional callback and an
 * optional half-expanded ratio, both null by default.
 */
package au.com.welberia.customerapp.common.view.map

import android.view.ViewGroup

interface MapBottomSheetViewProvider {

  fun bottomSheetCallback(): BottomSheetBehaviorCallback? = null

  fun bottomSheetView(): ViewGroup

  fun collapsedHeight(): Float

  fun halfExpandedRatio(): Float? = null
}
