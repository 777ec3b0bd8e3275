/*
 * Routes one no-argument callback to one of 30 handlers chosen by an integer section, so one class
 * can stand in for many two-value closures. Each instance captures two objects when it is built.
 * invoke casts them to the types the chosen branch expects and calls a static, top-level or
 * extension function with them. Which object goes first varies by branch: usually externalObj
 * leads, but in some branches it is the receiver or the second argument. Whoever builds the
 * instance must match the section to the two objects, because nothing here checks that.
 */
package app.dispatch

import di.Scope
import au.com.welberia.customerapp.databinding.FragmentClaimRepairerChooseTransportBinding
import app.theme.ThemeSpec
import au.com.welberia.android.components.content.InfoLabelView
import au.com.welberia.customerapp.common.component.view.ErrorView
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.dynamicdata.injection.releaseViewModelScope
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataUrlFragment
import au.com.welberia.customerapp.common.view.bottomsheet.BaseBottomSheetFragment
import au.com.welberia.customerapp.common.view.compose.UiRadioGroupItemData
import au.com.welberia.customerapp.common.view.compose.onRadioItemClick
import au.com.welberia.customerapp.common.view.mapper.invokeWithAppAction
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.claim.Claim
import au.com.welberia.customerapp.core.datamodels.claim.ClaimPolicy
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonMessage
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimItem
import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.core.ui.composables.claim.invokeClaimClick
import au.com.welberia.customerapp.core.ui.composables.claim.invokeClaimTPAActionHandler
import au.com.welberia.customerapp.feature.chat.view.ChatQueuesFragment
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairer
import au.com.welberia.customerapp.feature.claims.common.view.ClaimViewHolder
import au.com.welberia.customerapp.feature.claims.details.view.ClaimDetailsFragment
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementStepFragment
import au.com.welberia.customerapp.feature.claims.makeclaim.view.MakeClaimFragment
import au.com.welberia.customerapp.feature.claims.makeclaim.view.MakeClaimsAdapter
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimRepairerAdapter
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimRepairerChooseTransportFragment
import au.com.welberia.customerapp.feature.common.searchaddress.view.SearchAddressesFragment
import au.com.welberia.customerapp.feature.deeplink.view.DeepLinkFragment
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsState
import au.com.welberia.customerapp.feature.notifications.view.NotificationListFragment
import au.com.welberia.customerapp.feature.payments.view.outofcover.PaymentStatusViewModel
import au.com.welberia.customerapp.feature.personaldetails.view.PersonalDetailsFragment
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivity
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.view.EditFinancialProvidersFragment
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.model.EditMotorSumInsured
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.view.EditMotorSumInsuredFragment
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.model.EditVehicleAddress
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.view.EditVehicleAddressFragment
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.model.EditVehicleDetails
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view.EditVehicleDetailsFragment
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.AddDriverFragment
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import callbacks.NoArgFunction
import callbacks.OneArgFunction
import kotlin.jvm.internal.Ref
import systemui.SystemUiController

/**
 * Shared callback that, depending on [section], passes the two captured
 * objects to one of several handlers and returns that handler's result.
 */
