/*
 * Reacts to bottom sheet state changes on the map screen by showing or hiding the sheet container
 * and moving the my-location button to match the sheet height. It then forwards the event to an
 * optional caller-supplied callback. When that caller sets overrideDefault, the default handling
 * is skipped and the state change goes only to its callback.
 */
package au.com.welberia.customerapp.common.view.map

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show

/**
 * Wrapper around [BottomSheetBehavior.BottomSheetCallback] that shows or hides the bottom sheet
 * container and aligns the my location button with the bottom sheet state.
 */
class MapFragmentBottomSheetCallback1(
    private val callbackData: BottomSheetBehaviorCallback?,
    private val mapFragment: MapFragment,
    private val halfExpandedRatio: Float?
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        callbackData?.callback?.onSlide(bottomSheet, slideOffset)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // overrideDefault being true implies callbackData is non-null, but the callback itself is
        // asserted with !! and throws if it is missing.
        if (callbackData?.overrideDefault == true) {
            callbackData.callback!!.onStateChanged(bottomSheet, newState)
        } else {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    mapFragment.binding.mapBottomSheet.container.show()
                }
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    val container = mapFragment.binding.mapBottomSheet.container
                    container.show()
                    if (halfExpandedRatio != null) {
                        // The button offset is the ratio times the sheet's full height, so 0.5
                        // with an 800 px sheet gives 400. With a null ratio the button is not
                        // moved.
                        mapFragment.alignMyLocationButton((halfExpandedRatio * bottomSheet.height).toInt())
                    }
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    mapFragment.binding.mapBottomSheet.container.show()
                    mapFragment.alignMyLocationButton(mapFragment.bottomSheetMinHeight)
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    mapFragment.binding.mapBottomSheet.container.hide()
                    mapFragment.alignMyLocationButton(0)
                }
                BottomSheetBehavior.STATE_SETTLING -> {
                    // Do nothing.
                }
                BottomSheetBehavior.STATE_DRAGGING -> {
                    // Do nothing.
                }
            }
            // Forwarded after the default handling, so the caller sees the container already shown
            // or hidden and the button already aligned.
            callbackData?.callback?.onStateChanged(bottomSheet, newState)
        }
    }
}
