package stubserver

import com.google.gson.JsonObject
import java.io.File
import java.security.MessageDigest
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class StubStoreTest {
    private val store = StubStore.seeded()

    private fun status(block: () -> Unit) = assertThrows(StubError::class.java) { block() }.status

    private fun signIn(password: String = "Harbour-Lights-42") =
        store.token(mapOf("grant_type" to "password", "username" to "Alex.Citizen@example.com", "password" to password))

    @Test
    fun `seeds from the shipped file, or from a data file given by path`() {
        assertEquals("CUS100", store.customerId)
        assertEquals(listOf("MOT100200", "HOM300400"), store.policies.map { it.str("policy_number") })
        val file = File.createTempFile("seed", ".json").apply {
            writeText("""{"customer": {"customer_id": "C9"}, "policies": [{"policy_number": "P9"}]}""")
            deleteOnExit()
        }
        val other = StubStore.seeded(file.path)
        assertEquals("C9", other.customerId)
        assertEquals(404, status { other.policy("MOT100200") })
    }

    @Test
    fun `sign-in issues tokens for the seeded credentials only, refreshes and ends them`() {
        assertEquals(401, status { signIn("wrong") })
        assertEquals(401, status { store.token(mapOf("grant_type" to "password", "client_id" to "other-app", "username" to "alex.citizen@example.com", "password" to "Harbour-Lights-42")) })
        assertEquals(401, status { store.token(mapOf("grant_type" to "password", "username" to "someone@example.com", "password" to "Harbour-Lights-42")) })
        val first = signIn()
        val access = first.str("access_token")!!
        assertTrue(store.isLive(access))

        val refreshed = store.token(mapOf("grant_type" to "refresh_token", "refresh_token" to first.str("refresh_token")!!))
        assertFalse(store.isLive(access))
        assertTrue(store.isLive(refreshed.str("access_token")!!))
        assertEquals(401, status { store.checkBearer("Bearer $access") })

        assertTrue(store.endSession(refreshed.str("id_token")))
        assertFalse(store.isLive(refreshed.str("access_token")!!))
        assertEquals(401, status { store.token(mapOf("grant_type" to "refresh_token", "refresh_token" to first.str("refresh_token")!!)) })
        assertEquals(422, status { store.token(mapOf("grant_type" to "implicit")) })
    }

    @Test
    fun `an authorization code needs its PKCE verifier and is used once`() {
        val verifier = "verifier-0123456789-abcdefghijklmnopqrstuvwxyz"
        val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        assertEquals(401, status { store.authorize("alex.citizen@example.com", "nope", challenge) })
        val code = store.authorize("alex.citizen@example.com", "Harbour-Lights-42", challenge)
        assertEquals(401, status { store.token(mapOf("grant_type" to "authorization_code", "code" to code, "code_verifier" to "other")) })
        val again = store.authorize("alex.citizen@example.com", "Harbour-Lights-42", challenge)
        assertTrue(store.isLive(store.token(mapOf("grant_type" to "authorization_code", "code" to again, "code_verifier" to verifier)).str("access_token")!!))
        assertEquals(401, status { store.token(mapOf("grant_type" to "authorization_code", "code" to again, "code_verifier" to verifier)) })
    }

    @Test
    fun `a deregistered customer can no longer sign in and loses the sessions`() {
        val access = signIn().str("access_token")!!
        store.deregister()
        assertFalse(store.isLive(access))
        assertEquals(401, status { signIn() })
    }

    @Test
    fun `policies list by state and unknown ids get the not-found body`() {
        assertEquals(listOf("MOT100200"), store.policies(true, false).getAsJsonArray("content").map { it.asJsonObject.str("policy_number") })
        assertEquals(listOf("HOM300400"), store.policies(false, true).getAsJsonArray("content").map { it.asJsonObject.str("policy_number") })
        val error = assertThrows(StubError::class.java) { store.details("NOPE") }
        assertEquals(404, error.status)
        assertEquals(404, error.body.get("error_code").asInt)
        assertEquals(404, status { store.claim("NOPE") })
        assertEquals(404, status { store.customer("SOMEONE") })
    }

    @Test
    fun `an amendment shows in the draft, then in the policy's details once submitted`() {
        val authority = store.openAmendment("MOT100200", JsonObject())
        val change = authority.str("amendment_id")!!
        val token = authority.str("amendment_token")!!
        val section = store.section("MOT100200", change, token, "vehicle-details").deepCopy()
        section.getAsJsonObject("registration_number_input").addProperty("value", "XYZ789")
        assertEquals(401, status { store.putSection("MOT100200", change, "other-session", "vehicle-details", section) })
        store.putSection("MOT100200", change, token, "vehicle-details", section)

        assertEquals("XYZ789", store.draftDetails("MOT100200", change).str("registration_number"))
        assertEquals("ABC123", store.details("MOT100200").str("registration_number"))
        store.commitAmendment("MOT100200", change, token)
        assertEquals("XYZ789", store.details("MOT100200").str("registration_number"))
        assertEquals(404, status { store.commitAmendment("MOT100200", change, token) })

        val empty = store.openAmendment("MOT100200", JsonObject())
        assertEquals(422, status { store.commitAmendment("MOT100200", empty.str("amendment_id")!!, empty.str("amendment_token")) })
    }

    @Test
    fun `payments move, pay the upcoming instalment and show in past payments`() {
        fun paymentIds(past: Boolean) = store.payments(past, !past).getAsJsonArray("content")
            .flatMap { it.asJsonObject.getAsJsonArray("payments").map { p -> p.asJsonObject.str("payment_id") } }
        assertEquals(listOf("PAY2"), paymentIds(past = false))
        store.updatePaymentSetting("MOT100200", "day", obj("payment_day" to 15))
        assertEquals("2027-01-15", store.payments(false, true).getAsJsonArray("content")[0].asJsonObject.str("date"))
        assertEquals(422, status { store.updatePaymentSetting("MOT100200", "day", obj("payment_day" to 31)) })
        assertEquals(422, status { store.updatePaymentSetting("MOT100200", "date", obj("next_instalment_date" to "soon")) })
        assertEquals(422, status { store.pay("MOT100200", "CREDIT_CARD", JsonObject()) })

        val card = obj("payment_intent" to "ONE_OFF", "card_info" to obj("encrypted_number" to "x"))
        val receipt = store.pay("MOT100200", "CREDIT_CARD", card).getAsJsonObject("payment_data")
        assertEquals("$84.50", receipt.str("amount_paid"))
        assertEquals(listOf("PAY2", "PAY1"), paymentIds(past = true))
        assertEquals(emptyList<String>(), paymentIds(past = false))

        store.pay("MOT100200", "BANK_ACCOUNT", obj("payment_intent" to "RECURRING", "bank_account" to obj("bsb" to "062000")))
        assertEquals("BANK_ACCOUNT", store.details("MOT100200").str("payment_method"))
    }

    @Test
    fun `a motor claim lodged through the screens shows in the claims list, and only drafts delete`() {
        assertEquals("accident-type", store.lodgementStep("accident-details", obj("policy" to "MOT100200")).str("next_screen"))
        for (screen in listOf("accident-type", "incident-details", "claims-consent", "review")) {
            store.lodgementStep(screen, obj("policy" to "MOT100200", "fields" to listOf(obj("field_id" to screen, "value" to "yes"))))
        }
        val done = store.lodgementStep("submit", obj("policy" to "MOT100200"))
        val number = done.str("claim_number")!!
        val open = store.claims(true, false, false).getAsJsonArray("content").map { it.asJsonObject.str("claim_number") }
        assertTrue(number in open)
        assertEquals(4, store.claim(number).getAsJsonArray("answers").size())
        assertEquals(422, status { store.lodgementStep("review", JsonObject()) })

        assertEquals(422, status { store.deleteClaim(number) })
        store.deleteClaim("CLM501")
        assertEquals(404, status { store.claim("CLM501") })
    }

    @Test
    fun `a booked appointment takes its slot and shows in my appointments until cancelled`() {
        assertEquals(422, status { store.book(obj("date" to "2027-02-01", "name" to "Alex")) })
        val booked = store.book(obj("branch" to obj("id" to "BR1"), "date" to "2027-02-01", "time" to "10:00", "name" to "Alex Citizen"))
        val id = booked.str("id")!!
        fun free() = store.timeSlots("BR1", "2027-02-01").getAsJsonArray("groups")[0].asJsonObject.getAsJsonArray("time_slots").map { it.asJsonObject.str("label") }
        assertEquals(listOf("09:00", "11:00", "14:00"), free())
        assertEquals(422, status { store.book(obj("branch" to obj("id" to "BR1"), "date" to "2027-02-01", "time" to "10:00", "name" to "Sam")) })
        assertEquals("388 George St, Sydney NSW 2000", store.searchAppointments(listOf(id)).getAsJsonArray("appointments")[0].asJsonObject.getAsJsonObject("branch").str("address"))

        store.reschedule(obj("id" to id, "branch" to obj("id" to "BR1"), "date" to "2027-02-01", "time" to "14:00", "name" to "Alex Citizen"))
        assertEquals(listOf("09:00", "10:00", "11:00"), free())
        store.cancel(obj("id" to id))
        assertEquals(0, store.searchAppointments(listOf(id)).getAsJsonArray("appointments").size())
        assertEquals(404, status { store.timeSlots("BR9", null) })
    }

    @Test
    fun `a roadside request is tracked by its rego`() {
        assertEquals(404, status { store.roadsideStatus("ABC123") })
        assertEquals(422, status { store.requestRoadside(obj("policy_number" to "MOT100200", "breakdown_type" to "Flat tyre")) })
        store.requestRoadside(obj("policy_number" to "MOT100200", "breakdown_type" to "Flat tyre", "geographic_location" to obj("address" to "4 Bridge Rd")))
        val status = store.roadsideStatus("abc123")
        assertFalse(status.get("closed").asBoolean)
        assertEquals(listOf("FINISHED", "IN_PROGRESS", "PENDING"), status.getAsJsonArray("steps").map { it.asJsonObject.str("status") })
    }

    @Test
    fun `a gift-card order spends points and shows in my gift cards`() {
        store.orderGiftCard(obj("itemId" to "ITEM1", "fixedIncrementItemId" to "INC25", "categoryId" to "CAT1"))
        assertEquals(2500, store.profile().get("availablePointsBalance").asInt)
        val card = store.giftCards(listOf("ALLOCATED")).getAsJsonArray("giftCards")[0].asJsonObject
        assertEquals("HG25", card.str("sku"))

        val short = assertThrows(StubError::class.java) { store.orderGiftCard(obj("itemId" to "ITEM1", "fixedIncrementItemId" to "INC100", "categoryId" to "CAT1")) }
        assertEquals("INSUFFICIENT_POINTS", short.body.getAsJsonArray("errors")[0].asJsonObject.str("code"))
        assertEquals(2500, store.profile().get("availablePointsBalance").asInt)

        store.updateGiftCard(card.str("orderReferenceNumber")!!, "ARCHIVED")
        assertEquals(0, store.giftCards(listOf("ALLOCATED")).getAsJsonArray("giftCards").size())
        assertEquals(422, status { store.updateGiftCard(card.str("orderReferenceNumber")!!, "PENDING") })
        store.setMemberStatus("PAUSED")
        assertEquals(403, status { store.orderGiftCard(obj("itemId" to "ITEM1", "fixedIncrementItemId" to "INC25", "categoryId" to "CAT1")) })
    }

    @Test
    fun `completing a challenge credits its points once, and hail alerts subscribe and unsubscribe`() {
        store.updateChallenge("CH1", "COMPLETED")
        store.updateChallenge("CH1", "COMPLETED")
        assertEquals(5200, store.profile().get("availablePointsBalance").asInt)
        assertEquals(422, status { store.updateChallenge("CH1", "PENDING") })

        fun request(address: String) = obj("featureId" to 1, "details" to obj("riskAddress" to obj("fullAddress" to address)))
        assertEquals(422, status { store.subscribe(request("1 Elsewhere Rd")) })
        val id = store.subscribe(request("12 Harbour St, Sydney NSW 2000")).get("id").asInt
        assertTrue(store.subscription(1, id).getAsJsonArray("riskAddresses")[0].asJsonObject.get("isSubscribed").asBoolean)
        store.unsubscribe(1, id)
        assertEquals(404, status { store.subscription(1, id) })
        assertNull(store.features[0].str("subscriptionId"))
    }

    @Test
    fun `an address search finds the seeded addresses by all their words, or the nearest to a point within about 200 m`() {
        val found = { body: JsonObject -> store.searchAddresses(body).getAsJsonArray("addresses")?.map { it.asJsonObject.str("display_address") } }
        assertEquals(listOf("4 Bridge Rd, Glebe NSW 2037"), found(obj("address" to "bridge glebe")))
        assertEquals(emptyList<String>(), found(obj("address" to "bridge sydney")))
        assertEquals(listOf("12 Harbour St, Sydney NSW 2000"), found(obj("latitude" to "-33.8660", "longitude" to "151.2090")))
        assertNull(found(obj("latitude" to "-33.9", "longitude" to "151.3")))
    }
}
