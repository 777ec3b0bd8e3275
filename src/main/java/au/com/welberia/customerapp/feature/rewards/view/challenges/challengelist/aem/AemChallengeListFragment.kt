/*
 * One pager page of the challenge list, with a pull-to-refresh root around a RecyclerView. The
 * view model's theme result fills the list; a challenge tap goes to the view model, which answers
 * with one of three events. These open the challenge details, a URL in an outside app, or a URL in
 * the app's web view. The load is requested at the end of each onViewCreated, after the observers
 * are attached, and onResume and onPause are forwarded.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.aem

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.ChallengeListAdapter
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The page of the challenge list for the AEM-backed theme (ChallengeListViewPagerAdapter's RED_CROSS_THEME_ID). */
class AemChallengeListFragment : Fragment(R.layout.fragment_aem_challenge_list) {

    companion object {
        /**
         * The theme id is stored in the arguments under "themeId".
         */
        fun newInstance(themeId: String) = AemChallengeListFragment().apply { arguments = bundleOf("themeId" to themeId) }
    }

    private val viewModel: AemChallengeListViewModel by viewModel()

    /**
     * Lazy, so one adapter is made on first use and kept for the fragment's life; row taps go to
     * the view model's onChallengeClicked.
     */
    private val challengeAdapter by lazy { ChallengeListAdapter(viewModel::onChallengeClicked) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<RecyclerView>(R.id.challenge_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = challengeAdapter
            // The list's tag comes from the view model.
            tag = viewModel.uiListTag
        }
        // A pull refreshes the page (or retries it after an error); the pull's spinner stops once the page has loaded.
        (view as SwipeRefreshLayout).setOnRefreshListener { viewModel.onHandleRefresh() }
        viewModel.redCrossChallengeTheme.observe(viewLifecycleOwner) { result ->
            if (result !is RewardResult.Loading) view.isRefreshing = false
            // Only a Success replaces the rows; an error keeps the last list shown.
            if (result is RewardResult.Success) challengeAdapter.submitList(result.data)
        }
        // The id goes in as "challengeId", the same key (ChallengeActivity.KEY_CHALLENGE_ID) that
        // ChallengeDetailsViewModel reads from its saved state.
        viewModel.showChallengeDetails.observe(viewLifecycleOwner) { challengeId ->
            findNavController().navigate(R.id.challenge_list_to_challenge_details, bundleOf("challengeId" to challengeId))
        }
        // The URL opens in whatever app handles an ACTION_VIEW intent for it, outside this app.
        viewModel.openUrlExternally.observe(viewLifecycleOwner) { data -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.url))) }
        // The redemption's page opens inside the app (GenericWebViewFragment, by its "genericWebViewData").
        viewModel.openUrlInternally.observe(viewLifecycleOwner) { data ->
            findNavController().navigate(R.id.challenge_list_to_generic_web_view, bundleOf("genericWebViewData" to data))
        }
        // Requested on every view creation, after all observers are in place, so the first result
        // is not missed.
        viewModel.getThemeAndChallengesItem()
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause are forwarded as they happen, so the view model knows when the page is
        // on screen.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }
}
