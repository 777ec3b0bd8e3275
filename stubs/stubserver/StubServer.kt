/*
 * Stand-in for the app's servers (not the real services): one local HTTPS server that answers every
 * path that the app's Retrofit interfaces declare (main API for the CIAM and legacy clients, rewards
 * and its AEM content, the SSC web-session host, contact history with its token call, and the
 * sign-in provider's authorize, token, refresh and end-session endpoints) from a StubStore. It
 * listens on loopback only, with a certificate made at start that the run's JVM is made to trust.
 * Runs and tests point the app at it through the EnvironmentConfig URL fields (pointAt).
 */
package stubserver

import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfig
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.Inet6Address
import java.net.InetAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

class StubServer(val store: StubStore = StubStore.seeded()) {
    private val server = MockWebServer()
    lateinit var certificates: HandshakeCertificates
        private set
    private val loopback = InetAddress.getLoopbackAddress()
    /** The card-encryption key pair of the payment gateway that this server stands in for ("exponent|modulus" in hex is the public part that the app encrypts card details with). */
    private val cardKey = java.security.KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().public as java.security.interfaces.RSAPublicKey
    val hostPort get() = (if (loopback is Inet6Address) "[${loopback.hostAddress}]" else loopback.hostAddress) + ":${server.port}"

    /** The parts of one request that a handler reads. */
    class Call(val request: RecordedRequest, val params: Map<String, String>) {
        val url: HttpUrl = request.requestUrl!!
        val text: String by lazy { request.body.readUtf8() }
        val body: JsonObject by lazy { text.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject() }
        val form: Map<String, String> by lazy {
            (text.split('&').filter { '=' in it }.associate { it.substringBefore('=').decoded() to it.substringAfter('=').decoded() }) +
                url.queryParameterNames.associateWith { url.queryParameter(it).orEmpty() }
        }
        operator fun get(name: String) = params.getValue(name)
        fun query(name: String) = url.queryParameter(name)
        fun flag(name: String) = query(name)?.toBoolean() ?: false
        fun header(name: String) = request.getHeader(name)
    }

