/*
 * Shows a form for adding a driver to a policy amendment, sends each edit to AddDriverViewModel
 * and redraws the screen from the states and events that view model publishes. Control runs from
 * onViewCreated through setupUI, which adds input listeners, and setupData, which adds observers,
 * and then hands the optional template to the view model, whose Loaded state drives showContent.
 * The hasLoaded flag splits showContent into two parts: one runs on every state, toggling the
 * offence and incident groups and refreshing the date of birth, and the other runs once per view
 * and configures every input. On save the view model reports validation errors, an error state or
 * a finished driver, and the driver is pushed to DriverResultSink before navigating up. The
 * activity-scoped EditAmendmentsActivityViewModel supplies the policy and asset ids and takes over
 * unprocessable errors.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentAddDriverBinding
import au.com.welberia.customerapp.databinding.InvolvementFormBinding
import au.com.welberia.customerapp.feature.policy.amendment.common.view.createUnsavedChangesDialog
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivityViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.DrivingOffenceQuestion
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.IncidentQuestion
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.AddDriverViewModel.AddDriverIncidentNumber
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.AddDriverViewModel.AddDriverScrollLocation
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.model.UiAddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.model.ValidationAddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.resulthandler.DriverResultSink
import au.com.welberia.customerapp.feature.policy.amendment.util.configureToAmendments
import au.com.welberia.customerapp.feature.policy.amendment.util.setUpDropDown
import au.com.welberia.customerapp.feature.policy.amendment.util.setUpRadioGroup
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.smoothScrollTo
import au.com.welberia.customerapp.util.toUtcMilliseconds
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.form.binding.DividerType
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import au.com.welberia.customerapp.util.hasText
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import java.util.Calendar

/**
 * Hosts the add-driver form; apart from the hasLoaded flag it keeps no form values of its own and
 * leaves values and validation to the view model.
 */
@Suppress("TooManyFunctions")
@PolicySuite
class AddDriverFragment : AppFragment() {

    // Inputs are only configured on the first load so later state updates keep the user's entries
    private var hasLoaded = false

    /**
     * Scoped to this fragment through Koin, so its state outlives a recreated view while the
     * fragment instance remains.
     */
    private val viewModel: AddDriverViewModel by viewModel()
    private val binding: FragmentAddDriverBinding by viewBinding(FragmentAddDriverBinding::bind)
    /**
     * Shared with the hosting activity; it supplies policyId and assetId on save and handles
     * unprocessable errors.
     */
    private val activityViewModel: EditAmendmentsActivityViewModel by activityViewModels()
    private val navArgs: AddDriverFragmentArgs by navArgs()

    /**
     * Receives the saved driver just before this screen navigates up, so the result is in place
     * before the back stack pops.
     */
    private val driverResultSink: DriverResultSink by inject()

    /**
     * Created on first use because it needs a context, which exists only once the fragment is
     * attached; the same dialog is raised for Saving and dismissed by Loaded, both error branches
     * and the saved-driver event.
     */
    private val spinner: ProgressBarDialog by lazy { ProgressBarDialog(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_driver, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view: when the fragment comes back from the back stack its view and
        // binding are new, so the once-only input setup in showContent must run again.
        hasLoaded = false
        // Listeners and observers are attached before the view model is told the view exists, so
        // any state it publishes in response reaches a fully wired screen.
        setupUI()
        setupData()
        // The template from the navigation arguments is optional; when present, the result of
        // copy() is handed over rather than the argument object itself.
        viewModel.onViewCreated(navArgs.addDriverTemplate?.copy())
    }

    override fun handleBackPressed() {
        // Nothing closes here directly; in this fragment the screen closes only from the
        // navigateUpEvent and navigateToDriversListWithDriver observers.
        viewModel.onBackPressed()
    }

    private fun setupUI() {
        binding.toolbar.run {
            setBackButtonForActivity(requireActivity())
        }

        // Each text field reports its full text after every change, so the view model holds the
        // latest typed value; the watchers are attached to the fields of the current view, and a
        // recreated view brings fresh fields, so they do not pile up.
        binding.firstNameInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onFirstNameInputChanged(editable.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })

        binding.lastNameInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onLastNameInputChanged(editable.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })

