/*
 * Builds and runs the form for requesting a certificate of currency on one policy. It passes the
 * nullable policy ID from the navigation arguments to the view model, then renders the screen
 * config the view model publishes: radio groups for delivery method, email address and cover, an
 * email field and a postal address label. User input goes back to the view model through radio
 * listeners, a text watcher and the generate button. The view model drives visibility, selection,
 * errors, the saving spinner and navigation through observed LiveData. The initialisationError
 * flag links the radio-group builders to the config observer, so onScreenConfigApplied fires only
 * when every addItems call in that pass succeeded.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.UIError
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.util.debounce
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.databinding.FragmentRequestCertificateOfCurrencyBinding
import au.com.welberia.customerapp.feature.policy.amendment.common.view.createUnsavedChangesDialog
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCertificateOfCurrency
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCocCoverOptionsInput
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCocDeliveryOptionsInput
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCocEmailOptionsInput
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.setMaxLength
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.form.binding.DividerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import au.com.welberia.android.components.forminput.RadioGroupItem
import app.util.ViewVisibility

/**
 * Main UI controller for the CoC journey.
 */
@PolicySuite
class RequestCertificateOfCurrencyFragment : AppFragment() {
    /**
     * Obtained through Koin's viewModel delegate; every observer in setupData and observeUiStates
     * reads state from it.
     */
    private val viewModel: RequestCertificateOfCurrencyViewModel by viewModel()
    /**
     * Binds against the view that onCreateView inflates, so it is only touched from onViewCreated
     * onwards.
     */
    private val binding by viewBinding(FragmentRequestCertificateOfCurrencyBinding::bind)

    /**
     * Policy ID extracted from nav arguments
     */
    private val args by navArgs<RequestCertificateOfCurrencyFragmentArgs>()

    /**
     * Progress indicator for network calls, not full screen UI loading.
     */
    private val savingSpinner by lazy {
        // Built lazily on first show or dismiss. Because the observers below call dismiss, the
        // dialog may be created just to be dismissed. requireActivity throws if the fragment is
        // not attached at that moment.
        ProgressBarDialog(requireActivity())
    }

    /**
     * A flag set after a failure
     */
    private var initialisationError = false

    /**
     * Guards the one-time seeding of the email field from
     * RequestCocEmailInputState.Show.currentValue. Later Show emissions do not overwrite what the
     * user has typed. Any setText would also fire the text watcher and report the value back to
     * the view model.
     */
    private var isEmailInputFirstLoad = true