    private class Route(val method: String, pattern: String, val handler: (Call) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex(pattern.split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) })
    }

    private val routes = mutableListOf<Route>()
    private fun route(method: String, pattern: String, handler: (Call) -> Any?) { routes += Route(method, pattern, handler) }

    init {
        val s = store
        // sign-in provider (Okta and Salesforce alike), the legacy auth/v1 client and the Apigee token
        for (provider in listOf("/okta", "/salesforce")) {
            // Okta's and Salesforce's authorize endpoints send the browser on to their hosted
            // sign-in pages. This path instead serves its own bare form (see authorize) and takes
            // the username and password posted back to the same path.
            route("GET", "$provider/authorize") { authorize(it) }
            route("POST", "$provider/authorize") { authorize(it) }
            route("POST", "$provider/token") { s.token(it.form) }
            route("POST", "$provider/logout") { s.endSession(it.body.str("idToken") ?: it.body.str("id_token") ?: bearer(it)); null }
            route("GET", "$provider/end-session") { endSessionPage(it) }
            route("GET", "$provider/") { endSessionPage(it) }
            for (method in listOf("GET", "POST")) {
                route(method, "$provider/jwt") { jwt(it) }
                route(method, "$provider/jwt/{path}") { jwt(it) }
            }
        }
        route("POST", "/api/auth/v1/token") { s.token(it.form) }
        route("GET", "/api/auth/v1/session/create") { s.checkBearer(requireBearer(it)); obj("created" to true) }
        route("GET", "/api/auth/v1/session/validate") { obj("valid" to bearer(it)?.let(s::isLive)) }
        route("POST", "/api/auth/v1/otp") { s.requestOtp(it.form["mobile_number"], it.form["date_of_birth"]) }
        route("POST", "/api/auth/v1/otp/token") { s.validateOtp(it.form["state_id"], it.form["one_time_pin"]) }
        route("PUT", "/api/auth/v1/password") { s.checkBearer(requireBearer(it)); s.updatePassword(it.form["new_password"]); null }
        route("POST", "/v1/oauth/token") { s.token(it.form) }
        // web-session host: a cookie that holds a live access token is a session
        route("GET", "/ssc/api/authorization/session/verify") { verifySession(it) }
        route("GET", "/ssc/api/authorization/") { verifySession(it) }
        route("POST", "/contact-history/external/recordAction") { s.recordContact("action", it.body) }
        route("POST", "/contact-history/external/recordOutcome") { s.recordContact("outcome", it.body) }

        // application, deep links
        route("POST", "/api/application/v3/addresses/search") { call ->
            if (call.body.has("address") || call.body.has("latitude")) s.searchAddresses(call.body) else s.searchAddresses(if (call.body.size() > 0) call.body.entrySet().mapNotNull { it.value.takeIf { v -> v.isJsonPrimitive }?.asString }.joinToString(" ") else call.text)
        }
        route("POST", "/api/link/v3/mobile-deep-links") { s.verifyDeepLink(it.body) }
        // a link to a page of this server (a seeded path) goes out whole, on this server's address (the one the app is pointed at)
        route("GET", "/api/application/v3/info/links") { s.page("/api/application/v3/info/links")!!.asJsonObject.deepCopy().apply {
            list("links").objects().forEach { link -> link.str("url")?.let { link.addProperty("url", "https://$hostPort/".toHttpUrl().resolve(it).toString()) } } } }
        // the terms of use as a web page: the seeded terms' title and words
        route("GET", "/api/application/v3/pages/terms") { s.page("/api/application/v3/pages/terms")!!.asJsonObject.let { terms ->
            MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><h1>${terms.str("title")}</h1><p>${terms.str("body")}</p></body></html>") } }

        // customer
        // with no id (the login asks before the authorities have chosen a profile) the path names the token's customer
        for (path in listOf("/api/customer/v3/customers", "/api/customer/v3/customers/")) route("GET", path) { s.customer }
        route("GET", "/api/customer/v3/customers/communication-details") { s.customer(s.customerId).get("communication_details") }
        route("GET", "/api/customer/v3/customers/details") { s.customer(s.customerId).get("details") }
        route("GET", "/api/customer/v3/customers/{id}") { s.customer(it["id"]) }
        route("GET", "/api/customer/v3/customers/{id}/personal-details") { s.customer(it["id"]).get("details") }
        // chat reads this path as the customer, personal details as its groups: one answer holds both
        route("GET", "/api/customer/v3/customers/{id}/details") { call ->
            s.customer(call["id"]).let { c -> c.deepCopy().apply { c.objAt("details").entrySet().forEach { (k, v) -> add(k, v) } } }
        }
        route("PUT", "/api/customer/v3/customers/{id}/contacts") { s.updateContacts(it["id"], it.body) }
        route("PUT", "/api/customer/v3/customers/{id}/preferences") { s.updatePreferences(it["id"], it.body) }
        route("GET", "/api/customer/v3/customers/{id}/sections/{category}/{section}") { call ->
            s.customer(call["id"]).objAt("sections").getAsJsonObject(call["category"])?.get(call["section"]) ?: throw notFound("Section ${call["category"]}/${call["section"]}")
        }
        route("GET", "/api/customer/v3/customers/{id}/messages") { s.notifications(it["id"]) }
        route("GET", "/api/customer/v3/dashboard/{id}") { s.dashboard(it["id"]) }
        route("GET", "/api/customer/v3/dashboard/claims/{number}/tracker") { obj("claim_number" to s.claim(it["number"]).str("claim_number"), "tracker_available" to true) }
        route("POST", "/api/customer/v3/customers/deregistration") { s.deregister(); obj("valid" to true) }
        route("POST", "/api/customer/v3/customers/feedback") { s.addFeedback(it.body); obj("header" to "Thanks for your feedback", "body" to "It helps us improve the app.", "button" to "Done") }
        // the contact's id, and in its Contact-Authorization header the token that contact history's records go under
        route("POST", "/api/customer/v3/contacts") { MockResponse().setHeader("Content-Type", "application/json").setHeader("Contact-Authorization", "contact-token")
            .setBody(obj("contact_id" to s.recordContact("contact", it.body).get("contactId")).toString()) }
        route("GET", "/api/customer/v3/finance-providers/{id}") { s.data.list("finance_providers").objects().firstOrNull { p -> p.str("id") == it["id"] }
            ?: s.bsb(it["id"]).let { bank -> obj("id" to bank.str("bsb"), "name" to bank.str("bank_name")) } } // a BSB's bank, for the legacy BSB lookup

        // policies, documents, payments
        route("GET", "/api/policy/v3/policies") { s.policies(it.query("includeActive")?.toBoolean() ?: true, it.flag("includeCancelled"), it.query("origin")) }
        route("GET", "/api/policy/v3/policies/payments") { s.payments(it.flag("includePast"), it.flag("includeUpcoming")) }
        route("GET", "/api/policy/v3/policies/{id}") { s.summary(s.policy(it["id"])) }
        route("GET", "/api/policy/v3/policies/{id}/details") { s.details(it["id"]) }
        route("GET", "/api/policy/v3/policies/{id}/payments/{paymentId}/details") { call ->
            s.details(call["id"]).apply { addProperty("payment_id", call["paymentId"]) }.also {
                if (s.policy(call["id"]).list("payments").objects().none { p -> p.str("payment_id") == call["paymentId"] }) throw notFound("Payment ${call["paymentId"]}")
            }
        }
        route("POST", "/api/policy/v3/secure-link/policy/{code}") { s.policyBySecureCode(it["code"]) }
        route("GET", "/api/policy/v3/policies/{id}/documents") { s.documents(it["id"]) }
        route("GET", "/api/policy/v3/documents/policies") { s.documentPolicies() }
        // The file is not a stored document. It is a one-page PDF built from the document's name
        // or id (see pdf), so every document opens as one line of text.
        route("GET", "/api/policy/v3/documents/{id}/file") { pdf(s.document(it["id"])) }
        route("GET", "/api/policy/v3/quotes") { obj("quotes" to s.data.list("quotes")) }
        for (setting in listOf("bank-account", "credit-card", "day", "date")) {
            route("PUT", "/api/policy/v3/policies/{id}/payments/$setting") { s.updatePaymentSetting(it["id"], setting, it.body) }
        }
        route("POST", "/api/policy/v3/policies/{id}/payments") { payment(it) }
        route("POST", "/api/policy/v3/policies/{id}/payment/finalise") { finalisePayPal(it) }
        route("GET", "/api/policy/v3/policies/{id}/payments/{bsb}/bsb-search") { s.policy(it["id"]); s.bsb(it["bsb"]) }
        route("GET", "/api/policy/v3/policies/{id}/payment/methods") { s.policy(it["id"]); s.page("/api/policy/v3/policies/payment/methods") }
        // No mail is sent. The request is only added to the policy's receipt_emails list, and the
        // answer is valid whenever the seeded customer has an email.
        route("POST", "/api/policy/v3/policies/{id}/payment/send-email") { s.policy(it["id"]).list("receipt_emails").add(it.body); obj("valid" to (s.customer.str("email") != null)) }
        route("GET", "/api/policy/v3/policies/{id}/payments/policy-status") { paymentStatus(s.policy(it["id"])) }
        route("POST", "/api/policy/v3/policies/{id}/payments/ooc") { s.policy(it["id"]).objAt("details").add("out_of_cover_answer", it.body); paymentStatus(s.policy(it["id"])) }
        route("GET", "/api/policy/v3/policies/{id}/certificate-of-currency") { s.policy(it["id"]).objAt("sections").get("certificate-of-currency") ?: throw notFound("Certificate of currency") }
        route("POST", "/api/policy/v3/policies/{id}/certificate-of-currency/validations") { s.policy(it["id"]); it.body.deepCopy().apply { addProperty("valid", true) } }
        route("POST", "/api/policy/v3/policies/{id}/certificate-of-currency") { call ->
            s.policy(call["id"]).list("certificates").add(call.body); call.body.deepCopy().apply { addProperty("valid", true) }
        }
        route("GET", "/api/policy/v3/policies/{id}/renewal/details") { s.policy(it["id"]).objAt("sections").get("renewal") ?: throw notFound("Renewal of ${it["id"]}") }

        // amendments: every section of the change is kept in the draft, then committed
        route("PUT", "/api/policy/v3/policies/{id}/amendments/effective-date") { s.openAmendment(it["id"], it.body) }
        route("GET", "/api/policy/v3/policies/{id}/amendments/effective-date") { s.section(it["id"], null, null, "effective-date") }
        for (section in listOf("vehicle-details", "motor-sum-insured", "vehicle-usages", "drivers", "excesses", "finance", "vehicle-address", "optional-covers")) {
            route("GET", "/api/policy/v3/policies/{id}/assets/{asset}/amendments/{change}/$section") { s.section(it["id"], it["change"], session(it), section) }
            route("PUT", "/api/policy/v3/policies/{id}/assets/{asset}/amendments/{change}/$section") { s.putSection(it["id"], it["change"], session(it), section, it.body) }
        }
        route("GET", "/api/policy/v3/policies/{id}/assets/{asset}/amendments/calculate-driver-excess") { s.section(it["id"], null, null, "calculate-driver-excess") }
        // the excess screen's link: the drivers' excess worked out for the excess being changed
        route("PUT", "/api/policy/v3/policies/{id}/assets/{asset}/amendments/{change}/calculate-driver-excess") { s.section(it["id"], null, null, "calculate-driver-excess") }
        route("POST", "/api/policy/v3/policies/{id}/assets/{asset}/amendments/{change}/vehicle-details/validations") { validated(it, s.section(it["id"], it["change"], session(it), "vehicle-details")) }
        route("POST", "/api/policy/v3/policies/{id}/assets/{asset}/amendments/{change}/drivers/add/validations") { validated(it, s.section(it["id"], it["change"], session(it), "drivers")) }
        route("GET", "/api/policy/v3/policies/{id}/changes/{change}/details") { s.draftDetails(it["id"], it["change"]) }
        route("GET", "/api/policy/v3/policies/{id}/amendments/correspondences") { s.section(it["id"], null, null, "correspondences") }
        route("POST", "/api/policy/v3/policies/{id}/amendments/correspondences/validations") { validated(it, s.section(it["id"], null, null, "correspondences")) }
        route("PUT", "/api/policy/v3/policies/{id}/amendments/correspondences") { call ->
            s.checkRequired(s.section(call["id"], null, null, "correspondences"), call.body)
            s.policy(call["id"]).objAt("sections").add("correspondences", call.body); call.body.deepCopy().apply { addProperty("valid", true) }
        }
        route("GET", "/api/policy/v3/policies/{id}/amendments/{change}/gst") { s.section(it["id"], it["change"], session(it), "gst") }
        route("PUT", "/api/policy/v3/policies/{id}/amendments/{change}/gst") { s.putSection(it["id"], it["change"], session(it), "gst", it.body) }
        route("GET", "/api/policy/v3/policies/{id}/amendments/{change}") { s.amendmentSummary(it["id"], it["change"], session(it)) }
        route("POST", "/api/policy/v3/policies/{id}/amendments/{change}") { s.commitAmendment(it["id"], it["change"], session(it)) }

        // claims
        route("GET", "/api/claim/v3/claims") { s.claims(it.query("includeCurrent")?.toBoolean() ?: true, it.query("includeFinished")?.toBoolean() ?: true, it.flag("includeDraft")) }
        route("GET", "/api/claim/v3/claims/policies") { s.claimPolicies() }
        route("GET", "/api/claim/v3/claims/policies/{policy}/claims") { s.claimsOfPolicy(it["policy"]) }
        route("GET", "/api/claim/v3/claims/{id}") { s.claim(it["id"]) }
        route("GET", "/api/claim/v3/claims/{id}/tracker") { s.tracker(it["id"]) }
        // the app reads a deletion's answer as a (Unit) body, which a 204 has none of
        route("POST", "/api/claim/v3/claims/{id}/deletions") { s.deleteClaim(it["id"]); JsonObject() }
        route("GET", "/api/claim/v3/claims/motor/accident-details/{policy}") { s.lodgementStep("accident-details", obj("policy" to it["policy"])) }
        route("GET", "/api/claim/v3/claims/motor/incident-details/{policy}") { s.lodgementStep("incident-details", obj("policy" to it["policy"])) }
        route("POST", "/api/claim/v3/claims/motor/accident-type/{policy}") { s.lodgementStep("accident-type", it.body.apply { addProperty("policy", it["policy"]) }) }
        route("POST", "/api/claim/v3/claims/motor/lodgement/{screen}") { s.lodgementStep(it["screen"], it.body) }
        route("POST", "/api/claim/v3/data/claims-consent") { s.lodgementStep("claims-consent", obj("policy" to it.body.str("policyId"))) }
        route("POST", "/api/claim/v3/repairers") { s.repairers(it.body.str("claim_number")) }
        route("POST", "/api/claim/v3/repairer") { s.addRepairer(it.body) }
        route("POST", "/api/claim/v3/repairer/service-request/{number}") { s.bookTransport(it["number"], it.body) }

        // branches and appointments
        route("GET", "/api/branch/v3/branches") { s.branches(it.flag("appointmentOnly")) }
        route("GET", "/api/branch/v3/branches/appointments/time-slots") { s.timeSlots(it.query("branch") ?: throw invalid("The branch is missing"), it.query("date")) }
        route("GET", "/api/branch/v3/appointments/options") { s.page("/api/branch/v3/appointments/options") }
        route("POST", "/api/branch/v3/appointments/searches") { s.searchAppointments(it.body.list("ids").map { id -> id.asString }) }
        route("GET", "/api/branch/v3/appointments/{id}") { s.appointment(it["id"]) }
        route("POST", "/api/branch/v3/appointments") { s.book(it.body) }
        route("PUT", "/api/branch/v3/appointments") { s.reschedule(it.body) }
        route("POST", "/api/branch/v3/appointments/cancellations") { s.cancel(it.body) }

        // roadside
        route("POST", "/api/breakdown/v3/request/breakdown") { s.requestRoadside(it.body) }
        route("GET", "/api/breakdown/v3/breakdown/roadside-rescue/status") { s.roadsideStatus(it.query("rego") ?: throw invalid("The rego is missing")) }

        // rewards (wayfareUrl and wayfareConsentsUrl)
        route("GET", "/rewards/member/profile") { s.profile() }
        route("GET", "/rewards/member/eligibility") { s.eligibility() }
        route("POST", "/rewards/member/register") { s.register() }
        route("POST", "/rewards/member/activate") { s.setMemberStatus("ACTIVE"); null }
        route("POST", "/rewards/member/deactivate") { s.setMemberStatus("PAUSED"); null }
        route("GET", "/rewards/member/riskaddresses") { obj("riskAddresses" to s.data.list("risk_addresses")) }
        route("GET", "/rewards/v3/consents/{type}") { s.consents(it["type"]) }
        route("PUT", "/rewards/v3/consents/{type}") { s.updateConsents(it["type"], it.body) }
        route("GET", "/rewards/member/activity-statement") { s.activityStatement(it.query("page")?.toIntOrNull() ?: 1, it.query("pageSize")?.toIntOrNull() ?: 10) }
        route("GET", "/rewards/offers") { obj("offers" to s.offers) }
        route("GET", "/rewards/offers/{id}") { s.offer(it["id"]) }
        route("POST", "/rewards/offers/activation") { s.activateOffer(it.body.str("offerId")); null }
        route("GET", "/rewards/earn/challenges") { s.data.objAt("challenges") }
        route("POST", "/rewards/earn/challenge") { s.updateChallenge(it.body.str("sku"), it.body.str("status")) }
        route("GET", "/rewards/store/{store}/categories") { s.categories(it["store"]) }
        route("GET", "/rewards/store/{store}/categories/{category}/items") { s.items(it["store"], it["category"]) }
        route("GET", "/rewards/items/{id}") { s.itemDetails(it["id"]) }
        route("POST", "/rewards/order/giftCard") { s.orderGiftCard(it.body) }
        route("GET", "/rewards/member/rewards/redeemed/giftCards") { s.giftCards(it.url.queryParameterValues("status[]").filterNotNull()) }
        route("GET", "/rewards/member/rewards/redeemed/giftCards/{ref}") { s.giftCard(it["ref"]) }
        route("PUT", "/rewards/member/rewards/redeemed/giftCards/{ref}") { s.updateGiftCard(it["ref"], it.body.str("status")); null }
        route("GET", "/rewards/members/features") { obj("features" to s.features.map { f -> f.deepCopy().apply { remove("subscription") } }) }
        route("POST", "/rewards/members/features/subscriptions") { s.subscribe(it.body) }
        route("GET", "/rewards/members/features/{feature}/subscriptions/{id}") { s.subscription(it["feature"].toInt(), it["id"].toInt()) }
        route("PUT", "/rewards/members/features/{feature}/subscriptions/{id}") { s.updateSubscription(it["feature"].toInt(), it["id"].toInt(), it.body) }
        route("POST", "/rewards/members/features/{feature}/subscriptions/{id}") { s.unsubscribe(it["feature"].toInt(), it["id"].toInt()); null }
        route("GET", "/rewards/notifications/{id}") { s.loyaltyNotification(it["id"]) }
        route("POST", "/rewards/logout") { s.endSession(bearer(it)); null }
    }

    private fun bearer(call: Call) = call.header("Authorization")?.removePrefix("Bearer")?.trim()
    private fun requireBearer(call: Call) = call.header("Authorization") ?: throw unauthorised("The access token is missing")
    private fun session(call: Call) = call.header("X-Iag-Auth-Session")

    /** The request checked against the section it answers (its required fields), and answered valid. */
    private fun validated(call: Call, served: JsonObject) = call.body.deepCopy().apply { store.checkRequired(served, call.body); addProperty("valid", true) }

    /** The stand-in sign-in page: right credentials redirect with a code, others see the form again. */
    private fun authorize(call: Call): Any {
        val form = call.form
        val redirect = form["redirect_uri"] ?: throw invalid("redirect_uri is missing")
        if (form["username"] == null) return MockResponse().setHeader("Content-Type", "text/html").setBody(loginForm(call.url, null))
        val code = try {
            store.authorize(form["username"], form["password"], form["code_challenge"])
        } catch (e: StubError) {
            return MockResponse().setResponseCode(401).setHeader("Content-Type", "text/html").setBody(loginForm(call.url, e.body.str("message")))
        }
        val target = redirect + (if ('?' in redirect) "&" else "?") + "code=$code" + (form["state"]?.let { "&state=$it" } ?: "")
        return MockResponse().setResponseCode(302).setHeader("Location", target)
    }

    private fun loginForm(url: HttpUrl, error: String?) = "<html><body>${error?.let { "<p>$it</p>" } ?: ""}<form method=\"post\" action=\"${url.encodedPath}?${url.encodedQuery.orEmpty()}\">" +
        "<input name=\"username\"><input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>"

    private fun endSessionPage(call: Call): Any {
        store.endSession(call.query("id_token_hint"))
        val back = call.query("post_logout_redirect_uri") ?: return obj("ended" to true)
        return MockResponse().setResponseCode(302).setHeader("Location", back)
    }

    /** The access-token-to-JWT exchange answers the session's id token as plain text. */
    private fun jwt(call: Call): Any {
        val token = bearer(call) ?: call.form["access_token"] ?: throw unauthorised("The access token is missing")
        return MockResponse().setHeader("Content-Type", "text/plain").setBody(store.jwtFor(token))
    }

    private fun verifySession(call: Call): Any {
        val cookie = call.header("Cookie").orEmpty()
        val live = cookie.split(';').map { it.substringAfter('=').trim() }.any { it.isNotEmpty() && store.isLive(it) }
        if (!live) throw unauthorised("No live session")
        val back = call.query("returnUrl") ?: return MockResponse()
        return MockResponse().setResponseCode(302).setHeader("Location", URLDecoder.decode(back, "UTF-8"))
    }

    private fun payment(call: Call): JsonObject {
        val method = call.query("paymentMethod")
        if (method == "PAYPAL" && call.body.has("return_url")) {
            // No PayPal page comes in between. The redirect action points straight back at the
            // app's own return_url with the draft's key, so the flow goes on as if the customer
            // had approved at once, and finalisePayPal then pays from the kept draft.
            val key = store.nextId("PP")
            store.policy(call["id"]).objAt("drafts").add(key, call.body)
            // result_key names the return URL's query parameter that carries the redirect result, which finalise gets back
            return obj("valid" to true, "result_key" to "redirectResult",
                "payment_action" to obj("payment_method_type" to "paypal", "type" to "redirect", "url" to call.body.str("return_url") + "?redirectResult=$key", "method" to "GET"))
        }
        return store.pay(call["id"], method, call.body)
    }

    private fun finalisePayPal(call: Call): JsonObject {
        val drafts = store.policy(call["id"]).objAt("drafts")
        val key = call.body.str("redirect_result") ?: throw invalid("The redirect result is missing")
        val begun = drafts.getAsJsonObject(key) ?: throw notFound("PayPal transaction $key")
        drafts.remove(key)
        return store.pay(call["id"], "PAYPAL", begun)
    }

    /**
     * Where a payment goes: with an unpaid payment past its date the out-of-cover question comes first (did anything
     * happen while the policy was unpaid?); answered no, or with nothing overdue, the native payment screens follow;
     * answered yes, the customer is asked to call.
     */
    private fun paymentStatus(policy: JsonObject): JsonObject {
        val owing = policy.list("payments").objects().any { !it.get("paid").asBoolean && it.str("date")!! < java.time.LocalDate.now().toString() }
        val answer = policy.objAt("details").getAsJsonObject("out_of_cover_answer")
        val pay = obj("type" to "app_link", "text" to "Make a payment", "configuration" to obj("screen_name" to "NATIVE_PAYMENTS",
            "parameters" to listOf(obj("name" to "POLICY", "value" to policy.str("policy_number")))))
        return when {
            !owing || answer?.get("incident_occurred")?.asBoolean == false -> obj("screen_name" to "NATIVE_PAYMENTS", "title" to "Make a payment",
                // the dynamic action (a migration or renewal's next step) that the app hands on: the native payments
                "action" to pay)
            // a dynamic action hands on to the payment screens, which ask the question
            answer == null -> obj("screen_name" to "OOC_QUESTIONS", "title" to "A payment is overdue", "action" to pay, "ooc_content" to obj(
                "message" to obj("description" to "Has anything happened to the insured vehicle since the payment was due?"),
                "term_number" to 1,
                "ooc_options" to obj("type" to "radio", "options" to listOf(
                    obj("value" to "YES", "label" to "Yes, something happened"), obj("value" to "NO", "label" to "No, nothing happened")))))
            else -> obj("screen_name" to "CONTACT_US", "title" to "Please call us",
                "message" to obj("title" to "We need to talk", "text" to "Call us so that we can look at your cover before you pay.", "actions" to emptyList<Any>()))
        }
    }

    /** A one-page PDF that names the document. */
    private fun pdf(document: JsonObject): MockResponse {
        val text = (document.str("name") ?: document.str("id")!!).replace(Regex("[()\\\\]"), "")
        val stream = "BT /F1 18 Tf 72 720 Td ($text) Tj ET"
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return MockResponse().setHeader("Content-Type", "application/pdf").setBody(out.toString())
    }

    private val dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.requestUrl!!.encodedPath
            val rewards = path.startsWith("/rewards/")
            return try {
                if (!path.startsWith("/okta/") && !path.startsWith("/salesforce/") && !path.startsWith("/api/auth/") && path != "/v1/oauth/token") {
                    store.checkBearer(request.getHeader("Authorization"))
                }
                val route = routes.firstOrNull { it.method == request.method && it.regex.matches(path) }
                val result = if (route != null) {
                    val values = route.regex.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
                    synchronized(store) { route.handler(Call(request, route.names.zip(values).toMap())) }
                } else {
                    // server-driven pages, AEM content and any other path that a response links to
                    store.page(URLDecoder.decode(path, "UTF-8")) ?: throw notFound("Path $path")
                }
                when (result) {
                    is MockResponse -> result
                    null -> MockResponse().setResponseCode(204)
                    else -> MockResponse().setHeader("Content-Type", "application/json").setBody(result.toString())
                }
            } catch (e: StubError) {
                val body = if (rewards && !e.body.has("errors")) obj("errors" to listOf(obj("code" to e.status.toString(), "summary" to (e.body.str("message") ?: e.body.str("description"))))) else e.body
                MockResponse().setResponseCode(e.status).setHeader("Content-Type", "application/json").setBody(body.toString())
            } catch (e: RuntimeException) {
                MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json")
                    .setBody(obj("error_code" to 400, "title" to "Bad request", "message" to e.toString()).toString())
            }
        }
    }

    /**
     * Starts on loopback with the run's certificate (made at the first start; later servers of the run reuse it, so
     * clients made earlier in the run keep trusting it), makes the JVM trust it (the default trust
     * store that new TrustManagers and okhttp clients read, the default SSLContext and
     * HttpsURLConnection), and answers the host:port. [certificates] holds it for okhttp clients too.
     */
    fun start(): String {
        val held = runCertificate
        // The certificate is made here for the loopback address and localhost. Clients in this JVM
        // trust it only because start installs it as trusted, and clients in other processes do
        // not.
        certificates = HandshakeCertificates.Builder().heldCertificate(held).addTrustedCertificate(held.certificate).addPlatformTrustedCertificates().build()
        server.useHttps(certificates.sslSocketFactory(), false)
        server.dispatcher = dispatcher
        // Unlike the remote hosts, this server binds to loopback on a free port. Only the same
        // machine can reach it, and the port, and with it every URL in configValues, changes with
        // each start.
        server.start(loopback, 0)
        trustInJvm(held.certificate)
        val context = SSLContext.getInstance("TLS").apply { init(arrayOf(certificates.keyManager), arrayOf(certificates.trustManager), null) }
        SSLContext.setDefault(context)
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
        return hostPort
    }

    fun stop() = server.shutdown()

    private companion object {
        val runCertificate: HeldCertificate by lazy {
            HeldCertificate.Builder().addSubjectAlternativeName(InetAddress.getLoopbackAddress().hostAddress).addSubjectAlternativeName("localhost").build()
        }
    }

    /** A trust store of the JVM's trusted certificates plus [root], set as javax.net.ssl.trustStore. */
    private fun trustInJvm(root: X509Certificate) {
        val trusted = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().flatMap { it.acceptedIssuers.toList() }
        val keyStore = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        (trusted + root).forEachIndexed { i, certificate -> keyStore.setCertificateEntry("trusted-$i", certificate) }
        val file = File.createTempFile("stub-server-trust", ".p12").apply { deleteOnExit() }
        val password = "stub-server"
        file.outputStream().use { keyStore.store(it, password.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", password)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    /** The EnvironmentConfig values that point the app at this server, by field name. */
    fun configValues(): Map<String, String> {
        val base = "https://$hostPort"
        val signIn = store.data.objAt("sign_in")
        return mapOf(
            "apiUrl" to "$hostPort/api", "apiKey" to signIn.str("api_key")!!, "apiSecret" to signIn.str("api_secret")!!,
            "wayfareUrl" to "$base/rewards/", "wayfareConsentsUrl" to "$base/rewards/", "wayfareAEMUrl" to "$base/aem",
            "sscWebSealSessionHost" to "$hostPort/ssc", "ciamWebsealUrl" to "$base/ssc/api/authorization/", "contactHistoryUrl" to "$base/contact-history/",
            "ciamClientId" to signIn.str("client_id")!!, "ciamAuthUrl" to "$base/okta/authorize", "ciamTokenUrl" to "$base/okta/token",
            "ciamEndSessionUrl" to "$base/okta/", "oauthProviderJwtEndpoint" to "$base/okta/jwt/", "oauthProviderEndSessionWebUrl" to "$base/okta/end-session",
            "salesforceClientId" to signIn.str("client_id")!!, "salesforceAuthUrl" to "$base/salesforce/authorize", "salesforceTokenUrl" to "$base/salesforce/token",
            "salesforceEndSessionUrl" to "$base/salesforce/", "salesforceOauthProviderJwtEndpoint" to "$base/salesforce/jwt/",
            "salesforceOauthProviderEndSessionWebUrl" to "$base/salesforce/end-session",
            "creditCardEncryptionKey" to cardKey.publicExponent.toString(16).uppercase() + "|" + cardKey.modulus.toString(16).uppercase()
        )
    }

    /** Sets the config's URL fields (and the API key pair the token calls check, and the card-encryption key) to this server. */
    fun pointAt(config: EnvironmentConfig): EnvironmentConfig = config.apply {
        val v = configValues()
        apiUrl = v.getValue("apiUrl"); apiKey = v.getValue("apiKey"); apiSecret = v.getValue("apiSecret")
        wayfareUrl = v.getValue("wayfareUrl"); wayfareConsentsUrl = v.getValue("wayfareConsentsUrl"); wayfareAEMUrl = v.getValue("wayfareAEMUrl")
        sscWebSealSessionHost = v.getValue("sscWebSealSessionHost"); ciamWebsealUrl = v.getValue("ciamWebsealUrl"); contactHistoryUrl = v.getValue("contactHistoryUrl")
        ciamClientId = v.getValue("ciamClientId"); ciamAuthUrl = v.getValue("ciamAuthUrl"); ciamTokenUrl = v.getValue("ciamTokenUrl")
        ciamEndSessionUrl = v.getValue("ciamEndSessionUrl"); oauthProviderEndSessionWebUrl = v.getValue("oauthProviderEndSessionWebUrl")
        salesforceClientId = v.getValue("salesforceClientId"); salesforceAuthUrl = v.getValue("salesforceAuthUrl"); salesforceTokenUrl = v.getValue("salesforceTokenUrl")
        salesforceEndSessionUrl = v.getValue("salesforceEndSessionUrl"); salesforceOauthProviderJwtEndpoint = v.getValue("salesforceOauthProviderJwtEndpoint")
        salesforceOauthProviderEndSessionWebUrl = v.getValue("salesforceOauthProviderEndSessionWebUrl")
        creditCardEncryptionKey = v.getValue("creditCardEncryptionKey")
    }
}

private fun String.decoded() = URLDecoder.decode(this, "UTF-8")

/** Starts the server from the shipped seed, or from the data file given as the first argument, and prints the config values. */
fun main(args: Array<String>) {
    val server = StubServer(StubStore.seeded(args.firstOrNull()))
    println("stub server on https://" + server.start())
    server.configValues().forEach { (field, value) -> println("$field=$value") }
    Thread.currentThread().join()
}
