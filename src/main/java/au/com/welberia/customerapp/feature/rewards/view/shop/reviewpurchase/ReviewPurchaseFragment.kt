/*
 * Shows the gift card shop's purchase review screen and reacts to the order being submitted.
 * onViewCreated runs setupUI first to colour the navigation bar and route back presses to the view
 * model, then setupData to bind the view model and observe its streams. The purchase stream fills
 * the layout and wires the terms links. The submit-order stream either shows an error state or
 * picks a light or dark shop theme. Further streams reset the toolbar, apply a theme or set the
 * title. The error path swaps the back button for a close button that reports back through
 * onErrorClosed.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.giftcards.GiftCardsShopSuite
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.feature.rewards.view.RewardsActivity
import au.com.welberia.customerapp.feature.rewards.view.shop.model.toUIModel
import au.com.welberia.customerapp.feature.rewards.view.shop.model.toUISubmitOrderError
import au.com.welberia.customerapp.util.isDarkColor
import au.com.welberia.customerapp.databinding.ReviewPurchaseFragmentBinding
import nz.co.state.R
import theming.resolveColor

/**
 * Fragment that displays the Review Purchase flow for Gift card Shop.
 */
@GiftCardsShopSuite
public class ReviewPurchaseFragment : BaseFlowFragment<ReviewPurchaseFragmentBinding, ReviewPurchaseViewModel.Listener, ReviewPurchaseViewModel>() {

    override val viewModel : ReviewPurchaseViewModel by flowViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupData()
    }

    private fun setupUI() {
        binding.setRetryCount(viewModel.getThemeColor())
        binding.navigationBar.setBackButtonForFragment(this, null)
        binding.navigationBar.setBackgroundColor(viewModel.getThemeColor())

        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.navigateBack()
        }
    }

    private fun setupData() {

        binding.setViewModel(viewModel)

        // Each emission rebinds the purchase and reattaches both click listeners, replacing the
        // previous ones.
        viewModel.getPurchase().observe(
            viewLifecycleOwner,
            Observer { storePurchase ->
                val purchase = storePurchase.toUIModel(requireContext())
                binding.setReviewPurchase(purchase)

                binding.header.storeTermsAndConditionsLink.setOnClickListener {
                    // Opens the store's own URL taken from the domain object, not from the
                    // converted UI model.
                    openUrl(storePurchase.store.tncUrl)
                }

                binding.header.helpHubTermsAndConditionsLink.setOnClickListener {
                    showHelpHubTermsAndConditions()
                }
            }
        )

        viewModel.getSubmitOrder().observe(
            viewLifecycleOwner,
            Observer {

                // Any result that is not an Error, whatever its other state, falls through to
                // updateTheme.
                when (it) {
                    is RewardResult.Error -> {
                        handleOrderErrorState(it.exception)
                    }
                    else -> {
                        updateTheme()
                    }
                }
            }
        )

        viewModel.getResetToolbar().observe(
            viewLifecycleOwner,
            Observer {
                resetToolbar()
            }
        )

        viewModel.getResetTheme().observe(
            viewLifecycleOwner,
            Observer {
                // Context.setTheme only affects views inflated afterwards; views already shown
                // keep their current styling.
                requireContext().setTheme(it)
            }
        )

        viewModel.getToolbarTitle().observe(
            viewLifecycleOwner,
            Observer {
                binding.navigationBar.setTitle(it)
            }
        )
    }

    private fun resetToolbar() {
        binding.navigationBar.setBackButtonForFragment(this, null)
        binding.navigationBar.setBackgroundColor(viewModel.getThemeColor())
        // The title is darkened only on a light bar colour; on a dark colour it keeps the colour
        // it already has.
        if (!viewModel.getThemeColor().isDarkColor()) {
            val title = binding.navigationBar.requireViewById<TextView>(R.id.navigationbar_title)
            title.setTextColor(binding.navigationBar.resources.getColor(R.color.dark_grey, null))
        }
    }

    private fun handleOrderErrorState(exception: ApiException) {
        // The light brand theme is set before the error view is filled.
        requireContext().setTheme(R.style.BrandTheme_Light)

        setToolbarForError()
        val orderError = viewModel.getOrderError()
        // A parsed order error from the view model wins; the raw exception is shown only when
        // there is none.
        if (orderError != null) {
            binding.errorView.setError(orderError.toUISubmitOrderError(requireContext()))
        } else {
            binding.errorView.error = exception
        }
    }

    private fun setToolbarForError() {
        // Forces a white title and close icon on the brand primary colour, whatever the shop
        // colour is; resetToolbar later restores the back button and shop colour.
        binding.navigationBar.requireViewById<TextView>(R.id.navigationbar_title).setTextColor(Color.WHITE)
        binding.navigationBar.setCloseButtonTint(Color.WHITE)
        binding.navigationBar.setBackgroundColor(binding.navigationBar.context.resolveColor(R.attr.BrandPrimaryColor))
        binding.navigationBar.setCloseButtonForFragment(this) {
            viewModel.onErrorClosed()
        }
    }

    private fun updateTheme() {
        // A dark theme colour picks the dark shop style and any other colour picks the light one,
        // so the bar and content contrast.
        if (viewModel.getThemeColor().isDarkColor()) {
            requireContext().setTheme(R.style.Wayfare_Shop_Dark)
        } else {
            requireContext().setTheme(R.style.Wayfare_Shop_Light)
        }
    }

    public fun showHelpHubTermsAndConditions() {
        // The localized label is passed with the link name so the web view has a title for the
        // terms page.
        val privacyStatementString = requireContext().getString(R.string.help_hub_terms_and_conditions_label)
        RewardsActivity.startWebView(requireContext(), privacyStatementString, LinkName.wayfareTermsAndConditions)
    }

    override val layoutId: Int
        get() = R.layout.review_purchase_fragment
}
