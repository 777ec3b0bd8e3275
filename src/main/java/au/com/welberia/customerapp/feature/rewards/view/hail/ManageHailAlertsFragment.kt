/*
 * Runs a screen for managing the hail alert subscription. It asks the view model to load data and
 * observes its LiveData streams. It then redraws either a subscribed layout (address, mobile
 * number, terms link and footer) or an unsubscribed one. Taps on the switch go to the view model,
 * which emits events that launch the onboarding or unsubscribe activity or move to an address
 * screen. The two activity result launchers are registered in onCreate, and each result is passed
 * back to the view model, except that a cancelled unsubscribe only turns the switch back on.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.hail.HailAlertsManageSuite
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.HailOnboardingActivity
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailAlertsActivity
import com.google.android.material.snackbar.Snackbar
import au.com.welberia.customerapp.databinding.FragmentManageHailAlertsBinding
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import nz.co.state.R

@Suppress("ktlint:standard:function-naming")
@HailAlertsManageSuite
class ManageHailAlertsFragment :
    BaseFlowFragment<FragmentManageHailAlertsBinding, ManageHailAlertsViewModel.Listener, ManageHailAlertsViewModel>() {
    override val viewModel: ManageHailAlertsViewModel by flowViewModel()

    override val layoutId: Int = R.layout.fragment_manage_hail_alerts

    /**
     * These are nullable because they are assigned in onCreate, and the launch calls use ?. so a
     * launch before registration does nothing.
     */
    private var startHailAlertOnboarding: ActivityResultLauncher<Intent>? = null
    private var startUnsubscribeHailAlerts: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // AndroidX requires registerForActivityResult to be called before the fragment is started,
        // so registration happens here rather than in onViewCreated.
        registerCallbackForHailInvite()
    }

    private fun registerCallbackForHailInvite() {
        startHailAlertOnboarding =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.onHailAlertsSubscribeSuccess()
                } else {
                    viewModel.onHailAlertsSubscribeCancelled()
                }
            }

        startUnsubscribeHailAlerts =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.onHailAlertsUnsubscribeSuccess()
                } else {
                    // Unsubscribe was cancelled: switch back on without notifying the listener
                    with(binding.alertsSwitch) {
                        // If the listener stayed attached, setChecked(true) would call
                        // onSubscribeToggleTapped as though the user had tapped the switch.
                        clearCheckedChangedListener()
                        setChecked(true)
                        // Skips the toggle animation so the switch shows as on at once.
                        jumpDrawablesToCurrentState()
                        // The listener is put back only after the state is set, so only later user
                        // taps reach the view model.
                        setCheckedChangedListener { _, _ ->
                            viewModel.onSubscribeToggleTapped()
                        }
                    }
                }
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view model to the layout's data-binding variable so that layout expressions
        // can read it.
        binding.manageHailAlertsViewModel = viewModel
        // The loaded data comes back through the LiveData observed in subscribeUi, not as a return
        // value.
        viewModel.getManageHailAlertsData()
        subscribeUi()
        setupToolbar()
    }

    private fun setupToolbar() {
        with(binding.navigationBar) {
            setTitle(getString(R.string.hail_alerts))
            setBackButtonForFragment(this@ManageHailAlertsFragment, null)
        }
    }

    private fun showHailAddressChangesScreen() {
        findNavController().navigate(
            ManageHailAlertsFragmentDirections.navActionManageHailToAddressChange(),
        )
    }

    private fun showHailEditAddressScreen() {
        findNavController().navigate(
            ManageHailAlertsFragmentDirections.navActionManageHailToEditAddress(),
        )
    }

    private fun showHailOnboarding() {
        startHailAlertOnboarding?.launch(
            Intent(context, HailOnboardingActivity::class.java),
            ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                R.anim.lib_slide_in_right,
                R.anim.lib_slide_out_left,
            ),
        )
    }

    private fun showHailUnsubscribeScreen() {
        startUnsubscribeHailAlerts?.launch(
            Intent(context, UnsubscribeHailAlertsActivity::class.java),
            ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                R.anim.lib_slide_in_right,
                R.anim.lib_slide_out_left,
            ),
        )
    }

    private fun showSnackbarMessage(message: String) {
        Snackbar
            .make(binding.snackbarAnchor, message, resources.getInteger(R.integer.snackbar_display_time))
            .show()
    }

    // region UI UPDATE METHODS

    private fun subscribeUi() {
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and never touch a binding that is no longer current.
        viewModel.subscribedStateLiveData.observe(viewLifecycleOwner) { data ->
            updateUiForSubscribedState(data)
        }

        viewModel.unsubscribedStateLiveData.observe(viewLifecycleOwner) { data ->
            updateUiForUnsubscribedState(data)
        }

        // These are event streams: the value they carry is ignored, and each emission starts the
        // matching screen.
        viewModel.showHailOnboardingLiveData.observe(viewLifecycleOwner) {
            showHailOnboarding()
        }
        viewModel.showHailUnsubscribeLiveData.observe(viewLifecycleOwner) {
            showHailUnsubscribeScreen()
        }
        viewModel.showHailAddressChangesLiveData.observe(viewLifecycleOwner) {
            showHailAddressChangesScreen()
        }
        // Each message emitted here is shown as a Snackbar anchored to snackbarAnchor.
        viewModel.updateAddressConfirmationMessage.observe(viewLifecycleOwner) { message ->
            showSnackbarMessage(message)
        }
    }

    /**
     * In the subscribed state the switch is on, and address, mobile and terms details fill the
     * footer section, which is then shown.
     */
    private fun updateUiForSubscribedState(data: SubscribedManageHailAlertsUiData) =
        with(binding) {
            sectionHeaderBottom.apply {
                setHeader(data.manageHailAlertsDetails.manageTitle)
                setDescription(data.manageHailAlertsDetails.manageDescription, false)
                updateLayout()
            }
            with(alertsSwitch) {
                setTitleText(data.manageHailAlertsDetails.manageSubscriptionToggleTitle)
                setErrorVisible(false)
                // This uses the same detach, set and reattach order as the cancel path, so
                // redrawing from data never counts as a tap.
                clearCheckedChangedListener()
                setChecked(true)
                setCheckedChangedListener { _, _ ->
                    viewModel.onSubscribeToggleTapped()
                }
                jumpDrawablesToCurrentState()
            }
            sectionHeaderTop.apply {
                setHeader(data.manageHailAlertsDetails.manageSubscriptionAddressTitle)
                // The edit link is added only when there is more than one address; with a single
                // address no link is set here.
                if (data.hasMultipleAddresses) {
                    setActionLink(getString(R.string.rewards_hail_manage_edit)) {
                        showHailEditAddressScreen()
                    }
                }
                updateLayout()
            }
            infoLabelTop.setDetailsText(data.activeAddress)
            sectionHeaderFooter.apply {
                setHeader(data.manageHailAlertsDetails.manageSubscriptionMobileTitle)
                updateLayout()
            }
            infoLabelFooter.setDetailsText(data.mobileNumber)
            infoLabelMiddle.setDetailsText(data.manageHailAlertsDetails.manageSubscriptionMobileFooter)
            infoLabelNote.setDetailsText(data.manageHailAlertsDetails.manageTermsAndConditionsDescription)

            val termsAndConditions = data.manageHailAlertsDetails.manageTermsAndConditionsAction
            actionButton.setActionText(termsAndConditions.title)
            actionButton.setOnActionListener {
                // If the terms action has no uri, tapping the button does nothing.
                termsAndConditions.uri?.let { uri -> openUrl(uri) }
            }
            alertsGroup.show()
            footerGroup.show()
        }

    /**
     * In the unsubscribed state the switch is off, and only the header and the switch are filled
     * in.
     */
    private fun updateUiForUnsubscribedState(data: UnsubscribedManageHailAlertsUiData) =
        with(binding) {
            sectionHeaderBottom.apply {
                setHeader(data.manageTitle)
                setDescription(data.manageDescription, false)
                updateLayout()
            }
            with(alertsSwitch) {
                setTitleText(data.manageSubscriptionToggleTitle)
                setErrorVisible(false)
                clearCheckedChangedListener()
                setChecked(false)
                setCheckedChangedListener { _, _ ->
                    viewModel.onSubscribeToggleTapped()
                }
                jumpDrawablesToCurrentState()
            }
            alertsGroup.show()
            // Hides footerGroup, which the subscribed state shows with the address, mobile and
            // terms content.
            footerGroup.hide()
        }

    // endregion UI UPDATE METHODS
}
