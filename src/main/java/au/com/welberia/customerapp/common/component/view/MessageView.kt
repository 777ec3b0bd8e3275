/*
 * A ConstraintLayout that inflates a message layout and fills its title, description, buttons and
 * animation from plain strings, string resources or a UIMessage. All three setMessage overloads
 * use the same header, description and label setters. The overload that takes callbacks also shows
 * or hides buttons according to whether each label is empty, and it rewires their clicks. The
 * UIMessageAction overload only unpacks its fields into that callback overload. The primary
 * button's click listener is registered once and calls whatever lambda primaryButtonListener holds
 * at click time.
 */
package au.com.welberia.customerapp.common.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import au.com.welberia.customerapp.databinding.MessageViewBinding
import au.com.welberia.customerapp.common.util.setAndPlayAnimation
import nz.co.state.R
import app.util.ViewVisibility

/**
 * Custom view used to display success/error/message information.
 */
class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views directly to this layout, and every
     * setter below reaches them through this binding.
     */
    private val binding = MessageViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * It defaults to a no-op, so a primary click before any setMessage call does nothing.
     */
    var primaryButtonListener: () -> Unit = { }

    init {
        // The field is read when the click happens, so a later reassignment such as the one in the
        // callback overload takes effect without registering a new listener.
        binding.primaryButton.setOnClickListener {
            primaryButtonListener()
        }
    }

    fun setDescription(@StringRes resId: Int) = with(binding) {
        description.text = resources.getString(resId)
    }

    fun setDescription(description: String) = with(binding) {
        this.description.text = description
    }

    fun setHeader(@StringRes resId: Int) = with(binding) {
        title.text = resources.getString(resId)
    }

    fun setHeader(header: String) = with(binding) {
        title.text = header
    }

    fun setPrimaryButtonLabel(@StringRes resId: Int) = with(binding) {
        primaryButton.text = resources.getString(resId)
    }

    fun setPrimaryButtonLabel(button: String) = with(binding) {
        primaryButton.text = button
    }

    /**
     * Sets the view content using a [UIMessage].
     * Fields left as null leave their corresponding UI elements unchanged.
     */
    fun setMessage(uiMessage: UIMessage): Unit = with(binding) {
        // Null fields are skipped and keep their previous text. This overload never changes button
        // visibility or click handlers.
        uiMessage.title?.let { setHeader(it) }
        uiMessage.description?.let { setDescription(it) }
        uiMessage.primaryButtonLabel?.let { setPrimaryButtonLabel(it) }
        // The animation is only replaced and replayed when a resource id or attribute is supplied.
        getAnimationResId(uiMessage)?.let {
            animation.setAndPlayAnimation(it)
        }
    }

    /**
     * Sets the view content using a [UIMessage].
     * The buttons will be shown or hidden depending on the labels set,
     * which allows specific use-cases with deviations from common use-cases.
     */
    fun setMessage(
        uiMessage: UIMessage,
        onPrimary: () -> Unit,
        onSecondary: (() -> Unit)? = null,
        onLink: (() -> Unit)? = null
    ): Unit = with(binding) {
        uiMessage.title?.let { setHeader(it) }
        uiMessage.description?.let { setDescription(it) }
        // An empty label hides the primary button and a non-empty one shows it. A null label
        // leaves both its text and visibility as they were.
        uiMessage.primaryButtonLabel?.let {
            setPrimaryButtonLabel(it)
            setPrimaryButtonVisibility(it.isNotEmpty())
        }
        // Unlike the labels, the listener is replaced on every call, even when the primary label
        // is null.
        primaryButtonListener = onPrimary
        // The secondary button follows the same rule as the primary one: an empty label hides it
        // and a null label leaves it unchanged. Its click handler is replaced on every call, and
        // it does nothing when onSecondary is null.
        secondaryButton.let { button ->
            uiMessage.secondaryButtonLabel?.let {
                button.isVisible = it.isNotEmpty()
                button.text = it
            }
            button.setOnClickListener { onSecondary?.invoke() }
        }
        // The link label and onLink drive tertiaryButton under the same empty-or-null rule.
        tertiaryButton.let { button ->
            uiMessage.linkButtonLabel?.let {
                button.isVisible = it.isNotEmpty()
                button.text = it
            }
            button.setOnClickListener { onLink?.invoke() }
        }
        getAnimationResId(uiMessage)?.let {
            animation.setAndPlayAnimation(it)
        }
    }

    /**
     * Sets the view content and button actions from a [UIMessageAction].
     */
    fun setMessage(uiMessageAction: UIMessageAction): Unit = with(uiMessageAction) {
        // If onSecondary or onLink is null, clicks on the matching button do nothing.
        setMessage(uiMessage, onPrimary, onSecondary, onLink)
    }

    /**
     * An explicit animationResId wins. The theme attribute is resolved only when that id is null,
     * and if both are null the result is null and callers skip the animation.
     */
    private fun getAnimationResId(uiMessage: UIMessage): Int? {
        return uiMessage.animationResId
            ?: uiMessage.animationAttr?.let { ViewVisibility.resolveResourceId(it, context) }
    }

    private fun setPrimaryButtonVisibility(boolean: Boolean) {
        with(binding.primaryButton) {
            isVisible = boolean
        }
    }

    fun scrollToBottom(): Unit = with(binding) {
        // Posting defers the scroll until queued layout work has run, so fullScroll works against
        // the measured content.
        scrollView.post {
            scrollView.fullScroll(FOCUS_DOWN)
        }
    }

    fun setDefaultSuccessIcon() = with(binding) {
        animation.setAndPlayAnimation(
            ViewVisibility.resolveResourceId(R.attr.AnimationSuccess, animation.context)
        )
    }

    /**
     * Contains UI [String] data to populate a [MessageView].
     * Fields left as null will ensure their corresponding UI elements are not influenced.
     */
    data class UIMessage(
        val title: String?,
        val description: String?,
        val primaryButtonLabel: String? = null,
        val secondaryButtonLabel: String? = null,
        val linkButtonLabel: String? = null,
        val animationResId: Int? = null,
        @AttrRes
        val animationAttr: Int? = null
    )

    /**
     * Bundles a UIMessage with its click callbacks for the single-argument setMessage.
     */
    data class UIMessageAction(
        val uiMessage: UIMessage,
        val onPrimary: () -> Unit,
        val onSecondary: (() -> Unit)? = null,
        val onLink: (() -> Unit)? = null
    ) {
        // Equality only considers the message, not the callbacks.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as UIMessageAction
            return uiMessage == other.uiMessage
        }

        /**
         * Hashing only the message keeps hashCode consistent with the message-only equals.
         */
        override fun hashCode(): Int {
            return uiMessage.hashCode()
        }
    }
}
