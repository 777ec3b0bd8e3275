/*
 * Builds the pre-login screen from view binding and wires it to two lazily created view models:
 * the fragment-scoped CiamPreLoginViewModel and the activity-scoped NavigationBarViewModel.
 * onViewCreated does its work in this order: it hides the navigation bar, sets the button and
 * contact listeners, observes the spinner and banner LiveData, schedules the staged reveal on a
 * main-thread Handler, and only then tells the view model the view exists. onDestroyView undoes
 * this by removing pending reveals, dismissing the dialog and dropping the binding. The companion
 * holds static entry points that take the fragment as a parameter.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.LoginSuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.databinding.FragmentCiamPreloginBinding
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.ui.viewmodel.NavigationBarViewModel
import au.com.welberia.customerapp.util.LinkHandler

/**
 * The CIAM pre-login screen (shown when isFallbackPreLoginV1Enabled): log in and register buttons
 * that slide in, the pre-login alert banner and the contact button. Login and registration run
 * through CiamPreLoginViewModel, which opens the sign-in SDK.
 */
@LoginSuite
class CiamPreLoginFragment : AppFragment() {

    /**
     * NONE skips locking, so the first read must happen on the main thread, which the lifecycle
     * callbacks guarantee.
     */
    private val viewModel: CiamPreLoginViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        CiamPreLoginViewModelProvider(this, null, FragmentProvider(this), null, null)
    )
    private val navigationBarViewModel: NavigationBarViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        NavigationBarViewModelProvider(this, null, RequireActivityProvider(this), null, null)
    )
    /**
     * Nullable because the fragment outlives its view; it is only non-null between onCreateView
     * and onDestroyView.
     */
    private var binding: FragmentCiamPreloginBinding? = null
    /**
     * Set in onViewCreated, which runs before onDestroyView and before any observer can reach
     * toggleSpinner.
     */
    private lateinit var progressBarDialog: ProgressBarDialog
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCiamPreloginBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBarDialog = ProgressBarDialog(requireContext())
        navigationBarViewModel.setNavigationBarHidden(true)
        // The banner observer captures this local copy, not the field. It stays safe because the
        // observer is removed with viewLifecycleOwner.
        val binding = binding!!
        binding.loginButton.setOnClickListener(CiamPreLoginClickListener(this, 0))
        binding.registerButton.setOnClickListener(CiamPreLoginClickListener(this, 1))
        binding.navbar.setContactButtonForActivity(requireActivity()) { viewModel.requestToViewContactInfo() }
        @Suppress("UNCHECKED_CAST")
        viewModel.showSpinner.observe(viewLifecycleOwner, ObserverFunctionAdapter(ToggleSpinnerReference(this) as (Any?) -> Unit))
        // Each emission first removes every old message view, so repeated emissions replace the
        // banner instead of stacking, and a null list leaves it empty.
        viewModel.preloginBanner.observe(viewLifecycleOwner) { messages ->
            binding.alertContainer.removeAllViews()
            messages?.forEach { message ->
                binding.alertContainer.addView(TextView(requireContext()).apply { text = message.title })
            }
        }
        // This is a staged reveal: the login button appears at 150 ms, and the register button and
        // the navbar appear at 300 ms.
        handler.postDelayed(ShowLoginButtonRunnable(binding, this), REVEAL_DELAY_MILLIS)
        handler.postDelayed(ShowRegisterButtonAndNavbarRunnable(binding, this), 2 * REVEAL_DELAY_MILLIS)
        // Called last so that anything the view model emits finds the observers and listeners
        // already in place.
        viewModel.onViewCreated()
    }

    override fun onDestroyView() {
        // The null token removes every pending reveal, so no runnable touches a binding that is
        // cleared two lines below.
        handler.removeCallbacksAndMessages(null)
        progressBarDialog.dismiss()
        binding = null
        super.onDestroyView()
    }

    fun toggleSpinner(showSpinner: Boolean) {
        // view is null before onCreateView and after onDestroyView, and then nothing changes.
        val view = view ?: return
        CiamPreLoginViewSupplier(view, if (showSpinner) 0 else 1).invoke()
        if (showSpinner) progressBarDialog.show() else progressBarDialog.dismiss()
    }

    fun slideUp(view: View) {
        // Starts one full height below its laid-out position and rises to it. If the view has not
        // been measured, its height is 0 and no slide is seen.
        view.translationY = view.height.toFloat()
        view.animate().translationY(0f).setDuration(ANIMATION_MILLIS).start()
    }

    fun fadeIn(view: View) {
        // Fades from fully transparent to opaque over ANIMATION_MILLIS, which is 300 ms.
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(ANIMATION_MILLIS).start()
    }

    companion object {
        private const val REVEAL_DELAY_MILLIS = 150L
        private const val ANIMATION_MILLIS = 300L

        @JvmStatic
        fun onLoginClick(fragment: CiamPreLoginFragment, view: View) {
            CiamPreLoginSupplier(fragment, 0).invoke()
        }

        @JvmStatic
        fun onRegisterClick(fragment: CiamPreLoginFragment, view: View) {
            CiamPreLoginSupplier(fragment, 1).invoke()
        }

        @JvmStatic
        fun startLogin(fragment: CiamPreLoginFragment): Any {
            fragment.viewModel.requestLogin()
            return Unit
        }

        @JvmStatic
        fun startRegister(fragment: CiamPreLoginFragment): Any {
            // Registration gets a LinkHandler built from this fragment's context and the fragment
            // itself.
            fragment.viewModel.requestRegistration(
                LinkHandler(fragment.requireContext()).setFragment(fragment).setup()
            )
            return Unit
        }

        /** Keeps the buttons from starting a second sign-in while one runs. */
        @JvmStatic
        fun showLoading(view: View): Any {
            view.isEnabled = false
            return Unit
        }

        @JvmStatic
        fun hideLoading(view: View): Any {
            view.isEnabled = true
            return Unit
        }
    }
}