    /**
     * Inflates the layout by hand so the viewBinding delegate on binding can bind to the returned
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_request_certificate_of_currency, container, false)

    /**
     * Listeners and observers are all attached before viewModel.onViewCreated starts loading, so
     * its first emissions already have an observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupData()
        observeUiStates()
        // args.policyId may be null; the view model receives it as is, and only the
        // mailing-address navigation below checks it for null.
        viewModel.onViewCreated(args.policyId)
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume, including a return from the delivery method screen opened by
        // navigateToChangeMailingAddress.
        viewModel.onResume()
    }

    override fun handleBackPressed() {
        // Back handling is left to the view model; this fragment only reacts through the exit and
        // showUnsavedChangedDialog observers.
        viewModel.onBackPressed()
    }

    /* Configure static view content */
    private fun setupUI() {
        binding.toolbar.setTitle(getString(R.string.request_coc_toolbar_title))
        binding.toolbar.setBackButtonForFragment(this, null)

        binding.emailInput.setDividerType(DividerType.FULL)
        binding.emailInput
            .editText
            ?.apply {
                // Makes the edit text focusable in touch mode, so tapping the field moves focus
                // and brings up input.
                isFocusableInTouchMode = true
                isFocusable = true
            }
            ?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Fires for every change, including the programmatic setText in the
                    // emailInputState observer, and always sends the full current text.
                    viewModel.onEmailInputUpdated(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        binding.generateButton.setOnClickListener {
            onClickGenerateButton()
        }
    }

    /**
     * Collects every field in one call. The email radio value and the typed email are sent only
     * when their states show them, otherwise null.
     */
    private fun onClickGenerateButton() {
        viewModel.onClickGenerateCoc(
            binding.deliveryTypeRadioGroup.selectedItemValue,
            getEmailSelectedValue(),
            getEmailInputIfDisplayed(),
            binding.policyCoverRadioGroup.selectedItemValue
        )
    }

    /**
     * Returns the radio value only for SelectedDefault or Selected. AnotherEmailSelected, Hidden
     * and AlwaysHidden give null. For example, with "another_email_address_value" checked the
     * state is AnotherEmailSelected, so the view model gets null and relies on the typed address
     * instead.
     */
    private fun getEmailSelectedValue() =
        if (viewModel.emailAddressSelectorState.value.let {
                it is RequestCocEmailSelectorState.SelectedDefault || it is RequestCocEmailSelectorState.Selected
            }) {
            binding.emailAddressRadioGroup.selectedItemValue
        } else {
            null
        }

    /**
     * Reads the current LiveData value directly. A null value counts as not Show and yields null.
     */
    private fun getEmailInputIfDisplayed() =
        if (viewModel.emailInputState.value is RequestCocEmailInputState.Show) {
            binding.emailInput.getInput()
        } else {
            null
        }

    /* Attach LiveData observers */
    private fun observeUiStates() = with(binding) {
        viewModel.deliveryMethodState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Hidden only hides the container and leaves the current radio selection
                // untouched.
                RequestCocDeliveryMethodState.Hidden -> ViewVisibility.hide(deliveryMethodContainer)

                is RequestCocDeliveryMethodState.Selected -> {
                    ViewVisibility.show(deliveryMethodContainer)
                    deliveryTypeRadioGroup.setSelected(state.value)
                }

                RequestCocDeliveryMethodState.Unselected -> {
                    ViewVisibility.show(deliveryMethodContainer)
                    deliveryTypeRadioGroup.clearSelection()
                }
            }
        }

        viewModel.emailAddressSelectorState.observe(viewLifecycleOwner) { state ->
            when (state) {
                RequestCocEmailSelectorState.AlwaysHidden -> ViewVisibility.hide(emailAddressSelectionContainer)
                RequestCocEmailSelectorState.Hidden -> ViewVisibility.hide(emailAddressSelectionContainer)
                is RequestCocEmailSelectorState.SelectedDefault -> {
                    ViewVisibility.show(emailAddressSelectionContainer)
                }
                is RequestCocEmailSelectorState.Selected -> {
                    ViewVisibility.show(emailAddressSelectionContainer)
                    emailAddressRadioGroup.setSelected(state.value)
                }
                RequestCocEmailSelectorState.AnotherEmailSelected -> {
                    ViewVisibility.show(emailAddressSelectionContainer)
                    // This value must match the extra radio item that createEmailOptionsViews
                    // appends, or setSelected finds no item to check.
                    emailAddressRadioGroup.setSelected("another_email_address_value")
                }
            }
        }

