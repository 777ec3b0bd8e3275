/*
 * Shows the post-login onboarding upgrade screen and passes its events to a view model supplied by
 * Koin. onCreateView inflates the themed layout, and onViewCreated then wires the accept button
 * and tells the view model that the view exists.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentPostLoginOnBoardingBinding
import androidx.appcompat.view.ContextThemeWrapper
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PostLoginOnBoardingFragment : BaseFragment() {

	private val viewModel: PostLoginOnBoardingUpgradeViewModel by viewModel()
	private val binding by viewBinding(FragmentPostLoginOnBoardingBinding::bind)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflates through a cloned inflater so this screen gets the
		// OnBoardingWithCustomBackground theme without changing the activity's theme.
		val layoutInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.OnBoardingWithCustomBackground))
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		return layoutInflater.inflate(
			R.layout.fragment_post_login_on_boarding,
			container,
			false
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.acceptButton.setOnClickListener { viewModel.onAcceptClicked() }
		// This runs on every view creation, including after recreation, while the view model
		// survives, so the completion use case can run more than once.
		viewModel.onViewCreated()
	}
}
