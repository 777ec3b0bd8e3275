/*
 * Backs an app-settings screen that lists preset deep links and builds a concrete link from one of
 * them. At construction it reads the app link host from resources and publishes a fixed list of
 * entries through deepLinks. Each launch method takes a URL template and replaces its placeholder
 * tokens with the caller's values and the host. It then hands the result to the private
 * openDeepLink, which posts it to the openDeepLink LiveData for observers to act on.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.deeplink.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkType
import nz.co.state.R

class AppSettingsDeeplinkViewModel(
    val application: IAGApplication
) : ViewModel() {

    /**
     * Literal tokens searched for in URL templates; String.replace matches them as plain text, not
     * as regular expressions, and replaces every occurrence.
     */
    companion object {
        private const val TEMPLATE_POLICY_ID = "{policyId}"
        private const val TEMPLATE_OFFER_ID = "{offerId}"
        private const val APP_LINK_HOST = "{app_link_host}"
    }

    /**
     * Holds the last fully substituted URL; setting value must happen on the main thread, so the
     * launch methods have to be called from it.
     */
    private val _openDeepLink = MutableLiveData<String>()
    val openDeepLink: MutableLiveData<String>
        get() = _openDeepLink

    /**
     * Set once in init and not changed afterwards within this class.
     */
    private val _deepLinks = MutableLiveData<List<AppSettingDeepLink>>()
    val deepLinks: MutableLiveData<List<AppSettingDeepLink>>
        get() = _deepLinks

    /**
     * Default branch name; as a ViewModel field it survives configuration changes that recreate
     * the view.
     */
    var initialAppointmentBranch: String = "Chatswood"

    /**
     * Read once at construction; every link built later uses this cached host.
     */
    private val appLinkHost = application.getString(R.string.app_link_host)

    /**
     * Each entry pairs three string resource ids, for title, description and URL template, with a
     * DeepLinkType.
     */
    private val edmDashboardDeeplink = AppSettingDeepLink(
            R.string.app_settings_deep_link_dashboard_edm_title,
            R.string.app_settings_deep_link_dashboard_edm_description,
            R.string.app_settings_deep_link_dashboard_edm_url,
            DeepLinkType.DASHBOARD
    )

    private val policyOverviewDeeplink = AppSettingDeepLink(
            R.string.app_settings_deep_link_policy_overview_title,
            R.string.app_settings_deep_link_policy_overview_description,
            R.string.app_settings_deep_link_policy_overview_url,
            DeepLinkType.POLICY
    )

    private val policyDetailsTabDeeplink = AppSettingDeepLink(
            R.string.app_settings_deep_link_policy_details_title,
            R.string.app_settings_deep_link_policy_details_description,
            R.string.app_settings_deep_link_policy_details_url,
            DeepLinkType.POLICY_DETAILS
    )

    private val policyPaymentsDeeplink = AppSettingDeepLink(
            R.string.app_settings_deep_link_policy_payment_title,
            R.string.app_settings_deep_link_policy_payment_description,
            R.string.app_settings_deep_link_policy_payment_url,
            DeepLinkType.POLICY_PAYMENT
    )

    private val policyPaymentRenewalDeeplink = AppSettingDeepLink(
            R.string.app_settings_deep_link_policy_payment_renewal_title,
            R.string.app_settings_deep_link_policy_payment_renewal_description,
            R.string.app_settings_deep_link_policy_payment_renewal_url,
            DeepLinkType.PAYMENT_RENEWAL
    )

    private val eDocsEnrollmentDeeplink = AppSettingDeepLink(
            R.string.app_settings_deep_link_edocs_title,
            R.string.app_settings_deep_link_edocs_description,
            R.string.app_settings_deep_link_edocs_url,
            DeepLinkType.EDOCS_SWITCH
    )

    private val appDeepLink = AppSettingDeepLink(
            R.string.app_settings_deep_link_app_title,
            R.string.app_settings_deep_link_app_description,
            R.string.app_settings_deep_link_app_url,
            DeepLinkType.APP
    )

    private val bookAppointmentDeepLink = AppSettingDeepLink(
            R.string.app_settings_deep_link_appointment_title,
            R.string.app_settings_deep_link_appointment_description,
            R.string.app_settings_deep_link_appointment_url,
            DeepLinkType.APPOINTMENT
    )

    private val rewardsDashboardDeepLink = AppSettingDeepLink(
            R.string.app_settings_deep_link_rewards_dashboard_title,
            R.string.app_settings_deep_link_rewards_dashboard_description,
            R.string.app_settings_deep_link_rewards_dashboard_url,
            DeepLinkType.REWARDS_DASHBOARD
    )

    private val rewardsOfferDetailsDeepLink = AppSettingDeepLink(
            R.string.app_settings_deep_link_rewards_offer_details_title,
            R.string.app_settings_deep_link_rewards_offer_details_description,
            R.string.app_settings_deep_link_rewards_offer_details_url,
            DeepLinkType.REWARDS_OFFER_DETAILS
    )

    /**
     * Runs after the property initializers above it, which is why the entries are declared first;
     * if this block were moved above them, the list would be built from still-null fields.
     * Observers get the entries in this list order, not in declaration order.
     */
    init {
        _deepLinks.value = listOf(
                edmDashboardDeeplink,
                policyPaymentsDeeplink,
                policyDetailsTabDeeplink,
                policyOverviewDeeplink,
                eDocsEnrollmentDeeplink,
                appDeepLink,
                bookAppointmentDeepLink,
                policyPaymentRenewalDeeplink,
                rewardsDashboardDeepLink,
                rewardsOfferDetailsDeepLink
        )
    }

    /**
     * Common exit for every launch method: it substitutes the host once more and posts the result
     * to the LiveData that observers watch.
     */
    private fun openDeepLink (deepLink: String) {
        val value = deepLink.replace(APP_LINK_HOST, appLinkHost)
        _openDeepLink.value = value
    }

    /**
     * Fills {destination} and then the host; a template without a given token passes through that
     * step unchanged.
     */
    fun launchAppDeepLink(destination: String, url: String) {
        val value1 = url.replace("{destination}", destination)
        val value2 = value1.replace(APP_LINK_HOST, appLinkHost)
        openDeepLink(value2)
    }

    /**
     * Follows the same steps with the {branch} token, so branch "Chatswood" turns ".../{branch}"
     * into ".../Chatswood".
     */
    fun launchAppointmentDeepLink (branch: String, url: String) {
        val value1 = url.replace("{branch}", branch)
        val value2 = value1.replace(APP_LINK_HOST, appLinkHost)
        openDeepLink(value2)
    }

    /**
     * Substitutes only the host; any other token in the template is left as it is.
     */
    fun launchEDocsDeepLink (url: String) {
        val value1 = url.replace(APP_LINK_HOST, appLinkHost)
        openDeepLink(value1)
    }

    fun launchEdmDashboardDeepLink (url: String) {
        val value1 = url.replace(APP_LINK_HOST, appLinkHost)
        openDeepLink(value1)
    }

    /**
     * The three policy launchers differ only in the template the caller passes; each fills
     * {policyId} before the host.
     */
    fun launchPolicyDetailsDeepLink (policyId: String, url: String) {
        val value1 = url.replace(TEMPLATE_POLICY_ID, policyId)
        val value2 = value1.replace(APP_LINK_HOST, appLinkHost)
        openDeepLink(value2)
    }

    fun launchPolicyOverviewDeepLink (policyId: String, url: String) {
        val value1 = url.replace(TEMPLATE_POLICY_ID, policyId)
        val value2 = value1.replace(APP_LINK_HOST, appLinkHost)
        openDeepLink(value2)
    }

    fun launchPolicyPaymentRenewalDeepLink (policyId: String, url: String) {
        val value1 = url.replace(TEMPLATE_POLICY_ID, policyId)
        val value2 = value1.replace(APP_LINK_HOST, appLinkHost)
        openDeepLink(value2)
    }

    /**
     * Replaces the host first and then the other tokens in order. Because the steps run one after
     * another, a value inserted earlier is scanned by later steps, so a policyId containing
     * "{postcode}" would also get the postcode. {brand} is always set to "program". Example:
     * "x/p/{policyId}?pc={postcode}" with policyId "A1" and postCode "2000" becomes
     * "x/p/A1?pc=2000".
     */
    fun launchPolicyPaymentsDeepLink (policyId: String, postCode: String, source: String, paymentActivity: String, url: String) {
        val value1 = url.replace(APP_LINK_HOST, appLinkHost)
        val value2 = value1.replace(TEMPLATE_POLICY_ID, policyId)
        val value3 = value2.replace("{brand}", "program")
        val value4 = value3.replace("{postcode}", postCode)
        val value5 = value4.replace("{source}", source)
        val value6 = value5.replace("{paymentActivity}", paymentActivity)

        openDeepLink(value6)
    }
    fun launchRewardsDashboardDeepLink(url: String) {
        val value = url.replace(APP_LINK_HOST, appLinkHost)
        openDeepLink(value)
    }

    /**
     * Fills {offerId} and then the host; the offer id is inserted exactly as given, with no URL
     * encoding.
     */
    fun launchRewardsOfferDetailsDeepLink (offerId: String, url: String) {
        val value1 = url.replace(TEMPLATE_OFFER_ID, offerId)
        val value2 = value1.replace(APP_LINK_HOST, appLinkHost)
        openDeepLink(value2)
    }
}
