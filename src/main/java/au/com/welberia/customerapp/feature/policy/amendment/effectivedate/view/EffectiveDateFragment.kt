/*
 * Shows the screen where a customer chooses the effective date of a policy amendment, then hands
 * off to the next amendment destination. The fragment sends view creation, the Continue tap and
 * date choices to its own view model with the policy id from the shared activity view model. It
 * then renders whatever screen state, display date and visibility that view model emits. Content
 * is built once per load, guarded by hasLoaded, and a refresh clears that flag and the radio items
 * before asking for data again. Errors either replace the content with a full-screen error view or
 * pass to the activity view model.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.mapper.displayAlertBox
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentEffectiveDateBinding
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivity
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivityViewModel
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.addAnimateLayoutChanges
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.toUtcMilliseconds
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import app.form.binding.DividerType
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * Delay in milliseconds before layout-change animation is turned on, so the first fill of the
 * content does not animate.
 */
private const val ANIMATION_DELAY = 500L

@PolicySuite
class EffectiveDateFragment : AppFragment() {

    /**
     * Supplies the edit-amendment destination passed to the view model on every load and refresh.
     */
    private val args: EffectiveDateFragmentArgs by navArgs()

    private val binding by viewBinding(FragmentEffectiveDateBinding::bind)
    private val viewModel by viewModel<EffectiveDateViewModel>()
    /**
     * Shared with the hosting activity; it provides the policy id and handles unprocessable errors
     * for the whole flow.
     */
    private val activityViewModel: EditAmendmentsActivityViewModel by activityViewModels()

    /**
     * Created on first use because it needs an attached activity; every state handler except
     * showSaving dismisses it.
     */
    private val savingSpinner by lazy { ProgressBarDialog(requireActivity()) }

