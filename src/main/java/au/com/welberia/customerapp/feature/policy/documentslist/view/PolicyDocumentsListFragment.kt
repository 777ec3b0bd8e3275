/*
 * Shows a policy's documents in three sections (current/latest/all, upcoming and previous), driven
 * by a view model built for the policy id in the navigation arguments. Observers registered in
 * onViewCreated route each screen state to a renderer that crossfades between the refresh layout,
 * the error view and the spinner. onResume and pull-to-refresh ask the view model to load
 * documents for the effective date from the arguments. Tapping a document asks the view model to
 * fetch its PDF, and each emitted File is opened in an external viewer through a FileProvider URI.
 * The call-us path starts a country lookup whose callbacks dial a local or an overseas contact.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.UIError
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.isBrandLocal
import au.com.welberia.customerapp.common.view.mapper.createField
import au.com.welberia.customerapp.common.view.mapper.displayAlertBox
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentPolicyDocumentsListBinding
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentGroup
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentListHeader
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentPeriod
import au.com.welberia.customerapp.feature.policy.documentslist.view.model.UiPolicyDocumentListWrapper
import au.com.welberia.customerapp.feature.policy.documentslist.view.model.UiPolicyDocumentsListScreenOptionsState
import au.com.welberia.customerapp.feature.rewards.base.setInfoLabelDetailsText
import au.com.welberia.customerapp.service.location.CountryService
import au.com.welberia.customerapp.service.location.CountryServiceListener
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.makeCall
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import java.io.File
import au.com.welberia.customerapp.common.logging.ErrorLogger
import app.navigation.actions.NavActionOpenDocumentExplained
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@PolicySuite
class PolicyDocumentsListFragment : AppFragment(), CountryServiceListener {

    private val binding by viewBinding(FragmentPolicyDocumentsListBinding::bind)

    private val policyDocumentsActivityArgs by navArgs<PolicyDocumentsActivityArgs>()

    /**
     * The view model receives the policy id from the navigation arguments, so one instance serves
     * one policy.
     */
    private val viewModel: PolicyDocumentsListViewModel by viewModel {
        parametersOf(policyDocumentsActivityArgs.policyId)
    }

    private val errorLogger: ErrorLogger by inject()

    /**
     * Lazy, so requireActivity runs only on the first call-us tap, when the fragment is attached;
     * the host activity must implement GrantPermissionView or the cast throws on that tap, and
     * lookup results come back through handleCountryFound and handleCountryNotFound.
     */
    private val countryService: CountryService by lazy {
        CountryService(
            requireActivity(),
            requireActivity() as GrantPermissionView,
            this,
            errorLogger
        )
    }

    /**
     * Each section has its own adapter, and all of them send a tapped document to
     * fetchPdfDocument; the fetched file arrives later through viewPdfDocument.
     */
    private val currentListAdapter by lazy {
        PolicyDocumentsListAdapter { document ->
            viewModel.fetchPdfDocument(document)
        }
    }

    private val upcomingListAdapter by lazy {
        PolicyDocumentsListAdapter { document ->
            viewModel.fetchPdfDocument(document)
        }
    }

    private val previousListAdapter by lazy {
        PolicyDocumentsListAdapter { document ->
            viewModel.fetchPdfDocument(document)
        }
    }
    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, as the Activity Result API requires; the result is ignored and returning from
     * the viewer only asks the view model about a review prompt.
     */
    private val openPdfDocument =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onMaybeShowReviewPrompt()
        }

    /**
     * Calls the list and footer loaders with their defaults before showing the error, so no footer
     * or previous documents remain behind it.
     */
    private fun displayFullScreenError(appException: AppException, onButtonClick: () -> Unit) = with(binding) {
        crossfade(listOf(refreshLayout, errorScrollView, loadingSpinner), errorScrollView)
        loadPolicyDocumentsList()
        loadFooter()
        // A not-found error gets a fixed message whose button leaves the screen; any other error
        // uses the caller's button action.
        if (appException is AppException.NotFoundException) {
            errorScrollView.setError(
                UIError(
                    resources.getString(R.string.generic_service_error_title),
                    resources.getString(R.string.policy_documents_not_found_error_message),
                    resources.getString(R.string.ok)
                ),
                { handleBackPressed() }
            )
        } else {
            errorScrollView.setError(appException, onButtonClick)
        }

        toolbar.isVisible = viewModel.isErrorToolbarVisible(appException)
        // Clears the overlay that LoadingShowUi may have left on, so the error button can be
        // tapped.
        enableUserInteraction(enable = true)
    }

    /**
     * Showing the overlay blocks touches, so enable = false makes it visible.
     */
    private fun enableUserInteraction(enable: Boolean) = binding.disableClicksOverlay.run {
        isVisible = !enable
    }

    private fun handleScreenOptions(uiModel: UiPolicyDocumentListWrapper) = with(binding) {
        // Each state shows at most one of the request button and the alert; INVALID hides both.
        when (uiModel.screenOptionsState) {
            UiPolicyDocumentsListScreenOptionsState.REQUEST_COC -> {
                requestCocButton.show()
                cocNotApplicableAlert.hide()
                // The listener is replaced on every load so it captures the latest action; a null
                // action makes the tap do nothing.
                requestCocButton.setOnClickListener { onClickRequestCocButton(uiModel.requestCocAction) }
            }
            UiPolicyDocumentsListScreenOptionsState.CALL_US -> {
                cocNotApplicableAlert.show()
                // With no alert field the alert view is still shown, just not populated.
                uiModel.alert?.let { alertField ->
                    displayAlertBox(cocNotApplicableAlert, alertField)
                    cocNotApplicableAlert.setLinkText(alertField.linkAction?.text)
                    cocNotApplicableAlert.setActionListener {
                        onClickCallUs()
                    }
                }
                requestCocButton.hide()
            }
            UiPolicyDocumentsListScreenOptionsState.INVALID -> {
                cocNotApplicableAlert.hide()
                requestCocButton.hide()
            }
        }
    }

    /**
     * Old views are removed first so repeated loads do not stack footers; if createField returns
     * null the container is shown empty.
     */
    private fun loadFooter(footerField: Field? = null) = with(binding) {
        footerContainer.removeAllViews()
        if (footerField != null) {
            createField(footerField, footerContainer.context) { handleAction(it) }?.let(
                footerContainer::addView
            )
            footerContainer.show()
        } else {
            footerContainer.hide()
        }
    }

    private fun loadHeader(documentsListHeader: PolicyDocumentListHeader) = with(binding) {
        with(documentsExplainedInfoLabelView) {
            setInfoLabelDetailsText(documentsListHeader.description)
            setLinkActionText(documentsListHeader.trailingLabel)
        }
    }

    /**
     * With the default empty list neither of the first two blocks runs, and only the previous
     * section is cleared and hidden.
     */
    private fun loadPolicyDocumentsList(documentGroups: List<PolicyDocumentGroup> = emptyList()) {
        requireAdapterInitialized()

        // Only the first group whose type is CURRENT, LATEST or ALL is shown, chosen by list
        // order: for groups [LATEST, ALL], LATEST fills the current section and ALL is ignored.
        documentGroups.firstOrNull {
            it.type in listOf(PolicyDocumentPeriod.CURRENT, PolicyDocumentPeriod.LATEST, PolicyDocumentPeriod.ALL)
        }?.let { currentDocumentList ->
            val documents = currentDocumentList.documents

            currentListAdapter.submitList(documents)
            binding.currentRecyclerView.isVisible = documents.isNotEmpty()

            binding.currentAdditionalFieldsContainer.run {
                removeAllViews()

                currentDocumentList.additionalFields.forEach { field ->
                    createField(field, context) { handleAction(it) }?.let(::addView)
                }

                isVisible = currentDocumentList.additionalFields.isNotEmpty()
            }

            // An ALL group relabels the current section header; other types leave the header text
            // as it is.
            if (currentDocumentList.type == PolicyDocumentPeriod.ALL) {
                binding.currentPolicySectionHeaderView.setHeader(
                    getString(R.string.policy_documents_list_all)
                )
            }
        }

        documentGroups.firstOrNull {
            it.type == PolicyDocumentPeriod.UPCOMING
        }?.let { upcomingDocumentList ->
            val documents = upcomingDocumentList.documents

            upcomingListAdapter.submitList(documents)
            binding.upcomingRecyclerView.isVisible = documents.isNotEmpty()

            binding.upcomingAdditionalFieldsContainer.run {
                removeAllViews()

                upcomingDocumentList.additionalFields.forEach { field ->
                    createField(field, context) { handleAction(it) }?.let(::addView)
                }

                isVisible = upcomingDocumentList.additionalFields.isNotEmpty()
            }
        }

        // also runs even without a PREVIOUS group; documents is then null, so submitList(null)
        // empties the adapter and the list is hidden.
        documentGroups.firstOrNull { it.type == PolicyDocumentPeriod.PREVIOUS }
            ?.documents
            .also { previousPolicyDocuments ->
                previousListAdapter.submitList(previousPolicyDocuments)
                binding.previousRecyclerView.isVisible =
                    !previousPolicyDocuments.isNullOrEmpty()
            }
    }

    /**
     * A recreated view has RecyclerViews with no adapter, so this reattaches the same lazily
     * created adapters whenever they differ.
     */
    private fun requireAdapterInitialized() {
        binding.run {
            if (currentRecyclerView.adapter != currentListAdapter) {
                currentRecyclerView.adapter = currentListAdapter
            }
            if (upcomingRecyclerView.adapter != upcomingListAdapter) {
                upcomingRecyclerView.adapter = upcomingListAdapter
            }
            if (previousRecyclerView.adapter != previousListAdapter) {
                previousRecyclerView.adapter = previousListAdapter
            }
        }
    }

    /**
     * Observers use viewLifecycleOwner so they stop when the view is destroyed and are registered
     * again on recreation; the section title visibilities update apart from the screen state.
     */
    private fun setupData() = with(binding) {
        with(viewModel) {
            currentDocumentsTitleVisibility.observe(viewLifecycleOwner) {
                currentPolicySectionHeaderView.isVisible = it
            }
            latestDocumentsTitleVisibility.observe(viewLifecycleOwner) {
                latestTitleView.isVisible = it
            }
            upcomingDocumentsTitleVisibility.observe(viewLifecycleOwner) {
                upcomingPolicySectionHeaderView.isVisible = it
            }
            previousDocumentsTitleVisibility.observe(viewLifecycleOwner) {
                previousPolicySectionHeaderView.isVisible = it
            }
            screenState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is PolicyDocumentsListScreenState.Loading.LoadingHideUi -> showLoadingAndHideUi()
                    is PolicyDocumentsListScreenState.Loading.LoadingShowUi -> showLoadingAndUi()
                    is PolicyDocumentsListScreenState.Loaded -> showLoadedState(state.uiModel)
                    is PolicyDocumentsListScreenState.Error.ErrorStayInFlow -> {
                        // Staying in the flow lets the view model dismiss the error; exiting
                        // finishes the host activity.
                        displayFullScreenError(state.appException) { viewModel.onHideError() }
                    }
                    is PolicyDocumentsListScreenState.Error.ErrorExitFlow -> {
                        displayFullScreenError(state.appException) { activity?.finish() }
                    }
                }
            }
            // Each emitted PDF file opens the external viewer.
            observe(viewPdfDocument, ::viewDocument)
        }
    }

    private fun setupUI() = with(binding) {
        with(toolbar) {
            setTitle(R.string.policy_documents_list_nav_bar_title)
            setBackButtonForFragment(this@PolicyDocumentsListFragment, null)
        }

        documentsExplainedInfoLabelView.setLinkActionListener {
            openDocumentsExplainedModal()
        }

        // The swipe indicator is turned off straight away; loading feedback comes from screen
        // state instead, and the reload uses the same effective date as onResume.
        refreshLayout.let { swipeRefreshLayout ->
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.setOnRefreshListener {
                swipeRefreshLayout.isRefreshing = false
                viewModel.getPolicyDocuments(policyDocumentsActivityArgs.effectiveDate)
            }
        }
    }

    /**
     * Content is faded in first, then options, lists, footer and header are filled, and finally
     * the click-blocking overlay is removed.
     */
    private fun showLoadedState(uiModel: UiPolicyDocumentListWrapper) = with(binding) {
        crossfade(
            listOf(refreshLayout, errorScrollView, loadingSpinner),
            refreshLayout
        )

        toolbar.show()
        handleScreenOptions(uiModel)
        loadPolicyDocumentsList(uiModel.documents)
        loadFooter(uiModel.footer)
        loadHeader(documentsListHeader = uiModel.documentsListHeader)
        enableUserInteraction(enable = true)
    }

    /**
     * Used for a full load: the spinner replaces the content and lists and footer are cleared, but
     * the overlay is left as it is.
     */
    private fun showLoadingAndHideUi() = with(binding) {
        crossfade(
            listOf(refreshLayout, errorScrollView, loadingSpinner),
            loadingSpinner
        )
        toolbar.show()
        loadPolicyDocumentsList()
        loadFooter()
    }

    /**
     * Keeps the content on screen and only fades the spinner in, blocking touches until a loaded
     * or error state re-enables them.
     */
    private fun showLoadingAndUi() {
        enableUserInteraction(enable = false)
        with(binding) {
            crossfade(listOf(loadingSpinner), loadingSpinner)
        }
    }

    private fun onClickCallUs() {
        viewModel.onClickCallUsButton()
        countryService.start()
    }

    private fun onClickRequestCocButton(requestCocAction: Action?) {
        if (requestCocAction != null) {
            handleAction(AppAction(requestCocAction))
        }
    }

    /**
     * Passes the view model's isEpNz flag into the navigation action for the modal.
     */
    private fun openDocumentsExplainedModal() {
        viewModel.onClickDocumentsExplained()
        navController.navigate(
            NavActionOpenDocumentExplained(viewModel.isEpNz)
        )
    }
    /**
     * The authority is the package name plus ".fileprovider", which must match a provider declared
     * in the manifest whose paths include pdfFile; otherwise getUriForFile throws, and that call
     * sits outside the try.
     */
    private fun viewDocument(pdfFile: File) {
        val context = requireContext()
        val fileUri: Uri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".fileprovider",
            pdfFile
        )
        with(Intent()) {
            action = Intent.ACTION_VIEW
            setDataAndType(fileUri, "application/pdf")
            // The viewer gets read access only to this content URI, not to the file path.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                openPdfDocument.launch(this, null)
            } catch (exception: Exception) {
                // A launch failure, such as no app that handles PDFs, is only logged; the user
                // sees nothing.
                Log.e("Document Viewer", "Could not start Activity ", exception)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_policy_documents_list, container, false)

    /**
     * The view is set up and observers are registered before the view model is notified, so states
     * it emits in response are rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupData()
        viewModel.onViewCreated()
    }

    /**
     * Runs on every resume, including return from the PDF viewer, passing the effective date from
     * the arguments.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume(policyDocumentsActivityArgs.effectiveDate)
    }

    /**
     * In PolicyDocumentsActivity, back closes the whole activity; in any other host it pops the
     * navigation back stack.
     */
    override fun handleBackPressed() {
        if (activity is PolicyDocumentsActivity) {
            activity?.finish()
        } else {
            navController.popBackStack()
        }
    }

    /**
     * isBrandLocal on the detected country code picks the local or overseas contact number.
     */
    override fun handleCountryFound(countryCode: String) {
        if (requireContext().isBrandLocal(countryCode)) {
            makeCall(requireActivity(), viewModel.localContact)
        } else {
            makeCall(requireActivity(), viewModel.overseasContact)
        }
    }

    /**
     * If no country is found, the local contact is dialled.
     */
    override fun handleCountryNotFound() {
        makeCall(requireActivity(), viewModel.localContact)
    }
}
