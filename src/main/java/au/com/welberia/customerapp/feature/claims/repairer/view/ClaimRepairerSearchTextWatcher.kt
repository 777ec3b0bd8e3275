/*
 * Sends every edit of the repairer search text to the view model as a new query. It hides the
 * inline search error first, so an error from an earlier name search is cleared on each edit.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.text.Editable
import android.text.TextWatcher
import au.com.welberia.customerapp.databinding.ClaimAllocateRepairerBottomSheetBinding
import au.com.welberia.customerapp.util.hide

@Suppress("EmptyFunctionBlock")
internal class ClaimRepairerSearchTextWatcher(
    private val bottomSheet: ClaimAllocateRepairerBottomSheetBinding,
    private val fragment: ClaimRepairerFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        bottomSheet.inlineErrorGroup.hide()
        // s is nullable, and toString on null gives the text "null".
        fragment.viewModel.onSearchQueryChanged(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {}
}
