/*
 * Shows the error screen for the switch-to-post step, reading its error and transaction types from
 * navigation arguments. onCreate hands both types to the base class. The error type also builds
 * the view model, which is told when the view is created and receives the base class's
 * trackPrimaryButtonClick calls.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.error

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.DocumentPreferencesSuite
import au.com.welberia.customerapp.ui.error.ServiceErrorFragmentBase
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@DocumentPreferencesSuite
class SwitchToPostErrorFragment : ServiceErrorFragmentBase() {

    private val args: SwitchToPostErrorFragmentArgs by navArgs()
    /**
     * The Koin parameter supplies the view model's errorType constructor argument, so reading the
     * view model first resolves args.
     */
    private val viewModel: SwitchToPostErrorViewModel by viewModel { parametersOf(args.errorType) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are set after super.onCreate, so the base class can use them only in its later
        // callbacks, not within its own onCreate.
        errorType = args.errorType
        transactionType = args.transactionType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
    }

    override fun trackPrimaryButtonClick() {
        viewModel.onPrimaryButtonClick()
    }
}
