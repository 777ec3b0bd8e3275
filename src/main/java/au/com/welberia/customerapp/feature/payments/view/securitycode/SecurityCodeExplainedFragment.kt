/*
 * Shows a fixed explanation of the card security code and swaps in the Amex image and header text
 * when the caller passed amex_enable as true. setupUI reads the flag and hands it to the view
 * model, which raises a one-off event only for true. setupObservables reacts to that event by
 * loading the Amex content. Toolbar back, the OK button and system back all pop the back stack to
 * the MakePaymentFragmentTag entry, keeping that entry itself.
 */
package au.com.welberia.customerapp.feature.payments.view.securitycode

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.appcompat.content.res.AppCompatResources
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentSecurityCodeExplainedBinding
import au.com.welberia.customerapp.ui.AppFragment
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Class responsible for displaying the user security code explanation screen
 */
class SecurityCodeExplainedFragment : AppFragment() {

    companion object {
        /**
         * A fragment built by createInstance has no arguments bundle, so this flag reads as null
         * and the default card content stays.
         */
        private const val AMEX_ENABLE = "amex_enable"
        fun createInstance(): SecurityCodeExplainedFragment = SecurityCodeExplainedFragment()
    }

    private val binding by viewBinding(FragmentSecurityCodeExplainedBinding::bind)
    private val viewModel: SecurityCodeExplainedViewModel by viewModel()

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // The flag is cleared before delegating, so it is already false when the superclass builds
        // the exit animation.
        if (!enter) {
            shouldOverrideAnimation = false
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_security_code_explained, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI(savedInstanceState)
        setupObservables()
    }

    private fun setupAmexData() {
        // context is null once the fragment is detached; the image is then set to a null drawable,
        // which leaves it empty.
        val drawable = context?.let {
            AppCompatResources.getDrawable(
                it,
                R.drawable.credit_card_cvv_amex
            )
        }
        binding.imageView.setImageDrawable(drawable)
        binding.sectionHeader.setDescription(getString(R.string.security_code_explained_section_header_details_amex), false)
    }

    private fun setupObservables() {
        observe(viewModel.amexEnabled) { setupAmexData() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupUI(savedInstanceState: Bundle?) {
        // The result is null only when there is no arguments bundle; a bundle without the key
        // gives false.
        val amexEnable: Boolean? = arguments?.getBoolean(AMEX_ENABLE)
        // The flag is passed before setupObservables attaches the observer, so the Amex content
        // appears only if the event is still pending when observe registers.
        viewModel.setData(amexEnable)
        // Returning true consumes every touch that reaches the root view, so none propagate
        // further.
        binding.root.setOnTouchListener { _, _ -> true }
        binding.toolbar.title = getString(R.string.security_code_explained_title)
        binding.toolbar.setBackButtonForFragment(this, lambdaExpr = { closeScreen() })

        binding.okButton.setOnClickListener { closeScreen() }
    }
    override fun handleBackPressed() {
        closeScreen()
    }
    private fun closeScreen() {
        activity?.supportFragmentManager?.popBackStack("MakePaymentFragmentTag", 0)
    }
}
