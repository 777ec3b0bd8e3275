/*
 * Wraps the payment library's card registration form so its views are inflated under the app's
 * credit card form theme, falling back to the original inflater when the theme wrapper cannot be
 * built.
 */
package au.com.welberia.customerapp.feature.policy.common.component.view

import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bambora.nativepayment.CardRegistrationFormFragment
import com.newrelic.agent.android.instrumentation.Trace
import nz.co.state.R

class CardRegistrationFormFragmentThemed : CardRegistrationFormFragment() {
    val TAG = CardRegistrationFormFragmentThemed::class.simpleName

    @Trace
    override fun onCreateView(inflater: LayoutInflater?,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Starts as the incoming inflater so any failure below leaves the form inflated without
        // the theme.
        var contextThemeWrapper: LayoutInflater? = inflater
        try {
            val themeAttrsContextWrapper = ContextThemeWrapper(activity, R.style.AppTheme_CreditCardForm)
            // A null inflater stays null here.
            contextThemeWrapper = inflater?.cloneInContext(themeAttrsContextWrapper)
        } catch (e: Exception) {
            Log.e(TAG, "Could not create a Theme wrapped inflater", e)
        }
        return super.onCreateView(contextThemeWrapper, container, savedInstanceState)
    }
}
