/*
 * Provides a base bottom sheet dialog fragment that inflates its own view binding inside
 * onCreateDialog, sets it as the dialog content, and then calls the subclass setup hooks.
 * Navigation lookup tries the fragment's view first and then the activity's nav host. It throws if
 * neither lookup yields a controller. Actions are passed to an ActionHandler resolved from Koin,
 * and the sheet is dismissed afterwards.
 */
package au.com.welberia.customerapp.common.view.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import org.koin.core.parameter.parametersOf
import au.com.welberia.customerapp.application.NavControllerProvider
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.action.util.ActionHandler
import au.com.welberia.customerapp.common.logging.TAG
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nz.co.state.R
import org.koin.android.ext.android.get

abstract class BaseBottomSheetFragment<Binding : ViewBinding, VM : ViewModel> : BottomSheetDialogFragment(),
    NavControllerProvider {
    abstract val viewModel: VM

    @get:LayoutRes
    abstract val layoutId: Int

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Assigned only in onCreateDialog, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val inflater =
            LayoutInflater.from(context)

        // The container is null because the binding root becomes the dialog's content view and is
        // not attached to a parent.
        binding = inflateViewBinding(inflater, null)

        dialog.setContentView(binding.root)
        dialog.setTitle(getAccessibilityTitle(requireContext()))
        // Both hooks run after the binding and content view are set and before the dialog is
        // returned, so subclasses can use binding here.
        setupUI()
        setupData()
        return dialog
    }

    abstract fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
        ): Binding

    abstract fun setupUI()
    abstract fun setupData()

    // Looks up the nav controller from the fragment's view first, then from the hosting activity.
    override val navController: NavController get() {
        view?.let {
            try {
                // An IllegalStateException is logged rather than rethrown, so the activity lookup
                // still gets a chance.
                return it.findNavController()
            } catch (e: IllegalStateException) {
                Log.e(TAG, "No nav controller found for view in ${javaClass.simpleName}")
            }
        }
        activity?.let {
            try {
                return it.findNavController(R.id.activity_app_nav_host)
            } catch (e: IllegalStateException) {
                Log.e(TAG, "No nav controller found for activity in ${javaClass.simpleName}")
            }
        }
        // Reached when both lookups fail or when view and activity are both null, and it throws
        // IllegalStateException.
        error("no nav controller found in ${javaClass.simpleName}")
    }

    /**
     * Used to set the accessibility title for the bottom sheet.
     * When a bottom sheet is brought up, screen readers will read this string first and then read the first view in the dialog
     * */
    open fun getAccessibilityTitle(context: Context): String {
        // By default the dialog title is set to an empty string.
        return ""
    }

    open fun handleAction(appAction: AppAction) {
        get<ActionHandler> { parametersOf(this, this, appAction, null) }.handleAction()
        // The sheet is dismissed only after handleAction returns, and it is dismissed whatever the
        // action did.
        dismiss()
    }
}
