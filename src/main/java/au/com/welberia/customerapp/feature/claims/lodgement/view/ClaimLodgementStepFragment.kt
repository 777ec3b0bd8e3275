/*
 * Renders one step of a claim lodgement form and carries out the screen changes that the view
 * model asks for through its step state and events. A Success state rebuilds the content container
 * from the step's groups through FieldGroupMapper. transformFields adjusts each Field's data, and
 * customiseComponent configures each built view, attaches validators and tags it with its field id
 * and its group's condition field id. Those two tags are the only link between views and data
 * afterwards: conditional show and hide, validation messages, scrolling and value collection all
 * find views by them. Continue sends the collected values to the view model. A value-validation
 * success then runs every visible validator, then page validation, and finally navigation with a
 * fresh collection of the values.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import au.com.welberia.android.components.alertbox.AlertBox
import au.com.welberia.android.components.content.InfoLabelView
import au.com.welberia.android.components.content.SectionHeaderView
import au.com.welberia.android.components.forminput.FormInputCheckBox
import au.com.welberia.android.components.forminput.FormInputCheckBoxGroup
import au.com.welberia.android.components.forminput.FormInputDropDown
import au.com.welberia.android.components.forminput.FormInputMobile
import au.com.welberia.android.components.forminput.FormInputPhone
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.android.components.forminput.FormInputText
import au.com.welberia.customerapp.common.component.view.UIError
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import au.com.welberia.customerapp.common.framework.message.fullscreen.view.FullScreenMessageActivity
import au.com.welberia.customerapp.common.view.mapper.FieldGroupMapper
import au.com.welberia.customerapp.common.view.mapper.hasLinkActionOnly
import au.com.welberia.customerapp.common.view.text.watcher.PhoneNumberInputFilter
import au.com.welberia.customerapp.common.view.text.watcher.PhoneNumberTextWatcher
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.FieldType
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity
import au.com.welberia.customerapp.databinding.FragmentClaimLodgeStepBinding
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementAlertMessage
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.view.component.ClaimLodgementViewConfigurator
import au.com.welberia.customerapp.feature.claims.lodgement.view.component.VehicleDiagramView
import au.com.welberia.customerapp.feature.claims.lodgement.view.component.createClaimLodgementDialog
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgemenetValidationError
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.common.exitflow.createDiscardedChangesDialog
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.smoothScrollToView
import au.com.welberia.customerapp.util.waitForLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.form.binding.InsetsApplier
import app.form.binding.DividerType
import app.form.binding.ValidatorHost
import app.form.binding.ErrorMessageSource
import app.form.binding.ValueHolder
import components.forminput.FormInputLayout
import navigation.NavGraphDirections
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import au.com.welberia.android.components.forminput.CheckBoxAlignment
import au.com.welberia.customerapp.util.isNotNullOrEmpty
import app.util.ViewVisibility
import au.com.welberia.customerapp.util.hideKeyboard
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.visible
import app.form.binding.setMargins
import androidx.core.view.children

class ClaimLodgementStepFragment : AppFragment() {

    /**
     * Binds the layout inflated in onCreateView; every view lookup in this class goes through it.
     */
    private val binding: FragmentClaimLodgeStepBinding by viewBinding(FragmentClaimLodgeStepBinding::bind)
    /**
     * Koin view model that receives every user event and emits the states and events observed in
     * setupObservers.
     */
    internal val viewModel: ClaimLodgementStepViewModel by viewModel()
    /**
     * Null until setupFullScreenMessageResultHandler runs in onViewCreated; the full-screen
     * message observer launches through a safe call, so it does nothing while this is null.
     */
    private var fullMessageResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the binding delegate binds to this returned
        // view.
        return inflater.inflate(R.layout.fragment_claim_lodge_step, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the view model is told the view exists, so they are in
        // place for whatever it emits in response.
        setupObservers()

        // Only a first creation passes the current back stack size; a view rebuilt from saved
        // state uses the no-argument overload.
        if (savedInstanceState == null) {
            viewModel.onViewCreated(navController.currentBackStack.value.size)
        } else {
            viewModel.onViewCreated()
        }
        binding.continueButton.setOnClickListener { onContinueClicked() }

        // A tap opens the lodgement debugger, and a long press hides the button until the view is
        // next created.
        setupDebugToggleButton(binding.debugButton)

        setupFullScreenMessageResultHandler()
    }

    override fun handleBackPressed() {
        // Back handling is decided by the view model; its answer comes back through
        // navigateUpEvent or showUnSavedDataDialog.
        viewModel.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onViewResumed()
    }

    private fun onContinueClicked() {
        // Values are collected at tap time, keyed as described in collateAllFieldValues.
        viewModel.onContinueClicked(collateAllFieldValues())
    }

    /**
     * Reached after the view model reports value validation success; page validation is requested
     * only when every visible validator passes.
     */
    private fun onValueValidationConfirmed() {
        if (isFormValid()) {
            viewModel.onCheckPageValidation()
        }
    }

    private fun setupDebugToggleButton(debugButton: FloatingActionButton) {
        debugButton.setOnClickListener { viewModel.onViewClaimLodgementDebugger() }
        debugButton.setOnLongClickListener {
            debugButton.visibility = View.GONE
            true
        }
    }

    private fun setupFullScreenMessageResultHandler() {
        // A result of RESULT_OK from the full-screen message exits the whole flow; any other
        // result code leaves this step on screen.
        fullMessageResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.exit()
            }
        }
    }

    /**
     * Maps each step state to exactly one UI action; the when covers each state type of
     * ClaimLodgementStepState handled here.
     */
    private fun setupObservers() {
        observe(viewModel.claimLodgementStepState) { claimLodgementStepState ->
            when (claimLodgementStepState) {
                is ClaimLodgementStepState.Loading -> showLoading()

                is ClaimLodgementStepState.Success -> {
                    showContent()
                    displayContent(claimLodgementStepState.claimLodgementStep)
                }

                is ClaimLodgementStepState.Error -> displayFullScreenError()

                is ClaimLodgementStepState.Continue -> navigateToNextScreen(claimLodgementStepState.claimLodgementStepInput)

                is ClaimLodgementStepState.ReloadWithNewStepValues -> navigateReloadCurrentStep(claimLodgementStepState.claimLodgementStepInput)

                is ClaimLodgementStepState.Add -> navigateOnAdd(claimLodgementStepState.claimLodgementStepInput)

                is ClaimLodgementStepState.ContinueOnAddCompleted -> navigateOnAddCompleted()

                is ClaimLodgementStepState.VisibilityConditionsChanged -> showConditionalViews(claimLodgementStepState.fieldIdsToShow)
                is ClaimLodgementStepState.ConditionalGroupsHidden -> hideConditionalViews(claimLodgementStepState.fieldIdsToHide)
                // Runs the validators only so that they can show their errors; the Boolean result
                // is ignored.
                ClaimLodgementStepState.FormValidationRequested -> isFormValid()

                is ClaimLodgementStepState.OnValueValidationFailed -> showMessages(claimLodgementStepState.validationMessages)
                // This starts the chain of local form check, page validation request and then
                // gotoNextPage.
                ClaimLodgementStepState.OnValueValidationSuccess -> onValueValidationConfirmed()

                is ClaimLodgementStepState.onPageValidationRequested -> showAlertDialog(claimLodgementStepState.claimLodgementAlertMessage)
                // The values are collected again here, so anything the user changed while a page
                // validation dialog was open is included.
                ClaimLodgementStepState.onPageValidationSuccess -> gotoNextPage()

                is ClaimLodgementStepState.FieldValidationError -> scrollToViewWithFieldId(claimLodgementStepState.fieldId)

                is ClaimLodgementStepState.OnNavigated -> setupNavBar(claimLodgementStepState.shouldShowBackButton)
            }
        }
        // Confirming the discard dialog calls viewModel.exit, which ends the flow through
        // exitFlowEvent.
        viewModel.showUnSavedDataDialog.observe(viewLifecycleOwner) {
            MaterialAlertDialogBuilder(requireContext())
                .createDiscardedChangesDialog(viewModel::exit)
                .show()
        }

        viewModel.exitFlowEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }

        viewModel.navigateUpEvent.observe(viewLifecycleOwner) {
            // navigateUp returns false when this NavController has nothing to pop, meaning this is
            // the first step; the claim is then discarded with the current back stack size.
            if (!navController.navigateUp()) {
                viewModel.discardCurrentClaim(navController.currentBackStack.value.size)
            }
        }

        observe(viewModel.claimLodgementAction, ::handleAction)

        // The handler called here has an empty body, so this event changes nothing on screen.
        observe(viewModel.showPossibleApiErrorsMessage) {
            showPossibleApiErrorsMessage()
        }

        // The close flag is true only for the exact string "true"; "TRUE", "1" or a missing
        // parameter all leave the current screen open.
        observe(viewModel.showFullScreenMessage) { appAction ->
            val closeCurrentScreen = appAction.action.configuration
                ?.getParameterOrNull(ActionParameterName.ON_ACTION_CLOSE_CURRENT_SCREEN) == "true"
            val dataPath = appAction.action.configuration?.getParameterOrNull(ActionParameterName.DATA_PATH)
            // Nav graph directions are used only to build the argument bundle; the message
            // activity is then started directly with those arguments as intent extras.
            val directions = NavGraphDirections.navActionFullScreenMessage(
                FullScreenMessageType.DYNAMIC,
                appAction.action.configuration?.getParameterOrNull(ActionParameterName.TITLE),
                dataPath,
                true,
            )
            val intent = Intent(context, FullScreenMessageActivity::class.java)
            intent.putExtras(directions.arguments)
            // Launched with a slide-in-right and slide-out-left animation; the result reaches the
            // handler set up in setupFullScreenMessageResultHandler.
            fullMessageResultLauncher?.launch(
                intent,
                ActivityOptionsCompat.makeCustomAnimation(
                    requireContext(),
                    R.anim.lib_slide_in_right,
                    R.anim.lib_slide_out_left,
                ),
            )
            // When the action asks to close the current screen, the host activity is finished
            // right after the launch.
            if (closeCurrentScreen) {
                activity?.finish()
            }
        }
    }

    /**
     * Clears the container before mapping, so a repeated Success state rebuilds the step instead
     * of appending a second copy. A step with null groups leaves the container empty, but the
     * title and continue button are still set.
     */
    private fun displayContent(claimLodgementStep: ClaimLodgementStep) {
        showNavigationTitle(claimLodgementStep.title)
        binding.contentContainer.removeAllViews()

        claimLodgementStep.groups?.let {
            displayComponents(it)
        }
        setupContinueButton(claimLodgementStep)
    }

    private fun setupContinueButton(claimLodgementStep: ClaimLodgementStep) {
        // Visibility comes from the step's own rule; the text falls back to the default continue
        // string when the step gives none.
        binding.continueButton.isVisible = claimLodgementStep.shouldDisplayContinue()
        binding.continueButton.text = claimLodgementStep.continueText ?: getString(R.string.claim_lodgement_continue)
    }

    private fun showContent() {
        // crossfade takes the three candidate views and shows the last argument, here the scroll
        // view, while hiding the others.
        crossfade(listOf(binding.scrollView, binding.progressBar, binding.errorView), binding.scrollView)
    }

    private fun showLoading() {
        crossfade(listOf(binding.progressBar, binding.scrollView, binding.errorView), binding.progressBar)
    }

    private fun displayFullScreenError() {
        with(binding) {
            // The error view is faded in; the primary button exits the whole flow, and the toolbar
            // is hidden so no back or close button stays on the error.
            crossfade(listOf(contentContainer, progressBar, errorView), errorView)

            val uiError = UIError(
                title = requireContext().getString(R.string.server_error_title),
                description = requireContext().getString(R.string.generic_service_error_body),
                primaryButtonLabel = requireContext().getString(R.string.ok),
                icon = ViewVisibility.resolveResourceId(R.attr.AnimationError, requireContext()),
            )

            errorView.setError(
                uiError = uiError,
                onPrimary = { viewModel.exit() },
            )

            toolbar.gone()
        }
    }

    /**
     * Hides each child whose condition tag is in the list. Untagged views never match, and radio
     * selections inside hidden views are kept.
     */
    private fun hideConditionalViews(fieldIdsToHide: List<String>) {
        binding.contentContainer.children
            .forEach {
                if (it.getGroupConditionTag() in fieldIdsToHide) {
                    it.gone()
                }
            }
    }

    /**
     * Views with no condition tag, or whose tag is in idsToShow, are made visible. A tagged view
     * outside idsToShow is hidden only when no radio group in the container, visible or not, has
     * that tag as its selected value; a hidden radio group also loses its selection. For example,
     * with idsToShow ["a"] and a view tagged "b", the view is left as it is if some radio group
     * has "b" selected, and hidden otherwise.
     */
    private fun showConditionalViews(idsToShow: List<String>) {
        binding.contentContainer.children.forEach { view ->
            if (view.getGroupConditionTag() != null && (view.getGroupConditionTag() !in idsToShow)) {
                view.getGroupConditionTag()?.let { itId ->
                    val radioGroups = binding.contentContainer.children.filterIsInstance<FormInputRadioGroup>()
                    val findQuestionWithGroupId = radioGroups.find { it.selectedItemValue == itId }

                    if (findQuestionWithGroupId == null) {
                        view.gone()
                        (view as? FormInputRadioGroup)?.clearSelection()
                    }
                }
            } else {
                view.visible()
            }
        }
    }

    /**
     * transformFields adjusts the field data and customiseComponent configures each built view;
     * both are handed to FieldGroupMapper as callbacks, and the lambda given to map forwards its
     * argument to viewModel.onAction.
     */
    private fun displayComponents(groups: List<Group>) {
        val dynamicData = DynamicData(groups, null)
        val fieldGroupMapper = FieldGroupMapper(
            dynamicData,
            binding.contentContainer,
            { allGroups, group, field, index -> transformFields(allGroups, group, field, index) },
            { view, group, field, onCompleted ->
                customiseComponent(groups, view, group, field, onCompleted)
            },
        )
        fieldGroupMapper.map { viewModel.onAction(it) }

        // Once waitForLayout calls back, the current radio and checkbox states are replayed so
        // that prefilled values show or hide their conditional groups.
        binding.root.waitForLayout { updateVisibilityForConditionalGroups() }
    }

    /**
     * Re-applies the conditional group visibility for the current radio group selections and checkbox states.
     */
    internal fun updateVisibilityForConditionalGroups() {
        // Radio groups with no selection and checkboxes without a fieldId tag are skipped. Unlike
        // the radio listener, this path does not pass the visible radio groups' condition ids.
        binding.contentContainer.children.forEach { view ->
            if (view is FormInputRadioGroup) {
                view.selectedItemValue?.let {
                    viewModel.radioGroupItemSelected(it, view.getGroupConditionTag())
                }
            } else if (view is FormInputCheckBox) {
                view.getFieldIdTag()?.let { fieldId ->
                    viewModel.handleConditionalGroupForCheckboxItemStateChanged(
                        fieldId,
                        view.getGroupConditionTag(),
                        view.isChecked(),
                    )
                }
            }
        }
    }

    /**
     * A field without an id sends nothing to the view model.
     */
    private fun handleCheckBoxCheckChanged(field: Field, view: View, isChecked: Boolean) {
        field.fieldId?.let {
            viewModel.handleConditionalGroupForCheckboxItemStateChanged(it, view.getGroupConditionTag(), isChecked)
        }
    }

    /**
     * onCompleted is called for every component, including types that get no customisation.
     */
    private fun customiseComponent(groups: List<Group>, view: View, group: Group, field: Any, onCompleted: (View) -> Unit) {
        when (field) {
            is Field -> customiseField(groups, view, group, field)
            is Alert -> customiseAlert(groups, view, group, field)
            else -> {}
        }

        onCompleted(view)
    }

    private fun customiseField(groups: List<Group>, view: View, group: Group, field: Field) {
        when (field.fieldType) {
            FieldType.InfoLabelView -> {
                (view as? InfoLabelView)
                    ?.also {
                        // The title and description parts are hidden when their text is null or
                        // empty.
                        it.setTitleVisible(!field.title.isNullOrEmpty())
                        it.setDescriptionVisible(!field.description.isNullOrEmpty())
                        field.linkAction?.let { linkAction ->
                            if (it.hasLinkActionOnly(field)) {
                                it.setLinkActionListenerAsMainAction {
                                    viewModel.onAction(AppAction(linkAction))
                                }
                            }
                        }
                    }
            }

            FieldType.SectionHeaderView -> {
                (view as? SectionHeaderView)
                    ?.also {
                        // The null fallback cannot be reached after the non-empty check.
                        if (field.description.isNotNullOrEmpty()) { it.setDescription(field.description ?: "", true) }
                    }
            }

            // Mobile and phone inputs share one format pattern, used both by the text watcher that
            // formats the input and by the filter that limits it.
            FieldType.FormInputMobile -> {
                (view as? FormInputMobile)
                    ?.also { input ->
                        val pattern = getString(R.string.phone_number_input_format)
                        input.setTextWatcher(PhoneNumberTextWatcher(pattern, input))
                        input.setInputFilters(PhoneNumberInputFilter(pattern, input))
                    }
            }

            FieldType.FormInputPhone -> {
                (view as? FormInputPhone)
                    ?.also { input ->
                        val pattern = getString(R.string.phone_number_input_format)
                        input.setTextWatcher(PhoneNumberTextWatcher(pattern, input))
                        input.setInputFilters(PhoneNumberInputFilter(pattern, input))
                    }
            }

            FieldType.FormInputRadio -> {
                // This cast requires the view built for a radio field to be a FormInputRadioGroup;
                // any other view throws ClassCastException.
                configureFormInputRadioGroup(field, group, view as FormInputRadioGroup)
            }

            FieldType.FormInputDropDown -> {
                configureDropdownItems(field, group, view as FormInputDropDown)
            }

            FieldType.Calendar -> {
                // The dependent-field link is configured only when the field names a field it
                // depends on.
                ClaimLodgementViewConfigurator.configureCalendar(this, binding.contentContainer, field, group, view as FormInputText)
                if (field.dependsOnField != null) {
                    ClaimLodgementViewConfigurator.configureDependsOnField(field, view, binding.contentContainer)
                }
            }
            FieldType.MonthCalendar -> {
                ClaimLodgementViewConfigurator.configureMonthYearCalendar(this, binding.contentContainer, field, group, view as FormInputText)
            }

            FieldType.TimePicker -> {
                ClaimLodgementViewConfigurator.configureTimePickerField(this, binding.contentContainer, field, group, view as FormInputText)
            }

            FieldType.FormInputMoney -> {
                ClaimLodgementViewConfigurator.configureFormInputCurrency(this, binding.contentContainer, field, group, view as FormInputText)
            }

            // String.toBoolean is true only for "true" in any letter case, so a value such as
            // "yes" or "1" leaves the box unchecked.
            FieldType.Checkbox -> {
                field.value?.let {
                    (view as? FormInputCheckBox)?.setCheckBoxChecked(it.toBoolean())
                }
                field.validationErrorMessage?.let { validationErrorMessage ->
                    (view as? ValidatorHost)?.also {
                        // The checkbox validator is attached only when the field supplies its own
                        // error message.
                        it.validators.add(ClaimLodgementStepFragmentCheckBoxValidator(validationErrorMessage, view, this, field))
                    }
                }

                // The check-change handler is wired through exactly one path: the configurator
                // receives it when the field depends on another field, and otherwise it is set
                // directly as the listener.
                if (field.dependsOnField != null) {
                    ClaimLodgementViewConfigurator.configureDependsOnField(
                        field,
                        view,
                        binding.contentContainer,
                        { isChecked -> handleCheckBoxCheckChanged(field, view, isChecked) },
                    )
                } else {
                    (view as? FormInputCheckBox)?.setOnCheckChangedListener { isChecked ->
                        handleCheckBoxCheckChanged(field, view, isChecked)
                    }
                }
            }

            FieldType.FormInputCheckboxGroup -> {
                // This cast requires the view built for this field type to be a
                // FormInputCheckBoxGroup.
                val inputCheckBoxGroup = view as FormInputCheckBoxGroup
                field.value?.let {
                    inputCheckBoxGroup.setCurrentValue(it)
                }

                inputCheckBoxGroup.setItemDividerType(DividerType.INDENTED)
                inputCheckBoxGroup.setAlignment(CheckBoxAlignment.LEFT)

                // This validator is added only when the field supplies an error message; the
                // required-field validator is added separately in addRequiredFieldValidator.
                field.validationErrorMessage?.let { validationErrorMessage ->
                    inputCheckBoxGroup.getValidators().add(
                        ClaimLodgementStepFragmentCheckBoxGroupValidator(validationErrorMessage, inputCheckBoxGroup, this, field)
                    )
                }
            }

            FieldType.VehicleDamagePartsMap ->
                if (view is VehicleDiagramView) {
                    // Tracking events raised by the diagram are forwarded to the view model.
                    view.setTrackingEventListener { event ->
                        viewModel.trackClaimLodgementEvent(event)
                    }
                }

            FieldType.PrimaryButton,
            FieldType.SecondaryButton,
            -> {
                // Only buttons that implement InsetsApplier get the margins.
                if (view is InsetsApplier) {
                    // 16dp is converted to pixels and truncated; at a density of 2.625 this is
                    // 42px.
                    val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
                    view.setMargins(start = margin, end = margin)
                }
            }

            else -> Unit
        }

        // The group's hidden flag is applied after the type-specific setup; a null flag counts as
        // not hidden.
        view.isVisible = !(group.hidden ?: false)
        field.fieldId?.let {
            // This tag is the key used by showMessages, scrollToViewWithFieldId and value
            // collection; a field without an id is left out of all three.
            view.setTag(R.id.fieldId, it)
        }
        // Set even when the group has no condition, so the tag is then null and the view counts as
        // unconditional.
        view.setTag(R.id.groupConditionId, group.condition?.fieldId)

        // Added last, after any type-specific validators.
        addRequiredFieldValidator(view, field)
    }

    /**
     * Transforms a field based on its group to modify properties such as divider types.
     */
    private fun transformFields(groups: List<Group>, group: Group, field: Field, currentGroupIndex: Int) {
        // currentGroupIndex is compared with the index of the group's last field; in a group of
        // three fields, only index 2 is last.
        val isLast = currentGroupIndex == group.fields.lastIndex

        // A divider type given in the data is kept; otherwise the last field gets FULL and the
        // others INDENTED.
        if (field.dividerType == null) {
            field.dividerType = if (isLast) {
                DividerType.FULL
            } else {
                DividerType.INDENTED
            }
        }

        when (field.fieldType) {
            FieldType.InfoLabelView -> {
                // The tick-cross check runs before the icon fallback below, so an icon copied from
                // icon does not trigger the conversion during this call.
                if (field.booleanValue != null && field.leadingIcon != null) {
                    field.fieldType = FieldType.InfoLabelTickCrossView
                }
                if (field.leadingIcon.isNullOrEmpty()) {
                    if ((field.icon?.length ?: 0) > 0) {
                        field.leadingIcon = field.icon
                    }
                }
            }

            FieldType.SectionHeaderView -> {
                // Empty strings become null so that the header treats them as absent.
                if (field.description?.isEmpty() == true) {
                    field.description = null
                }

                if (field.title?.isEmpty() == true) {
                    field.title = null
                }
            }

            FieldType.FormInputEmail,
            FieldType.FormInputMobile,
            FieldType.FormInputMultiLine,
            FieldType.FormInputPhone,
            FieldType.FormInputTextbox,
            -> {
                // Only optional fields that have a title get the formatted title.
                if (field.optional && !field.title.isNullOrEmpty()) {
                    field.title = getString(R.string.claim_lodgement_optional_field_format, field.title)
                }
            }

            FieldType.FormInputRadio -> {
                // For any non-empty group, a radio field always ends up FULL, which replaces both
                // the position-based choice and any divider type given in the data.
                group.fields.lastOrNull()?.let {
                    field.dividerType = DividerType.FULL
                }
            }

            FieldType.ActionView -> {
                // An ActionView without an action uses its link action instead.
                field.action = field.action ?: field.linkAction
            }

            else -> Unit
        }
    }

    private fun showNavigationTitle(title: String?) {
        binding.toolbar.setTitle(title)
    }

    private fun setupNavBar(shouldShowBackButton: Boolean) {
        binding.toolbar.apply {
            // The first callback discards the claim using the current back stack size, and the
            // second sends the press to onBackPressed.
            setBackAndCloseButtons(
                { viewModel.discardCurrentClaim(navController.currentBackStack.value.size) },
                { viewModel.onBackPressed() },
            )

            // The back button is hidden only when the state asks for it; showing it is left to
            // setBackAndCloseButtons.
            if (!shouldShowBackButton) {
                hideBackButton()
            }
        }
    }

    private fun gotoNextPage() {
        viewModel.onNavigateToNextScreen(collateAllFieldValues())
    }

    /**
     * Each entry marks every view tagged with its key. The first entry in iteration order that
     * carries an alert message shows that alert and returns, so the remaining entries are not
     * marked and nothing is scrolled. Otherwise the first key is reported for scrolling, which
     * needs a non-empty map because first() throws on an empty one.
     */
    private fun showMessages(validationMessages: Map<String, ClaimLodgemenetValidationError>) {
        for ((key, value) in validationMessages) {
            for (view in binding.contentContainer.children) {
                if (view.getTag(R.id.fieldId)?.toString() != key) {
                    continue
                }
                // A FormInputText with an empty message falls through to the FormInputLayout branch
                // below, which sets the error with that empty message.
                if (view is FormInputText && !value.message.isNullOrEmpty()) {
                    view.setError(value.message)
                    continue
                }
                // Radio groups take the message as error text and then show the error explicitly.
                if (view is FormInputRadioGroup) {
                    view.setErrorText(value.message)
                    view.showError(true)
                    continue
                }
                // Any other FormInputLayout takes the message directly, including a FormInputText
                // with an empty message.
                if (view is FormInputLayout) {
                    view.setError(value.message)
                }
            }

            value.alertMessage?.also {
                showAlertDialog(it)
                return
            }
        }

        viewModel.onValidationErrorOnField(validationMessages.keys.first())
    }

    /**
     * A null alert shows nothing. The positive action sends a fresh collection of the values along
     * with the chosen navigation action.
     */
    private fun showAlertDialog(alert: ClaimLodgementAlertMessage?) {
        alert?.also {
            createClaimLodgementDialog(
                context = context,
                title = it.title,
                message = it.description,
                positiveButton = it.linkActionPositive,
                negativeButton = it.linkActionNegative,
                onPositiveAction = { navAction -> viewModel.onCheckPageValidationPositiveAction(navAction, collateAllFieldValues()) },
                onNegativeAction = { navAction -> viewModel.onCheckPageValidationNegativeAction(navAction) },
            ).show()
        }
    }

    private fun isFormValid(): Boolean {
        // We are checking whether all the fields are valid instead of short circuiting the whole loop.
        // We want to know to show errors on the visible fields if they are valid
        // .all() would fail fast on invalid data which we don't want here.
        return binding.contentContainer.children.fold(true) { isFormValid, view ->
            when {
                // Views that are not visible, such as hidden conditional groups, are never
                // validated and never fail the form.
                view.visibility != View.VISIBLE -> isFormValid
                // validate() is evaluated before the running result, so it still runs for each
                // visible view after an earlier one has failed.
                view is ValidatorHost -> view.validate() && isFormValid
                else -> isFormValid
            }
        }
    }

    private fun showPossibleApiErrorsMessage() {
        // No errors to show at the moment.
    }

    private fun navigateToNextScreen(
        claimLodgementStepInput: ClaimLodgementStepInput,
        navOptions: NavOptions? = null,
    ) {
        val action = ClaimLodgementStepFragmentDirections
            .actionFragmentClaimLodgementStepContinue(claimLodgementStepInput)
        // Every call in this class uses the default null navOptions.
        findNavController().navigate(action, navOptions)
    }

    private fun navigateOnAdd(claimLodgementStepInput: ClaimLodgementStepInput) {
        // Opens the sub-flow used to add an item, passing the step input unchanged.
        val action = ClaimLodgementStepFragmentDirections.navActionClaimLodgementSubFlow(claimLodgementStepInput)
        findNavController().navigate(action)
    }

    private fun navigateOnAddCompleted() {
        // The keyboard is hidden before the host activity finishes, ending the sub-flow.
        activity?.hideKeyboard()
        activity?.finish()
    }

    private fun navigateReloadCurrentStep(claimLodgementStepInput: ClaimLodgementStepInput) {
        // Navigates to this same step again with the new step input.
        val action = ClaimLodgementStepFragmentDirections.actionClaimLodgementStepReloadCurrentScreen(currentStepInput = claimLodgementStepInput)
        findNavController().navigate(action)
    }

    private fun configureFormInputRadioGroup(field: Field, group: Group, formInputRadioGroup: FormInputRadioGroup?) {
        formInputRadioGroup?.apply {
            // A null selection or an item without a value is ignored. Otherwise the error is
            // hidden and the view model receives the selected value, this group's condition tag
            // and the condition tags of all visible radio groups.
            setItemSelectedListener { selectedItem ->
                selectedItem?.value?.let { selectedId ->
                    showError(false)
                    viewModel.radioGroupItemSelected(
                        selectedId,
                        getGroupConditionTag(),
                        getAllVisibleRadioGroupsConditionIds(),
                    )
                }
            }
            validators.add(ClaimLodgementStepFragmentRadioGroupValidator(field, this, this@ClaimLodgementStepFragment))

            // The error text is set up front but kept hidden until validation or showMessages
            // shows it.
            setErrorText(field.errorMessage)
            showError(false)

            // Select the item whose details title matches the field value, otherwise fall back to the last item
            field.value?.let {
                // The field value is matched against each item's details title. When nothing
                // matches, the fallback selects the last item, so a value of "Other" with no item
                // titled "Other" selects the last option.
                field.fields
                    ?.find { item -> item.getDetailsTitleOrNull() == it }
                    ?.let { detail -> detail.fieldId?.let { fieldId -> setSelected(fieldId) } }
                    ?: run {
                        setDefaultSelectionAsLastIfRequired(it, field, this)
                    }
            }
        }
    }

    private fun setDefaultSelectionAsLastIfRequired(
        selectedValue: String,
        field: Field,
        formInputRadioGroup: FormInputRadioGroup,
    ) {
        // An empty value selects nothing, and a null value never reaches this method.
        if (selectedValue.isNotEmpty()) {
            field.fields?.lastOrNull()
                ?.let { lastField -> lastField.fieldId?.let { formInputRadioGroup.setSelected(it) } }
        }
    }

    private fun configureDropdownItems(field: Field, group: Group, formInputDropDown: FormInputDropDown) {
        // The dropdown's current value is set to the field id of the item whose details title
        // equals the field value; with no match or no value, the dropdown is left unset.
        field.value
            ?.let { value ->
                field.fields
                    ?.find { item -> item.getDetailsTitleOrNull() == value }
                    ?.let { it.fieldId }
                    ?.also {
                        formInputDropDown.setCurrentValue(it)
                    }
            }
    }

    private fun customiseAlert(groups: List<Group>, view: View, group: Group, alert: Alert) {
        (view as? AlertBox)?.also {
            // Alert boxes get 4dp start and end margins, converted to pixels and truncated.
            val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()
            it.setMargins(start = margin, end = margin)
        }
    }

    /**
     * Returns the string tag value of the `fieldId` tag set on the view.
     *
     * @return The `fieldId` tag as a string, or null if the tag is not set.
     */
    private fun View.getFieldIdTag(): String? = getTag(R.id.fieldId)?.toString()

    /**
     * Returns null both for untagged views and for views whose group has no condition.
     */
    private fun View.getGroupConditionTag(): String? = getTag(R.id.groupConditionId)?.toString()

    /**
     * Scrolls the view with the specified field id into the viewable scroll area.
     *
     * @param fieldId The id of the field to scroll to.
     */
    private fun scrollToViewWithFieldId(fieldId: String) {
        // The first view with that field id is used; when no view has it, nothing scrolls.
        val view = binding.contentContainer.children.find { it.getTag(R.id.fieldId)?.toString() == fieldId }
        view?.also {
            binding.scrollView.smoothScrollToView(it)
        }
    }

    /**
     * Returns the field id value of the field with `fieldId` as the key.
     * @return Map of the field values with [fieldId] as the key.
     */
    private fun collateAllFieldValues(): Map<String, String> {
        // The three maps are joined with +, so for a repeated key the later map wins: dropdown
        // values override radio values, which override plain values. Radio and dropdown entries
        // are keyed by the selected item's value, not by a fieldId tag. For example, a selected
        // radio item with value "opt1", null details and title "Yes" adds "opt1" to "Yes".
        val views = binding.contentContainer.children
        val allValuesForFieldsWithIds = getAllValuesForFieldsWithIds()
        val radioGroupValues = views
            .filter {
                (it.visibility == View.VISIBLE) && it is FormInputRadioGroup && (it.selectedItemValue != null)
            }
            .mapNotNull { (it as FormInputRadioGroup).selectedItem }
            .map { item -> item.value to (item.details ?: item.title ?: "") }
            .toMap()
        val dropDownValues = views
            .filter {
                (it.visibility == View.VISIBLE) && it is FormInputDropDown && (it.getSelectedItemValue() != null)
            }
            .mapNotNull { (it as FormInputDropDown).getSelectedItem() }
            .map { item -> item.value to (item.label ?: "") }
            .toMap()
        return allValuesForFieldsWithIds + radioGroupValues + dropDownValues
    }

    /**
     * Only visible ValueHolder views that carry a fieldId tag are collected, each value turned
     * into a string. A repeated fieldId keeps the last view found in the sequence.
     */
    private fun getAllValuesForFieldsWithIds(): Map<String, String> =
        binding.contentContainer.children
            .filter { it is ValueHolder<*> && it.getFieldIdTag() != null && it.visibility == View.VISIBLE }
            .map { (it.getFieldIdTag() ?: "") to (it as ValueHolder<*>).currentValue?.toString().orEmpty() }
            .toMap()

    /**
     * Only visible radio groups count, and groups without a condition tag are dropped.
     */
    private fun getAllVisibleRadioGroupsConditionIds(): List<String> =
        binding.contentContainer.children.filterIsInstance<FormInputRadioGroup>()
            .filter { it.visibility == View.VISIBLE }.mapNotNull {
                it.getGroupConditionTag()
            }
            .toList()

    private fun addRequiredFieldValidator(view: View, field: Field) {
        // Applies only to required fields with no optional condition. Other ValidatorHost types get
        // no required-field check here.
        if (!field.optional && field.optionalCondition.isNullOrEmpty() && view is ValidatorHost) {
            // The first matching type wins; a view that is a ValidatorHost but none of these three
            // types gets no required-field validator.
            when (view) {
                is FormInputLayout -> view.validators.add(getTextInputRequiredFieldValidator(view, field))
                is FormInputDropDown -> view.getValidators().add(getFormInputDropDownSelectRequiredValidator(view, field))
                is FormInputCheckBoxGroup -> view.getValidators().add(getFormInputCheckboxGroupRequiredValidator(view, field))
            }
        }
    }

    /**
     * These three factories only construct the matching required validator, passing the field, the
     * view and this fragment.
     */
    private fun getFormInputDropDownSelectRequiredValidator(formInputDropDown: FormInputDropDown, field: Field): ErrorMessageSource {
        return ClaimLodgementStepFragmentDropDownRequiredValidator(field, formInputDropDown, this)
    }

    private fun getFormInputCheckboxGroupRequiredValidator(formInputCheckBoxGroup: FormInputCheckBoxGroup, field: Field): ErrorMessageSource =
        ClaimLodgementStepFragmentCheckBoxGroupRequiredValidator(field, formInputCheckBoxGroup, this)

    private fun getTextInputRequiredFieldValidator(formInputText: FormInputLayout, field: Field): ErrorMessageSource {
        return ClaimLodgementStepFragmentTextInputRequiredValidator(field, formInputText, this)
    }
}