        viewModel.emailInputState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RequestCocEmailInputState.Hidden -> {
                    ViewVisibility.hide(emailInput)
                    ViewVisibility.hide(emailInputInfo)
                }
                is RequestCocEmailInputState.Show -> {
                    ViewVisibility.show(emailInput)
                    ViewVisibility.show(emailInputInfo)

                    // The nested check reads emailInputState.value again and seeds the field once
                    // only. After that the text is owned by the user and reported through the
                    // watcher.
                    if (isEmailInputFirstLoad) {
                        viewModel.emailInputState.value.let {
                            if (it is RequestCocEmailInputState.Show) {
                                isEmailInputFirstLoad = false
                                binding.emailInput
                                    .editText?.setText(it.currentValue)
                            }
                        }
                    }
                }
            }
        }

        // Validation is wired to the output of the debounce helper, fed from emailInputState on a
        // Main-dispatcher scope, rather than to every state emission directly. A new scope is
        // created each time observeUiStates runs.
        viewModel.emailInputState.debounce(coroutineScope = CoroutineScope(Dispatchers.Main))
            .observe(viewLifecycleOwner) {
                viewModel.validateEmail()
            }

        viewModel.policyCoverState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RequestCocCoverSelectorState.MultiCoverSelected -> {
                    ViewVisibility.show(policyCoverContainer)
                    policyCoverRadioGroup.setSelected(state.value)
                }
                RequestCocCoverSelectorState.MultiCoverUnselected -> {
                    ViewVisibility.show(policyCoverContainer)
                    policyCoverRadioGroup.clearSelection()
                }
                RequestCocCoverSelectorState.SingleCover -> ViewVisibility.hide(policyCoverContainer)
                // Undetermined and MultiCoverHidden are handled like SingleCover: the cover
                // section is hidden and no selection is changed.
                RequestCocCoverSelectorState.Undetermined,
                RequestCocCoverSelectorState.MultiCoverHidden -> ViewVisibility.hide(policyCoverContainer)
            }
        }

        viewModel.showPostalAddress.observe(viewLifecycleOwner) { shouldShow ->
            postalAddressContainer.isVisible = shouldShow
        }

        // A null or blank message clears the error. Any other text is set and shown on the
        // delivery radio group.
        viewModel.deliveryNotSelectedError.observe(viewLifecycleOwner) {
            deliveryTypeRadioGroup.setErrorText(it)
            deliveryTypeRadioGroup.showError(it.isNullOrBlank().not())
        }
        viewModel.multiCoverNotSelectedError.observe(viewLifecycleOwner) {
            policyCoverRadioGroup.setErrorText(it)
            policyCoverRadioGroup.showError(it.isNullOrBlank().not())
        }
        viewModel.emailInputError.observe(viewLifecycleOwner) {
            // invalidate forces a redraw, so a cleared or new error shows at once.
            binding.emailInput.setError(it)
            binding.emailInput.invalidate()
        }

        viewModel.showSavingSpinner.observe(viewLifecycleOwner) {
            if (it) {
                savingSpinner.show()
            } else {
                savingSpinner.dismiss()
            }
        }
        viewModel.navigateToChangeMailingAddress.observe(viewLifecycleOwner) {
            // Dismissed before navigating so the spinner dialog does not outlive this screen. If
            // policyId is null, nothing navigates, but the spinner is still dismissed.
            savingSpinner.dismiss()

            args.policyId?.let { policyId ->
                val direction = RequestCertificateOfCurrencyFragmentDirections.navActionOpenDocumentDeliveryMethod(
                    policyId = policyId,
                    origin = "RequestCertificateOfCurrency"
                )
                navController.navigate(direction)
            }
        }

        viewModel.navigateToSuccessScreen.observe(viewLifecycleOwner) {
            savingSpinner.dismiss()

            // Only a Selected delivery state passes its value to the confirmation screen. Hidden
            // or Unselected pass null.
            val deliveryType = when (val nonNullState = viewModel.deliveryMethodState.value) {
                is RequestCocDeliveryMethodState.Selected -> nonNullState.value
                else -> null
            }

            navController.navigate(
                RequestCertificateOfCurrencyFragmentDirections.navActionOpenCocConfirmationFragment(deliveryType)
            )
        }

        viewModel.exit.observe(viewLifecycleOwner) {
            savingSpinner.dismiss()

            // When this fragment is hosted by RequestCocActivity, the whole activity is closed.
            // Otherwise only this destination is popped from the navigation graph.
            if (activity is RequestCocActivity) {
                activity?.finish()
            } else {
                navController.popBackStack()
            }
        }

        viewModel.showUnsavedChangedDialog.observe(viewLifecycleOwner) {
            savingSpinner.dismiss()

            // The positive button reports back to the view model, which decides what happens next.
            // This fragment only shows the dialog.
            MaterialAlertDialogBuilder(requireContext())
                .createUnsavedChangesDialog({ viewModel.onUnsavedChangesDialogPositiveButtonClicked() })
                .show()
        }
    }

    private fun setupData() {
        // The flag is reset before each pass. Any builder that catches IllegalStateException sets
        // it, and onScreenConfigApplied is then skipped. For example, if the email group's
        // addItems throws, onIllegalRadioGroupItemState is called and the config is never
        // confirmed as applied.
        viewModel.screenConfig.observe(viewLifecycleOwner) { config ->
            initialisationError = false
            populateViewWithData(config)

            if (!initialisationError)
                viewModel.onScreenConfigApplied()
        }
        // Switches the screen between the loading spinner, the form content and the full-screen
        // error. Each branch crossfades to a single visible pane.
        viewModel.canObserveUiState.observe(viewLifecycleOwner) { canShowUi ->
            when (canShowUi) {
                RequestCocCanObserveUiState.ShowLoading -> showLoading()
                RequestCocCanObserveUiState.ShowUI -> showContent()
                is RequestCocCanObserveUiState.ShowError -> displayFullScreenError(canShowUi.e, canShowUi.shouldPageRefresh)
            }
        }
    }

    /**
     * Each section is rebuilt only when its part of the config is non-null. A null part leaves
     * whatever that section already shows, because its removeAllItems is never called.
     */
    private fun populateViewWithData(screenConfig: UiCertificateOfCurrency) {
        if (screenConfig.deliveryMethodOptionsInput != null)
            createDeliveryMethodViews(screenConfig.deliveryMethodOptionsInput)
        if (screenConfig.emailOptionsInput != null)
            createEmailOptionsViews(screenConfig.emailOptionsInput)
        if (screenConfig.emailAddressInput != null)
            configureEmailInput(screenConfig.emailAddressInput)
        if (screenConfig.coverOptionsInput != null)
            createAssetRadioButtons(screenConfig.coverOptionsInput)
        if (screenConfig.mailingAddress != null) {
            binding.postalAddressInfoLabel.let {
                it.setTitleText(screenConfig.mailingAddress)
                it.setTitleVisible(true)
                it.setLinkActionListener { viewModel.onClickChangeMailingAddress() }
                it.setDividerType(DividerType.FULL)
            }
        }
    }

    /**
     * Configure the delivery method options and handle their selection
     */
    private fun createDeliveryMethodViews(deliveryMethodOptionsInput: UiCocDeliveryOptionsInput) {
        // The section header changes only when a label is present; otherwise the previous header
        // text stays.
        deliveryMethodOptionsInput.label?.let {
            binding.deliveryMethodSectionHeader.setHeader(it)
            binding.deliveryMethodSectionHeader.updateLayout()
        }
        binding.deliveryTypeRadioGroup.apply {
            removeAllItems()
            // Null options are dropped, a null value becomes an empty string, and a null options
            // list becomes an empty group.
            val items = deliveryMethodOptionsInput.options?.filterNotNull()
                ?.map { item ->
                    RadioGroupItem(
                        item.value.orEmpty(),
                        item.label,
                        null,
                        item.description
                    )
                } ?: emptyList()
            // addItems can throw IllegalStateException. The error is reported to the view model
            // and flagged, and the selection listener and divider are still set up afterwards.
            try {
                addItems(items, true)
            } catch (e: IllegalStateException) {
                viewModel.onIllegalRadioGroupItemState()
                initialisationError = true
            }

            setItemSelectedListener { item -> viewModel.onDeliveryMethodChanged(item.value) }
            setDividerType(DividerType.FULL)
        }
    }

    private fun createEmailOptionsViews(emailOptionsInput: UiCocEmailOptionsInput) {
        binding.emailAddressRadioGroup.apply {
            removeAllItems()

            emailOptionsInput.label?.let {
                binding.emailAddressSectionHeader.setHeader(it)
                binding.emailAddressSectionHeader.updateLayout()
            }

            // Walks the options by index so null entries are skipped. Each option starts checked
            // only when its selected field is exactly true.
            val itemList = mutableListOf<RadioGroupItem>()
            (0 until (emailOptionsInput.options?.size ?: 0)).map { index ->
                val item = emailOptionsInput.options?.getOrNull(index)
                if (item != null) {
                    itemList.add(
                        RadioGroupItem(
                            item.value.orEmpty(),
                            item.label,
                            item.description,
                            checked = item.selected == true
                        )
                    )
                }
            }
            // The "another email" choice is added only after at least one real address. An absent
            // or all-null option list leaves the group empty, with no free-text choice.
            if (itemList.isNotEmpty()) {
                itemList.add(
                    RadioGroupItem(
                        "another_email_address_value",
                        getString(R.string.request_coc_other_email_address_radio_button)
                    )
                )
            }
            try {
                addItems(itemList, true)
            } catch (e: IllegalStateException) {
                viewModel.onIllegalRadioGroupItemState()
                initialisationError = true
            }
            setItemSelectedListener { item -> viewModel.onEmailAddressRadioButtonSelected(item.value) }
            setDividerType(DividerType.FULL)
        }
    }

    private fun configureEmailInput(emailInputOptions: OptionsInput) {
        emailInputOptions.label?.let {
            binding.emailInputInfo.apply {
                // The title is visible only for a non-empty label. A null label leaves both
                // visibility and text as they were.
                setTitleVisible(it.isNotEmpty())
                setTitleText(it)
            }
        }
        emailInputOptions.placeholder.let { binding.emailInput.setHint(it) }
        // The input component's text link, when it has one, is hidden for this field.
        binding.emailInput.getTextLinkOrNull()?.let { ViewVisibility.hide(it) }
        // maximumLength is converted with toInt before being applied as the edit text's length
        // limit.
        emailInputOptions.maximumLength?.let { maxLength ->
            binding.emailInput.editText?.setMaxLength(maxLength.toInt())
        }
    }

    private fun createAssetRadioButtons(assetOptionsInput: UiCocCoverOptionsInput) {
        val assetRadioGroup = binding.policyCoverRadioGroup
        // Returns early when options is null, so the group keeps its old items and gets no new
        // selection listener.
        val assetRadioItems = assetOptionsInput.options ?: return
        with(assetRadioGroup) {
            removeAllItems()
            // The checked flag compares against the raw list size, which includes nulls that
            // mapNotNull drops. For example, [A] pre-checks A, but [A, null] shows A unchecked.
            val items = assetRadioItems.mapNotNull { item ->
                item?.let {
                    RadioGroupItem(
                        item.value.orEmpty(),
                        item.label,
                        item.description,
                        checked = assetRadioItems.size == 1
                    )
                }
            }
            try {
                addItems(items, true)
            } catch (e: IllegalStateException) {
                viewModel.onIllegalRadioGroupItemState()
                initialisationError = true
            }
            setItemSelectedListener { item -> viewModel.onMultiCoverCheckChanged(item.value) }
            setDividerType(DividerType.FULL)
        }
    }

    /**
     * Update the UI to display the error.
     *
     * @param appException the error that was thrown
     * @param shouldPageRefresh true if the error page's button should retry through the view model,
     * false if it should leave the screen.
     */
    private fun displayFullScreenError(appException: AppException, shouldPageRefresh: Boolean) {
        // The saving spinner is dismissed first so it does not sit above the error page.
        savingSpinner.dismiss()

        crossfade(
            listOf(binding.errorView, binding.nestedScrollView, binding.loadingSpinner),
            binding.errorView
        )

        // With shouldPageRefresh set, the primary button retries through the view model. Otherwise
        // it acts like back, which again goes to viewModel.onBackPressed.
        val clickAction: () -> Unit =
            if (shouldPageRefresh) {
                { viewModel.onClickErrorButton() }
            } else {
                { handleBackPressed() }
            }
        // GenericException replaces the exception's own content with the generic service title and
        // policy outage text. Every other AppException is passed to the error view unchanged.
        when (appException) {
            is AppException.GenericException -> {
                val uiError = UIError(
                    title = getString(R.string.generic_service_error_title),
                    description = getString(R.string.policy_outage_message)
                )
                binding.errorView.setError(
                    uiError = uiError,
                    onPrimary = clickAction
                )
            }
            else -> {
                binding.errorView.setError(
                    appException,
                    onPrimary = clickAction
                )
            }
        }

        // The toolbar is hidden on the error page. showLoading and showContent show it again.
        ViewVisibility.hide(binding.toolbar)
    }

    private fun showLoading() {
        // The error view and form are faded out in favour of the spinner, with the toolbar kept
        // visible during loading.
        crossfade(
            listOf(binding.errorView, binding.nestedScrollView, binding.loadingSpinner),
            binding.loadingSpinner
        )

        ViewVisibility.show(binding.toolbar)
    }

    private fun showContent() {
        // Fades to the scrolling form, hiding both the spinner and any earlier error page.
        crossfade(
            listOf(binding.loadingSpinner, binding.nestedScrollView, binding.errorView),
            binding.nestedScrollView
        )

        ViewVisibility.show(binding.toolbar)
    }
}
