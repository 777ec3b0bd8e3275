/*
 * Builds a FragmentMapBinding from an inflated map layout by looking up each required child view
 * by ID, wrapping the bottom sheet frame in its own MapBottomSheetBinding, and casting the root to
 * CoordinatorLayout. The lookups run in a fixed order, and each must succeed before the next is
 * tried. The first missing view ends the chain and is reported by its resource name.
 */
package au.com.welberia.customerapp.common.view.map

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import au.com.welberia.customerapp.databinding.FragmentMapBinding
import androidx.viewbinding.ViewBindings
import au.com.welberia.customerapp.databinding.MapBottomSheetBinding
import nz.co.state.R

/**
 * Implements the function type from View to the binding, so the object can be passed wherever a
 * binding factory of that shape is expected.
 */
internal object MapFragmentBinding2 : (View) -> FragmentMapBinding {
    override fun invoke(rootView: View): FragmentMapBinding {
        // Holds the ID of the view being looked up, and is updated before each lookup so the
        // exception names the first view not found. For example, if map_container is missing, i is
        // R.id.map_container when the throw is reached.
        var i = R.id.map_bottom_sheet
        val bottomSheet = ViewBindings.findChildViewById<View>(rootView, R.id.map_bottom_sheet)
        if (bottomSheet != null) {
            // The cast assumes the bottom sheet is a FrameLayout; any other type throws
            // ClassCastException rather than the missing-view error. The same frame is passed for
            // both arguments of the nested binding.
            val mapBottomSheetId = bottomSheet as FrameLayout
            val mapBottomSheetBinding = MapBottomSheetBinding(mapBottomSheetId, mapBottomSheetId)
            i = R.id.map_container
            val mapContainer = ViewBindings.findChildViewById<FragmentContainerView>(rootView, R.id.map_container)
            
            if (mapContainer != null) {
                i = R.id.map_details_divider
                // The divider must be present for the binding to be built, but it is not stored in
                // the result.
                val mapDetailsDivider = ViewBindings.findChildViewById<View>(rootView, R.id.map_details_divider)
                if (mapDetailsDivider != null) {
                    i = R.id.map_details_view
                    val mapDetails =
                        ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.map_details_view)
                    
                    if (mapDetails != null) {
                        i = R.id.map_layout
                        val mapLayout =
                            ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.map_layout)
                        
                        if (mapLayout != null) {
                            i = R.id.overlay
                            val overlay = ViewBindings.findChildViewById<ViewStub>(rootView, R.id.overlay)
                            if (overlay != null) {
                                // Reached only when all six lookups succeed; the root must also be
                                // a CoordinatorLayout, or this cast throws.
                                return FragmentMapBinding(
                                    rootView as CoordinatorLayout,
                                    mapBottomSheetBinding,
                                    mapContainer,
                                    mapDetails,
                                    mapLayout,
                                    overlay
                                )
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here, and getResourceName turns the last assigned
        // ID into a readable name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(i)))
    }
}
