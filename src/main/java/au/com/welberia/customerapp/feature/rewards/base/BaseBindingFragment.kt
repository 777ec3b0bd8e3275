package au.com.welberia.customerapp.feature.rewards.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import au.com.welberia.customerapp.util.AppLinkHandler
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Base for the rewards fragments: inflates [layoutId] as a data binding whose lifecycle owner is
 * the view, and tells the [viewModel] when the view is created.
 */
abstract class BaseBindingFragment<Binding : ViewDataBinding, VM : BaseFragmentBindingViewModel> : Fragment() {

    lateinit var binding: Binding

    abstract val viewModel: VM

    abstract val layoutId: Int

    // Made on first use with the hosting activity, so links open from this screen.
    private val linkHandler: AppLinkHandler by inject { parametersOf(requireActivity()) }

    fun openUrl(url: String) {
        linkHandler.setFragment(this).openUrl(url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
    }

    // Observes the LiveData for as long as the fragment's view lives
    fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner, FunctionObserver(ObserveOnViewBlock(block)))
    }
}
