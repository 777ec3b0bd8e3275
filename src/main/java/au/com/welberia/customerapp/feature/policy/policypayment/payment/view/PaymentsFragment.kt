/*
 * Shows the manage payments screen as two tabs, upcoming and paid lists, inside a ViewPager2 that
 * a NavigationSegment drives. onCreate reads the navigation arguments for the starting list type
 * and closing icon, then creates the tracking handler. onViewCreated binds the views, sets up the
 * toolbar, adds the tabs in a fixed order and opens the pager at the chosen tab. It then registers
 * a callback that sends tracking events whenever a page is selected. The back press either
 * finishes PaymentsActivity or pops the navigation back stack.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.android.components.navigationsegment.NavigationSegment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentPaymentsBinding
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PaymentListTracker
import au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view.PastPaymentsListFragment
import au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.UpcomingPaymentsListFragment
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.ui.ClosingIcon
import au.com.welberia.customerapp.util.TrackingHandler
import nz.co.state.R

@PolicySuite
class PaymentsFragment : AppFragment() {

    /**
     * Lazily reads this fragment's navigation arguments; it is only accessed from onCreate, once
     * the arguments are attached.
     */
    private val paymentFragmentArgs: PaymentsFragmentArgs by navArgs()

    /**
     * Replaced in onCreate by the argument value; its index chooses the tab the pager opens on.
     */
    private var paymentListType = PaymentListType.UPCOMING

    lateinit var closingIcon: ClosingIcon

    private lateinit var viewPager: ViewPager2
    private lateinit var toolbar: NavigationBar
    private lateinit var navigationSegment: NavigationSegment
    private lateinit var errorScrollView: View
    private lateinit var views: Set<View>
    private val binding: FragmentPaymentsBinding by viewBinding(FragmentPaymentsBinding::bind)
    private lateinit var tracker: TrackingHandler
    /**
     * Returns the handler created in onCreate; reading it earlier would throw, because tracker is
     * lateinit.
     */
    override val trackingHandler: TrackingHandler get() = tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the fields set below survive a
        // rotation without onCreate running again.
        this.retainInstance = true
        paymentListType = paymentFragmentArgs.paymentListType
        closingIcon = paymentFragmentArgs.closingIcon
        tracker = TrackingHandler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_payments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view fields are reassigned on every view creation, because a retained fragment
        // receives a new view after a configuration change.
        viewPager = binding.viewPager
        toolbar = binding.toolbar
        navigationSegment = binding.navigationSegment
        errorScrollView = binding.errorScrollView
        views = setOf(viewPager, navigationSegment, errorScrollView)
        setupToolbar()
        setupTabs()
        setupPageChangeCallback()
    }

    private fun setupToolbar() {
        toolbar.title = toolbar.context.getString(R.string.fragment_manage_payments)
        toolbar.setBackButtonForFragment(fragment = this, lambdaExpr = null)
    }

    private fun setupTabs() {
        // The adapter must exist before any tab is added; passing childFragmentManager and this
        // lifecycle makes the tab fragments children of this fragment.
        navigationSegment.initAdapter(childFragmentManager, lifecycle)
        navigationSegment.addTab(
            UpcomingPaymentsListFragment(),
            getString(R.string.fragment_manage_payments_upcoming)
        )
        navigationSegment.addTab(
            PastPaymentsListFragment(),
            getString(R.string.fragment_manage_payments_paid)
        )

        // Tab positions follow the order of the addTab calls, so the index is read as a position
        // in that order; for example, an index of 1 opens the second, paid tab.
        navigationSegment.attachToPager(viewPager, paymentListType.index)
    }

    private fun setupPageChangeCallback() {
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Maps the position back to a list type through the same index. A new tracker
                    // is created for each selection and sends a segment-clicked event, then a list
                    // action.
                    val paymentType = PaymentListType.findTypeByIndex(position)
                    val paymentListTracker = PaymentListTracker(paymentType)
                    paymentListTracker.trackPaymentsEvent(PaymentListTracker.PaymentListEventName.PAYMENT_SEGMENT_CLICKED)
                    paymentListTracker.trackPaymentsAction(PaymentListTracker.PaymentListAction.PAYMENT_LIST_ACTION)
                }
            }
        )
    }

    override fun handleBackPressed() {
        // Inside PaymentsActivity, back closes the whole activity; under any other host, only this
        // destination is popped from the back stack.
        if (activity is PaymentsActivity) {
            activity?.finish()
        } else {
            navController.popBackStack()
        }
    }
}
