/*
 * Shows an outage error screen by returning an ErrorView filled from OutageViewModel's live data.
 * The view's primary button goes back to the view model, which answers with either an app action
 * or a default signal that closes the app's task.
 */
package au.com.welberia.customerapp.common.error.outage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.customerapp.common.component.view.ErrorView
import au.com.welberia.customerapp.ui.AppFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * outage error fragment.
 */
class OutageFragment : AppFragment() {

    /**
     * error view.
     */
    private val errorView by lazy { ErrorView(requireContext()) }

    /**
     * view model.
     */
    val viewModel: OutageViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Observers are attached here, before onViewCreated asks the view model to publish the
        // exception, and the ErrorView is built lazily on this first use.
        viewModel.outageException.observe(viewLifecycleOwner) {
            errorView.setError(it, {
                viewModel.handlePrimaryAction()
            })
        }
        viewModel.action.observe(viewLifecycleOwner) { handleAction(it) }
        // The default primary action closes this activity and the ones below it in the task that
        // share its affinity.
        viewModel.onDefaultPrimaryAction.observe(viewLifecycleOwner) { activity?.finishAffinity() }
        return errorView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
    }
}
