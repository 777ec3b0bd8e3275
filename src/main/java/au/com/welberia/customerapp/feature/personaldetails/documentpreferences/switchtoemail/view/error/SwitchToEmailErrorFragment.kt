/*
 * Shows the error screen for a failed switch to email documents. It reads its navigation arguments
 * and passes errorType and transactionType to ServiceErrorFragmentBase in onCreate. It then
 * forwards view creation and primary button taps to a view model built with the same errorType,
 * and that view model records the tracking.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.error

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.DocumentPreferencesSuite
import au.com.welberia.customerapp.ui.error.ServiceErrorFragmentBase
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@DocumentPreferencesSuite
internal class SwitchToEmailErrorFragment : ServiceErrorFragmentBase() {

    private val args by navArgs<SwitchToEmailErrorFragmentArgs>()
    /**
     * Koin creates this lazily on first use, passing errorType as a constructor parameter, so the
     * fragment's navigation arguments must already be set when the view model is first read.
     */
    private val viewModel by viewModel<SwitchToEmailErrorViewModel> { parametersOf(args.errorType) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both values are copied into base class fields here, before onViewCreated runs, so they
        // are in place by the time the view exists.
        errorType = args.errorType
        transactionType = args.transactionType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onViewCreated()
    }

    /**
     * Overrides the base class hook so that the tap is tracked through the view model, which picks
     * the event from errorType.
     */
    override fun trackPrimaryButtonClick() {
        viewModel.onPrimaryButtonClick()
    }
}
