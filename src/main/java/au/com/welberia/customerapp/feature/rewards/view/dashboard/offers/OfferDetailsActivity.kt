/*
 * Shows the details of one offer, picked by the ID that the companion's starter puts into the
 * launch intent. In onCreate the activity sets up the injected link handler, asks the view model
 * for the offer and then observes its LiveData streams. The offer type chooses which fragment the
 * navigation graph starts at. The result state toggles the loading indicator and the error view. A
 * view-model signal to close logs its message and finishes the activity.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.navigation.fragment.NavHostFragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.offers.GenericOfferDetailsSuite
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferType
import au.com.welberia.customerapp.core.ui.rewards.UIContent
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity
import au.com.welberia.customerapp.feature.rewards.view.RewardsActivity
import au.com.welberia.customerapp.util.AppLinkHandler
import au.com.welberia.customerapp.databinding.ActivityOfferDetailsBinding
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import au.com.welberia.customerapp.common.logging.logTag
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@GenericOfferDetailsSuite
class OfferDetailsActivity : BaseFlowActivity<ActivityOfferDetailsBinding, OfferDetailsParentViewModel>() {
    companion object {
        /**
         * Intent extra key under which startActivity stores the offer ID.
         */
        const val KEY_OFFER_ID = "offer_id"
        fun startActivity(context: Context, offerId: String) {
            val intent = Intent(context, OfferDetailsActivity::class.java)
            intent.putExtra(KEY_OFFER_ID, offerId)
            context.startActivity(intent)
        }
    }

    override val viewModel by viewModel<OfferDetailsParentViewModel>()
    override val layoutId: Int = R.layout.activity_offer_details
    override val hostFragmentId: Int = R.id.nav_host_fragment
    override val toolbarId: Int? = null

    val errorLogger: ErrorLogger by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        linkHandler.setup()
        // The request is made before observers attach, which works because LiveData hands its
        // latest value to an observer when it starts observing.
        viewModel.getOfferDetails()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.showOfferDetails.observe(this) { setOfferFragment(it) }
        viewModel.offerDetailsState.observe(this) { handleRewardResult(it) }
        viewModel.showFaq.observe(this) { RewardsActivity.startFaq(this, it) }
        // The emitted value is a message string, logged at error level under the view model's tag
        // before the activity closes.
        viewModel.closeScreen.observe(this) {
            Log.e(viewModel.logTag, it)
            finish()
        }
    }

    // The start destination of the offer details graph depends on the offer type
    private fun setOfferFragment(offerType: OfferType) {
        val destination = when (offerType) {
            OfferType.CHALLENGE -> R.id.redCrossOfferDetailsFragment
            OfferType.GENERIC -> R.id.redeemOfferDetailsFragment
            OfferType.ACTIVATE -> R.id.offerDetailsActivationFragment
        }
        val navHostFragment = supportFragmentManager.findFragmentById(hostFragmentId) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val navGraph = inflater.inflate(R.navigation.nav_rewards_offer_details)
        // The start destination must be set before setGraph, and setGraph replaces any graph
        // already shown, so each new offer type restarts navigation at its own fragment.
        navGraph.setStartDestination(destination)
        navHostFragment.navController.setGraph(navGraph, null)
    }


    private fun handleRewardResult(result: RewardResult<*>?) {
        // A null result, or any type not matched here, falls through to the empty branch and
        // leaves the screen as it is.
        when (result) {
            is RewardResult.Success -> handleSuccess()
            is RewardResult.Error -> handleError(result.exception)
            is RewardResult.Loading -> handleLoading()
            else -> {}
        }
    }

    private fun handleLoading() {
        binding.loadingIndicatorContainer?.show()
        // Hiding the error view here means a retry shows only the spinner while the request runs
        // again.
        binding.errorView?.hide()
    }

    private fun handleSuccess() {
        binding.loadingIndicatorContainer?.hide()
    }

    /**
     * Koin resolves this lazily on first access in onCreate, passing this activity as the
     * parameter.
     */
    private val linkHandler: AppLinkHandler by inject { parametersOf(this) }

    /**
     * Kept as fields so the error view gets the same lambda instances on every error.
     */
    private val exitFlowCallback: () -> Unit = { finish() }
    private val retryCallback: () -> Unit = { viewModel.onRetry() }

    private fun handleError(error: ApiException?) {
        binding.errorView?.also {
            it.error = error
            it.primaryButtonListener = getErrorViewRetryListener(error)
            // Only an unknown API exception gets the technical-issue header.
            if (error is ApiException.UnknownApiException) it.setHeader(getString(R.string.technical_issue))
            it.show()
        }
    }

    // Errors that can't be retried close the flow instead
    private fun getErrorViewRetryListener(error: ApiException?): () -> Unit = when (error) {
        is ApiException.NoRetryApiException -> exitFlowCallback
        else -> retryCallback
    }
}