    /**
     * Makes showContent build the views only once per load; it is cleared on each new view and by
     * refreshScreen.
     */
    private var hasLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_effective_date, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field outlives the view, so a recreated view would stay empty unless the flag is
        // cleared here.
        hasLoaded = false
        setupUI()
        setupData()
        // Observers must be registered before this call so the first states the view model emits
        // are rendered.
        viewModel.onViewCreated(args.editAmendmentDestination, activityViewModel.policyId)
    }

    private fun displayFullScreenLoadingError(appException: AppException) {
        with(binding) {
            listOf(scrollView, errorScrollView, loadingSpinner).crossfade(errorScrollView)
            // A loading failure cannot be retried on this screen, so the retry action closes the
            // whole activity.
            errorScrollView.setError(appException, { activity?.finish() })
            // The toolbar is hidden for network and timeout errors and shown for every other error
            // type.
            toolbar.visibility = if (appException is AppException.NetworkException ||
                appException is AppException.TimeoutException
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        savingSpinner.dismiss()
    }

    private fun displayFullScreenSaveError(appException: AppException) {
        with(binding) {
            listOf(scrollView, errorScrollView, loadingSpinner).crossfade(errorScrollView)
            // A save failure retries by fetching the effective date again rather than by repeating
            // the save.
            errorScrollView.setError(appException, { viewModel.retryGetEffectiveDate(activityViewModel.policyId) })
            toolbar.visibility = if (appException is AppException.NetworkException ||
                appException is AppException.TimeoutException
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        savingSpinner.dismiss()
    }

    private fun handleUnprocessableError(exception: AppException.UnprocessableException) {
        savingSpinner.dismiss()
        // The activity view model owns unprocessable errors; when it later emits
        // hideUnprocessableErrorState, this screen refreshes.
        activityViewModel.handleUnprocessableError(exception)
    }

    private fun setupData() {
        viewModel.navigateToEditDestination.observe(viewLifecycleOwner) { result ->
            savingSpinner.dismiss()
            // The spinner is dismissed first so the saving dialog is not left over the next
            // destination.
            navController.navigate(result, null, null)
        }
        binding.continueButton.setOnClickListener {
            viewModel.onClickContinue(activityViewModel.policyId)
        }
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is EffectiveDateScreenState.Loading -> showLoading()
                is EffectiveDateScreenState.Saving -> showSaving()
                is EffectiveDateScreenState.Loaded -> showLoadedState(state.data)
                is EffectiveDateScreenState.Error.ErrorLoadingFlow -> displayFullScreenLoadingError(state.appException)
                is EffectiveDateScreenState.Error.ErrorSaveFlow -> displayFullScreenSaveError(state.appException)
                is EffectiveDateScreenState.Error.ErrorUnprocessableFlow -> handleUnprocessableError(
                    state.unprocessableException
                )
            }
        }
        observe(viewModel.displayDate) { date ->
            binding.futureDateInputEditBox.editText?.setText(date)
        }
        // The date input and its indented divider go together: visible gives INDENTED, hidden
        // gives NONE.
        observe(viewModel.futureDateVisible) { visible ->
            binding.futureDateInputContainer.isVisible = visible
            binding.futureDateOptions.setDividerType(if (visible) {
                DividerType.INDENTED
            } else {
                DividerType.NONE
            })
        }
        activityViewModel.hideUnprocessableErrorState.observe(viewLifecycleOwner) {
            refreshScreen()
        }
    }

    private fun refreshScreen() {
        // Tells the view model to reload; the radio items are removed next so that the rebuild in
        // showContent does not add them twice.
        this.viewModel.shouldRefreshOnReturn = true
        hasLoaded = false
        binding.futureDateOptions.removeAllItems()
        this.viewModel.onViewCreated(args.editAmendmentDestination, activityViewModel.policyId)
    }

    private fun setupUI() {
        val toolbar: NavigationBar = binding.toolbar
        toolbar.setBackButtonForActivity(requireActivity())
    }

    @Suppress("UnsafeCallOnNullableType")
    private fun showContent(data: EffectiveDateUiModel) {
        // Loaded may be emitted more than once per load; later emissions only crossfade, because
        // rebuilding would add the radio items and listeners again.
        if (hasLoaded) {
            return
        }
        hasLoaded = true

        with(binding) {
            toolbar.title = data.title

            // Each section below is shown only when its part of the model is non-null, and is
            // hidden otherwise.
            with(changeField) {
                if (data.changeField != null) {
                    isVisible = true
                    setTitleText(data.changeField?.title)
                    setTitleVisible(true)
                    setDescriptionText(data.changeField?.description)
                    setDescriptionVisible(true)
                    setDividerType(DividerType.INDENTED)
                } else {
                    isVisible = false
                }
            }

            with(premiumField) {
                if (data.premiumField != null) {
                    isVisible = true
                    setTitleText(data.premiumField?.title)
                    setTitleVisible(true)
                    setDescriptionText(data.premiumField?.description)
                    setDescriptionVisible(true)
                    setDividerType(DividerType.NONE)
                } else {
                    isVisible = false
                }
            }

            with(futureDateOptionsLabel) {
                if (data.futureDateOptionsHeader != null) {
                    isVisible = true
                    setTitleText(data.futureDateOptionsHeader)
                    setTitleVisible(true)
                    setDividerType(DividerType.INDENTED)
                } else {
                    isVisible = false
                }
            }

            with(futureDateOptions) {
                if (data.futureDateOptions != null) {
                    isVisible = true
                    data.futureDateOptions?.let {
                        // addItems may throw IllegalStateException for an invalid item set; the
                        // view model is told instead of the screen crashing.
                        try {
                            addItems(EffectiveDateUiModel.run { it.toRadioGroupItems() }, true)
                        } catch (e: IllegalStateException) {
                            viewModel.onInvalidRadioGroupItemState()
                        }
                    }
                    // Each selection sends only the option's value to the view model, which then
                    // drives futureDateVisible and displayDate.
                    setItemSelectedListener { option ->
                        viewModel.setSelectedFutureDateOption(option.value)
                    }
                } else {
                    isVisible = false
                }
            }

            with(futureDateAlert) {
                if (data.alert != null) {
                    isVisible = true
                    displayAlertBox(this, data.alert)
                } else {
                    isVisible = false
                }
            }

            with(futureDateInputInfo) {
                if (data.futureDateInput != null) {
                    isVisible = true
                    data.futureDateInput?.label?.let {
                        setTitleText(it)
                    }
                    // The title and description are shown only when non-blank, so an empty label
                    // leaves no blank title row.
                    setTitleVisible(data.futureDateInput?.label?.isNotBlank() == true)
                    data.futureDateInput?.description?.let {
                        setDescriptionText(it)
                    }
                    setDescriptionVisible(data.futureDateInput?.description?.isNotBlank() == true)
                } else {
                    isVisible = false
                }
                // Applied whether or not the input exists.
                setDividerType(DividerType.NONE)
            }

            with(futureDateInputEditBox) {
                if (data.futureDateInput != null) {
                    isVisible = true
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    endIconDrawable =
                        resources.getDrawable(
                            R.drawable.ic_ui_calendar,
                            context.theme
                        )
                    isErrorEnabled = false
                    isHelperTextEnabled = false
                    // The helper text view is hidden directly as well as turned off.
                    findViewById<View>(com.google.android.material.R.id.textinput_helper_text)?.isVisible = false
                    // The field is not typed into: gaining focus opens the picker, and focus is
                    // cleared first so a later tap fires the listener again.
                    this.editText?.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            editText?.clearFocus()
                            openDatePicker(data.minimumDate, data.maximumDate)
                        }
                    }
                } else {
                    isVisible = false
                }
            }

            with(futureDateInputTextLink) {
                if (data.futureDateInput?.textLink != null) {
                    isVisible = true
                    // The null check just above means the double-bang here does not throw.
                    val action = data.futureDateInput?.textLink!!
                    text = action.text
                    setOnClickListener {
                        handleAction(AppAction(action))
                    }
                } else {
                    isVisible = false
                }
            }

            with(continueButtonDivider) {
                isVisible = true
            }

            with(continueButton) {
                isVisible = true
            }

            // Layout animation is enabled only after the first fill has settled; any exception
            // thrown while doing so is swallowed.
            binding.contentContainer.postDelayed(
                {
                    runCatching {
                        binding.contentContainer.addAnimateLayoutChanges()
                    }
                },
                ANIMATION_DELAY
            )
        }
    }

    @Suppress("UnsafeCallOnNullableType")
    private fun openDatePicker(
        startDate: Date?,
        endDate: Date?
    ) {
        // If either bound is null, no picker is shown and the tap does nothing.
        if (startDate != null && endDate != null) {
            // MaterialDatePicker works in UTC milliseconds, so both bounds are converted before
            // use.
            val startMillis = startDate.toUtcMilliseconds()
            val endMillis = endDate.toUtcMilliseconds()
            val contraints = mutableListOf<CalendarConstraints.DateValidator>()

            // Forward from the start and backward before the end, combined with allOf, allow only
            // days between the two bounds, both ends included. With a start of the 3rd and an end
            // of the 20th, the 2nd and the 21st are disabled.
            contraints.add(DateValidatorPointForward.from(startMillis))
            contraints.add(DateValidatorPointBackward.before(endMillis))

            // setStart and setEnd limit which months can be browsed; the validator limits which
            // days in them can be picked.
            val pickerConstraints = CalendarConstraints.Builder()
                .setStart(startMillis)
                .setEnd(endMillis)
                .setValidator(CompositeDateValidator.allOf(contraints))
                .setOpenAt(viewModel.getOpenCalenderDate(startMillis))
                .build()

            val picker = MaterialDatePicker
                .Builder
                .datePicker()
                .setSelection(viewModel.getSelectedDate())
                .setCalendarConstraints(pickerConstraints)
                .setTheme(R.style.ThemeOverlay_App_DatePicker)
                .build()

            picker
                .addOnPositiveButtonClickListener { millis ->
                    viewModel.setSelectedDate(millis)
                }
            // A null tag is used, so nothing looks the dialog up later; the listener above is its
            // only link back.
            picker.show(parentFragmentManager, null)
        }
    }

    private fun showLoadedState(data: EffectiveDateUiModel) {
        // Content is filled before the crossfade so the scroll view is never shown empty.
        showContent(data)
        with(binding) {
            listOf(scrollView, errorScrollView, loadingSpinner).crossfade(scrollView)
        }
        savingSpinner.dismiss()
    }

    private fun showLoading() {
        with(binding) {
            listOf(scrollView, errorScrollView, loadingSpinner).crossfade(loadingSpinner)
            // An earlier network or timeout error may have hidden the toolbar, so a new load shows
            // it again.
            toolbar.isVisible = true
        }
        savingSpinner.dismiss()
    }

    private fun showSaving() {
        // Shows the modal progress dialog over the current content; the next screen state
        // dismisses it.
        savingSpinner.show()
    }

    override fun handleBackPressed() {
        // Inside EditAmendmentsActivity, back leaves the whole amendment flow; in any other host
        // it pops one navigation step.
        if (activity is EditAmendmentsActivity) {
            activity?.finish()
        } else {
            navController.navigateUp()
        }
    }
}
