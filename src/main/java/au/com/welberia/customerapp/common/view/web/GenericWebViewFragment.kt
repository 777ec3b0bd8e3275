/*
 * Shows a web page in a fragment, with a title in the navigation bar and a progress bar. The view
 * model supplies the page data from the navigation arguments, and the fragment sets the title and
 * loads the URL with its headers. The inner WebViewClient reports each page start and finish to
 * the view model. The view model turns these into Loading and Complete states, which the fragment
 * observes to toggle the progress bar and web view.
 */
package au.com.welberia.customerapp.common.view.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentGenericWebViewBinding
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class GenericWebViewFragment : BaseFragment() {
    private val binding by viewBinding(FragmentGenericWebViewBinding::bind)
    private val viewModel: GenericWebViewViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_generic_web_view, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.apply {
            // The client is set before the observers below are registered. The first load is then
            // triggered by the data observer, and its start and finish callbacks reach the view
            // model.
            webViewClient = CustomWebViewClient()
            settings.javaScriptEnabled = true
        }

        binding.navigationBar.apply {
            setBackButtonForFragment(this@GenericWebViewFragment, null)
        }

        // data already holds a value from the view model's init, so this fires once the view
        // lifecycle starts. It fires again after the view is recreated, which reloads the page.
        viewModel.data.observe(viewLifecycleOwner) { onWebDataChanged(it) }
        viewModel.uiState.observe(viewLifecycleOwner) { onUiStateChanged(it) }
    }

    private fun onWebDataChanged(data: GenericWebViewData) {
        binding.apply {
            navigationBar.setTitle(data.title)
            webView.loadUrl(data.url, data.headers)
        }
    }

    private fun onUiStateChanged(state: GenericWebViewViewModel.UiState) {
        // The when has no else branch because UiState is sealed and has exactly two objects.
        when (state) {
            GenericWebViewViewModel.UiState.Loading -> {
                binding.progressBar.show()
            }
            GenericWebViewViewModel.UiState.Complete -> {
                binding.apply {
                    progressBar.hide()
                    webView.show()
                }
            }
        }
    }

    /**
     * The class is inner so that the callbacks can reach the fragment's viewModel.
     */
    inner class CustomWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            viewModel.onPageStarted()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            viewModel.onPageFinished()
        }
    }
}
