/*
 * Pins the contact-detail validators that gate the edit form. Each one returns the string resource
 * id of the failure, or 0 when the value passes.
 */
package au.com.welberia.customerapp.feature.personaldetails

import au.com.welberia.customerapp.util.getEmailValidator
import au.com.welberia.customerapp.util.getMobileValidator
import au.com.welberia.customerapp.util.getPhoneValidator
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Edit contact details: the form sends nothing until the email, the mobile and the optional home and work numbers pass. */
class ContactDetailsRulesTest {

    @Test
    fun anEmptyOrInvalidEmailIsRefused() {
        // A whitespace-only email counts as empty. An address with nothing after the @, or with no
        // dot in the domain, is invalid.
        assertEquals(R.string.contact_details_email_empty, getEmailValidator("  "))
        assertEquals(R.string.contact_details_email_invalid, getEmailValidator("alex.citizen@"))
        assertEquals(R.string.contact_details_email_invalid, getEmailValidator("alex.citizen@example"))
        assertEquals(0, getEmailValidator("alex.citizen@example.com"))
    }

    @Test
    fun theMobileIsRequiredAndTheOtherNumbersAreOptionalButMustBeAustralianLandlines() {
        assertEquals(R.string.contact_details_mobile_empty, getMobileValidator(""))
        // A landline number is refused as a mobile, while a mobile number passes even with spaces
        // around it.
        assertEquals(R.string.contact_details_mobile_invalid, getMobileValidator("0298765432"))
        assertEquals(0, getMobileValidator(" 0412345678 "))
        // An empty value passes, which keeps the home and work numbers optional. A wrong leading
        // prefix or a number that is too short still gets the mobile-invalid message.
        assertEquals(0, getPhoneValidator(""))
        assertEquals(0, getPhoneValidator("0298765432"))
        assertEquals(R.string.contact_details_mobile_invalid, getPhoneValidator("0198765432"))
        assertEquals(R.string.contact_details_mobile_invalid, getPhoneValidator("02987654"))
    }
}
