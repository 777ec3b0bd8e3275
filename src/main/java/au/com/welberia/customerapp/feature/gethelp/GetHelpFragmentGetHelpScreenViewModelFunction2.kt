/*
 * Wraps Analytics as a one-argument function that passes its string to trackView and returns Unit.
 */
package au.com.welberia.customerapp.feature.gethelp

import au.com.welberia.customerapp.core.analytics.Analytics

internal class GetHelpFragmentGetHelpScreenViewModelFunction2(
    private val analytics: Analytics
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        analytics.trackView(p1)
    }
}
