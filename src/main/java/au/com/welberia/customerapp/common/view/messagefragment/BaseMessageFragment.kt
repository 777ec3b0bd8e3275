package au.com.welberia.customerapp.common.view.messagefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentGenericMessageBinding
import nz.co.state.R

/**
 * Base fragment that should be extended by any fragment that displays a generic
 * message containing a primary and/or secondary button, animation, common title, body. The
 * interface can be easily configured within the extended classes.
 */
open class BaseMessageFragment : BaseFragment(), MessageFragmentInterface {

    /**
     * The binding is bound to the view returned by onCreateView and is only valid while that view
     * exists.
     */
    private val binding by viewBinding(FragmentGenericMessageBinding::bind)

    override fun onStart() {
        super<BaseFragment>.onStart()
        // This runs on every start, so returning to the screen replays the animation.
        onStart(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseFragment>.onViewCreated(view, savedInstanceState)
        // The interface setup runs only after the view exists, since the binding needs it.
        onViewCreated(binding)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_generic_message, container, false)

}
