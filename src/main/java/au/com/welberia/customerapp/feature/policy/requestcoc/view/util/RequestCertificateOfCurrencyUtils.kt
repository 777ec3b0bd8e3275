/*
 * Declares how a delivery selection and the entered addresses reduce to one method label string.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view.util

interface RequestCertificateOfCurrencyUtils {
    fun getMethod(selectedDeliveryValue : String?, emailInputValue : String?, defaultPostalAddress: String, mailingAddress : String?): String
}
