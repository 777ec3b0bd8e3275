/*
 * Shows the details of a rewards offer. When the view is created, it sets the toolbar and then
 * observes two LiveData streams from the flow view model. Each offer-details emission is rendered
 * into the binding. Sections are shown or hidden according to which optional fields are present,
 * and clicks are wired back to the view model and to the injected action navigator. Action
 * emissions go straight to that navigator.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.generic

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import au.com.welberia.customerapp.databinding.FragmentGenericOfferDetailsBinding
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.offers.GenericOfferDetailsSuite
import au.com.welberia.customerapp.common.util.setupRecyclerViewDividerItemDecoration
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.core.ui.utils.setTextAsHtml
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.feature.rewards.base.bindImageUrl
import au.com.welberia.customerapp.feature.rewards.view.RewardsActionNavigator
import au.com.welberia.customerapp.feature.rewards.view.component.BulletsAdapter
import au.com.welberia.customerapp.feature.rewards.view.dashboard.attachAnimationTo
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.generic.UiGenericOfferDetails
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.adapter.BenefitsAdapter
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.adapter.FaqAdapter
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.adapter.NavigationSectionAdapter
import nz.co.state.R
import au.com.welberia.customerapp.common.logging.ErrorLogger
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import au.com.welberia.customerapp.util.copyToClipboard

/**
 * Generic Offer details screen fragment
 */

