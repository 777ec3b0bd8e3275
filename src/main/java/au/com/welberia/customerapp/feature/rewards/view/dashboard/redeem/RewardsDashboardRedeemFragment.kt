/*
 * Shows the Redeem tab's stores from RewardsDashboardRedeemViewModel in a vertical list. The
 * layout's binding gets the view model for its own expressions, while the list is fed only by
 * Success results of redeemState. onStart and onSwipeRefresh pass straight to the model, and a
 * store tap both reports to the model and opens ShopActivity.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.welberia.customerapp.databinding.RewardsDashboardRedeemFragmentBinding
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.toUIModel
import au.com.welberia.customerapp.feature.rewards.view.shop.ShopActivity
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The rewards dashboard's Redeem tab (a child of RewardsDashboardFragment): the stores whose gift cards points buy; a store opens its shop. */
class RewardsDashboardRedeemFragment : Fragment() {

    /**
     * Resolved by Koin and scoped to this fragment.
     */
    private val rewardsDashboardRedeemViewModel: RewardsDashboardRedeemViewModel by viewModel()

    private lateinit var binding: RewardsDashboardRedeemFragmentBinding

    /**
     * Built with the fragment, not its view. requireContext in the click holds because a tap can
     * only come while the view, and so the fragment, is attached.
     */
    private val storesAdapter = StoresAdapter { store ->
        rewardsDashboardRedeemViewModel.onStoreClicked(store.store)
        ShopActivity.startActivity(requireContext(), store.store)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.rewards_dashboard_redeem_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = rewardsDashboardRedeemViewModel
        binding.invalidateAll()
        binding.recyclerBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = storesAdapter
        }
        // Any other result keeps the stores already listed.
        rewardsDashboardRedeemViewModel.redeemState.observe(viewLifecycleOwner) { result ->
            if (result is RewardResult.Success) storesAdapter.submitList(result.data.toUIModel(requireContext()))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the model hears each time the tab starts again.
        rewardsDashboardRedeemViewModel.onStart()
    }

    /** The dashboard's pull to refresh, while gift cards and points are on. */
    fun onSwipeRefresh() {
        rewardsDashboardRedeemViewModel.onSwipeRefresh()
    }
}
