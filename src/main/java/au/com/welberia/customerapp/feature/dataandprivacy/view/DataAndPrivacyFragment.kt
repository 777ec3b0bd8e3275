/*
 * Builds the data-and-privacy screen: a toolbar, an optional account deregistration section and a
 * list of navigation rows whose taps go to the view model. onViewCreated sets up the toolbar, then
 * the deregistration section, then the list. The adapter and divider drawable are lazy and are
 * first created during that setup, so they need an attached context. The rows are fixed entries
 * plus one entry that depends on the view model.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import au.com.welberia.customerapp.common.automation.annotations.testsuites.DataAndPrivacySuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentDataAndPrivacyBinding
import au.com.welberia.customerapp.feature.dataandprivacy.view.model.UIDataAndPrivacyItemType
import au.com.welberia.customerapp.feature.dataandprivacy.view.model.UIDataAndPrivacyNavItem
import au.com.welberia.customerapp.feature.dataandprivacy.viewmodel.DataAndPrivacyViewModel
import au.com.welberia.customerapp.feature.rewards.view.component.DividerItemDecorationLastExcluded
import au.com.welberia.customerapp.ui.AppFragment
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@DataAndPrivacySuite
class DataAndPrivacyFragment : AppFragment() {

    private val viewModel: DataAndPrivacyViewModel by viewModel()
    private val binding by viewBinding(FragmentDataAndPrivacyBinding::bind)
    /**
     * Created once per fragment instance, so the row list is captured on first use; a later change
     * in shouldShowWayfarePrivacy does not reach this adapter.
     */
    private val dataAndPrivacyAdapter: DataAndPrivacyAdapter by lazy {
        DataAndPrivacyAdapter(navItems, ::onClickNavigationItem)
    }
    /**
     * requireContext throws if this is first read before attachment; getDrawable may return null,
     * and then setupRecyclerView adds no divider.
     */
    private val verticalDivider by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.shape_vertical_divider_tint05)
    }

    /**
     * A new list is built on every read. Terms of use and third-party information always come
     * first, and the rewards row is appended third only when shouldShowWayfarePrivacy is true.
     */
    private val navItems: List<UIDataAndPrivacyNavItem>
        get() {
            val items = mutableListOf(
                UIDataAndPrivacyNavItem(UIDataAndPrivacyItemType.TermsOfUse, R.string.privacy_terms_of_use, 6),
                UIDataAndPrivacyNavItem(UIDataAndPrivacyItemType.PrivacyPolicy, R.string.privacy_third_party_information, 20)
            )
            when {
                shouldShowWayfarePrivacy ->
                    items.add(
                        UIDataAndPrivacyNavItem(UIDataAndPrivacyItemType.RewardsTermsAndConditions, R.string.privacy_help_hub, 8)
                    )
            }
            return items
        }

    private val shouldShowWayfarePrivacy: Boolean
        get() = viewModel.shouldShowWayfarePrivacy()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(
            R.layout.fragment_data_and_privacy,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        setupAccountDeregistrationSection()
        setupRecyclerView()
    }

    /**
     * Finishes the host activity instead of popping back, and does nothing when activity is null.
     */
    override fun handleBackPressed() {
        activity?.finish()
    }

    /**
     * The adapter calls this with the tapped row's type, and each type maps to one view model
     * action.
     */
    private fun onClickNavigationItem(navItemType: UIDataAndPrivacyItemType) {
        when (navItemType) {
            UIDataAndPrivacyItemType.TermsOfUse -> viewModel.openTermsOfUse()
            UIDataAndPrivacyItemType.PrivacyPolicy -> viewModel.openThirdPartyInformation()
            UIDataAndPrivacyItemType.RewardsTermsAndConditions -> viewModel.openRewardsTermsAndConditions()
        }
    }

    private fun setToolbar() = with(binding) {
        toolbar.setTitle(R.string.privacy_title)
        toolbar.setBackButtonForFragment(this@DataAndPrivacyFragment, null)
    }

    private fun setupAccountDeregistrationSection() = with(binding) {
        // Visibility is read from the view model once, at setup, and is not updated later.
        accountDeregistrationSection.isVisible = viewModel.shouldShowDeregisterAccount()

        // The app name string is passed as the format argument of the description.
        accountDeregistrationSectionBody.text =
            requireContext().getString(
                R.string.privacy_account_deregistration_description,
                requireContext().getString(R.string.app_name)
            )

        accountDeregistrationButton.setOnClickListener {
            viewModel.onClickDeregister()
        }
    }

    private fun setupItemDecoration(drawable: Drawable) = with(binding) {
        recyclerView.addItemDecoration(DividerItemDecorationLastExcluded(drawable))
    }

    private fun setupRecyclerView() = with(binding) {
        // This first access creates the lazy adapter, which reads navItems and so queries the view
        // model.
        recyclerView.adapter = dataAndPrivacyAdapter
        verticalDivider?.let {
            setupItemDecoration(it)
        }
    }
}
