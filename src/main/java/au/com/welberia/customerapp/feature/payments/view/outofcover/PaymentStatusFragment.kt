/*
 * Shows a single radio-button question screen and renders state and events from
 * PaymentStatusViewModel. Once the view exists, the fragment wires the toolbar, passes radio
 * selections and continue clicks to the view model, and subscribes to each of its streams. Most
 * streams set text, items or visibility on one view. The rest trigger exits, phone calls or error
 * displays. A lazily built progress dialog covers saving and is hidden on destroy.
 */
package au.com.welberia.customerapp.feature.payments.view.outofcover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentPaymentStatusBinding
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.makeCall
import au.com.welberia.customerapp.util.setIsVisible
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentStatusFragment : AppFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_payment_status, container, false)

    /**
     * Binds to the view returned by onCreateView, so it can be used only from onViewCreated
     * onwards.
     */
    private val binding: FragmentPaymentStatusBinding by viewBinding(FragmentPaymentStatusBinding::bind)
    private val viewModel: PaymentStatusViewModel by viewModel()

    /**
     * Lazy, so requireContext runs on first use after attach instead of at construction, where it
     * would throw.
     */
    private val savingSpinner by lazy { ProgressBarDialog(requireContext()) }

    override fun onDestroy() {
        // Hides the saving dialog before teardown so it is not left showing over the activity.
        savingSpinner.setIsVisible(false)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setCloseButtonForFragment(this, null)
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        with(binding) {
            oocContinueButton.setOnClickListener {
                val selectedValue = oocRadioGroup.selectedItem
                // Passes null when no radio item is selected, and submitAnswer decides how to
                // handle it.
                viewModel.submitAnswer(selectedValue?.value)
            }
            oocRadioGroup.setItemSelectedListener {
                viewModel.itemSelected()
            }
        }
    }

    private fun initObservers() {
        with(viewModel) {
            observeNonNull(title) { binding.toolbar.title = it }
            observeNonNull(description) { binding.oocDescription.setHeader(it) }
            observeNonNull(radioItems) { binding.oocRadioGroup.addItems(it, true) }
            observe(loadingError, ::showLoadingError)
            observe(savingError, ::showSavingError)
            observeNonNull(actionEvent, ::handleAction)
            observeNonNull(contactUsMessage) { binding.messageView.setMessage(it) }
            observeNonNull(exitEvent) { handleBackPressed() }
            observeNonNull(makeCallEvent) { makeCall(activity, it) }

            //visibility
            observeNonNull(showLoading) { binding.loadingSpinner.setIsVisible(it) }
            observeNonNull(showTitle) { binding.toolbar.setIsVisible(it) }
            observeNonNull(showContent) { binding.oocContent.setIsVisible(it) }
            observeNonNull(showSaving) { savingSpinner.setIsVisible(it) }
            observeNonNull(showInlineError) { binding.oocRadioGroup.showError(it) }
            observeNonNull(showError) { binding.errorView.setIsVisible(it) }
            observeNonNull(showContactUs) { binding.messageView.setIsVisible(it) }
        }
    }

    private fun showLoadingError(appException: AppException?) {
        // After a loading error, the error view's action ends the screen because there is no
        // content to return to.
        binding.errorView.setError(appException, ::handleBackPressed)
    }

    private fun showSavingError(appException: AppException?) {
        // After a saving error, the error view's action asks the view model to show the form
        // again.
        binding.errorView.setError(appException, viewModel::showContent)
    }

    override fun handleBackPressed() {
        // Does nothing when the fragment is detached and activity is null.
        activity?.finish()
    }
}
