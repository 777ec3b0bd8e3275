/*
 * Shows content loaded from a URL, given in navigation arguments, inside a bottom sheet. setupUI
 * sets the title and close button and asks the view model to fetch that URL. setupData observes
 * the view model's resource stream and switches between spinner, rendered content and error view
 * by status. Actions from rendered fields go through handleAction to the view model, and the error
 * view's retry fetches the same URL again.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.bottomsheet.BaseBottomSheetFragment
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.util.crossfade
import com.google.android.material.bottomsheet.BottomSheetDialog
import au.com.welberia.customerapp.databinding.FragmentDynamicDataUrlBottomSheetBinding
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.show
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class DynamicDataUrlBottomSheetFragment : BaseBottomSheetFragment<FragmentDynamicDataUrlBottomSheetBinding, DynamicDataUrlViewModel>() {
    /**
     * Supplies the sheet title and the URL, which is reused for both the first fetch and every
     * retry.
     */
    private val args by navArgs<DynamicDataUrlFragmentArgs>()
    override val viewModel: DynamicDataUrlViewModel by viewModel()
    override val layoutId = R.layout.fragment_dynamic_data_url_bottom_sheet

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDynamicDataUrlBottomSheetBinding =
        FragmentDynamicDataUrlBottomSheetBinding.inflate(inflater, container, false)

    /**
     * Base handling runs first; only the inner action is then forwarded to the view model.
     */
    override fun handleAction(appAction: AppAction) {
        super.handleAction(appAction)
        viewModel.handleAction(appAction.action)
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog as? BottomSheetDialog
        // Reapplied on every resume; if the dialog is missing or not a BottomSheetDialog, nothing
        // changes.
        dialog?.behavior?.apply {
            isHideable = true
            isFitToContents = false
            skipCollapsed = false
        }
    }

    override fun setupData() {
        // Statuses other than the three listed are ignored.
        viewModel.dynamicDataLiveData.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> handleLoading()
                Resource.Status.SUCCESS -> handleSuccess(resource.data)
                Resource.Status.ERROR -> handleError(resource.errorType)
                else -> Unit
            }
        }
    }

    override fun setupUI() {
        binding.navigationbarView.apply {
            title = args.title
            setCloseButtonForFragment(this@DynamicDataUrlBottomSheetFragment, null)
        }

        viewModel.fetchContent(args.url)
    }

    private fun handleLoading() {
        binding.dynamicDataErrorView.gone()
        binding.dynamicDataView.gone()
        binding.dynamicDataSpinner.show()
    }

    private fun handleSuccess(dynamicData: DynamicData?) {
        binding.dynamicDataSpinner.gone()

        binding.dynamicDataView.apply {
            show()
            // Clearing first keeps a later success, such as after a retry, from stacking old
            // fields; null data leaves the view shown but empty.
            removeAllViews()
            dynamicData?.let {
                // The mapper fills the view and routes each field's action back through
                // handleAction.
                BottomSheetFieldGroupMapper(dynamicData, binding.dynamicDataView).map(::handleAction)
            }
        }

        listOf(binding.dynamicDataView).crossfade(binding.dynamicDataView)

        // The view model is told even when the data is null.
        viewModel.onViewShown(dynamicData)
    }

    private fun handleError(errorType: ServiceErrorType?) {
        // For the three types below only the spinner is hidden, so whichever view was visible
        // stays.
        binding.dynamicDataSpinner.gone()
        // No error view is shown for these error types
        when (errorType) {
            ServiceErrorType.NO_CONNECTION -> {
            }

            ServiceErrorType.SERVICE_CANCELED -> {
            }

            ServiceErrorType.OUTAGE -> {
            }

            else -> {
                setupErrorView(errorType)
            }
        }
    }

    private fun setupErrorView(serviceErrorType: ServiceErrorType?) = with(binding) {
        dynamicDataErrorView.setError(
            serviceErrorType,
            {
                dialog?.dismiss()
            },
            onTryAgain = {
                viewModel.fetchContent(args.url)
            }
        )
        listOf(dynamicDataView, dynamicDataErrorView).crossfade(dynamicDataErrorView)
    }
}
