/*
 * Shows a fixed screen about delivery method when there are multiple policy holders. It inflates
 * the layout, sets the navigation bar's title and back button, and reports view and close events.
 * onCreateView must assign toolbar before onViewCreated uses it.
 */
package au.com.welberia.customerapp.feature.personaldetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.NavigationFragmentBase
import au.com.welberia.customerapp.util.TrackingHandler
import nz.co.state.R

class DeliveryMethodMultiplePolicyHoldersFragment : NavigationFragmentBase() {

    private val tracker = TrackingHandler()

    override fun handleBackPressed() {
        tracker.trackEvent(EventName.MULTIPLE_POLICY_HOLDERS_CLOSE)
        // The close event is recorded before the base class handles the back press.
        super.handleBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater
            .inflate(R.layout.fragment_delivery_method_multiple_policy_holders, container, false)
        // requireViewById throws if the layout lacks this id, rather than returning null.
        toolbar = view.requireViewById<NavigationBar>(R.id.fixed_navigationbar_view)
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(R.string.documents_delivery_method_multiple_policy_holders_title)
        toolbar.setBackButtonForFragment(this, null)
        tracker.trackView(ViewName.PERSONAL_DETAILS_MULTIPLE_POLICY_HOLDERS)
    }
}
