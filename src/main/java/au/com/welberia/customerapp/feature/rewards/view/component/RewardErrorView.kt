/*
 * Shows a full error state inside a scroll view: a title, a description, an animation, a primary
 * button, an optional secondary button and an optional navigation bar. Content comes either from
 * setError with a UIRewardError or from assigning the error property. The error property's setter
 * maps each ApiException subtype to string resources and animations, then runs customErrorHandler.
 * Button clicks go through the replaceable primaryButtonListener and secondaryButtonListener
 * lambdas, except in the server-error states, where the secondary button opens CallUsActivity.
 * While the view is attached to a window, every global layout pass scrolls it to the bottom.
 */
package au.com.welberia.customerapp.feature.rewards.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import au.com.welberia.customerapp.common.util.setAndPlayAnimation
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.feature.customersupport.callus.view.CallUsActivity

import theme.resolveAttributeResId
import au.com.welberia.customerapp.util.gone

import nz.co.state.R

import au.com.welberia.customerapp.databinding.RewardsErrorViewBinding

class RewardErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout during construction.
     */
    private val binding: RewardsErrorViewBinding = RewardsErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigning any value reruns handleError, including null or the same value again; assigning
     * null only hides the secondary button and resets its listener.
     */
    var error: ApiException? = null
        set(value) {
            field = value
            handleError()
        }

    /**
     * The setter updates the binding variable that controls the secondary button's visibility.
     * handleError writes that binding variable directly, so after an error is set this property
     * may not match what is shown.
     */
    var showSecondaryButton: Boolean = false
        set(value) {
            binding.secondaryButtonVisible = value
            field = value
        }

    var primaryButtonListener: () -> Unit = {}

    var secondaryButtonListener: () -> Unit = {}

    /**
     * Runs with this view as receiver after the built-in mapping, for any non-null error, so it
     * can replace texts, buttons or listeners that handleError set.
     */
    var customErrorHandler: RewardErrorView.(ApiException) -> Unit = {}

    init {
        // The lambdas are read at click time, so listeners assigned after construction still take
        // effect.
        binding.primaryButton.setOnClickListener { primaryButtonListener.invoke() }
        binding.secondaryButton.setOnClickListener { secondaryButtonListener.invoke() }
    }

    fun setError(uiRewardError: UIRewardError) {
        with(binding) {
            // Reattaches the default secondary listener, replacing the CallUsActivity listener
            // that a server-error state may have installed.
            secondaryButton.setOnClickListener { secondaryButtonListener.invoke() }
            titleView.text = uiRewardError.title
            descriptionView.text = uiRewardError.description
            primaryButton.text = uiRewardError.primaryButtonLabel
            secondaryButton.text = uiRewardError.secondaryButtonLabel
            showSecondaryButton = uiRewardError.showSecondaryButton

            animation.setAndPlayAnimation(uiRewardError.icon)
        }
    }

    private fun handleError() {
        // Resets the secondary button to the caller's listener on every error change, because the
        // server-error branches below replace it.
        binding.secondaryButton.setOnClickListener { secondaryButtonListener.invoke() }
        when (error) {
            is ApiException.TimeoutException -> {
                with(binding) {
                    titleView.text = context.getString(R.string.rewards_time_out)
                    descriptionView.text = context.getString(R.string.timeout_error_message)
                    primaryButton.text = context.getString(R.string.rewards_try_again)
                    // Using theme error animation
                    animation.setAndPlayAnimation(resolveAttributeResId(R.attr.AnimationError, animation.context))
                    secondaryButtonVisible = false
                }
            }
            is ApiException.NetworkException -> {
                with(binding) {
                    titleView.text = context.getString(R.string.no_internet_connection_title)
                    descriptionView.text = context.getString(R.string.no_internet_connection_message)
                    primaryButton.text = context.getString(R.string.rewards_try_again)
                    animation.setAndPlayAnimation(R.raw.animation_no_internet_connection)
                    secondaryButtonVisible = false
                }
            }
            is ApiException.UnknownApiException -> {
                with(binding) {
                    titleView.text = context.getString(R.string.server_error_title)
                    descriptionView.text = context.getString(R.string.server_error_message)
                    primaryButton.text = context.getString(R.string.rewards_try_again)
                    val secondaryText = context.getString(R.string.server_error_secondary_button)
                    secondaryButton.text = secondaryText
                    // This replaces the click listener set in init, so secondaryButtonListener
                    // does not fire until the error state changes again.
                    secondaryButton.setOnClickListener {
                        CallUsActivity.startActivity(root.context)
                    }
                    animation.setAndPlayAnimation(resolveAttributeResId(R.attr.AnimationError, animation.context))
                    secondaryButtonVisible = true
                }
            }
            is ApiException.NoRetryApiException -> {
                with(binding) {
                    // Uses the public setters, which write the same title, description and primary
                    // button views as the other branches. The primary label here comes from
                    // server_error_button rather than rewards_try_again.
                    setHeader(context.getString(R.string.server_error_title))
                    setDescription(context.getString(R.string.server_error_message))
                    setButtonLabel(context.getString(R.string.server_error_button))
                    secondaryButton.gone()
                    val secondaryText = context.getString(R.string.server_error_secondary_button)
                    secondaryButton.text = secondaryText
                    secondaryButton.setOnClickListener {
                        CallUsActivity.startActivity(root.context)
                    }
                    animation.setAndPlayAnimation(resolveAttributeResId(R.attr.AnimationError, animation.context))
                    secondaryButtonVisible = true
                }
            }
            else -> {
                binding.secondaryButtonVisible = false
            }
        }

        // The custom handler runs last, so its changes override the defaults set above; it is
        // skipped when error is null.
        error?.let { customErrorHandler.invoke(this, it) }
    }

    /**
     * Held in a field so the same instance can be passed to removeOnGlobalLayoutListener in
     * onDetachedFromWindow.
     */
    private val scrollListener = ViewTreeObserver.OnGlobalLayoutListener {
        scrollToBottom()
    }

    /**
     * Scroll to the bottom of the scroll view
     */
    private fun scrollToBottom() {
        // Posting runs the scroll after the current layout callback returns instead of inside it.
        binding.scrollView.post { binding.scrollView.fullScroll(FOCUS_DOWN) }
    }

    /**
     * Set text of the button
     * @param button String
     */
    fun setButtonLabel(button: String) {
        binding.primaryButton.text = button
    }

    /**
     * Set text of the description
     * @param description String
     */
    fun setDescription(description: String) {
        binding.descriptionView.text = description
    }

    /**
     * Set text of the header
     * @param header String
     */
    fun setHeader(header: String) {
        binding.titleView.text = header
    }

    /**
     * Shows the navigation bar with a back button
     * @param fragment the fragment the back button is set up with
     * @param title the title in the nav bar
     * @param onBack extra listener
     */
    fun showBackButton(
        fragment: Fragment,
        title: String = "",
        onBack: () -> Unit
    ) {
        binding.navigationBarVisible = true
        binding.navigationBar.setBackButtonForFragment(fragment, onBack)
        binding.navigationBar.title = title
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach, so layout passes scroll the view only while
        // it is in a window.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        with(binding) {
            scrollView.viewTreeObserver.removeOnGlobalLayoutListener(scrollListener)
        }
    }
}
