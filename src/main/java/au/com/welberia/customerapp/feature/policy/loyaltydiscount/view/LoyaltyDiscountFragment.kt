/*
 * Shows a policy's loyalty discount screen, driven by the details resource of a
 * `PolicyDetailsViewModel` shared through Koin's `sharedViewModel`. A LOADING status crossfades to
 * the spinner. A SUCCESS status crossfades to the content and then fills the title, header, option
 * choices, footer and disclaimer from `loyaltyData`. Any other status clears the saved loyalty
 * selections and navigates back. The chosen index for each option group is kept in the view model,
 * keyed by group label, and is reapplied as each choice set is added. A footer link click records
 * the scroll offset, the next SUCCESS turns it into a pending target, and the global layout
 * listener scrolls until that target is reached.
 */
package au.com.welberia.customerapp.feature.policy.loyaltydiscount.view

import au.com.welberia.android.components.flexisinglechoiceset.FlexLayoutType
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.show
import androidx.core.view.updatePadding

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import au.com.welberia.android.components.field.DefaultContentView
import au.com.welberia.android.components.flexisinglechoiceset.FlexiSingleChoiceSet
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.OptionSelectionView
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.option.Option
import au.com.welberia.customerapp.core.datamodels.option.OptionGroup
import au.com.welberia.customerapp.core.datamodels.option.OptionValue
import au.com.welberia.customerapp.core.datamodels.option.OptionValues
import au.com.welberia.customerapp.databinding.FragmentLoyaltyDiscountBinding
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsTracker
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsViewModel
import au.com.welberia.customerapp.feature.policy.loyaltydiscount.domain.model.LoyaltyData
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.api.Resource.Status
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.TrackingTag
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.util.crossfade

import nz.co.state.R

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@PolicySuite
class LoyaltyDiscountFragment : AppFragment() {

    /**
     * Obtained through Koin's `sharedViewModel`, so the loyalty selections it holds outlive this
     * fragment's view.
     */
    private val viewModel: PolicyDetailsViewModel by sharedViewModel()
    private lateinit var optionSelectionView: OptionSelectionView

    private val binding by viewBinding(FragmentLoyaltyDiscountBinding::bind)
    private lateinit var userDiscountTextView: TextView
    private lateinit var userStateTextView: TextView
    private lateinit var headerMessageTextView: TextView
    private lateinit var loyaltyFooter: DefaultContentView
    private lateinit var spinnerView: View
    private lateinit var contentScrollView: ScrollView
    /**
     * Both scroll fields use -1 to mean "nothing to restore". This one holds the offset captured
     * on a footer click, and `goToScrollPosition` holds the target still being applied during
     * layout passes.
     */
    private var scrollPosition = -1
    private var goToScrollPosition = -1
    private lateinit var userDiscountTitle: TextView
    private lateinit var disclaimerTitle: TextView
    private lateinit var disclaimer: TextView
    private lateinit var animationHandler: LoyaltyDiscountAnimationHandler
    /**
     * Reset in `onViewCreated`, so each new view gets a handler bound to its own icon and discount
     * views.
     */
    private var animationHandlerBound = false
    private lateinit var tracker: TrackingHandler

    /**
     * Read fresh on every access from the resource's current value, so it is null whenever the
     * resource or its data is null.
     */
    private val loyaltyData: LoyaltyData?
        get() = viewModel.detailsResource.value?.data?.loyaltyData

    override val trackingHandler: TrackingHandler get() {
        return tracker
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the instance is retained, its fields can outlive a view, which is why the
        // per-view state is reset in `onViewCreated`.
        retainInstance = true
        // `tracker` is lateinit, so `trackingHandler` throws if it is read before `onCreate` runs.
        tracker = PolicyDetailsTracker(viewModel)
        tracker.trackView(ViewName.POLICY_DETAILS_LOYALTY)
        scrollPosition = -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_loyalty_discount, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userDiscountTextView = binding.userDiscountTextView
        userStateTextView = binding.userStatesTextView
        headerMessageTextView = binding.messageTextView
        spinnerView = binding.spinner
        contentScrollView = binding.scrollView
        loyaltyFooter = binding.footer
        optionSelectionView = binding.optionsSelectionLayout
        userDiscountTitle = binding.currentTitle
        disclaimerTitle = binding.disclaimerTitle
        disclaimer = binding.disclaimer
        animationHandlerBound = false

        // Observing with `viewLifecycleOwner` stops the updates when the view is destroyed, so
        // they never touch stale views.
        viewModel.detailsResource.observe(viewLifecycleOwner) {
            onDetailsResourceChanged(it)
        }

        // Fires on every layout pass. `restoreScrollPosition` does nothing while no target is
        // pending.
        contentScrollView.viewTreeObserver.addOnGlobalLayoutListener {
            restoreScrollPosition()
        }
    }

