/*
 * Shows the screen that confirms a certificate of currency request. It chooses the description
 * text from the delivery method passed as a navigation argument and plays a success animation. The
 * OK button and the back press leave the screen the same way. If the hosting activity is a
 * RequestCocActivity, that activity is finished; otherwise this fragment is popped off the
 * navigation back stack.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.databinding.FragmentRequestCocConfirmationBinding
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.util.setAndPlayAnimation
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCocDeliveryMethodType
import au.com.welberia.customerapp.ui.AppFragment
import theme.resolveAttributeResId
import nz.co.state.R

@PolicySuite
class RequestCertificateConfirmationFragment : AppFragment() {

    private val binding by viewBinding(FragmentRequestCocConfirmationBinding::bind)
    private val args by navArgs<RequestCertificateConfirmationFragmentArgs>()

    /**
     * The OK button calls this as well, so changing the exit here changes it for both the button
     * and the back press.
     */
    override fun handleBackPressed() {
        if (activity is RequestCocActivity) activity?.finish() else {
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_request_coc_confirmation, container, false)
    }

    /**
     * setupUI runs after super.onViewCreated, so the inflated view exists before binding is read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        with(binding) {
            // Any result other than EMAIL or POST leaves the description as an empty string
            // instead of failing.
            description.text = when (UiCocDeliveryMethodType.safeValueOf(args.deliveryMethod)) {
                UiCocDeliveryMethodType.EMAIL -> getString(R.string.request_coc_confirmation_email_description)
                UiCocDeliveryMethodType.POST -> getString(R.string.request_coc_confirmation_post_description)
                else -> ""
            }

            okButton.setOnClickListener {
                handleBackPressed()
            }

            // Theme attribute resolved to the success animation resource
            lottie.setAndPlayAnimation(resolveAttributeResId(R.attr.AnimationSuccess, lottie.context))
        }
    }
}
