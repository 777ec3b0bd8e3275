/*
 * Supplies the layout, nav host and toolbar IDs plus a Koin-injected parent view model to the flow
 * base activity, then turns on the back button.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail

import android.os.Bundle
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.hail.HailAlertsManageSuite
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity
import app.rewards.databinding.FragmentContainerBinding
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@HailAlertsManageSuite
class ManageHailAlertsActivity : BaseFlowActivity<FragmentContainerBinding, ManageHailAlertsParentViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_manage_hail_alerts
    override val hostFragmentId: Int
        get() = R.id.nav_host
    override val toolbarId: Int?
        get() = R.id.toolbar
    /**
     * Koin's lazy delegate resolves the view model on first read of viewModel, not at
     * construction.
     */
    private val viewModelDelegate: Lazy<ManageHailAlertsParentViewModel> = viewModel()
    override val viewModel: ManageHailAlertsParentViewModel
        get() = viewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so whatever setup the base class does there comes first.
        viewModel.showBackButton(true)
    }
}
