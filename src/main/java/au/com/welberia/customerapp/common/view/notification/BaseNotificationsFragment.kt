/*
 * Base notifications screen that shares a view model with its host activity and reroutes
 * notification actions. In onCreate it passes its screen to the view model and registers both an
 * activity-result launcher and a fragment-result listener for the hail invite sheet. A positive
 * sheet result starts hail onboarding, and an OK result from onboarding either opens the policy
 * list or calls the completion hook. App-link actions are rewritten with view-model data, then
 * refresh flags are set and the action goes to the superclass.
 */
package au.com.welberia.customerapp.common.view.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.action.ActionConfiguration
import au.com.welberia.customerapp.core.datamodels.action.ActionParameter
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsRefreshType
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsViewModel
import au.com.welberia.customerapp.feature.notifications.domain.model.NotificationsScreen
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDataHandler
import au.com.welberia.customerapp.feature.policy.injection.POLICY_DATA_CONTEXT
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.HailOnboardingActivity
import au.com.welberia.customerapp.ui.AppFragment
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseNotificationsFragment : AppFragment() {
    /**
     * sharedViewModel scopes this to the host activity, so fragments in the same activity read the
     * same policies and dynamic data.
     */
    val notificationsViewModel: NotificationsViewModel by sharedViewModel()

    /**
     * Subclasses supply this; onCreate copies it into the shared view model.
     */
    abstract val notificationsScreen: NotificationsScreen

    /**
     * Called only when onboarding returns OK with the PoliciesListNav extra set to true.
     */
    abstract fun openPoliciesListFromHail()

    /**
     * Assigned in registerCallbackForHailInvite during onCreate; hailInviteBottomSheetResult
     * launches onboarding through it.
     */
    private lateinit var startHailAlertOnboarding: ActivityResultLauncher<Intent>

    private val hailInviteActivityResult: ActivityResultCallback<ActivityResult> =
            ActivityResultCallback {
                if (it.resultCode == Activity.RESULT_OK) {
                    // A missing intent or extra gives null or false, which falls through to the
                    // completion hook; results other than OK are ignored.
                    when (it.data?.getBooleanExtra("PoliciesListNav", false)) {
                        true -> {
                            openPoliciesListFromHail()
                        }
                        else -> {
                            this.handleHailOnboardingComplete()
                        }
                    }
                }
            }

    private val hailInviteBottomSheetResult: (String, Bundle) -> Unit = { _, bundle ->
        if (bundle.getBoolean("bottomSheetBundleKey") && context != null) {
            startHailAlertOnboarding.launch(
                Intent(context, HailOnboardingActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationsViewModel.notificationsScreen = notificationsScreen
        registerCallbackForHailInvite()
    }

    open fun handleHailOnboardingComplete() {
        //override function
    }

    private fun registerCallbackForHailInvite() {
        startHailAlertOnboarding = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                hailInviteActivityResult
        )
        // The listener, registered for the key the hail invite sheet sets its result under, forwards the request key and bundle
        // to hailInviteBottomSheetResult.
        activity?.supportFragmentManager?.setFragmentResultListener("bottomSheetFragmentData", this) { requestKey, bundle ->
            hailInviteBottomSheetResult(requestKey, bundle)
        }
    }


    override fun handleAction(appAction: AppAction) {
        // Only app-link actions are rewritten; handleConfigParams replaces the configuration in
        // place but keeps its screen name.
        var updatedAppAction = if (appAction.action.type == ActionType.APP_LINK) {
            appAction.action.configuration?.parameters?.let { handleConfigParams(appAction) }
            val updatedAction = when (appAction.action.configuration?.screenName) {
                // The copy takes the view model's notificationsDynamicData as its first
                // constructor argument.
                ActionScreenName.DYNAMIC_DATA -> {
                    appAction.copy(notificationsViewModel.notificationsDynamicData)
                }
                else -> appAction
            }
            updatedAction
        } else {
            appAction
        }
        // Refresh flags are taken from the original action, not from the rewritten copy.
        refreshHandler.setOrClearRefreshFlagsForActionByRefreshOnReturn(
                appAction,
                NotificationsRefreshType.NOTIFICATIONS,
                DashboardRefreshType.DASHBOARD
        )
        super.handleAction(updatedAppAction)
    }

    /**
     * Example: parameters POLICY=X and PAYMENT=P, with a view-model policy whose
     * systemPolicyNumber is X, set that policy's paymentId to P and append
     * IS_POLICY_SUMMARY_PRELOADED=true.
     */
    private fun handleConfigParams(appAction: AppAction) {
        val configPolicy = appAction.action.configuration?.parameters?.find {
            it.name == ActionParameterName.POLICY
        }
        configPolicy?.let {
            // With no matching policy, the action is left untouched.
            val policy = notificationsViewModel.policies.find {
                it.systemPolicyNumber == configPolicy.value
            }
            policy?.let {
                val configPaymentId = appAction.action.configuration?.parameters?.find {
                    it.name == ActionParameterName.PAYMENT
                }
                // The shared policy object is changed directly; a PAYMENT parameter with a null
                // value leaves paymentId as it was.
                configPaymentId?.value?.let { policy.paymentId = it }

                val screenName = appAction.action.configuration?.screenName
                screenName?.let {
                    // Hands the matching policy to the policy data context and marks its summary as preloaded
                    val params = appAction.action.configuration?.parameters?.toMutableList()
                    if (params != null) {
                        params.add(
                            ActionParameter(
                                ActionParameterName.IS_POLICY_SUMMARY_PRELOADED,
                                "true"
                            )
                        )
                        get<PolicyDataHandler>(POLICY_DATA_CONTEXT).setPolicy(policy)
                    }
                    // The new configuration keeps the screen name, passes null as its second
                    // argument and carries the extended parameter list.
                    appAction.action.configuration = ActionConfiguration(
                        it,
                        null,
                        params
                    )
                }
            }
        }
    }
}
