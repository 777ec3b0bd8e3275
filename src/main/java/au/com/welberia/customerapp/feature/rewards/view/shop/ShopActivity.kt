/*
 * Runs the gift-card shop flow for one store. The store comes in as a parcelable intent extra and
 * is passed to the Koin-built ShopParentViewModel. Its supplier colour picks a dark or light theme
 * before super.onCreate, then tints the layout background and the status bar. The activity watches
 * the parent view model's two events and moves from the amount screen to review, then from review
 * to confirmation. Touches outside an EditText are passed on through LiveData so that the hosted
 * screens can respond.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.giftcards.GiftCardsShopSuite
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.Store
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity
import au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountFragment
import au.com.welberia.customerapp.util.isDarkColor
import au.com.welberia.customerapp.databinding.ActivityShopBinding
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@GiftCardsShopSuite
class ShopActivity : BaseFlowActivity<ActivityShopBinding, ShopParentViewModel>(),
    ShopAmountFragment.ParentListener {

    companion object {
        private const val KEY_SHOP_STORE = "ShopStore"

        /**
         * Sole way in shown here. The Store is written under KEY_SHOP_STORE, and the viewModel
         * delegate reads it back under that same key.
         */
        fun startActivity(context: Context, store: Store) {
            Intent(context, ShopActivity::class.java).apply {
                putExtra(KEY_SHOP_STORE, store)
            }.also { context.startActivity(it) }
        }
    }

    /**
     * Built lazily on first access. onCreate reads it before super.onCreate, so the store is taken
     * from the intent at that point.
     */
    override val viewModel: ShopParentViewModel by viewModel {
        parametersOf(
            intent.getParcelableExtra(KEY_SHOP_STORE)
        )
    }

    override val layoutId: Int
        get() = R.layout.activity_shop

    override val toolbarId: Nothing? = null

    override val hostFragmentId: Int
        get() = R.id.nav_host_fragment

    override val touchOutsideOfEditText: MutableLiveData<EditText> = MutableLiveData()

    override fun onTouchOutsideOfEditText(editText: EditText) {
        super.onTouchOutsideOfEditText(editText)
        // The EditText is posted and not set, so observers get it on the main thread after this
        // call returns.
        touchOutsideOfEditText.postValue(editText)
    }

    private fun setupData() {
        // Fired by onRedeemClicked in the parent view model. The action is relative to the amount
        // screen, so this event assumes that screen is the current destination.
        viewModel.showReviewPurchase.observe(this, Observer {
            navigate(R.id.action_shopAmountFragment_to_reviewPurchaseFragment)
        })

        // Fired once the order succeeds. It navigates from review to the confirmation screen.
        viewModel.showConfirmPurchase.observe(this, Observer {
            navigate(R.id.action_reviewPurchaseFragment_to_confirmPurchaseFragment)
        })
    }

    private fun setupUI() {
        // The same colour drives the data-bound background and the status bar. The confirmation
        // screen later replaces the status bar colour.
        viewModel.store.supplierColor.let { supplierColor ->

            binding.backgroundColor = supplierColor

            window.statusBarColor = supplierColor

            // Turned on only after the binding and window are set up.
            hideKeyboardOnTouchOutsideOfEditText = true
        }
    }

    override fun onBackPressed() {
        // Without any enabled back callback there is nothing to pop, so the flow is closed
        if (!onBackPressedDispatcher.hasEnabledCallbacks())
            finish()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate inflates any views. Otherwise the dark or
        // light style would not reach the layout.
        if (viewModel.store.supplierColor.isDarkColor()) {
            setTheme(R.style.Wayfare_Shop_Dark)
        } else {
            setTheme(R.style.Wayfare_Shop_Light)
        }

        super.onCreate(savedInstanceState)

        // These use the binding and the observers, so they run only after super.onCreate has
        // finished.
        setupUI()
        setupData()
    }
}
