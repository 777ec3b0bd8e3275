/*
 * Unit-tests two mapping rules on plain objects, with no Android runtime. The first is which
 * option state the documents list takes from its certificate request action, alert and contacts;
 * the second is which renewal origin a string maps to. documents builds a wrapper with a fixed
 * header and no documents, so only those three inputs vary between cases.
 */
package au.com.welberia.customerapp.feature.policy

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentListHeader
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentListWrapper
import au.com.welberia.customerapp.feature.policy.documentslist.view.model.UiPolicyDocumentsListScreenOptionsState
import au.com.welberia.customerapp.feature.policy.documentslist.view.model.toUiModel
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules that the documents list and the renewal review rest on. */
class PolicyDetailsRulesTest {

    private fun documents(requestCoc: Action?, alert: Alert?, contacts: Contacts?) = PolicyDocumentListWrapper(
        PolicyDocumentListHeader("Comprehensive", null, "2019 Toyota Corolla", null), emptyList(), requestCoc, contacts, alert, null, false)

    @Test
    fun `the documents list offers the certificate request before call-us, and call-us only with both its alert and contacts`() {
        // Action and Alert are built from JSON with Gson, so their fields are set by their
        // serialized names.
        val request = Gson().fromJson("""{"type": "app_link", "text": "Request a certificate"}""", Action::class.java)
        val alert = Gson().fromJson("""{"alert_level": "Warning", "alert_title": "Call us for a certificate"}""", Alert::class.java)
        val contacts = Contacts(null, null, null)

        // The certificate request wins even when the alert and contacts are present too.
        assertEquals(UiPolicyDocumentsListScreenOptionsState.REQUEST_COC, documents(request, alert, contacts).toUiModel().screenOptionsState)
        assertEquals(UiPolicyDocumentsListScreenOptionsState.CALL_US, documents(null, alert, contacts).toUiModel().screenOptionsState)
        // Call-us needs both: an alert without contacts, or contacts without an alert, gives
        // INVALID.
        assertEquals(UiPolicyDocumentsListScreenOptionsState.INVALID, documents(null, alert, null).toUiModel().screenOptionsState)
        assertEquals(UiPolicyDocumentsListScreenOptionsState.INVALID, documents(null, null, contacts).toUiModel().screenOptionsState)
    }

    @Test
    fun `a renewal opened without an origin is the default review, and a migration's origin keeps its own`() {
        // A null origin falls back to DEFAULT, and a known name maps to the entry of that name.
        assertEquals(RenewalDetailsOrigin.DEFAULT, RenewalDetailsOrigin.from(null))
        assertEquals(RenewalDetailsOrigin.MIGRATION_VIEW_RENEWAL, RenewalDetailsOrigin.from("MIGRATION_VIEW_RENEWAL"))
    }
}
