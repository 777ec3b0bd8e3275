/*
 * Gives a map screen the repairer bottom sheet's root view and a state callback. It also gives the
 * sheet's collapsed height and half-expanded ratio. All of these come from the binding, fragment
 * and container passed at construction.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.view.ViewGroup
import au.com.welberia.customerapp.common.view.map.BottomSheetBehaviorCallback
import au.com.welberia.customerapp.common.view.map.MapBottomSheetViewProvider
import au.com.welberia.customerapp.databinding.ClaimAllocateRepairerBottomSheetBinding

internal class ClaimRepairerBottomSheetViewProvider(
    private val bottomSheet: ClaimAllocateRepairerBottomSheetBinding,
    private val fragment: ClaimRepairerFragment,
    private val container: ViewGroup?,
) : MapBottomSheetViewProvider {
    override fun bottomSheetView() = bottomSheet.root

    /**
     * Each call creates a new callback bound to the same fragment, sheet binding and container.
     */
    override fun bottomSheetCallback() =
        BottomSheetBehaviorCallback(ClaimRepairerBottomSheetCallback(fragment, bottomSheet, container), false)

    override fun collapsedHeight() = fragment.bottomSheetMinHeight

    /**
     * The sheet half-expands to a 0.5 ratio, the same factor the callback applies to the sheet
     * height for spinner margin and padding.
     */
    override fun halfExpandedRatio() = 0.5f
}
