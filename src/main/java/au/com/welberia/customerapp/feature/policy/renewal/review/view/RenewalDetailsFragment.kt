/*
 * Shows the renewal details for one policy, using the policy id, change number and origin passed
 * in as navigation arguments. The view model gets these arguments when the view is created and
 * again on every start, and it reports back through a screen state that this fragment observes.
 * Each state crossfades to one of three views: the loading spinner, the error view or the content
 * scroll view. Loaded data fills the detail fields, the alert boxes and the continue button, and
 * taps on these are passed to handleAction.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.mapper.bindOnVisible
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentRenewalDetailsBinding
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.model.RenewalDetails
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.toAlertBoxView
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import au.com.welberia.customerapp.util.hasText
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show

/**
 * A fragment to show renewal details.
 */
class RenewalDetailsFragment : AppFragment() {

    /**
     * Binds to the view already inflated in onCreateView, so it is only usable between
     * onViewCreated and the view's destruction.
     */
    private val binding by viewBinding(FragmentRenewalDetailsBinding::bind)
    private val viewModel: RenewalDetailsViewModel by viewModel()
    private val args: RenewalDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_renewal_details,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so after the first show the view model gets the same arguments both
        // here and from onViewCreated.
        viewModel.onFragmentStarted(args.policyId, args.changeNumber, args.origin)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupData()
        // Runs after setupData, so the state observer is already attached when the view model is
        // notified.
        viewModel.onViewCreated(args.policyId, args.changeNumber, args.origin)
    }

    /**
     * Sets up the toolbar's back navigation for the hosting activity.
     */
    private fun setupUI() {
        binding.toolbar.setBackButtonForActivity(requireActivity())
    }

    /**
     * Observe the screen state and render the matching views.
     */
    private fun setupData() {
        // Observing with viewLifecycleOwner ties updates to the view's lifecycle, so a recreated
        // view does not pile up observers.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RenewalDetailsScreenState.Loading -> showLoading()
                is RenewalDetailsScreenState.Loaded -> showLoadedState(state.data)
                is RenewalDetailsScreenState.Error -> showError(state.appException)
            }
        }
    }

    /**
     * Shows content when state is loaded.
     * @param data content to be shown.
     */
    private fun showContent(data: RenewalDetails) {
        binding.toolbar.title = data.title
        // Each field is shown only when its title has text; a null field passes a null title to
        // hasText.
        binding.summaryField.bindOnVisible(
            field = data.summaryField,
            isVisible = { data.summaryField?.title.hasText() }
        )
        binding.amountField.bindOnVisible(
            field = data.amountField,
            isVisible = { data.amountField?.title.hasText() }
        )
        binding.discountsField.bindOnVisible(
            field = data.discountsField,
            isVisible = { data.discountsField?.title.hasText() }
        )
        binding.coverField.bindOnVisible(
            field = data.coverField,
            isVisible = { data.coverField?.title.hasText() }
        )
        // Only the asset and more-details fields get an action callback, so only taps on them
        // reach handleAction.
        binding.assetField.bindOnVisible(
            field = data.assetField,
            onAction = this::handleAction,
            isVisible = { data.assetField?.title.hasText() }
        )
        binding.periodField.bindOnVisible(
            field = data.periodField,
            isVisible = { data.periodField?.title.hasText() }
        )
        binding.moreDetailsField.bindOnVisible(
            field = data.moreDetailsField,
            onAction = this::handleAction,
            isVisible = { data.moreDetailsField?.title.hasText() }
        )
        // Existing alert views are cleared before any alerts are bound, so a reload with a null or
        // empty alert list shows no old alerts.
        binding.alertContainer.removeAllViews()
        // The container is shown once per alert; with a null or empty list it keeps whatever
        // visibility it had before.
        data.alerts?.forEach { alert ->
            binding.alertContainer.run {
                createAlertBox(alert)
                show()
            }
        }
        // If continueField or its action is null, the button keeps its previous visibility, text
        // and click listener.
        data.continueField?.action?.let { action ->
            binding.continueButton.run {
                if (action.text.hasText()) {
                    show()
                    text = action.text
                    // The raw action is wrapped in AppAction before being passed to the shared
                    // handler.
                    setOnClickListener { handleAction(AppAction(action)) }
                } else {
                    hide()
                }
            }
        }
    }

    /**
     * Show the content for an error state
     * @param e [AppException] to be shown
     */
    private fun showError(e: AppException) {
        binding.apply {
            crossfade(listOf(scrollView, errorScrollView, loadingSpinner), errorScrollView)
            // The error view's callback runs the back-press handling, so leaving the error screen
            // acts like pressing back.
            errorScrollView.setError(e, { handleBackPressed() })
            // The toolbar is hidden only in the error state; the loading and loaded states show it
            // again.
            toolbar.hide()
        }
    }

    /**
     * Show loading content on the screen
     */
    private fun showLoading() {
        binding.apply {
            crossfade(listOf(scrollView, errorScrollView, loadingSpinner), loadingSpinner)
            toolbar.show()
        }
    }

    private fun showLoadedState(data: RenewalDetails) {
        binding.apply {
            crossfade(listOf(scrollView, errorScrollView, loadingSpinner), scrollView)
            toolbar.show()
            // The content is bound after the crossfade to the scroll view has started.
            showContent(data)
        }
    }

    /**
     * Each call appends one more alert box, so repeated loads rely on the removeAllViews call in
     * showContent to avoid duplicates.
     */
    private fun createAlertBox(alert: Alert) {
        binding.alertContainer.run {
            addView(
                alert.toAlertBoxView(
                    context,
                    onAction = { handleAction(it) }
                )
            )
        }
    }
}
