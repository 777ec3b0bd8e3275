/*
 * Shows a spinner while DynamicActionViewModel works out which action a policy needs, and reacts
 * to the view model's two events. A dynamic action that maps to an AppAction pops this screen off
 * the back stack and then passes the action to the inherited handleAction. A dynamic action with
 * no mapping is turned into a generic error, so the user sees the same path as a failed request.
 * Each error goes through onHandledViewException, and its block shows a dialog that cannot be
 * cancelled; OK pops this screen.
 */
package au.com.welberia.customerapp.feature.policy.dynamicaction.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.policy.dynamicaction.domain.model.DynamicAction
import au.com.welberia.customerapp.feature.policy.dynamicaction.domain.model.toAppAction
import au.com.welberia.customerapp.ui.AppFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Loading screen that asks the backend which action a policy's migration or renewal needs, then
 * hands that action on and leaves; an error is shown in a dialog that closes the screen.
 */
class DynamicActionFragment : AppFragment() {

    private val viewModel: DynamicActionViewModel by viewModel()

    /**
     * The layout is built in code: a FrameLayout whose only child is a wrap-size ProgressBar
     * centred by gravity, so nothing but the spinner is visible while waiting.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(ProgressBar(context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both events are observed with viewLifecycleOwner, so their callbacks stop once the view
        // is destroyed and start again with a new view.
        viewModel.dynamicActionEvent.observe(viewLifecycleOwner) { handleDynamicAction(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { handleError(it) }
    }

    private fun handleDynamicAction(dynamicAction: DynamicAction) {
        val appAction = dynamicAction.toAppAction()
        // A null mapping is reported like a failed call, so the screen ends in the error dialog
        // rather than leaving the spinner running.
        if (appAction == null) {
            handleError(AppException.GenericException("Dynamic action has no action"))
        } else {
            handleAppAction(appAction)
        }
    }

    private fun handleAppAction(appAction: AppAction) {
        // The screen pops itself before the action is handed on, so this loading screen does not
        // stay on the back stack behind whatever the action opens.
        findNavController().popBackStack()
        handleAction(appAction)
    }

    private fun handleError(error: AppException) {
        error.onHandledViewException {
            // With setCancelable(false), back or a tap outside cannot dismiss the dialog; OK is
            // the only way out, and it pops this screen too.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.generic_service_error_title)
                .setMessage(it.message)
                .setPositiveButton(R.string.generic_service_error_ok) { _, _ -> findNavController().popBackStack() }
                .setCancelable(false)
                .show()
        }
    }
}
