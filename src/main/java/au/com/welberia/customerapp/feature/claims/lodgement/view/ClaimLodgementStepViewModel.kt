/*
 * Runs one step screen of a claim lodgement form. onViewCreated turns the navigation arguments
 * into a step request, merges any chosen location into the stored lodgement data and loads the
 * step. Results, navigation decisions, visibility changes and validation outcomes are all
 * published through claimLodgementStepState. User input from radio groups, checkboxes, Continue
 * and validation dialogs comes back in, and values are saved under a screen key before the next
 * screen is picked. Sub-flows for adding or removing items are tracked in the currentStepInput
 * fields screenCategory, screenOrdinal, actionType and subFlowStartedScreen, and their results are
 * handed between screens as RefreshHandler flags that onViewResumed consumes.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.FieldType
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementActionType
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementItem
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementScreenKey
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStepRequest
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.ClearClaimLodgementByPolicyUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.ClearClaimLodgementStepScreenNameUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.ClearClaimLodgementSubFlowCancelledUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.GetClaimLodgementStepUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.SaveClaimLodgementStepUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.UpdateClaimLodgementStepUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.ValidateValuesForLodgementStepUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.common.exitflow.StepWorkFlowExitHandler
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectLocationType
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocationParams
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocationParams.ParameterName.ASSET_ID
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocationParams.ParameterName.CURRENT_SCREEN
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocationParams.ParameterName.NEXT_SCREEN
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocationParams.ParameterName.POLICY_ID
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocationParams.ParameterName.STORAGE_KEY
import au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase.GetSelectedLocationUseCase
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * onBackPressed overrides a member of StepWorkFlowExitHandler; the interface's other members are
 * forwarded to exitHandler by Kotlin class delegation.
 */