        binding.licenceAgeInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onLicenseAgeInputChanged(editable.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })

        // Saving goes through onSaveButtonClick, which adds the ids held by the activity view
        // model.
        binding.saveButton.setOnClickListener {
            onSaveButtonClick()
        }
    }

    private fun setupData() {
        // All observers use viewLifecycleOwner, so they stop with the view and are registered
        // again on the next onViewCreated without duplicates.
        viewModel.screenState.observe(viewLifecycleOwner) { onScreenStateChanged(it) }
        viewModel.addDriverValidation.observe(viewLifecycleOwner) { showValidation(it) }
        // Each emitted location is mapped to a view by getScrollLocation, for example OFFENCE_DATE
        // to the date input inside the driving-offence group, and the scroll view glides to it.
        viewModel.errorScrollLocation.observe(viewLifecycleOwner) {
            with(binding) {
                scrollView.smoothScrollTo(
                    getScrollLocation(it)
                )
            }
        }
        viewModel.navigateUpEvent.observe(viewLifecycleOwner) {
            closeScreen()
        }
        // The confirming action of the unsaved-changes dialog is wired to viewModel.exit.
        viewModel.showUnSavedDataDialog.observe(viewLifecycleOwner) {
            MaterialAlertDialogBuilder(requireActivity()).createUnsavedChangesDialog(
                viewModel::exit
            ).show()
        }
        // The spinner raised for the Saving state is dismissed before leaving, since it is a
        // dialog and is not part of this view.
        viewModel.navigateToDriversListWithDriver.observe(viewLifecycleOwner) { driver ->
            spinner.dismiss()
            navigateBackWithDriver(driver)
        }
        // When the activity clears its unprocessable-error display, this screen asks its own view
        // model to return to the loaded form.
        activityViewModel.hideUnprocessableErrorState.observe(viewLifecycleOwner) {
            viewModel.showLoadedState()
        }
    }

    /**
     * The when is an expression over an enum, so it must cover every AddDriverScrollLocation, and
     * a new location will not compile until it is mapped here. Offence and incident fields resolve
     * into the nested included layouts: the INCIDENT_ONE and INCIDENT_TWO entries point at the two
     * copies of the same form.
     */
    private fun getScrollLocation(location: AddDriverScrollLocation): View {
        return when (location) {
            AddDriverScrollLocation.FIRST_NAME -> binding.firstNameInput
            AddDriverScrollLocation.LAST_NAME -> binding.lastNameInput
            AddDriverScrollLocation.DOB -> binding.dobInput
            AddDriverScrollLocation.LICENCE_AGE -> binding.licenceAgeInput
            AddDriverScrollLocation.GENDER -> binding.genderInput
            AddDriverScrollLocation.DRIVING_OFFENCE -> binding.drivingOffenceInput
            AddDriverScrollLocation.OFFENCE_DATE -> binding.drivingOffenceQuestions.dateInput
            AddDriverScrollLocation.OFFENCE_DURATION -> binding.drivingOffenceQuestions.durationInput
            AddDriverScrollLocation.OFFENCE_DISQUALIFICATION -> binding.drivingOffenceQuestions.disqualificationInput
            AddDriverScrollLocation.INCIDENT_COUNT -> binding.incidentCountInput
            AddDriverScrollLocation.INCIDENT_ONE_TYPE -> binding.incidentOneQuestions.typeInput
            AddDriverScrollLocation.INCIDENT_ONE_INVOLVEMENT -> binding.incidentOneQuestions.involvementInput
            AddDriverScrollLocation.INCIDENT_ONE_DATE -> binding.incidentOneQuestions.dateInput
            AddDriverScrollLocation.INCIDENT_TWO_TYPE -> binding.incidentTwoQuestions.typeInput
            AddDriverScrollLocation.INCIDENT_TWO_INVOLVEMENT -> binding.incidentTwoQuestions.involvementInput
            AddDriverScrollLocation.INCIDENT_TWO_DATE -> binding.incidentTwoQuestions.dateInput
        }
    }

    private fun navigateBackWithDriver(driver: VehicleDriver) {
        // The result is pushed before navigating up, so it is already in the sink when the
        // previous screen resumes.
        driverResultSink.pushResult(driver)
        closeScreen()
    }

    private fun closeScreen() {
        navController.navigateUp()
    }

    /**
     * Loading changes nothing on screen and Saving only raises the spinner, so every other outcome
     * of a save must dismiss it, as Loaded, both error branches and the saved-driver event do.
     */
    private fun onScreenStateChanged(screenState: AddDriverScreenState) {
        when (screenState) {
            is AddDriverScreenState.Loaded -> showLoadedState(screenState.data)
            AddDriverScreenState.Saving -> spinner.show()
            AddDriverScreenState.Loading -> Unit
            is AddDriverScreenState.Error.ErrorExitFlow -> displayFullScreenError(screenState.appException)
            is AddDriverScreenState.Error.ErrorUnprocessableFlow -> {
                spinner.dismiss()
                // Unprocessable errors are shown by the activity view model instead of here; this
                // screen returns to its form through the hideUnprocessableErrorState observer.
                activityViewModel.handleUnprocessableError(screenState.unprocessableException)
            }
        }
    }

    private fun showLoadedState(data: UiAddDriver) {
        spinner.dismiss()
        with(binding) {
            toolbar.setTitle(data.addDriver.title)
            // Brings the form back into view and restores the toolbar, both of which
            // displayFullScreenError hides.
            crossfade(listOf(scrollView, errorView), scrollView)
            toolbar.show()
            showContent(data)
        }
    }

    private fun onSaveButtonClick() {
        // Both ids are read from the activity-scoped view model at the moment of the click.
        viewModel.onSaveButtonClicked(activityViewModel.policyId, activityViewModel.assetId)
    }

    private fun openDatePicker() {
        // Today is taken in UTC milliseconds, the unit MaterialDatePicker uses for selections and
        // constraints.
        val today = Calendar.getInstance().time.toUtcMilliseconds()
        // The view model picks the initial selection, with today passed in; that one value serves
        // both as the preselected day and as the month the calendar opens on.
        val currentSelectedDate = viewModel.getDOBValue(today)
        val latestPossibleDate = today
        // A date of birth can be picked up to today at the latest
        val dateValidator = DateValidatorPointBackward.before(latestPossibleDate)
        // allOf with a single validator behaves as that validator alone; more rules can be added
        // to the list.
        val validators = CompositeDateValidator.allOf(listOf(dateValidator))
        val constraints = CalendarConstraints.Builder().apply {
            // setEnd stops month paging after today's month, while the validator disables the
            // later days within that month.
            setEnd(latestPossibleDate)
            setValidator(validators)
            setOpenAt(currentSelectedDate)
        }.build()
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setSelection(currentSelectedDate)
            .setCalendarConstraints(constraints)
            .setTheme(R.style.ThemeOverlay_App_DatePicker)
            .build()

        with(datePicker) {
            // The listener receives the chosen day in UTC milliseconds and forwards it unchanged;
            // this fragment never writes the date into the field itself, because showContent sets
            // the field text from the date-of-birth state.
            addOnPositiveButtonClickListener {
                viewModel.onDobInputChanged(it)
            }

            show(parentFragmentManager, null)
        }
    }

    private fun showValidation(addDriverValidation: ValidationAddDriver?) {
        // A null validation leaves every error display as it is.
        if (addDriverValidation == null) return
        with(binding) {
            // Text inputs take their error through setError, while dropdowns need both the error
            // text and a separate visibility flag, which is derived from whether that text has
            // content.
            firstNameInput.setError(addDriverValidation.firstNameError)
            lastNameInput.setError(addDriverValidation.lastNameError)
            dobInput.setError(addDriverValidation.dateOfBirthError)
            licenceAgeInput.setError(addDriverValidation.licenseAgeError)
            genderInput.setErrorText(addDriverValidation.genderError)
            genderInput.setErrorVisible(addDriverValidation.genderError.hasText())
            drivingOffenceInput.setErrorText(addDriverValidation.drivingOffenceError)
            drivingOffenceInput.setErrorVisible(addDriverValidation.drivingOffenceError.hasText())

            // Each question group is updated only while it is shown, so a hidden group keeps the
            // error state it last had until it becomes visible and a new validation is published.
            if (drivingOffenceQuestions.root.isVisible) {
                drivingOffenceQuestions.dateInput.setErrorText(addDriverValidation.drivingOffenceDateError)
                drivingOffenceQuestions.dateInput.setErrorVisible(addDriverValidation.drivingOffenceDateError.hasText())
                drivingOffenceQuestions.durationInput.setErrorText(addDriverValidation.drivingOffenceDurationError)
                drivingOffenceQuestions.durationInput.setErrorVisible(addDriverValidation.drivingOffenceDurationError.hasText())
                drivingOffenceQuestions.disqualificationInput.setErrorText(addDriverValidation.drivingOffenceDisqualificationError)
                // The disqualification radio group uses showError instead of setErrorVisible.
                drivingOffenceQuestions.disqualificationInput.showError(addDriverValidation.drivingOffenceDisqualificationError.hasText())
            }

            incidentCountInput.setErrorText(addDriverValidation.incidentCountError)
            incidentCountInput.setErrorVisible(addDriverValidation.incidentCountError.hasText())

            if (incidentOneQuestions.root.isVisible) {
                // Incident errors are lists indexed by incident: entry 0 belongs to the first
                // group and entry 1 to the second. getOrNull turns a missing list, or one too
                // short, into null; with a one-item list, for instance, the second group receives
                // null for its text and its visibility check.
                incidentOneQuestions.typeInput.setErrorText(addDriverValidation.incidentTypeErrors?.getOrNull(0))
                incidentOneQuestions.typeInput.setErrorVisible(addDriverValidation.incidentTypeErrors?.getOrNull(0).hasText())
                incidentOneQuestions.involvementInput.setErrorText(addDriverValidation.incidentInvolvementErrors?.getOrNull(0))
                incidentOneQuestions.involvementInput.showError(addDriverValidation.incidentInvolvementErrors?.getOrNull(0).hasText())
                incidentOneQuestions.dateInput.setErrorText(addDriverValidation.incidentDateErrors?.getOrNull(0))
                incidentOneQuestions.dateInput.setErrorVisible(addDriverValidation.incidentDateErrors?.getOrNull(0).hasText())
            }

            if (incidentTwoQuestions.root.isVisible) {
                incidentTwoQuestions.typeInput.setErrorText(addDriverValidation.incidentTypeErrors?.getOrNull(1))
                incidentTwoQuestions.typeInput.setErrorVisible(addDriverValidation.incidentTypeErrors?.getOrNull(1).hasText())
                incidentTwoQuestions.involvementInput.setErrorText(addDriverValidation.incidentInvolvementErrors?.getOrNull(1))
                incidentTwoQuestions.involvementInput.showError(addDriverValidation.incidentInvolvementErrors?.getOrNull(1).hasText())
                incidentTwoQuestions.dateInput.setErrorText(addDriverValidation.incidentDateErrors?.getOrNull(1))
                incidentTwoQuestions.dateInput.setErrorVisible(addDriverValidation.incidentDateErrors?.getOrNull(1).hasText())
            }
        }
    }

    private fun showContent(data: UiAddDriver) {
        val addDriver = data.addDriver

        with(binding) {
            // Group visibility is recomputed on every Loaded state, before the hasLoaded check, so
            // answering the offence or incident-count questions can show or hide the groups
            // without rebuilding their inputs. A group is shown only when its visibility flag is
            // set and its question data is non-null.
            drivingOffenceQuestions.root.isVisible =
                data.isOffenceQuestionVisible && addDriver.drivingOffenceQuestions != null
            // Called on every state but returns at once after the first load; on the first load it
            // configures the group even while the group is hidden, because later loads skip this
            // setup.
            setupDrivingOffenceQuestions(addDriver.drivingOffenceQuestions)

            incidentOneQuestions.root.isVisible =
                data.isFirstIncidentVisible && addDriver.incidentOneQuestion != null
            setUpIncidentQuestions(
                incidentOneQuestions,
                addDriver.incidentOneQuestion,
                AddDriverIncidentNumber.FIRST_INCIDENT
            )

            incidentTwoQuestions.root.isVisible =
                data.isSecondIncidentVisible && addDriver.incidentTwoQuestion != null
            // The second group uses the same setup as the first; only the binding, the question
            // and the incident number differ.
            setUpIncidentQuestions(
                incidentTwoQuestions,
                addDriver.incidentTwoQuestion,
                AddDriverIncidentNumber.SECOND_INCIDENT
            )

            // The date of birth is chosen through the picker rather than typed, so its text is
            // rewritten from state on every update, while the typed fields below are configured
            // only once so that they keep what the user entered.
            with(dobInput) {
                if (addDriver.dateOfBirthInput != null) {
                    show()
                    editText?.setText(addDriver.dateOfBirthInput?.value)
                } else {
                    hide()
                }
            }

            // Everything below configures inputs and listeners once per view; later states only
            // pass through the code above.
            if (hasLoaded) return

            with(firstNameInput) {
                if (addDriver.firstNameInput != null) {
                    show()
                    configureToAmendments(addDriver.firstNameInput, true)
                    setDividerType(DividerType.INDENTED)
                } else {
                    hide()
                }
            }

            with(lastNameInput) {
                if (addDriver.lastNameInput != null) {
                    show()
                    configureToAmendments(addDriver.lastNameInput, true)
                    setDividerType(DividerType.INDENTED)
                } else {
                    hide()
                }
            }

            with(dobInput) {
                if (addDriver.dateOfBirthInput != null) {
                    show()
                    configureToAmendments(addDriver.dateOfBirthInput, true)
                    setDividerType(DividerType.INDENTED)

                    // Focus on the field opens the picker instead of the keyboard. Focus is
                    // cleared first so that the next tap can take focus again and fire this
                    // listener; a field that kept focus would not fire it again.
                    editText?.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            editText?.clearFocus()
                            openDatePicker()
                        }
                    }
                } else {
                    hide()
                }
            }

            with(licenceAgeInput) {
                if (addDriver.licenseAgeInput != null) {
                    show()
                    configureToAmendments(addDriver.licenseAgeInput, true)
                    setDividerType(DividerType.INDENTED)
                } else {
                    hide()
                }
            }

            with(genderInput) {
                if (addDriver.genderInput != null) {
                    show()
                    // The chosen item is passed to onGenderInputItemSelected, and
                    // onInvalidDropdownItemState is given as the second callback.
                    setUpDropDown(
                        addDriver.genderInput,
                        viewModel::onGenderInputItemSelected,
                        viewModel::onInvalidDropdownItemState
                    )
                    setDividerType(DividerType.FULL)
                } else {
                    hide()
                }
            }

            with(applicableExcessHeader) {
                if (addDriver.applicableExcessHeader != null) {
                    show()
                    configureToAmendments(addDriver.applicableExcessHeader)
                } else {
                    hide()
                }
            }

            with(applicableExcessLabel) {
                if (addDriver.applicableExcess != null) {
                    show()
                    // Tapping the label's link runs its textLink as an AppAction through
                    // handleAction; the link text is made visible only when it has content.
                    configureToAmendments(addDriver.applicableExcess) {
                        addDriver.applicableExcess?.textLink?.let { link ->
                            handleAction(AppAction(link))
                        }
                    }
                    setLinkActionText(addDriver.applicableExcess?.textLink?.text)
                    setLinkActionVisible(addDriver.applicableExcess?.textLink?.text.hasText())
                } else {
                    hide()
                }
            }

            with(drivingOffenceHeader) {
                if (addDriver.drivingOffenceHeader != null) {
                    show()
                    configureToAmendments(addDriver.drivingOffenceHeader)
                } else {
                    hide()
                }
            }

            with(drivingOffenceInput) {
                if (addDriver.drivingOffenceInput != null) {
                    show()
                    setUpDropDown(
                        addDriver.drivingOffenceInput,
                        viewModel::onDriverOffenceInputItemSelected,
                        viewModel::onInvalidDropdownItemState
                    )
                    // Uses an indented divider when the offence questions sit directly below this
                    // dropdown and a full one when the dropdown closes the section; the choice
                    // follows isOffenceQuestionVisible as it is when this one-time setup runs.
                    setDividerType(
                        if (data.isOffenceQuestionVisible) DividerType.INDENTED else DividerType.FULL
                    )
                } else {
                    hide()
                }
            }

            with(incidentHeader) {
                if (addDriver.incidentHeader != null) {
                    show()
                    configureToAmendments(addDriver.incidentHeader)
                } else {
                    hide()
                }
            }

            with(incidentCountInput) {
                if (addDriver.incidentCountInput != null) {
                    show()
                    setUpDropDown(
                        addDriver.incidentCountInput,
                        viewModel::onIncidentCountInputItemSelected,
                        viewModel::onInvalidDropdownItemState
                    )
                    // Follows the same rule for the incident count as the offence dropdown above,
                    // based on isFirstIncidentVisible.
                    setDividerType(
                        if (data.isFirstIncidentVisible) DividerType.INDENTED else DividerType.FULL
                    )
                } else {
                    hide()
                }
            }

            // The save button is shown by every first-load setup, whatever the data contains.
            with(saveButton) {
                show()
            }

            // hasLoaded is always false here because of the early return above, so this line
            // always marks setup as done for the current view.
            if (!hasLoaded) {
                hasLoaded = true
            }
        }
    }

    /**
     * Configures the offence group once per view, like the rest of the one-time setup. A null
     * question, or a null field within it, hides only the matching input, so one absent field does
     * not hide the rest of the group.
     */
    private fun setupDrivingOffenceQuestions(offenceQuestion: DrivingOffenceQuestion?) {
        if (hasLoaded) return
        with(binding.drivingOffenceQuestions) {
            with(dateInput) {
                if (offenceQuestion?.dateInput != null) {
                    show()
                    setUpDropDown(
                        offenceQuestion.dateInput,
                        viewModel::onDriverOffenceDateInputItemSelected,
                        viewModel::onInvalidDropdownItemState
                    )
                } else {
                    hide()
                }
            }

            with(durationInput) {
                if (offenceQuestion?.durationInput != null) {
                    show()
                    setUpDropDown(
                        offenceQuestion.durationInput,
                        viewModel::onDriverOffenceDurationInputItemSelected,
                        viewModel::onInvalidDropdownItemState
                    )
                } else {
                    hide()
                }
            }

            // The disqualification question is split into a label view that shows its text and a
            // radio group below it; both depend on the same disqualificationInput.
            with(disqualificationLabel) {
                if (offenceQuestion?.disqualificationInput != null) {
                    show()
                    setTitleText(offenceQuestion.disqualificationInput?.label)
                    setTitleVisible(true)
                } else {
                    hide()
                }
            }

            with(disqualificationInput) {
                if (offenceQuestion?.disqualificationInput != null) {
                    show()
                    setUpRadioGroup(
                        offenceQuestion.disqualificationInput,
                        viewModel::onDriverOffenceDisqualificationInputItemSelected,
                        viewModel::onInvalidRadioGroupItemState
                    )
                    setDividerType(DividerType.FULL)
                } else {
                    hide()
                }
            }
        }
    }

    /**
     * Shared by both incident groups, which use the same included layout. The binding parameter
     * shadows the fragment's binding property, so inside this method it refers only to the
     * incident group. incidentNumber is captured in each callback, so a selection in the second
     * group reaches the view model tagged SECOND_INCIDENT.
     */
    private fun setUpIncidentQuestions(
        binding: InvolvementFormBinding,
        question: IncidentQuestion?,
        incidentNumber: AddDriverIncidentNumber
    ) {
        if (hasLoaded) return
        with(binding) {
            with(header) {
                if (question?.header != null) {
                    show()
                    configureToAmendments(question?.header)
                } else {
                    hide()
                }
            }

            with(typeInput) {
                if (question?.typeInput != null) {
                    show()
                    setUpDropDown(
                        question?.typeInput,
                        { viewModel.onIncidentTypeInputItemSelected(it, incidentNumber) },
                        viewModel::onInvalidDropdownItemState
                    )
                } else {
                    hide()
                }
            }

            with(involvementLabel) {
                if (question?.involvementInput != null) {
                    show()
                    setTitleText(question.involvementInput?.label)
                    setTitleVisible(true)
                } else {
                    hide()
                }
            }

            with(involvementInput) {
                if (question?.involvementInput != null) {
                    show()
                    setUpRadioGroup(
                        question?.involvementInput,
                        { viewModel.onIncidentInvolvementInputItemSelected(it, incidentNumber) },
                        viewModel::onInvalidRadioGroupItemState
                    )
                } else {
                    hide()
                }
            }

            with(dateInput) {
                if (question?.dateInput != null) {
                    show()
                    setUpDropDown(
                        question?.dateInput,
                        { viewModel.onIncidentDateInputItemSelected(it, incidentNumber) },
                        viewModel::onInvalidDropdownItemState
                    )
                    // The date dropdown is the last field set up in the group, so it gets the full
                    // divider that closes the section.
                    setDividerType(DividerType.FULL)
                } else {
                    hide()
                }
            }
        }
    }

    /**
     * Handles ErrorExitFlow states: the spinner is dismissed, the form is crossfaded out in favour
     * of the error view and the toolbar is hidden. The error view's action asks the view model to
     * show the loaded state again, and showLoadedState in this fragment then restores the form and
     * the toolbar.
     */
    private fun displayFullScreenError(exception: AppException) {
        spinner.dismiss()
        with(binding) {
            crossfade(listOf(scrollView, errorView), errorView)
            errorView.setError(exception, {
                viewModel.showLoadedState()
            })
            toolbar.hide()
        }
    }
}
