/*
 * Shows an error screen chosen by a ServiceErrorType read from the launching intent, filling in
 * the hooks of AppMessageActivity. The error animation is always shown, loaded from a theme
 * attribute. The error type picks the title, the body and the primary button text, and the primary
 * button acts as back. A secondary button that opens CallUsActivity appears only for some error
 * types, and only when the intent allows it.
 */
package au.com.welberia.customerapp.common.view.activity

import theme.resolveAttributeResId
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import au.com.welberia.android.components.button.AppButton
import au.com.welberia.customerapp.feature.customersupport.callus.view.CallUsActivity
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import com.airbnb.lottie.LottieAnimationView
import nz.co.state.R

class ServiceErrorMessageActivity : AppMessageActivity() {

    private val serviceErrorType: ServiceErrorType by lazy {
        // A missing extra, or no extras at all, becomes UNKNOWN_ERROR. valueOf throws
        // IllegalArgumentException for a name that matches no constant.
        val serviceErrorType = intent.extras?.getString(ARG_SERVICE_ERROR_TYPE) ?: ServiceErrorType.UNKNOWN_ERROR.name
        ServiceErrorType.valueOf(serviceErrorType)
    }

    private val shouldShowContactUs: Boolean by lazy {
        // Defaults to true only when the intent has no extras at all. If extras exist but lack the
        // key, Bundle.getBoolean returns false.
        intent.extras?.getBoolean(ARG_SHOULD_SHOW_CONTACT_US) ?: true
    }

    private val errorTypesWithContactUs = listOf(
        ServiceErrorType.UNKNOWN_ERROR,
        ServiceErrorType.ID_TOKEN_INVALID_OR_EXPIRED
    )

    override fun setAnimation(animationView: LottieAnimationView) {
        animationView.visibility = View.VISIBLE
        animationView.setAnimation(resolveAttributeResId(R.attr.AnimationError, animationView.context))
    }

    override fun setTitle(titleView: TextView) {
        titleView.setText(getTitleResId())
    }

    override fun setBody(bodyView: TextView) {
        bodyView.setText(getBodyResId())
    }

    override fun setPrimaryButton(primaryButton: Button) {
        primaryButton.setText(getPrimaryButtonResId())
        primaryButton.setOnClickListener { onBackPressed() }
    }

    override fun setSecButtonTop(secButton: AppButton) {
        // Both conditions must hold. For example, TIMEOUT never shows the contact button, and
        // UNKNOWN_ERROR with the flag false falls back to the base hook, which hides the button.
        if (errorTypesWithContactUs.contains(serviceErrorType) && shouldShowContactUs) {
            secButton.setText(R.string.server_error_secondary_button)
            secButton.setOnClickListener { CallUsActivity.startActivity(this) }
        } else {
            super.setSecButtonTop(secButton)
        }
    }

    @StringRes
    private fun getTitleResId() = when (serviceErrorType) {
        // ID_TOKEN_INVALID_OR_EXPIRED and UNKNOWN_ERROR share the generic server error title.
        ServiceErrorType.ACCOUNT_LOCKED -> R.string.login_message_account_locked_title
        ServiceErrorType.TIMEOUT -> R.string.call_us_timeout_error_title
        ServiceErrorType.NO_CONNECTION -> R.string.no_internet_connection_title
        else -> R.string.server_error_title
    }

    @StringRes
    private fun getBodyResId() = when (serviceErrorType) {
        ServiceErrorType.ACCOUNT_LOCKED -> R.string.login_message_account_locked_message
        ServiceErrorType.TIMEOUT -> R.string.timeout_error_message
        ServiceErrorType.NO_CONNECTION -> R.string.no_internet_connection_message
        // ID_TOKEN_INVALID_OR_EXPIRED has its own body text here, though not its own title.
        ServiceErrorType.ID_TOKEN_INVALID_OR_EXPIRED -> R.string.invalid_or_expired_id_token_message
        else -> R.string.server_error_message
    }

    @StringRes
    private fun getPrimaryButtonResId() = when (serviceErrorType) {
        // Only UNKNOWN_ERROR gets its own label; every other type shows OK.
        ServiceErrorType.UNKNOWN_ERROR -> R.string.server_error_button
        else -> R.string.ok
    }

    companion object {
        /**
         * Intent extra keys read by the lazy properties above.
         */
        const val ARG_SHOULD_SHOW_CONTACT_US = "au.com.welberia.customerapp.ui.common.SHOULD_SHOW_CONTACT_US"
        const val ARG_SERVICE_ERROR_TYPE = "au.com.welberia.customerapp.ui.common.SERVICE_ERROR_TYPE"
    }
}
