/*
 * Drives the gift card amount screen by writing the view model's LiveData (item details, amount
 * errors, redeem label and balance) into the data binding. After setupData binds the view model
 * and store item, a successful details load decides the input mode. Fixed-amount items get a
 * single-choice set of up to six increments, added to the footer. Variable items stream each typed
 * amount to the view model. Amount choices go back through onFixedAmountButtonClicked or
 * onVariableAmountUpdate, and the view model answers through amountError and
 * updateRedeemButtonLabel.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount

import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import au.com.welberia.android.components.flexisinglechoiceset.FlexiSingleChoiceSet
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.giftcards.GiftCardsShopSuite
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.StoreItemDetails
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.toUIModel
import au.com.welberia.customerapp.feature.rewards.view.shop.model.ShopAmountTheme
import au.com.welberia.customerapp.feature.rewards.view.shop.model.UIStoreItemDetails
import au.com.welberia.customerapp.feature.rewards.view.shop.model.getBalanceString
import au.com.welberia.customerapp.feature.rewards.view.shop.model.getFixedAmountThemeContext
import au.com.welberia.customerapp.feature.rewards.view.shop.model.getShopAmountTheme
import au.com.welberia.customerapp.feature.rewards.view.shop.model.toUIModel
import au.com.welberia.customerapp.databinding.ShopAmountFragmentBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nz.co.state.R
import au.com.welberia.android.components.flexisinglechoiceset.FlexLayoutType

@GiftCardsShopSuite
class ShopAmountFragment : BaseFlowFragment<ShopAmountFragmentBinding, ShopAmountViewModel.Listener, ShopAmountViewModel>() {

    companion object {
        // Upper limit of fixed amount options offered
        private const val MAX_FIXED_AMOUNT = 6
    }

    override val viewModel: ShopAmountViewModel by flowViewModel()

    override val layoutId: Int = R.layout.shop_amount_fragment

    /**
     * setupData runs first, so the observers, view model and store item are bound before setupUI
     * builds the toolbar and listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        setupUI()
    }

    /**
     * A parent implementing this exposes, as LiveData, the EditText the user touched outside of.
     */
    interface ParentListener {
        val touchOutsideOfEditText: LiveData<EditText>
    }

    /**
     * None leaves the amount text as it is. Each error replaces it with a message. For OutOfRange
     * with min 10 and max 500, the supplier name plus 10 and 500 fill the format, and the name is
     * empty until details are bound.
     */
    private fun handleAmountError(error: AmountError) {
        when (error) {
            AmountError.None -> Unit
            AmountError.OverBalance -> {
                binding.contentBinding.setAmountText(getString(R.string.shop_amount_error_less_balance))
            }
            AmountError.OutOfRange -> {
                binding.contentBinding.setAmountText(getString(
                    R.string.shop_amount_error_out_of_range,
                    binding.details?.supplierName.orEmpty(),
                    viewModel.minAmount,
                    viewModel.maxAmount
                ))
            }
        }
    }

    /**
     * Binds the details, then picks one input mode: fixed options, or streaming of the typed
     * amount.
     */
    private fun handleSuccess(storeItemDetails: StoreItemDetails) {
        val details = storeItemDetails.toUIModel(requireContext())
        binding.details = details
        // The details are a plain field of the binding: a full pass pushes them into the content (its choices and input).
        binding.invalidateAll()

        if (details.isFixedAmount) {
            setupFixedAmountOptions(binding, details)
        }

        // The validity text from the details becomes the amount description.
        binding.contentBinding.amountDescriptionText = details.valid

        if (!details.isFixedAmount) {
            // Forward every amount typed by the user to the view model
            val amountTextFieldObservable =
                binding.contentBinding.amountInput.currentAmount
            // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
            amountTextFieldObservable
                .onEach(viewModel::onVariableAmountUpdate)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun setupData() {
        with(viewModel) {
            // Every observer is tied to viewLifecycleOwner, so updates stop when the view is
            // destroyed.
            storeItemDetails.observe(viewLifecycleOwner) {
                updateViewState(it)
            }
            amountError.observe(viewLifecycleOwner) {
                handleAmountError(it)
            }
            updateRedeemButtonLabel.observe(viewLifecycleOwner) {
                updateRedeemButton(it)
            }
            balance.observe(viewLifecycleOwner) {
                binding.contentBinding.setAmountLabelText(getBalanceString(requireContext(), it.availablePoints, it.balance))
            }
        }
        // Binding expressions reach the view model through this, and so does the fixed-option
        // callback through binding.viewModel.
        binding.viewModel = viewModel
        binding.storeItem = viewModel.store.toUIModel(requireContext())
    }

    /**
     * Results other than Success leave the view unchanged here.
     */
    private fun updateViewState(state: RewardResult<StoreItemDetails>) {
        if (state is RewardResult.Success) {
            handleSuccess(state.data)
        }
    }

    /**
     * Only EnabledRedeem formats its helpPoints into the label; any other label is shown from its
     * own resource id.
     */
    private fun updateRedeemButton(data: UiRedeemButtonLabel) {
        binding.contentBinding.continueButton.text = when (data) {
            is UiRedeemButtonLabel.EnabledRedeem -> getString(R.string.shop_redeem_button_label, data.helpPoints)
            else -> getString(data.labelResId)
        }
    }

    private fun setupUI() {
        with(binding.toolbar) {
            setBackButtonForFragment(this@ShopAmountFragment, null)
            setBackgroundColor(viewModel.themeColor)
            title = getString(R.string.shop_title, viewModel.store.supplierName)
        }
        binding.theme = theme
        binding.contentBinding.linkButton.setOnClickListener {
            // When termsAndConditionsUrl is null, tapping the link does nothing.
            viewModel.termsAndConditionsUrl?.let { url -> openUrl(url) }
        }
        binding.errorView.showBackButton(this, getString(R.string.shop_title, viewModel.store.supplierName)) {
            // The error view's back button falls through to the activity's back handling.
            requireActivity().onBackPressed()
        }
    }

    /**
     * Lazy, so the theme is built on first use in setupUI, once the view model's supplier colour
     * can be read.
     */
    private val theme: ShopAmountTheme by lazy {
        getShopAmountTheme(requireContext(), viewModel.supplierColor)
    }

    /**
     * Wraps the fixed theme context around a new choice set and adds it to the footer at full
     * width. Of eight allowed increments, only the first six values become options. A null list
     * gives no options.
     */
    private fun setupFixedAmountOptions(binding: ShopAmountFragmentBinding, model: UIStoreItemDetails) {
        val fixedTheme = getFixedAmountThemeContext(requireContext(), model.supplierColor)
        val flexiSingle = FlexiSingleChoiceSet(fixedTheme, null)
        binding.contentBinding.footerLayout.addView(
            flexiSingle,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        flexiSingle.setOptions(
            (model.allowedIncrements?.take(MAX_FIXED_AMOUNT)?.map { it.value }).orEmpty(),
            FlexLayoutType.WRAPPED,
            false
        ) { amount: Int?, isChecked: Boolean ->
            if (amount != null && isChecked) {
                // Unchecks and null amounts send nothing, so deselecting doesn't reset the amount
                // in the view model.
                binding.viewModel?.onFixedAmountButtonClicked(amount)
            }
        }
        // Restores a selection index that the view model already holds; when the value is null, no
        // option is preselected.
        viewModel.selectFixedAmount.value?.let { flexiSingle.setSelectedIndex(it) }
    }
}