    private fun onDetailsResourceChanged(resource: Resource<PolicyDetails>) {
        when (resource.status) {
            Status.LOADING -> {
                crossfade(listOf(contentScrollView, spinnerView), spinnerView)
            }
            Status.SUCCESS -> {
                crossfade(listOf(contentScrollView, spinnerView), contentScrollView)
                // Built once per view on the first SUCCESS so the handler is bound to the current view's icon and
                // discount views; onOptionValuesShown depends on it being set first, so it must
                // come before showOptions.
                initAnimationHandler()
                showTitle()
                showHeader()
                showOptions()
                showFooter()
                showDisclaimer()
                // Restore the scroll offset saved before the footer action once the layout settles
                goToScrollPosition = scrollPosition
                // Clearing the saved offset means a later SUCCESS with no new footer click does
                // not scroll again.
                scrollPosition = -1
            }
            else -> {
                // Any status other than LOADING or SUCCESS leaves the screen, and this call also
                // clears the saved selections.
                handleBackPressed()
            }
        }
    }

    private fun initAnimationHandler() {
        if (animationHandlerBound) return
        animationHandler = LoyaltyDiscountAnimationHandler()
        animationHandler.setViews(binding.currentIcon, binding.currentDiscount)
        animationHandler.initialize()
        animationHandlerBound = true
    }

    private fun showTitle() {
        binding.toolbar.apply {
            setBackButtonForFragment(this@LoyaltyDiscountFragment, null)
            // The title is set only when `displayName` is non-null. Otherwise the toolbar keeps
            // its current title.
            loyaltyData?.displayName?.let(::setTitle)
        }
    }

    private fun showHeader() {
        val loyaltyData = loyaltyData
        // Both parts must be non-empty. For example, label "Current" and value "10%" give "Current
        // 10%". If either is missing, the view keeps its previous text.
        if (!loyaltyData?.currentLoyaltyDiscountLabel.isNullOrEmpty() && !loyaltyData?.currentLoyaltyDiscountValue.isNullOrEmpty()) {
            userDiscountTextView.text =
                "${loyaltyData?.currentLoyaltyDiscountLabel} ${loyaltyData?.currentLoyaltyDiscountValue}"
        }
        // Unlike the discount line, these two are assigned even when null.
        userStateTextView.text = loyaltyData?.currentLoyaltyDiscountDescription
        headerMessageTextView.text = loyaltyData?.description
    }

    private fun showOptions() {
        val loyaltyData = loyaltyData
        optionSelectionView.apply {
            // The callbacks are registered before `showOptions`, so they are already in place
            // while the options are built.
            setOnOptionSelectionChanged(::onOptionSelected)
            setOnShowOptionValues(::onOptionValuesShown)
            setOnOptionsGroupSelectionAdded(::restoreSelectedOption)
        }
        // A default choice is requested only when no selection has been saved, for example after a
        // back press has cleared the map.
        val defaultChoice = viewModel.selectedLoyaltyOptions.isEmpty()
        optionSelectionView.showOptions(loyaltyData?.optionGroup, FlexLayoutType.WRAPPED, defaultChoice)
    }