class ErrorViewRetryCallback(
    @JvmField val section: Int,
    @JvmField val externalObj: Any?,
    @JvmField val internalObj: Any?
) : NoArgFunction<Any?> {

    /**
     * The result is whatever the chosen handler returns, because each when branch ends in that
     * call; a handler that returns Unit gives Unit. Nothing is cached, so each call reruns both
     * casts and the handler.
     */
    override fun invoke(): Any? {
        // Sections 0 to 28 each have their own branch, and any other value, including negatives
        // and 29 upward, falls to the else branch. Every cast uses as, so a null or mismatched
        // object throws at the cast before any handler runs. For example, section 3 with an
        // ErrorView in externalObj fails on the BaseBottomSheetFragment cast.
        return when(section) {
            0 -> {
                val systemUiController = externalObj as SystemUiController
                val colorsPalette = internalObj as ThemeSpec
                // The colour always comes from the theme's colors.statusBar, and darkIcons is
                // fixed at false whatever that colour is.
                systemUiController.setStatusBarColor(colorsPalette.colors.statusBar, darkIcons = false)
            }
            1 -> {
                val owner = externalObj as Ref.ObjectRef<*>
                val scope = internalObj as Scope
                // externalObj is the receiver of this extension call, and the scope is its only
                // argument.
                owner.releaseViewModelScope(scope)
            }
            2 -> {
                val errorView = externalObj as ErrorView
                val fragment = internalObj as DynamicDataUrlFragment
                // The static helper takes the error view first and the fragment second, in the
                // same order as the two captured fields.
                DynamicDataUrlFragment.hideErrorAndGoBack(errorView, fragment)
            }
            3 -> {
                val bottomsheet = externalObj as BaseBottomSheetFragment
                val appAction = internalObj as AppAction
                // The bottom sheet and its action are forwarded unchanged; this branch adds no
                // check of its own.
                BaseBottomSheetFragment.performAction(bottomsheet, appAction)
            }
            4 -> {
                val listener = externalObj as OneArgFunction<*, *>
                val uiRadioGroupItemData = internalObj as UiRadioGroupItemData
                onRadioItemClick(listener, uiRadioGroupItemData)
            }
            5 -> {
                val actionHandler = externalObj as OneArgFunction<*, *>
                val appAction = internalObj as AppAction
                invokeWithAppAction(actionHandler, appAction)
            }
            6 -> {
                val commonMessaging = externalObj as CommonMessage
                val tpaActionHandler = internalObj as OneArgFunction<*, *>
                // Like sections 1 and 7, this branch uses externalObj as the extension receiver
                // and internalObj as the handler it is given.
                commonMessaging.invokeClaimTPAActionHandler(tpaActionHandler)
            }
            7 -> {
                val claimItem = externalObj as ClaimItem
                val claimClick = internalObj as OneArgFunction<*, *>
                claimItem.invokeClaimClick(claimClick)
            }
            8 -> {
                val chatQueueFragment = externalObj as ChatQueuesFragment
                val apiError = internalObj as AppException
                ChatQueuesFragment.onFullscreenErrorOkClicked(chatQueueFragment, apiError)
            }
            9 -> {
                val deleteListener = externalObj as OneArgFunction<*, *>
                val claim = internalObj as Claim
                // The listener goes in as the first argument and the claim as the second, the
                // reverse of sections 6 and 7, where the data object is the receiver.
                ClaimViewHolder.notifyClaimListener(deleteListener, claim)
            }
            10 -> {
                val claimDetailsFragment = externalObj as ClaimDetailsFragment
                val field = internalObj as Field
                ClaimDetailsFragment.onQuickLinkClicked(claimDetailsFragment, field)
            }
            11 -> {
                val claimLodgementFragment = externalObj as ClaimLodgementStepFragment
                val action = internalObj as Action
                ClaimLodgementStepFragment.onActionClicked(claimLodgementFragment, action)
            }
            12 -> {
                val makeClaim = externalObj as MakeClaimFragment
                val resource = internalObj as Resource
                // internalObj must be a Resource, and the handler receives it unchanged together
                // with the fragment.
                MakeClaimFragment.onResourceFailed(makeClaim, resource)
            }
            13 -> {
                val claimConfirm = externalObj as OneArgFunction<*, *>
                val claimPolicy = internalObj as ClaimPolicy
                // The helper is reached through the nested view holder class, but only the confirm
                // function and the policy are passed, not a holder instance.
                MakeClaimsAdapter.ClaimPolicyViewHolder.confirmClaimPolicy(claimConfirm, claimPolicy)
            }
            14 -> {
                val claimRep = externalObj as ClaimRepairerAdapter
                val claimRepairer = internalObj as ClaimRepairer
                // The nested view holder helper receives the adapter itself rather than a view
                // holder.
                ClaimRepairerAdapter.ClaimRepairerViewHolder.onRepairerClicked(claimRep, claimRepairer)
            }
            15 -> {
                val fragmentClaim = externalObj as ClaimRepairerChooseTransportFragment
                val binding = internalObj as FragmentClaimRepairerChooseTransportBinding
                ClaimRepairerChooseTransportFragment.onErrorViewShown(fragmentClaim, binding)
            }
            16 -> {
                val retryAction = externalObj as SearchAddressesFragment
                val appAction = internalObj as AppAction
                // Sections 16 and 17 capture the same fragment type. They differ in whether the
                // second object is an AppAction or an Action, and in the handler called.
                SearchAddressesFragment.handleAddressNotFoundAction(retryAction, appAction)
            }
            17 -> {
                val searchAddresses = externalObj as SearchAddressesFragment
                val action = internalObj as Action
                SearchAddressesFragment.handleActionClick(searchAddresses, action)
            }
            18 -> {
                val actionClicked = externalObj as DeepLinkFragment
                val action = internalObj as Action
                // Sections 18 and 19 both capture DeepLinkFragment and are told apart by an Action
                // versus a ServiceErrorType.
                DeepLinkFragment.onInvalidDeepLinkActionClicked(actionClicked, action)
            }
            19 -> {
                val serviceErrController = externalObj as DeepLinkFragment
                val serviceError = internalObj as ServiceErrorType
                DeepLinkFragment.onServiceErrorHandled(serviceErrController, serviceError)
            }
            20 -> {
                val notifications = externalObj as NotificationListFragment
                val state = internalObj as NotificationsState
                NotificationListFragment.handleErrorOk(notifications, state)
            }
            21 -> {
                val contactUs = externalObj as Message
                val viewModel = internalObj as PaymentStatusViewModel
                // The message comes first and the view model second, the same reversed order as
                // sections 23 and 26 to 28.
                PaymentStatusViewModel.openContactUsAction(contactUs, viewModel)
            }
            22 -> {
                val personalDetails = externalObj as PersonalDetailsFragment
                val exception = internalObj as AppException
                PersonalDetailsFragment.handleErrorOk(personalDetails, exception)
            }
            23 -> {
                val callUs = externalObj as AppException.UnprocessableException
                val editAmendment = internalObj as EditAmendmentsActivity
                // The exception must be the UnprocessableException subtype, so any other
                // AppException fails the cast.
                EditAmendmentsActivity.callUsFromScreen(callUs, editAmendment)
            }
            24 -> {
                val actionClicked = externalObj as EditFinancialProvidersFragment
                val action = internalObj as Action
                EditFinancialProvidersFragment.handleActionClicked(actionClicked, action)
            }
            25 -> {
                val lenderLabel = externalObj as EditFinancialProvidersFragment
                val infoLabelView = internalObj as InfoLabelView
                // Sections 24 and 25 share EditFinancialProvidersFragment and are told apart by an
                // Action versus an InfoLabelView.
                EditFinancialProvidersFragment.onRemoveLenderClicked(lenderLabel, infoLabelView)
            }
            26 -> {
                val editMotor = externalObj as EditMotorSumInsured
                val editMotorFragment = internalObj as EditMotorSumInsuredFragment
                // In sections 26 to 28 the domain model is externalObj and its fragment is
                // internalObj, so callers must keep that order.
                EditMotorSumInsuredFragment.onAgreedValueLinkClicked(editMotor, editMotorFragment)
            }
            27 -> {
                val editAddress = externalObj as EditVehicleAddress
                val editAddressFragment = internalObj as EditVehicleAddressFragment
                EditVehicleAddressFragment.openAddressTextLink(editAddress, editAddressFragment)
            }
            28 -> {
                val editDetails = externalObj as EditVehicleDetails
                val details = internalObj as EditVehicleDetailsFragment
                EditVehicleDetailsFragment.showTextLinkAction(editDetails, details)
            }
            else -> {
                // Every section outside 0 to 28 lands here. A wrong section therefore fails on the
                // AddDriver cast unless externalObj happens to be one.
                val driver = externalObj as AddDriver
                val addDriver = internalObj as AddDriverFragment
                AddDriverFragment.onApplicableExcessLinkClicked(driver, addDriver)
            }
        }
    }
}
