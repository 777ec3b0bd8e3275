/*
 * Shows a blocking outage alert while the view model reports an active outage, and removes this
 * fragment from its fragment manager once the outage ends. The view model's state is collected
 * only while the fragment is started. Each emission first dismisses any current dialog, so
 * restarts and repeated states do not stack dialogs. The buttons either close the app after
 * unsubscribing or run the message's call action.
 */
package au.com.welberia.customerapp.common.error.outage.view

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.feature.outage.model.OutageMessage
import au.com.welberia.customerapp.ui.AppFragment
import kotlinx.coroutines.launch
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class OutageDialogFragment : AppFragment() {
    private val viewModel by viewModel<OutageDialogViewModel>()

    /**
     * The dialog currently on screen, or null; dismissDialog clears it after dismissing.
     */
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dialogState.collect {
                    // This runs for every state, including the one replayed when collection
                    // restarts after a stop, so the old dialog is gone before a new one is built.
                    dismissDialog()

                    if (it is OutageDialogState.Active) {
                        dialog = setupAlertDialog(it.outageMessage)
                        dialog?.show()
                    } else {
                        // Use a posted runnable like this to ensure that this fragment is always removed
                        // from the fragment manager.
                        val uiHandler = Handler(Looper.getMainLooper())
                        uiHandler.post { ->
                            parentFragmentManager
                                .beginTransaction()
                                .remove(this@OutageDialogFragment)
                                .commit()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog from outliving the fragment's view.
        dismissDialog()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Set up a [AlertDialog] according to outage content of [outageMessage].
     * Link to callUs if necessary.
     */
    private fun setupAlertDialog(outageMessage: OutageMessage.Active): AlertDialog {
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle(outageMessage.title)
        builder.setMessage(outageMessage.message)

        // Closing the app unsubscribes first, then finishAffinity ends this activity and any below
        // it in the same task.
        builder.setPositiveButton(R.string.outage_dialog_close_app) { _, _ ->
            viewModel.unsubscribeFromOutageUpdates()
            activity?.finishAffinity()
        }

        // Only the first CALL action becomes a second button; with null actions or none of type
        // CALL, the dialog has a single button.
        outageMessage.actions
            ?.firstOrNull { action -> action.type == ActionType.CALL }
            ?.let { action ->
                builder.setNegativeButton(action.text) { _, _ ->
                    handleAction(AppAction(action))
                }
            }
        // Back presses and outside taps cannot dismiss it, so the dialog stays until a button is
        // pressed or the outage state changes.
        builder.setCancelable(false)
        return builder.create()
    }

    companion object {
        const val TAG = "OutageDialogFragment"
    }
}