    private fun showFooter() {
        val loyaltyData = loyaltyData
        loyaltyData?.footer?.let {
            loyaltyFooter.setMessageText(it)
        }
        loyaltyData?.footerAction?.let {
            setupFooterAction(it)
        }
        // Converts dp to pixels for the current density. For example, 16dp at density 2.0 gives
        // 32px, and 0dp gives 0 at any density.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val paddingNone = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics).toInt()
        loyaltyFooter.updatePadding(top = paddingNone, bottom = padding)
        loyaltyFooter.removeDivider()
        loyaltyFooter.applyConstraints()
    }

    private fun showDisclaimer() {
        val loyaltyData = loyaltyData
        val hasData = loyaltyData?.disclaimer?.isNotEmpty() == true
        // The title counts only when the body exists, so a title without a disclaimer body is
        // never shown.
        val hasTitle = hasData && loyaltyData?.disclaimerTitle?.isNotEmpty() == true
        if (hasData) {
            disclaimer.show()
            disclaimer.text = loyaltyData?.disclaimer
            if (hasTitle) {
                disclaimerTitle.show()
            } else {
                disclaimerTitle.gone()
            }
            // The title text is assigned even when the title is hidden, falling back to an empty
            // string.
            disclaimerTitle.text = loyaltyData?.disclaimerTitle ?: ""
        } else {
            disclaimerTitle.gone()
        }
    }

    private fun onOptionValuesShown(optionValues: OptionValues?) {
        // Only the first value and its first list entry are used. Empty or null input passes null
        // to the title and to the animation handler.
        val optionValue = getFirstOptionValue(optionValues)
        userDiscountTitle.text = optionValue?.labelName
        // `animationHandler` is lateinit, so this callback relies on `initAnimationHandler` having
        // run first.
        animationHandler.showSelectedValue(optionValue?.listValue?.firstOrNull())
    }

    private fun getFirstOptionValue(optionValues: OptionValues?): OptionValue? {
        return optionValues?.values?.firstOrNull()
    }

    private fun onOptionSelected(optionGroup: OptionGroup, selectedOption: Option?, positionInHolder: Int?, trackEvent: Boolean) {
        // A null position leaves any stored index for the group unchanged.
        positionInHolder?.let {
            // Entries are keyed by group label, so groups that share a label overwrite each
            // other's index.
            viewModel.selectedLoyaltyOptions[optionGroup.labelName] = it
        }
        // Tracking happens only when the caller asks for it and the option has a `tracking_event`.
        if (trackEvent && selectedOption != null) {
            selectedOption.tracking_event?.let {
                tracker.track(TrackingTag.createEvent(EventName(it)))
            }
        }
    }

    private fun handleFooterActionClick(action: AppAction, view: View?) {
        // The offset is captured before the action runs, so a later SUCCESS can return the user to
        // the same spot.
        scrollPosition = contentScrollView.scrollY
        handleAction(action)
    }

    override fun handleBackPressed() {
        viewModel.clearSelectedLoyaltyOptions()
        super.handleBackPressed()
    }

    private fun setupFooterAction(footerAction: Action?) {
        footerAction?.let {
            // If the action has no text, no link is added to the footer.
            val linkText = it.text ?: return
            // The `AppAction` captures the details data as it is at setup time, not at click time.
            val appAction = AppAction(it, viewModel.detailsResource.value?.data?.data)
            loyaltyFooter.setLinkAction(linkText) { view -> handleFooterActionClick(appAction, view) }
        }
    }

    private fun restoreScrollPosition() {
        // The scroll is retried on each layout until `scrollY` matches, because `scrollTo` clamps
        // while the content is still too short. For example, with a target of 600 and room for
        // only 400, the scroll retries until 600 fits, then clears the target.
        if (goToScrollPosition != -1) {
            if (contentScrollView.scrollY == goToScrollPosition) {
                goToScrollPosition = -1
            } else {
                contentScrollView.scrollTo(0, goToScrollPosition)
            }
        }
    }

    private fun restoreSelectedOption(addedChoiceSet: FlexiSingleChoiceSet, optionGroup: OptionGroup) {
        // Applies the index saved by `onOptionSelected` for this group label. Groups with no saved
        // entry keep the state `showOptions` gave them.
        viewModel.selectedLoyaltyOptions[optionGroup.labelName]?.let {
            addedChoiceSet.setSelectedIndex(it)
        }
    }
}
