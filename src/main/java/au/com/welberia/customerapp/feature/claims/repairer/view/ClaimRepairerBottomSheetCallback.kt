/*
 * Reacts to state changes of the repairer search bottom sheet. Each settled state it handles tells
 * the fragment's view model that the sheet moved. The expanded and half-expanded states also
 * reposition the sheet's loading spinner and set the bottom padding of the add-repairer action.
 * The half-expanded path first reads the keyboard height and hides a visible keyboard, so its
 * padding can include the keyboard's space. Slide progress is ignored.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.welberia.customerapp.databinding.ClaimAllocateRepairerBottomSheetBinding
import au.com.welberia.customerapp.util.keyboardInsets
import au.com.welberia.customerapp.util.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class ClaimRepairerBottomSheetCallback(
    private val fragment: ClaimRepairerFragment,
    private val bottomSheet: ClaimAllocateRepairerBottomSheetBinding,
    private val container: ViewGroup?,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheetView: View, newState: Int) {
        // States other than expanded, half-expanded and collapsed, such as dragging or settling,
        // fall through with no effect.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                fragment.viewModel.onSearchViewExpanded()
                // The spinner's top margin is half the sheet view's height: a 1000 px sheet gives
                // 500 px.
                val topMargin = (bottomSheetView.height * 0.5f).toInt()
                val layoutParams: ConstraintLayout.LayoutParams =
                    bottomSheet.loadingSpinner.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = topMargin
                // Bottom padding equals the collapsed height in pixels, so the action clears the
                // collapsed area.
                bottomSheet.addRepairerAction.setPadding(
                    bottomSheet.addRepairerAction.paddingLeft,
                    bottomSheet.addRepairerAction.paddingTop,
                    bottomSheet.addRepairerAction.paddingRight,
                    fragment.bottomSheetMinHeightPx
                )
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                val keyboardInsets = container?.keyboardInsets
                // The height is read before the keyboard is hidden, so the padding below still
                // counts the space it took. With no insets or a hidden keyboard the height is 0.
                val keyboardHeight = if (keyboardInsets != null && keyboardInsets.isVisible) {
                    fragment.activity?.hideKeyboard()
                    keyboardInsets.height
                } else {
                    0
                }
                fragment.viewModel.onSearchViewHalfExpanded()
                val topMargin = (bottomSheetView.height * 0.5f).toInt()
                // Places the spinner midway into the space between the collapsed height and half
                // the sheet. With a 1000 px sheet and a 200 px minimum: topMargin 500, spinner
                // margin (500 − 200) / 2 = 150.
                val loadingSpinnerMargin =
                    (topMargin - fragment.bottomSheetMinHeightPx) / 2
                val layoutParams: ConstraintLayout.LayoutParams =
                    bottomSheet.loadingSpinner.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = loadingSpinnerMargin
                // Padding adds half the keyboard height, the collapsed height and half the sheet
                // height. A 600 px keyboard, 200 px minimum and 1000 px sheet give 300 + 200 + 500
                // = 1000 px.
                bottomSheet.addRepairerAction.setPadding(
                    bottomSheet.addRepairerAction.paddingLeft,
                    bottomSheet.addRepairerAction.paddingTop,
                    bottomSheet.addRepairerAction.paddingRight,
                    keyboardHeight / 2 + fragment.bottomSheetMinHeightPx + topMargin
                )
            }
            // Collapsing only notifies the view model. The spinner margin and padding keep
            // whatever the last expanded state set.
            BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.viewModel.onSearchViewCollapsed()
            }
        }
    }

    @Suppress("EmptyFunctionBlock")
    override fun onSlide(bottomSheetView: View, slideOffset: Float) {}
}
