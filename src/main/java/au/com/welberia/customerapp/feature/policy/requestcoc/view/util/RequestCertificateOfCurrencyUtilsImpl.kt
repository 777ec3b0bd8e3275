/*
 * Turns the chosen delivery option into a method label, picking an alternate variant when the user
 * supplied a different destination.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view.util

import au.com.welberia.customerapp.util.isNotNullOrEmpty
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCocDeliveryMethodType

internal class RequestCertificateOfCurrencyUtilsImpl : RequestCertificateOfCurrencyUtils {
    override fun getMethod(
        selectedDeliveryValue: String?,
        emailInputValue: String?,
        defaultPostalAddress: String,
        mailingAddress: String?,
    ): String {
        return when (UiCocDeliveryMethodType.safeValueOf(value = selectedDeliveryValue)) {
            // Any non-empty email entry counts as an alternate email.
            UiCocDeliveryMethodType.EMAIL -> if (emailInputValue.isNotNullOrEmpty()) "Alternate Email" else "Email"
            // Post is plain only when the mailing address equals the default exactly. A null
            // mailing address never equals the non-null default, so it gives Alternate Post.
            UiCocDeliveryMethodType.POST -> if (defaultPostalAddress == mailingAddress) "Post" else "Alternate Post"
            else -> ""
        }
    }
}
