/*
 * Walks the policy details screen and the screens its rows open, signed in through
 * SignedInScreens, and asserts on the visible texts that come from the test server's seeded data.
 * Rows are tapped by label. Screens started as new activities are taken with started() before
 * anything waits on them. The certificate and documents tests also check what the app produced:
 * the certificate recorded in the server's store, and the PDF that the viewer intent points at in
 * the cache directory.
 */
package au.com.welberia.customerapp.feature.policy

import android.content.Intent
import android.view.View
import au.com.welberia.customerapp.feature.claims.shows
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsActivity
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import au.com.welberia.customerapp.feature.claims.shown

/**
 * The policy details screen and the screens its tabs open, reached as the customer reaches them: signed in as the
 * seeded customer, the policy's card tapped on the policies list; what they show is the stand-in server's data.
 */
@RunWith(RobolectricTestRunner::class)
class PolicyDetailsJobTest {

    @Test
    fun `a policy's card opens its details, the card, the tabs and the first tab's rows`() {
        val details = SignedInScreens.openPolicyDetails()
        // openPolicyDetails must end on PolicyDetailsActivity itself.
        assertEquals(PolicyDetailsActivity::class.java, details.javaClass)
        val shown = SignedInScreens.texts(details)
        assertTrue(shown.toString(), shown.containsAll(listOf("Comprehensive", "ABC123", "2019 Toyota Corolla",
            "Your cover", "Payments", "Sum insured", "\$21,000", "Driver excess", "Policy documents")))
    }

    @Test
    fun `the cover tab's driver excess row shows the listed drivers' excess choice`() {
        val details = SignedInScreens.openPolicyDetails()
        details.tap("Driver excess")
        // The wait runs on the details activity itself, so the row's screen must show there rather
        // than in a newly started activity.
        val shown = SignedInScreens.waitFor(details, "Who was driving?")
        assertTrue(shown.toString(), shown.containsAll(listOf("Listed driver excess", "Who was driving?", "Alex Citizen", "A driver under 25")))
    }

    @Test
    fun `the loyalty discount row shows the customer's discount and the years to choose from`() {
        val details = SignedInScreens.openPolicyDetails()
        details.tap("Loyalty discount")
        val shown = SignedInScreens.waitFor(details, "Years insured with us")
        assertTrue(shown.toString(), shown.containsAll(listOf("Your discount: 10%", "You have been with us for 3 years.",
            "The longer you stay with us, the more you save.", "3 years", "5 years", "10% off", "About the discount")))
    }

    @Test
    fun `the certificate of currency row asks how to send the certificate, and one sent to the customer's email is confirmed`() {
        // The certificate row starts a new activity, which started() returns; every later wait and
        // tap runs on it.
        val request = SignedInScreens.openPolicyDetails().let { it.tap("Certificate of currency"); SignedInScreens.started() }
        val shown = SignedInScreens.waitFor(request, "How should we send it?")
        assertTrue(shown.toString(), shown.containsAll(listOf("Email", "Post")))

        request.tap("Email")
        // Choosing email must show the customer's address as the destination before the generate
        // button is pressed.
        assertTrue(SignedInScreens.waitFor(request, "Send it to").contains("alex.citizen@example.com"))
        request.requireViewById<View>(R.id.generate_button).shown().performClick()
        SignedInScreens.waitFor(request, request.getString(R.string.request_coc_confirmation_email_description))
        // The confirmation text is awaited first, then checked with shows.
        assertTrue(request.shows(request.getString(R.string.request_coc_confirmation_email_description)))
        val sent = StandIns.server!!.store.policy("MOT100200")!!.getAsJsonArray("certificates")
        // Exactly one certificate request must be recorded in the policy, and it must carry the
        // customer's email.
        assertTrue(sent.toString(), sent.size() == 1 && sent.toString().contains("alex.citizen@example.com"))
    }

    @Test
    fun `the renewal row shows the renewal's summary, premium, cover and period`() {
        val renewal = SignedInScreens.openPolicyDetails().let { it.tap("Review your renewal"); SignedInScreens.started() }
        val shown = SignedInScreens.waitFor(renewal, "Your policy renews on 1 March 2027")
        assertTrue(shown.toString(), shown.containsAll(listOf("Your renewal", "Your premium is \$1,014.00", "Comprehensive cover",
            "1 March 2027 to 1 March 2028")))
    }

    @Test
    fun `the documents row lists the policy's documents, and one tapped is fetched from the server and handed to a PDF viewer`() {
        val documents = SignedInScreens.openPolicyDetails().let { it.tap("Policy documents"); SignedInScreens.started() }
        assertTrue(SignedInScreens.waitFor(documents, "Certificate of insurance").toString(), documents.shows("Certificate of insurance"))

        documents.tap("Certificate of insurance")
        var viewer: Intent? = null
        // The viewer is started through the application, so its next started activity is polled
        // until one appears, and that intent is kept.
        SignedInScreens.settle { shadowOf(documents.application).nextStartedActivity?.also { viewer = it } != null }
        assertEquals(Intent.ACTION_VIEW, viewer?.action)
        assertEquals("application/pdf", viewer!!.type)
        // The URI's authority must be the app's FileProvider, so the PDF is handed over as a
        // content URI.
        assertEquals("nz.co.state.fileprovider", viewer!!.data!!.authority)
        // the provider's "documents" path is the cache directory that the PDF was saved in
        val pdf = java.io.File(documents.cacheDir, viewer!!.data!!.lastPathSegment!!).readText(Charsets.ISO_8859_1)
        // ISO-8859-1 maps each byte to one character, so the binary file reads without decoding
        // errors. It must begin with the PDF header and contain the document's title.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Certificate of insurance"))
    }
}
