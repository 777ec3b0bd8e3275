/*
 * A full-screen error message with a title, a description, primary and secondary buttons, and an
 * animation. Every public setError overload ends in setError(UIError, ...). A ServiceErrorType is
 * first mapped to an AppException, and an AppException is then turned into a UIError by uiError,
 * with generalUIError as the fallback. The AppException overload also decides which callback each
 * button receives. While the view is attached, a global-layout listener scrolls the content to the
 * bottom after each layout, so that the buttons below long text can be seen.
 */
package au.com.welberia.customerapp.common.component.view

import theme.resolveAttributeResId
import au.com.welberia.customerapp.databinding.MessageViewBinding
import au.com.welberia.customerapp.common.error.mapToAppException
import au.com.welberia.customerapp.common.util.setAndPlayAnimation
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ServiceError
import au.com.welberia.customerapp.feature.customersupport.callus.view.CallUsActivity
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import nz.co.state.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = MessageViewBinding.inflate(LayoutInflater.from(context), this)
    private var customErrorHandler: ErrorView.(AppException) -> Unit = {}
    /**
     * The listener is kept in a field so that the same instance that was added on attach can be
     * passed for removal on detach.
     */
    private val scrollListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { scrollToBottom() }

    private fun setDescription(description: String?) {
        binding.description.text = description
    }

    private fun setDescription(@StringRes description: Int) {
        binding.description.text = context.getString(description)
    }

    private fun setPrimaryButtonLabel(@StringRes labelRes: Int) {
        binding.primaryButton.setText(labelRes)
    }

    private fun setPrimaryButtonLabel(label: String) {
        binding.primaryButton.text = label
    }

    /**
     * The primary button is hidden when primaryButtonLabel is null. The secondary listener is
     * replaced only when onSecondary is non-null, and the secondary button is made visible only
     * when secondaryButtonLabel is non-null; neither branch hides it.
     */
    fun setError(uiError: UIError, onPrimary: () -> Unit, onSecondary: (() -> Unit)? = null) {
        binding.primaryButton.setOnClickListener { onPrimary() }
        if (onSecondary != null) {
            binding.secondaryButton.setOnClickListener { onSecondary() }
        }
        setHeader(uiError.title)
        setDescription(uiError.description)
        uiError.primaryButtonLabel?.let {
            setPrimaryButtonLabel(it)
            setPrimaryButtonVisibility(true)
        } ?: setPrimaryButtonVisibility(false)
        uiError.secondaryButtonLabel?.let {
            setSecondaryButtonLabel(it)
            setSecondaryButtonVisibility(true)
        }
        // A UIError without an icon falls back to the theme's AnimationError. The delay is passed
        // through to setAndPlayAnimation.
        val errorAnimation = uiError.icon ?: resolveAttributeResId(R.attr.AnimationError, context)
        binding.animation.setAndPlayAnimation(errorAnimation, uiError.animationDelayMillis)
    }

    /**
     * Network and unknown-API errors put onTryAgain on the primary button when it is given, and
     * onPrimary otherwise. An unknown-API error always opens CallUsActivity from the secondary
     * button and ignores onSecondary. A null exception shows generalUIError. Any other subtype
     * uses the else mapping in uiError.
     */
    fun setError(
        appException: AppException?,
        onPrimary: () -> Unit,
        onSecondary: (() -> Unit)? = null,
        onTryAgain: (() -> Unit)? = null,
    ) {
        when (appException) {
            is AppException.TimeoutException -> {
                setError(uiError(appException), onPrimary, onSecondary)
            }
            is AppException.NetworkException -> {
                setError(uiError(appException), onTryAgain ?: onPrimary, onSecondary)
            }
            is AppException.OutageException -> {
                setError(uiError(appException), onPrimary, onSecondary)
            }
            is AppException.UnknownApiException -> {
                setError(uiError(appException), onTryAgain ?: onPrimary, { CallUsActivity.startActivity(binding.root.context) })
            }
            is AppException.UnprocessableException -> {
                setError(uiError(appException), onPrimary, onSecondary)
            }
            else -> {
                setError(appException?.let { uiError(appException) } ?: generalUIError(), onPrimary, onSecondary)
            }
        }
    }

    fun setError(
        serviceErrorType: ServiceErrorType?,
        onPrimary: () -> Unit,
        onSecondary: (() -> Unit)? = null,
        onTryAgain: (() -> Unit)? = null,
    ) {
        // A non-null type is routed through the AppException overload with all four callbacks. A
        // null type shows the general error, and onTryAgain is not used.
        serviceErrorType?.let { setError(it.mapToAppException(), onPrimary, onSecondary, onTryAgain) }
            ?: setError(generalUIError(), onPrimary, onSecondary)
    }

    private fun setDefaultErrorIcon() {
        binding.animation.setAndPlayAnimation(resolveAttributeResId(R.attr.AnimationError, binding.animation.context))
    }

    /**
     * Outage wording with an OK button and the default error animation. It has no secondary label,
     * so the secondary button is not made visible.
     */
    private fun generalUIError() = UIError(
        title = context.getString(R.string.outage_title),
        description = context.getString(R.string.outage_message),
        primaryButtonLabel = context.getString(R.string.ok),
        icon = resolveAttributeResId(R.attr.AnimationError, context)
    )

    /**
     * Outage and unprocessable errors use the server-supplied ServiceError when data is present,
     * each with its own animation, and fall back to generalUIError when it is null. Only the
     * unknown-API mapping adds a secondary label.
     */
    private fun uiError(appException: AppException) = when (appException) {
        is AppException.TimeoutException ->
            UIError(
                title = context.getString(R.string.rewards_time_out),
                description = context.getString(R.string.timeout_error_message),
                primaryButtonLabel = context.getString(R.string.ok),
                icon = resolveAttributeResId(R.attr.AnimationTimeout, context)
            )
        is AppException.NetworkException ->
            UIError(
                title = context.getString(R.string.no_internet_connection_title),
                description = context.getString(R.string.no_internet_connection_message),
                primaryButtonLabel = context.getString(R.string.generic_service_error_try_again),
                icon = resolveAttributeResId(R.attr.AnimationNetwork, context)
            )
        is AppException.OutageException ->
            appException.data?.let { mapServiceErrorToUIError(it, R.attr.AnimationOutage) } ?: generalUIError()
        is AppException.UnknownApiException ->
            UIError(
                title = context.getString(R.string.server_error_title),
                description = context.getString(R.string.server_error_message_try_again),
                primaryButtonLabel = context.getString(R.string.generic_service_error_try_again),
                secondaryButtonLabel = context.getString(R.string.server_error_secondary_button),
                icon = resolveAttributeResId(R.attr.AnimationError, context)
            )
        is AppException.UnprocessableException ->
            appException.data?.let { mapServiceErrorToUIError(it, R.attr.AnimationUnprocessable) } ?: generalUIError()
        else ->
            UIError(
                title = context.getString(R.string.server_error_title),
                description = context.getString(R.string.generic_service_error_body),
                primaryButtonLabel = context.getString(R.string.ok),
                icon = resolveAttributeResId(R.attr.AnimationError, context)
            )
    }

    /**
     * The primary label comes from the first CALL action and the secondary label from the last
     * non-CALL action. For example, with actions [CALL "Call us", other "Back", other "Help"], the
     * primary is "Call us" and the secondary is "Help". With no CALL action, or null actions, the
     * primary falls back to OK; with null actions the secondary is null.
     */
    private fun mapServiceErrorToUIError(serviceError: ServiceError, @AttrRes animation: Int): UIError {
        val primaryAction = serviceError.actions?.find { it.type == ActionType.CALL }?.text
        val secondaryAction = serviceError.actions?.findLast { it.type != ActionType.CALL }?.text
        return UIError(
            title = serviceError.header ?: context.getString(R.string.generic_service_error_title),
            description = serviceError.description ?: context.getString(R.string.generic_service_error_body),
            primaryButtonLabel = primaryAction ?: context.getString(R.string.ok),
            secondaryButtonLabel = secondaryAction,
            icon = resolveAttributeResId(animation, context)
        )
    }

    private fun setHeader(header: String?) {
        binding.title.text = header
    }

    private fun setPrimaryButtonVisibility(isShown: Boolean) {
        binding.primaryButton.isVisible = isShown
    }

    private fun setSecondaryButtonVisibility(isShown: Boolean) {
        binding.secondaryButton.isVisible = isShown
    }

    private fun setSecondaryButtonLabel(label: String?) {
        binding.secondaryButton.text = label
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is registered on the scroll view's tree observer, so it fires after every
        // layout pass while the view is attached.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(scrollListener)
    }

    fun scrollToBottom() {
        val pageContent = binding.scrollView
        // Posting defers fullScroll until after the current layout, when the content height is
        // final; scrolling immediately could stop short of the new bottom.
        pageContent.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
    }
}