class ClaimLodgementStepViewModel(
    private val savedState: SavedStateHandle,
    private val getClaimLodgementStepUsecase: GetClaimLodgementStepUseCase,
    private val saveClaimLodgementStepUseCase: SaveClaimLodgementStepUseCase,
    private val validateValuesForLodgementStepUseCase: ValidateValuesForLodgementStepUseCase,
    private val clearClaimLodgementStepScreenNameUseCase: ClearClaimLodgementStepScreenNameUseCase,
    private val clearClaimLodgementByPolicyUseCase: ClearClaimLodgementByPolicyUseCase,
    private val updateClaimLodgementStepUseCase: UpdateClaimLodgementStepUseCase,
    private val clearClaimLodgementSubFlowCancelledUseCase: ClearClaimLodgementSubFlowCancelledUseCase,
    private val getSelectedLocationUseCase: GetSelectedLocationUseCase,
    private val navigatorById: NavigatorById,
    private val refreshHandler: RefreshHandler,
    private val tracker: CommonTracker,
    exitHandler: StepWorkFlowExitHandler
) : ViewModel(), StepWorkFlowExitHandler by exitHandler {

    /**
     * One stream carries loading, success, error, navigation, visibility and validation states.
     * Each write replaces the previous value, so an observer must act on every emission rather
     * than treat the current value as the screen's full state.
     */
    private val _claimLodgementStepState = MutableLiveData<ClaimLodgementStepState>()
    val claimLodgementStepState = _claimLodgementStepState.asLiveData()

    /**
     * Receives any action that onAction does not handle itself, for the view to carry out.
     */
    private val _claimLodgementAction = SingleLiveEvent<AppAction>()
    val claimLodgementAction = _claimLodgementAction.asLiveData()

    /**
     * Fired once after a load whose step reports isValid as false.
     */
    private val _showPossibleApiErrorMessage = SingleLiveEvent<Unit>()
    val showPossibleApiErrorsMessage = _showPossibleApiErrorMessage.asLiveData()

    /**
     * Fired for actions whose screen name is DYNAMIC_MESSAGE_URL.
     */
    private val _showFullScreenMessage = SingleLiveEvent<AppAction>()
    val showFullScreenMessage = _showFullScreenMessage.asLiveData()

    /**
     * Set only in handleSuccess. refreshNavigation and onBackPressed check isInitialized. Most
     * public handlers read it directly, so they assume a step has already loaded.
     */
    private lateinit var claimLodgementStep: ClaimLodgementStep
    /**
     * Holds the value last passed to onViewCreated, so the refreshNavigation call inside
     * handleSuccess uses the same back queue size.
     */
    private var backQueueSize = 0
    /**
     * Starts as the fragment argument. It is then rewritten by resetOnSuccessIfRequired and
     * updateCurrentStepInputIfRequired, so later reads can differ from the saved-state argument.
     */
    private var currentStepInput = ClaimLodgementStepFragmentArgs.fromSavedStateHandle(savedState).currentStepInput
    /**
     * Built only when both assetId and policyId are present. The last-sub-flow branch of
     * navigateToNextScreenByParam and onSubFlowClosed read it, so they depend on that having
     * happened.
     */
    private lateinit var claimLodgementStepRequest: ClaimLodgementStepRequest

    /**
     * Non-null only during the synchronous call inside onCheckPageValidationPositiveAction, where
     * navigateToNextScreen treats it as the second-priority navigation source.
     */
    private var selectedAction: AppAction? = null

    /**
     * Keeps the first field reported with an error since the last reset, so
     * onValidationErrorOnField emits only one FieldValidationError per validation round.
     */
    private var currentFieldIdWithError: String? = null

    /**
     * Reuses the stored back queue size, which is 0 until the overload below has been called.
     */
    fun onViewCreated() {
        onViewCreated(backQueueSize)
    }

    fun onViewCreated(backQueueSize: Int) {
        this.backQueueSize = backQueueSize

        // Without both ids no request is built and nothing loads; the screen goes straight to an
        // Error state.
        if (currentStepInput.assetId == null || currentStepInput.policyId == null) {
            handleFailure(AppException.UnknownApiException())
        } else {
            // isSubFlow is true whenever a sub-flow start screen has text. The empty-string
            // fallbacks satisfy the non-null parameters, because currentStepInput is a var and
            // cannot be smart-cast.
            claimLodgementStepRequest = ClaimLodgementStepRequest(
                nextScreen = currentStepInput.nextScreen,
                screenCategory = currentStepInput.screenCategory,
                screenOrdinal = currentStepInput.screenOrdinal,
                currentScreen = currentStepInput.currentScreen,
                asset = currentStepInput.assetId ?: "",
                policyId = currentStepInput.policyId ?: "",
                actionType = currentStepInput.actionType,
                isSubFlow = !currentStepInput.subFlowStartedScreen.isNullOrEmpty(),
                isLastStepInSubFlow = currentStepInput.isLastStepInSubFlow
            )

            // Publishes the forward-button state before loading. On first creation the step is not
            // initialized yet, so showForward is false here and is recalculated in handleSuccess.
            refreshNavigation(backQueueSize)

            // Stored items for this policy are cleared before the load, only in the main flow (no
            // screen category) and only when the back queue size is exactly 2.
            if (backQueueSize == 2 && currentStepInput.screenCategory.isNullOrEmpty()) {
                //Reset/clear this policy items
                clearClaimLodgementByPolicyUseCase(currentStepInput.policyId)
            }

            loadClaimLodgementStep()
        }

        // Runs on both branches, so a recreated view never keeps an old error field.
        clearValidationErrorField() //reset the error field
    }

    private fun clearValidationErrorField() {
        currentFieldIdWithError = null
    }

    /**
     * Walks up a chain of hidden groups. If a hidden group nests the current condition field, that
     * group's own condition field is added when it is visible, and the search repeats from it.
     * Example: current "x"; group G1 is conditioned on "y" and nests "x"; G2 is conditioned on "z"
     * and nests "y". With both visible the result is ["y", "z"].
     */
    private fun findGroupConditionsToDisplayAboveCurrentField(
        currentGroupCondition: String?,
        fieldIdsAbove: MutableList<String>,
        allVisibleFields: List<String>
    ) {
        // Only hidden groups with a non-empty condition field id take part; a null groups list
        // gives an empty loop.
        val hiddenGroups = claimLodgementStep.groups?.filter { (it.hidden == true) && !it.condition?.fieldId.isNullOrEmpty() }
        for (group in hiddenGroups?: listOf()) {

            // Only second-level fields (the fields nested inside each group field) are compared,
            // not the group's top-level field ids.
            val allFieldIdsInGroup = ArrayList<Field>()
            group.fields.forEach {
                allFieldIdsInGroup.addAll(it.fields ?: listOf())
            }
            val fieldIdsInGroups = allFieldIdsInGroup.map { it.fieldId }

            if (fieldIdsInGroups.isEmpty()) {
                continue
            } else {
                for (fieldId in fieldIdsInGroups) {
                    if (fieldId==currentGroupCondition) {
                        val currentConditionFieldId = group.condition?.fieldId

                        currentConditionFieldId?.let {
                            if (allVisibleFields.contains(it)) {
                                fieldIdsAbove.add(it)
                            }
                            findGroupConditionsToDisplayAboveCurrentField(
                                currentConditionFieldId,
                                fieldIdsAbove,
                                allVisibleFields
                            )
                        }
                        // Stops scanning this group after the first match, but the outer loop goes
                        // on, so several groups can add ids for the same condition.
                        break;
                    }
                }

            }
        }
    }

    /**
     * Returns the action of the first key (in map iteration order) that matches a child of a
     * FormInputRadio field and has a non-null action. Keys are compared, not values. Example: with
     * items {"type" to "a", "opt2" to "yes"}, if a radio option has fieldId "opt2" and an action,
     * that action is returned; if none matches, the result is null.
     */
    private fun getFirstNavigationActionForMatchingFieldIdIfAvailable(
        lodgeClaimItems: Map<String, String>
    ): AppAction? {
        return lodgeClaimItems.keys.firstNotNullOfOrNull { key ->
            val actionFromGroup = claimLodgementStep.groups?.let {
                val insideValuesFields = ArrayList<Field>()
                it.forEach {
                    insideValuesFields.addAll(it.fields)
                }
                val radioValuesWithActions =
                    insideValuesFields.filter { it.fieldType == FieldType.FormInputRadio }
                val radioValuesWithActionsInsideFields = ArrayList<Field>()
                radioValuesWithActions.forEach {
                    radioValuesWithActionsInsideFields.addAll(it.fields ?: listOf())
                }
                val selectedField = radioValuesWithActionsInsideFields.firstOrNull { field ->
                    field.fieldId == key && field.action != null
                }
                selectedField?.action?.let { AppAction(it) }
            }
            actionFromGroup
        }
      }

    /**
     * A ClaimLodgementFailiureException that carries an errorAction is routed through onAction and
     * returns early, so no Error state is set. Every other failure becomes an Error state.
     */
    private fun handleFailure(ex: AppException) {
        //If there is an action available, trigger this action as a result of a failure
        if (ex is AppException.ClaimLodgementFailiureException) {
            ex.errorAction?.let {
                onAction(AppAction(it))
                return
            }
        }
        _claimLodgementStepState.value = ClaimLodgementStepState.Error(ex)
    }

    /**
     * The order matters. The step is stored first so refreshNavigation can see it, input flags are
     * reset, tracking fires, and sub-flow values may be cleared, all before observers get Success.
     */
    private fun handleSuccess(item: ClaimLodgementStep) {
        claimLodgementStep = item
        // Must follow the assignment above, because refreshNavigation only uses hasNextScreen once
        // the lateinit step is initialized.
        refreshNavigation(backQueueSize)
        // Runs after the request has already been sent, so REMOVE and isLastStepInSubFlow affect
        // only the load that just finished, not later navigation.
        resetOnSuccessIfRequired()

        claimLodgementStep.tracking?.let { tracker.trackTracking(it) }

        updateCurrentStepInputIfRequired()

        _claimLodgementStepState.value = ClaimLodgementStepState.Success(claimLodgementStep)

        if (!claimLodgementStep.isValid) {
            // Posted, not set, so the message event reaches observers after the synchronous
            // Success value above.
            _showPossibleApiErrorMessage.postValue(Unit)
        }

        // A step with no next screen is treated as the end of the flow, and the dashboard claims
        // refresh is flagged.
        if (!claimLodgementStep.hasNextScreen()) {
            refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD_CLAIMS)
        }
    }

    /**
     * Selects hidden groups conditioned on exactly the given id. mapNotNull then yields that same
     * id once per matching group, so the list is the id repeated, or empty. It is still emitted
     * when empty, as long as groups is non-null.
     */
    private fun hideConditionalGroups(currentGroupConditionFieldId: String?) {
        val hiddenGroups = claimLodgementStep.groups?.filter { it.hidden == true && it.condition?.fieldId==currentGroupConditionFieldId}
        val groupsConditionIds = hiddenGroups?.mapNotNull { it.condition?.fieldId }
        groupsConditionIds?.let {
            _claimLodgementStepState.value = ClaimLodgementStepState.ConditionalGroupsHidden(it)
        }
    }

    /**
     * True when the new input has a category, this screen is inside a sub-flow, and the next
     * screen returns to where the sub-flow started. Example: subFlowStartedScreen "S1", category
     * "items", next screen "S1" gives true.
     */
    private fun isLastStepInSubFlow(claimLodgementStepInput: ClaimLodgementStepInput): Boolean {
        return !claimLodgementStepInput.screenCategory.isNullOrEmpty() && !currentStepInput.subFlowStartedScreen.isNullOrEmpty() && currentStepInput.subFlowStartedScreen == claimLodgementStepInput.nextScreen
    }

    /**
     * Loading is set synchronously. In the coroutine, the location merge must finish before the
     * fetch so the fetched step reflects the stored location.
     */
    private fun loadClaimLodgementStep(updatedClaimLodgementStepRequest: ClaimLodgementStepRequest = this.claimLodgementStepRequest) {
        _claimLodgementStepState.value = ClaimLodgementStepState.Loading
        viewModelScope.launch {
            mergeFromDifferentDataSources()
            getClaimLodgementStepUsecase(updatedClaimLodgementStepRequest).apply {
                when (this) {
                    is TaskResult.Success -> {
                        handleSuccess(item)
                    }
                    is TaskResult.Failure -> handleFailure(error)
                }
            }
        }
    }

    /**
     * When a selected location exists and policyId is set, one item is written under the current
     * screen key. Its key is storageKey and its value is systemAddress.
     */
    private suspend fun mergeFromDifferentDataSources() {
        getSelectedLocationUseCase().itemOrNull()?.let { selectedLocation ->
            if (currentStepInput.policyId != null) {
                currentStepInput.policyId?.let { policyId ->
                    val locationStorageKey = selectedLocation.storageKey
                    val locationSystemAddress = selectedLocation.systemAddress

                    // Skips only when the key or address is empty and the location also reports no
                    // location. If hasLocation is true, a missing key or address is written as an
                    // empty string.
                    if ((locationStorageKey.isNullOrEmpty() || locationSystemAddress.isNullOrEmpty()) && !selectedLocation.hasLocation()) {
                        // A non-local return out of the inline lets, which ends
                        // mergeFromDifferentDataSources without updating anything.
                        return
                    }

                    val formItems = listOf(
                        ClaimLodgementItem(
                            locationStorageKey ?: "",
                            locationSystemAddress ?: ""
                        )
                    )

                    updateClaimLodgementStepUseCase(
                        policyId,
                        ClaimLodgementScreenKey(
                            currentStepInput.screenCategory,
                            currentStepInput.screenOrdinal,
                            currentStepInput.currentScreen
                        ),
                        formItems
                    )
                }
            }
        }
    }

    /**
     * Three sources are tried in priority order: a matching radio option's action, then
     * selectedAction, then the step's nextScreen with the current category and ordinal. Continue
     * tracking fires in every case.
     */
    private fun navigateToNextScreen(lodgeClaimItems: Map<String, String>) {
        claimLodgementStep.continueTracking?.let { tracker.trackTracking(it) }
        //use any available navigation from radio groups if any
        val navigationAction = getFirstNavigationActionForMatchingFieldIdIfAvailable(lodgeClaimItems)
        navigationAction?.let {
            onAction(it)
            return
        } ?: run {
            //do we have an action to use? if so navigate based on that
            selectedAction?.let {
                onAction(it)
                return
            } ?: run {
                navigateToNextScreenByParam(
                    claimLodgementStep.nextScreen,
                    currentStepInput.screenCategory,
                    currentStepInput.screenOrdinal
                )
            }
        }
    }

    /**
     * Either opens location selection for the vehicle address screen or emits a navigation state
     * whose type depends on actionType and the sub-flow position.
     */
    private fun navigateToNextScreenByParam(
        nextScreen: String?,
        actionScreenCategory: String? = null,
        actionScreenOrdinal: Int = 0,
        actionType: ClaimLodgementActionType = ClaimLodgementActionType.DEFAULT
    ) {
        val gotoScreen = nextScreen
        // special case for the vehicle address search screen
        if (gotoScreen == ClaimLodgementCustomActionScreenNameParams.VEHICLE_SEARCH_ADDRESS.screenNameParam) {
            // This local nextScreen shadows the parameter and comes from the loaded step, not from
            // the caller.
            val currentScreen = claimLodgementStep.currentScreen
            val nextScreen = claimLodgementStep.nextScreen
            val fields = claimLodgementStep.groups?.let {
                val insideFields = ArrayList<Field>()
                it.forEach {
                    insideFields.addAll(it.fields)
                }
                insideFields
            }

            // the storage key is taken from the last matching field
            val storageKey = fields?.fold(null as String?) { acc, group ->
                val field = group.fields?.firstNotNullOfOrNull {
                    it.takeIf { field ->
                        field.action?.configuration?.parameters?.fold(false) { r, parameter ->
                            val match = parameter.value == gotoScreen
                            if (match) {
                                // Labels the inner fold, so this returns true as that parameter's
                                // accumulator. Once true, the remaining parameters keep it.
                                return@fold true
                            } else {
                                r
                            }
                        } ?: false
                    }
                }
                field?.fieldId ?: acc
            }

            // Entries with null values are removed before the map is built, so the location screen
            // only gets parameters that exist.
            navigatorById.navigateTo(
                ClaimLodgementStepFragmentDirections.navActionSelectLocation(
                    SelectedLocationParams(
                        mapOf(
                            CURRENT_SCREEN to currentScreen,
                            NEXT_SCREEN to nextScreen,
                            ASSET_ID to currentStepInput.assetId,
                            POLICY_ID to currentStepInput.policyId,
                            STORAGE_KEY to storageKey
                        ).entries.mapNotNull { (name, value) -> value?.let { name to it } }.toMap()
                    ), SelectLocationType.CLAIM_LODGEMENT_ACCIDENT_LOCATION
                )
            )
        }
        //default flow case
        else {
            // The new input starts from this step's screen as the current screen and uses the
            // caller's category, ordinal and action type; the branches below adjust the sub-flow
            // fields.
            val currentScreen = claimLodgementStep.currentScreen
            val currentStepInputAssetId = currentStepInput.assetId ?: ""
            val currentStepInputPolicyId = currentStepInput.policyId ?: ""
            val newStepInput = ClaimLodgementStepInput(
                currentStepInputAssetId,
                currentStepInputPolicyId,
                gotoScreen,
                currentScreen,
                actionScreenCategory,
                actionScreenOrdinal,
                actionType
            )

            val navigationState: ClaimLodgementStepState =
                when (actionType) {
                    // REMOVE reloads this same screen with the new values, and
                    // resetOnSuccessIfRequired clears the removal on the next successful load.
                    ClaimLodgementActionType.REMOVE -> {
                        ClaimLodgementStepState.ReloadWithNewStepValues(newStepInput)
                    }

                    // ADD records this screen as the sub-flow start, which isLastStepInSubFlow
                    // later compares against the sub-flow's next screen.
                    ClaimLodgementActionType.ADD -> {
                        ClaimLodgementStepState.Add(
                            newStepInput.copy(
                                subFlowStartedScreen = currentScreen
                            )
                        )
                    }

                    else -> {
                        // Leaving the sub-flow sets an item-added flag for onViewResumed to
                        // consume. It then continues as ADD with the category and start screen
                        // cleared.
                        if (isLastStepInSubFlow(newStepInput)) {
                            refreshHandler.setRefreshFlags(
                                ClaimLodgementItemAddedRefreshType(
                                    claimLodgementStepRequest.screenOrdinal,
                                    claimLodgementStepRequest.nextScreen,
                                    claimLodgementStepRequest.screenCategory
                                )
                            )
                            ClaimLodgementStepState.ContinueOnAddCompleted(
                                newStepInput.copy(
                                    screenCategory = null,
                                    actionType = ClaimLodgementActionType.ADD,
                                    subFlowStartedScreen = null
                                )
                            )
                        } else if (currentStepInput.screenCategory.isNullOrEmpty()) {
                            ClaimLodgementStepState.Continue(
                                newStepInput.copy(
                                    screenCategory = null,
                                    actionType = ClaimLodgementActionType.DEFAULT,
                                    subFlowStartedScreen = null,
                                    isLastStepInSubFlow = false
                                )
                            )
                        } else { //inside subflow
                            ClaimLodgementStepState.Continue(
                                newStepInput.copy(
                                    screenCategory = currentStepInput.screenCategory,
                                    screenOrdinal = claimLodgementStepRequest.screenOrdinal,
                                    actionType = ClaimLodgementActionType.DEFAULT,
                                    subFlowStartedScreen = currentStepInput.subFlowStartedScreen,
                                    isLastStepInSubFlow = false
                                )
                            )
                        }
                    }
                }

            _claimLodgementStepState.value = navigationState
        }
    }

    /**
     * Only inside a sub-flow, and only when the current and next screens differ, a cancelled flag
     * is set. onViewResumed later clears the stored sub-flow data for that category.
     */
    private fun onSubFlowClosed() {
        if (!currentStepInput.screenCategory.isNullOrEmpty() && currentStepInput.currentScreen != currentStepInput.nextScreen) {
            refreshHandler.setRefreshFlags(
                ClaimLodgementSubflowCancelledRefreshType(
                    claimLodgementStepRequest.screenOrdinal,
                    currentStepInput.subFlowStartedScreen,
                    claimLodgementStepRequest.screenCategory
                )
            )
        }
    }

    /**
     * Collects the group ids to show: the sibling condition, the field id itself once per hidden
     * group conditioned on it, and the chain above. Duplicates and nulls are removed. Example:
     * field "f" with condition "c", one hidden group on "f", and a chain above "c" of ["p"] gives
     * ["c", "f", "p"]. An empty field id emits nothing.
     */
    private fun onVisibilityConditionChanged(
        currentFieldId: String?,
        currentGroupCondition: String?,
        allFieldValues: List<String>
    ) {
        if (!currentFieldId.isNullOrEmpty()) {
            val allGroupDependencies: MutableList<String?> = ArrayList()

            val directMatchHiddenUnderConditions = claimLodgementStep.groups?.filter { it.hidden == true && it.condition?.fieldId==currentFieldId}
            val directMatchHiddenFieldIds = directMatchHiddenUnderConditions?.map { it.condition?.fieldId }

            val allGroupConditionsAbove: MutableList<String> = ArrayList()
            currentGroupCondition?.let {
                allGroupDependencies.add(it) //also add the field under the condition as a dependency (siblings)
                findGroupConditionsToDisplayAboveCurrentField(currentGroupCondition, allGroupConditionsAbove, allFieldValues)
            }

            directMatchHiddenFieldIds?.let {
                allGroupDependencies.addAll(it)
            }
            allGroupDependencies.addAll(allGroupConditionsAbove)

            val distinctAllGroupDependencies = allGroupDependencies.distinct()

            _claimLodgementStepState.value =
                ClaimLodgementStepState.VisibilityConditionsChanged(
                    distinctAllGroupDependencies.filterNotNull()
                )
        }
    }

    /**
     * The selected radio value is used as the field id that hidden groups may be conditioned on.
     */
    fun radioGroupItemSelected(
        value: String,
        groupCondition: String?,
        allFieldValues: List<String> = listOf()
    ) {
        onVisibilityConditionChanged(value, groupCondition, allFieldValues)
    }

    /**
     * Forward is shown only with a loaded step that has a next screen and when
     * shouldShowBackButton passes. Because this posts, it arrives after any synchronous value set
     * on the same main-thread pass, such as Success in handleSuccess.
     */
    private fun refreshNavigation(backQueueSize: Int) {
        val showForward =
            this::claimLodgementStep.isInitialized && claimLodgementStep.hasNextScreen() && shouldShowBackButton(
                backQueueSize
            )
        // Posted rather than set, so it can also be called outside the main thread.
        _claimLodgementStepState.postValue(ClaimLodgementStepState.OnNavigated(showForward))
    }

    /**
     * After a removal reload, the input returns to main-flow defaults. The last-step marker is
     * cleared so later navigation does not treat this screen as a sub-flow end again.
     */
    private fun resetOnSuccessIfRequired() {
        if (currentStepInput.actionType == ClaimLodgementActionType.REMOVE) {
            currentStepInput =
                currentStepInput.copy(
                    screenCategory = null,
                    screenOrdinal = 0,
                    actionType = ClaimLodgementActionType.DEFAULT
                )
        }
        if (currentStepInput.isLastStepInSubFlow) {
            currentStepInput = currentStepInput.copy(isLastStepInSubFlow = false)
        }
    }

    /**
     * True in the main flow. Inside a sub-flow it is true only when the back queue holds more than
     * 2 entries.
     */
    private fun shouldShowBackButton(currentBackQueueSize: Int): Boolean {
        return currentStepInput.screenCategory.isNullOrEmpty() || currentBackQueueSize > 2
    }

    /**
     * Runs on success, so the input returns to main-flow defaults when an ADD with a category
     * arrives without a recorded sub-flow start screen.
     */
    private fun updateCurrentStepInputIfRequired() {
        //reset the sub flow values on the current step input if necessary
        if (currentStepInput.subFlowStartedScreen.isNullOrEmpty() && !currentStepInput.screenCategory.isNullOrEmpty() && currentStepInput.actionType == ClaimLodgementActionType.ADD) {
            currentStepInput = currentStepInput.copy(
                screenCategory = null,
                screenOrdinal = 0,
                actionType = ClaimLodgementActionType.DEFAULT,
                subFlowStartedScreen = null
            )
        }
    }

    /**
     * Sub-flow cancellation is flagged first. Then, with a next screen in the main flow or during
     * a removal, discard is called; otherwise the flow exits. This needs a loaded step.
     */
    fun discardCurrentClaim(numberOfItemsInBackStack: Int) {

        onSubFlowClosed()

        if (claimLodgementStep.hasNextScreen() && (currentStepInput.screenCategory.isNullOrEmpty() || currentStepInput.actionType == ClaimLodgementActionType.REMOVE)
        ) {
            discard(numberOfItemsInBackStack, 3)
        } else {
            exit()
        }
    }

    /**
     * Checking shows the groups that depend on this field. Unchecking hides groups conditioned on
     * fieldId, but only when a group condition was given; otherwise nothing happens.
     */
    fun handleConditionalGroupForCheckboxItemStateChanged(
        fieldId: String,
        groupCondition: String?,
        isChecked: Boolean
    ) {
        if (isChecked) {
            onVisibilityConditionChanged(fieldId, groupCondition, listOf())
        } else {
            //hide the groups conditioned on this field
            groupCondition?.let { condition ->
                hideConditionalGroups(fieldId)
            }
        }
    }

    /**
     * Three routes: next-screen and remove-item actions navigate inside the lodgement, dynamic
     * messages show full screen, and anything else goes to the view.
     */
    fun onAction(appAction: AppAction) {
        if (appAction.action.configuration?.screenName == ActionScreenName.CLAIM_LODGEMENT_NEXT_SCREEN ||
            appAction.action.configuration?.screenName == ActionScreenName.CLAIM_LODGE_REMOVE_ITEM
        ) {
            tracker.trackAction(appAction.action)

            // Without an override, the target is this step's own screen, which reloads it with the
            // action's category, index and type.
            val nextScreenRaw = appAction.action.configuration?.getParameterOrNull(ActionParameterName.CLAIM_LODGEMENT_OVERRIDDEN_NEXT_SCREEN)
                ?: claimLodgementStep.currentScreen

            val actionScreenCategoryRaw =
                appAction.action.configuration?.getParameterOrNull(ActionParameterName.CLAIM_LODGEMENT_CATEGORY)

            // A missing or non-numeric index becomes 0.
            val actionScreenOrdinalRaw =
                appAction.action.configuration?.getParameterOrNull(ActionParameterName.CLAIM_LODGEMENT_INDEX)
                    ?.toIntOrNull() ?: 0

            val actionTypeRaw =
                appAction.action.configuration?.getParameterOrNull(ActionParameterName.CLAIM_LODGEMENT_ACTION)
                    ?.let {
                        // valueOf needs an exact enum constant name; any other string throws
                        // IllegalArgumentException.
                        ClaimLodgementActionType.valueOf(it)
                    } ?: ClaimLodgementActionType.DEFAULT

            navigateToNextScreenByParam(
                nextScreenRaw,
                actionScreenCategoryRaw,
                actionScreenOrdinalRaw,
                actionTypeRaw
            )
        } else if (appAction.action.configuration?.screenName == ActionScreenName.DYNAMIC_MESSAGE_URL) {
            tracker.trackAction(appAction.action)
            _showFullScreenMessage.postValue(appAction)
        } else {
            _claimLodgementAction.postValue(appAction)
        }
    }

    /**
     * Once loaded, the stored screen name for this key is cleared. On a final screen the flow
     * exits instead of going up. Before any load, it only navigates up.
     */
    override fun onBackPressed() {
        if (this::claimLodgementStep.isInitialized) {
            claimLodgementStep.let { step ->
                clearClaimLodgementStepScreenNameUseCase(
                    currentStepInput.policyId,
                    ClaimLodgementScreenKey(
                        currentStepInput.screenCategory,
                        currentStepInput.screenOrdinal,
                        step.currentScreen
                    )
                )

                if (!step.hasNextScreen()) {
                    exit()
                    return
                }
            }
        }

        navigateUp()
    }

    /**
     * An errorAlert on the step asks the view to confirm before continuing; otherwise validation
     * passes straight away.
     */
    fun onCheckPageValidation() {
        if (claimLodgementStep.errorAlert != null) {
            val errorAlert = claimLodgementStep.errorAlert
            _claimLodgementStepState.value = ClaimLodgementStepState.onPageValidationRequested(errorAlert)
        } else {
            _claimLodgementStepState.value =
                ClaimLodgementStepState.onPageValidationSuccess
        }
    }

    fun onCheckPageValidationNegativeAction(negativeAction: Action) {
        tracker.trackAction(negativeAction)
    }

    /**
     * The positive action is set only for this synchronous call, so it drives navigation unless a
     * matching radio option action is found first, and it is then cleared.
     */
    fun onCheckPageValidationPositiveAction(positiveAction: Action, lodgeClaimItems: Map<String, String>) {
        selectedAction = AppAction(positiveAction)
        onNavigateToNextScreen(lodgeClaimItems)
        selectedAction = null
    }

    /**
     * Success needs a validation result that exists and has no entries. A failed task and a
     * non-empty error map both produce OnValueValidationFailed, the first with an empty map.
     */
    fun onContinueClicked(formValueItems: Map<String, String>) {
        clearValidationErrorField()
        _claimLodgementStepState.value =
            ClaimLodgementStepState.FormValidationRequested

        val result = validateValuesForLodgementStepUseCase(claimLodgementStep, formValueItems)

        if (result.itemOrNull()?.isNullOrEmpty() == true) {
            _claimLodgementStepState.value =
                ClaimLodgementStepState.OnValueValidationSuccess
        } else {
            _claimLodgementStepState.value =
                ClaimLodgementStepState.OnValueValidationFailed(result.itemOrNull() ?: mapOf())
        }
    }

    /**
     * The policy id is read from the saved-state arguments. Without one, nothing is saved but
     * navigation still goes ahead.
     */
    fun onNavigateToNextScreen(lodgeClaimItems: Map<String, String>) {
        val policyId = ClaimLodgementStepFragmentArgs
            .fromSavedStateHandle(savedState)
            .currentStepInput
            .policyId

        policyId?.let {
            val screenKey = ClaimLodgementScreenKey(
                currentStepInput.screenCategory,
                currentStepInput.screenOrdinal,
                claimLodgementStep.currentScreen
            )

            val formItems = lodgeClaimItems.map {
                ClaimLodgementItem(
                    it.key,
                    it.value
                )
            }

            saveClaimLodgementStepUseCase(it, screenKey, formItems)
        }

        navigateToNextScreen(lodgeClaimItems)
    }

    fun onValidationErrorOnField(fieldWithError: String?) {
        // Ignores later fields until the error field is reset by onContinueClicked or
        // onViewCreated, so the view only reacts to the first error.
        if (currentFieldIdWithError.isNullOrEmpty() && fieldWithError != null) {
            currentFieldIdWithError = fieldWithError
            _claimLodgementStepState.value =
                ClaimLodgementStepState.FieldValidationError(fieldWithError)
        }
    }

    fun onViewClaimLodgementDebugger() {
        // Missing ids are passed as empty strings.
        navigatorById.navigateTo(
            ClaimLodgementDebuggerActivityDirections.navActionClaimLodgementDebugger(currentStepInput.policyId ?: "", currentStepInput.assetId ?: "")
        )
    }

    /**
     * Each flag is removed as it is read, so its result is applied once. An item-added flag
     * reloads this screen as an ADD with the flag's category and index, marked as the last
     * sub-flow step. A cancelled flag clears stored data for its category.
     */
    fun onViewResumed() {
        //handle resultant actions from subflow (item added/subflow cancelled) + update view accordingly
        val nextAddedScreenRefresh =
            refreshHandler.refreshSet.firstOrNull { it is ClaimLodgementItemAddedRefreshType }
        if (nextAddedScreenRefresh != null) {
            refreshHandler.refreshSet.remove(nextAddedScreenRefresh)
        }

        (nextAddedScreenRefresh as? ClaimLodgementItemAddedRefreshType)?.let {
            val newInput = ClaimLodgementStepInput(
                currentStepInput.assetId,
                currentStepInput.policyId,
                currentStepInput.nextScreen,
                it.currentScreen,
                it.currentCategory,
                it.indexOfItemAdded,
                ClaimLodgementActionType.ADD,
                isLastStepInSubFlow = true
            )
            _claimLodgementStepState.value =
                ClaimLodgementStepState.ReloadWithNewStepValues(newInput)
        }

        val nextSubflowCancelled =
            refreshHandler.refreshSet.firstOrNull { it is ClaimLodgementSubflowCancelledRefreshType }
        if (nextSubflowCancelled != null) {
            refreshHandler.refreshSet.remove(nextSubflowCancelled)
        }

        (nextSubflowCancelled as? ClaimLodgementSubflowCancelledRefreshType)?.let {
            clearClaimLodgementSubFlowCancelledUseCase(
                currentStepInput.policyId,
                it.currentCategory
            )
        }
    }

    fun trackClaimLodgementEvent(trackingEvent: EventName) {
        tracker.trackEvent(trackingEvent)
    }

}
