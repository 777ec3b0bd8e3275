/*
 * Binds the settings screen's deep link sections to the view model's list. The deepLinks LiveData
 * delivers AppSettingDeepLink entries, and bindSection routes each one by its type to one section
 * of the binding. It fills that section's title and description and wires its button to the
 * matching launch method, using the section's inputs as they read at tap time. The view model
 * answers through openDeepLink with a URL string, which opens as an ACTION_VIEW intent limited to
 * this app's package.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.deeplink.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkType
import com.google.android.material.textfield.TextInputEditText
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app settings' deep link tab: each section shows one of the view model's deep links and
 * launches it, with the values typed into its fields, as a link into this app.
 */
class AppSettingsDeeplinkFragment : Fragment(R.layout.fragment_app_config_deeplink) {
    private val viewModel: AppSettingsDeeplinkViewModel by viewModel()
    private val binding by viewBinding(AppSettingsDeeplinkBinder)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The branch field gets its starting value before any section binds; only the appointment
        // section is pre-filled here.
        binding.deepLinkAppointment.branchInput.setText(viewModel.initialAppointmentBranch)
        // The list is cast unchecked and filtered to AppSettingDeepLink, so entries of any other
        // type are dropped without error. Each emission binds the sections again and replaces
        // their click listeners.
        viewModel.deepLinks.observe(viewLifecycleOwner, AppSettingsDeeplinkObserver { links ->
            (links as List<*>).filterIsInstance<AppSettingDeepLink>().forEach(::bindSection)
        })
        // setPackage limits resolution to this app's own activities, so the link is handled here
        // even when other installed apps claim the same URL.
        viewModel.openDeepLink.observe(viewLifecycleOwner, AppSettingsDeeplinkObserver { link ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link as String)).setPackage(requireContext().packageName))
        })
    }

    private fun bindSection(link: AppSettingDeepLink) {
        // link.url is a string resource id; its text is resolved once here and captured by the
        // section's click lambda.
        val url = getString(link.url)
        with(binding) {
            // Field values are read inside the click lambdas, not while binding, so a launch uses
            // whatever is typed when the button is pressed.
            when (link.type) {
                DeepLinkType.DASHBOARD -> deepLinkEdm.run {
                    show(link, titleView, descriptionView, button) { viewModel.launchEdmDashboardDeepLink(url) }
                }
                DeepLinkType.POLICY_PAYMENT -> deepLinkPolicyPayment.run {
                    show(link, title, description, launchButton) {
                        viewModel.launchPolicyPaymentsDeepLink(
                            policyIdInput.value(), postCodeInput.value(), sourceInput.value(), paymentActivityInput.value(), url,
                        )
                    }
                }
                DeepLinkType.POLICY_DETAILS -> deepLinkPolicyDetails.run {
                    show(link, titleView, descriptionView, launchButton) { viewModel.launchPolicyDetailsDeepLink(policyIdInput.value(), url) }
                }
                DeepLinkType.POLICY -> deepLinkPolicyOverview.run {
                    show(link, titleView, descriptionView, launchButton) { viewModel.launchPolicyOverviewDeepLink(policyIdInput.value(), url) }
                }
                DeepLinkType.EDOCS_SWITCH -> deepLinkEdocs.run {
                    show(link, titleView, descriptionView, button) { viewModel.launchEDocsDeepLink(url) }
                }
                DeepLinkType.APP -> deepLinkApp.run {
                    show(link, title, description, launchButton) { viewModel.launchAppDeepLink(destinationInput.value(), url) }
                }
                DeepLinkType.APPOINTMENT -> deepLinkAppointment.run {
                    show(link, title, description, launchButton) { viewModel.launchAppointmentDeepLink(branchInput.value(), url) }
                }
                DeepLinkType.PAYMENT_RENEWAL -> deepLinkPolicyPaymentRenewal.run {
                    show(link, title, description, launchButton) { viewModel.launchPolicyPaymentRenewalDeepLink(policyIdInput.value(), url) }
                }
                DeepLinkType.REWARDS_DASHBOARD -> deepLinkRewardsDashboard.run {
                    show(link, titleView, descriptionView, button) { viewModel.launchRewardsDashboardDeepLink(url) }
                }
                DeepLinkType.REWARDS_OFFER_DETAILS -> deepLinkRewardsOfferDetails.run {
                    show(link, title, description, launchButton) { viewModel.launchRewardsOfferDetailsDeepLink(offerId.value(), url) }
                }
                // UNKNOWN has no section, so such a link is skipped.
                DeepLinkType.UNKNOWN -> Unit
            }
        }
    }

    /**
     * Sections name their views differently (titleView or title, button or launchButton), so the
     * views are passed in rather than taken from a shared section type.
     */
    private fun show(link: AppSettingDeepLink, title: TextView, description: TextView, launch: Button, onLaunch: () -> Unit) {
        title.setText(link.title)
        description.setText(link.description)
        launch.setOnClickListener { onLaunch() }
    }

    /**
     * A cleared or null field gives an empty string, never null, to the view model.
     */
    private fun TextInputEditText.value() = text?.toString().orEmpty()
}