@GenericOfferDetailsSuite
class GenericOfferDetailsFragment :
    BaseFlowFragment<FragmentGenericOfferDetailsBinding,
        GenericOfferDetailsViewModel.Listener,
        GenericOfferDetailsViewModel>() {

    override val viewModel: GenericOfferDetailsViewModel by flowViewModel()

    override val layoutId: Int = R.layout.fragment_generic_offer_details

    val errorLogger: ErrorLogger by inject()

    /**
     * Koin's inject is lazy, so requireContext runs only on first use of the navigator. The first
     * navigation must therefore happen while the fragment is attached, which holds for the
     * observer and click paths below.
     */
    private val rewardsActionNavigator: RewardsActionNavigator by inject {
        parametersOf(requireContext())
    }

    /**
     * getDrawable may return null. In that case the decoration below keeps its default divider
     * drawable.
     */
    private val verticalDivider by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_vertical_divider_tint05
        )
    }
    /**
     * This decoration is created once per fragment instance and reused by every render that has
     * icon rows.
     */
    private val itemDecorationInfinite by lazy {
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            verticalDivider?.let {
                setDrawable(it)
            }
        }
    }

    /**
     * A null code returns early, so nothing is copied and no toast appears.
     */
    private fun onClickCopy(code: String?) {
        if (code == null) {
            return
        }
        val context = requireContext()

        context.copyToClipboard(code)
        Toast.makeText(
            requireContext(),
            getString(R.string.rewards_offer_detail_promo_code_copied), Toast.LENGTH_SHORT
        )
            .show()
    }

    private fun renderGenericOfferUi(uiGenericOfferDetails: UiGenericOfferDetails) {
        binding.run {
            // The whole model goes to the data-binding variable first. The statements below then
            // handle the parts that need listeners, adapters or visibility logic.
            setGenericOffer(uiGenericOfferDetails)

            errorBlock.run {
                primaryButton.setOnClickListener {
                    viewModel.onCallToActionSelected()
                }

                // If there is no brand image URL, the header card is hidden instead of being left
                // without an image.
                uiGenericOfferDetails.headerBrandImageUrl?.let { brandImageUrl ->
                    errorBlock.footerView.imageViewHeader.bindImageUrl(brandImageUrl)
                } ?: errorBlock.footerView.cardView.hide()

                // The let block ends in a Unit-returning call, so the result is never null. The
                // elvis hide() therefore runs only when the field itself is null. The tag and icon
                // blocks below follow the same pattern.
                headlineView.run {
                    uiGenericOfferDetails.headerSubtitle?.let {
                        show()
                        headlineView.text = it
                    } ?: hide()
                }

                tagView.run {
                    uiGenericOfferDetails.infoPill?.let {
                        show()
                        tagView.setText(it)
                    } ?: hide()
                }

                imageView.run {
                    uiGenericOfferDetails.headerSubtitleIcon?.let { icon ->
                        show()
                        imageView.setImageResource(getIcon(icon))
                    } ?: hide()
                }

                // The value named deepLink is the redemption code. Tapping the action button
                // copies it through onClickCopy, and a missing code hides the whole action view.
                uiGenericOfferDetails.redemptionCode?.let { deepLink ->
                    actionView.actionButton.setOnClickListener { onClickCopy(deepLink) }
                } ?: actionView.root.hide()

                // A null or empty title hides the entire header group. Any bullet items are then
                // not displayed, even if the list is non-empty.
                if (uiGenericOfferDetails.bulletsTitle.isNullOrEmpty()) {
                    headerGroup.hide()
                } else {
                    titleView.text = uiGenericOfferDetails.bulletsTitle
                    firstRecyclerView.adapter =
                        BulletsAdapter(uiGenericOfferDetails.bulletItems)
                }

                // The same rule applies here: without an icon-row title, the benefit rows are not
                // bound and the details group is hidden.
                if (uiGenericOfferDetails.iconRowTitle.isNullOrEmpty()) {
                    detailsGroup.hide()
                } else {
                    subtitleView.text = uiGenericOfferDetails.iconRowTitle
                    termsRecyclerView.apply {
                        adapter = BenefitsAdapter(uiGenericOfferDetails.iconRows)
                        addItemDecoration(itemDecorationInfinite)
                    }
                }

                benefitsRecyclerView.run {
                    // FAQ items are bound into benefitsRecyclerView, and each tap is forwarded to
                    // the view model's onClickFaqItem.
                    adapter = FaqAdapter(uiGenericOfferDetails.faqs, viewModel::onClickFaqItem)
                    setupRecyclerViewDividerItemDecoration(requireContext(), this, true)
                }

                tagsRecyclerView.run {
                    // Each navigation tap is reported to the view model first and only then
                    // performed by the navigator.
                    adapter = NavigationSectionAdapter(uiGenericOfferDetails.navigationActions) {
                        viewModel.onNavigationActionSelected(it)
                        rewardsActionNavigator.navigate(it)
                    }
                    setupRecyclerViewDividerItemDecoration(requireContext(), this, true)
                }

                sectionView.disclaimerText.run {
                    // The disclaimer text is set only when the HTML is non-null. Each link tap
                    // notifies the view model before openUrl loads the address.
                    uiGenericOfferDetails.disclaimer.description?.html?.let {
                        setTextAsHtml(this, it) { url ->
                            viewModel.onDisclaimerUrlClick()
                            openUrl(url)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is assigned before setupData registers observers, so layout expressions
        // can read it by the time the first render runs.
        binding.viewModel = viewModel

        setupToolbar()
        setupData()
    }

    private fun setupData() {
        // Both observers are bound to viewLifecycleOwner. They stop when the view is destroyed and
        // are registered again when onViewCreated runs on a new view.
        viewModel.aemAction.observe(viewLifecycleOwner) {
            rewardsActionNavigator.navigate(it)
        }
        viewModel.genericOfferDetails.observe(viewLifecycleOwner) { uiGenericOfferDetails ->
            renderGenericOfferUi(uiGenericOfferDetails)
        }
    }

    private fun setupToolbar() {
        binding.run {
            navigationBar.setTitle(getString(R.string.rewards_offer_detail_label))
            // fade the toolbar in step with the content scroll
            navigationBar.attachAnimationTo(errorBlock.scrollView)

            // Tapping offerImage calls goBack instead of acting on the image.
            offerImage.setOnClickListener {
                goBack()
            }
        }
    }
}
