/*
 * Base fragment that wires the fixed navigation bar, navigation helpers, a progress dialog and
 * back handling for its subclasses. In onViewCreated it looks up the bar and shows or hides the
 * close and back buttons according to isCloseEnabled and isBackEnabled. A back press hides the
 * soft keyboard when a view has focus, then runs doOnBackPressed, and then pops the back stack
 * only while canPopBackStack is true.
 */
package au.com.welberia.customerapp.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import nz.co.state.R

abstract class NavigationFragmentBase: AppFragment() {
    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: NavigationBar
    /**
     * Setting this to false keeps the fragment on screen after a back press, while doOnBackPressed
     * still runs.
     */
    var canPopBackStack: Boolean = true
    var doOnBackPressed: (() -> Unit)? = null
    /**
     * By default the back button is hidden and the close button shown; subclasses override either.
     */
    open fun isBackEnabled(): Boolean = false

    open fun isCloseEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain this id, or requireViewById throws IllegalArgumentException.
        toolbar = view.requireViewById(R.id.fixed_navigationbar_view)

        if (isCloseEnabled()) toolbar.setCloseButtonForFragment(this, null)
        else toolbar.hideCloseButton()

        if (isBackEnabled()) toolbar.setBackButtonForFragment(this, null)
        else toolbar.hideBackButton()
    }

    fun navigateTo(direction: NavDirections) {
        navController.navigate(direction)
    }

    fun navigateTo(navId: Int) {
        navController.navigate(navId, null, null)
    }

    private fun hideSoftKeyboardIfVisible() {
        try {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
        } catch (exception: Exception) {
            // Possible null pointer exception if context is null, but since this is a UI element, we're just
            // going to consume this exception and not deal with it here.
        }
    }

    /**
     * Built on first use, so the first show or dismiss needs an attached fragment, or
     * requireContext throws.
     */
    val progressBarDialog: ProgressBarDialog by lazy {
        ProgressBarDialog(requireContext())
    }

    override fun handleBackPressed() {
        // The keyboard is hidden only when some view has focus.
        if (activity?.currentFocus != null) hideSoftKeyboardIfVisible()
        doOnBackPressed?.invoke()
        // If the view is already gone, nothing is popped.
        if (canPopBackStack) view?.findNavController()?.popBackStack()
    }

    /**
     * Both null and false dismiss the dialog; only true shows it.
     */
    fun handleSpinner(spinner: Boolean?) {
        if (spinner == true) progressBarDialog.show()
        else progressBarDialog.dismiss()
    }
}
