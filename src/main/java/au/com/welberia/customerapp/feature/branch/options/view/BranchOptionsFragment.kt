/*
 * Presents the branch options screen, with a find-branch action and an optional book-appointment
 * action. onCreateView inflates the layout and binds the toolbar and both actions into lateinit
 * fields. onViewCreated then sets up the toolbar, wires the find-branch click to a lazily built
 * BranchFinderHelper, and observes the view model's bookAppointmentEnabled flag to show or hide
 * the appointment action. Back press closes the host activity.
 */
package au.com.welberia.customerapp.feature.branch.options.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.common.component.view.MoreActionView
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.feature.branch.common.view.BranchFinderHelper
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.LinkHandler
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.visible
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R
import org.koin.android.ext.android.inject

@AppointmentSuite
class BranchOptionsFragment : AppFragment() {

    private val branchOptionsViewModel: BranchOptionsViewModel by inject()
    private val applicationManager: ApplicationManager by inject()
    private val errorLogger: ErrorLogger by inject()

    private lateinit var bookAppointmentAction: MoreActionView
    private lateinit var findBranchAction: MoreActionView
    private lateinit var toolbar: NavigationBar
    /**
     * Built on the first find-branch click, because it needs an attached activity and context. The
     * cast throws ClassCastException unless the host activity implements GrantPermissionView.
     */
    private val branchFinder: BranchFinderHelper by lazy {
        BranchFinderHelper(
            activity = requireActivity(),
            permissionView = requireActivity() as GrantPermissionView,
            applicationManager = applicationManager,
            progressBarDialog = ProgressBarDialog(requireContext()),
            linkHandler = LinkHandler(requireContext()),
            errorLogger = errorLogger
        )
    }

    /**
     * Finishes the whole host activity instead of popping the fragment back stack.
     */
    override fun handleBackPressed() {
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_branch_options, container, false)
        // Must run before onViewCreated, which reads the lateinit views; without it,
        // UninitializedPropertyAccessException is thrown.
        initView(v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setTitle(R.string.more_branches)
        toolbar.setBackButtonForFragment(this, null)
        addFindBranchActionListener()
        registerBookAnAppointmentObservers()
    }

    private fun addFindBranchActionListener() {
        findBranchAction.setOnClickListener {
            branchFinder.openBranchFinder()
        }
    }

    private fun registerBookAnAppointmentObservers() {
        // Bound to viewLifecycleOwner, so the observer ends with the view, and a recreated view
        // gets the current flag at once.
        branchOptionsViewModel.bookAppointmentEnabled.observe(viewLifecycleOwner) { enabled ->
            if (enabled) {
                bookAppointmentAction.visible()
                // The listener is set only when the flag is true; a later true value replaces it
                // rather than adding a second handler.
                addBookAppointmentActionListener()
            } else bookAppointmentAction.gone()
        }
    }

    private fun addBookAppointmentActionListener() {
        bookAppointmentAction.setOnClickListener {
            navController.navigate(R.id.nav_action_open_appointment_activity)
        }
    }

    private fun initView(view: View) = view.run {
        // requireViewById throws if an id is missing from the inflated layout, so the failure
        // comes at view creation rather than on first use.
        toolbar = requireViewById(R.id.fragment_branch_options_toolbar)
        findBranchAction = requireViewById(R.id.more_menu_find_branch_action)
        bookAppointmentAction = requireViewById(R.id.more_menu_book_an_appointment_action)
    }

}
