/*
 * Stand-in for the app's servers (not the real services): the in-memory store behind StubServer.
 * It is seeded from a JSON data file (stubserver/seed.json ships with it) whose records are in the
 * JSON shapes that the app's response classes read, and each operation changes the store the way
 * the service would: a lodged claim joins the claims list, a booked appointment my appointments, a
 * payment the past payments, a gift-card order spends points. Sign-in is a plain stand-in that
 * issues, refreshes and ends tokens for the seeded customer's credentials only.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.security.MessageDigest
import java.time.LocalDate
import java.util.Base64
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/** An error answer: the HTTP status and the body that the app's error mapping reads. */
class StubError(val status: Int, val body: JsonObject) : RuntimeException(body.toString())

fun notFound(what: String) = StubError(404, obj("error_code" to 404, "title" to "Not found", "message" to "$what was not found"))

/** 422 with the DataUnprocessableError body that AppExceptionMapper decodes. */
fun invalid(message: String) = StubError(422, obj("screen_type" to "error", "header" to "Please check your details", "description" to message))

fun unauthorised(message: String) = StubError(401, obj("error_code" to 401, "title" to "Unauthorised", "message" to message))

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (key, value) -> add(key, json(value)) }
}

fun json(value: Any?): JsonElement = when (value) {
    null -> com.google.gson.JsonNull.INSTANCE
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Iterable<*> -> JsonArray().apply { value.forEach { add(json(it)) } }
    else -> JsonPrimitive(value.toString())
}

fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject.list(key: String): JsonArray = getAsJsonArray(key) ?: JsonArray().also { add(key, it) }
fun JsonObject.objAt(key: String): JsonObject = getAsJsonObject(key) ?: JsonObject().also { add(key, it) }
fun JsonArray.objects(): List<JsonObject> = map { it.asJsonObject }

class StubStore(seed: JsonObject) {
    val data: JsonObject = seed.deepCopy()
    private val ids = AtomicInteger(1000)
    private val sessions = mutableListOf<Session>()
    private val codes = mutableMapOf<String, String?>()
    private val now get() = System.currentTimeMillis() / 1000

    private class Session(val access: String, val refresh: String, val idToken: String, var expiresAt: Long)

    fun nextId(prefix: String) = prefix + ids.incrementAndGet()
    private fun today() = LocalDate.now().toString()

    // ---- sign-in (authorize, token, refresh, end session) ----

    private val signIn get() = data.objAt("sign_in")
    val customer get() = data.objAt("customer")
    val customerId get() = customer.str("customer_id")!!

    private fun checkCredentials(username: String?, password: String?) {
        if (customer.has("deregistered")) throw unauthorised("The account is closed")
        if (username.isNullOrEmpty() || !username.equals(signIn.str("username"), ignoreCase = true) ||
            password != signIn.str("password")
        ) throw unauthorised("The username or password is incorrect")
    }

    /** The authorize step: right credentials give a one-use code, bound to the PKCE challenge. */
    fun authorize(username: String?, password: String?, codeChallenge: String?): String {
        checkCredentials(username, password)
        return UUID.randomUUID().toString().also { codes[it] = codeChallenge }
    }

    fun token(form: Map<String, String>): JsonObject = synchronized(sessions) {
        form["client_id"]?.let { if (it != signIn.str("client_id")) throw unauthorised("The client $it is unknown") }
        when (form["grant_type"]) {
            "password" -> checkCredentials(form["username"], form["password"])
            "authorization_code" -> {
                val code = form["code"]
                if (code == null || !codes.containsKey(code)) throw unauthorised("The code is unknown or used")
                val challenge = codes.remove(code)
                if (challenge != null && challenge != s256(form["code_verifier"].orEmpty())) throw unauthorised("The code verifier does not match")
            }
            "refresh_token" -> {
                val old = sessions.firstOrNull { it.refresh == form["refresh_token"] } ?: throw unauthorised("The refresh token is unknown or ended")
                old.expiresAt = now + signIn.get("expires_in").asLong
                return tokenBody(Session(UUID.randomUUID().toString(), old.refresh, old.idToken, old.expiresAt).also {
                    sessions.remove(old); sessions.add(it)
                })
            }
            "client_credentials" -> if (form["api_key"] != signIn.str("api_key") || form["api_secret"] != signIn.str("api_secret")) {
                throw unauthorised("The API key or secret is incorrect")
            }
            else -> throw invalid("grant_type ${form["grant_type"]} is not supported")
        }
        val session = Session(UUID.randomUUID().toString(), UUID.randomUUID().toString(), idToken(), now + signIn.get("expires_in").asLong)
        sessions.add(session)
        tokenBody(session)
    }

    private fun tokenBody(session: Session) = obj(
        "access_token" to session.access, "token_type" to "Bearer", "expires_in" to session.expiresAt - now,
        "refresh_token" to session.refresh, "refresh_token_expires_in" to 30 * 24 * 3600, "id_token" to session.idToken,
        "username" to signIn.str("username"), "scope" to "openid profile offline_access"
    )

    /** An unsigned JWT naming the seeded customer. */
    private fun idToken(): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val claims = obj("sub" to customerId, "email" to signIn.str("username"), "iat" to now, "jti" to UUID.randomUUID().toString())
        return encoder.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." + encoder.encodeToString(claims.toString().toByteArray()) + "."
    }

    private fun s256(verifier: String) =
        Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))

    /** Ends the session that any of its tokens names; an unknown token ends nothing. */
    fun endSession(token: String?): Boolean = synchronized(sessions) {
        sessions.removeAll { it.access == token || it.refresh == token || it.idToken == token }
    }

    private fun live(accessToken: String) = sessions.firstOrNull { it.access == accessToken && it.expiresAt > now }

    fun isLive(accessToken: String): Boolean = synchronized(sessions) { live(accessToken) != null }

    /** Lets every access token run out now, as time would; their refresh tokens still refresh. */
    fun expireAccessTokens() = synchronized(sessions) { sessions.forEach { it.expiresAt = now } }

    /** The id token (a JWT) of the session that the access token belongs to. */
    fun jwtFor(accessToken: String): String = synchronized(sessions) {
        live(accessToken)?.idToken ?: throw unauthorised("The access token is unknown, expired or ended")
    }

    /** A request that carries a bearer token must carry a live one; one with none is served. */
    fun checkBearer(authorization: String?) {
        val token = authorization?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() } ?: return
        if (!isLive(token)) throw unauthorised("The access token is unknown, expired or ended")
    }

    /** One-time PIN: the seeded mobile and date of birth get a state id, and the seeded PIN a token. */
    fun requestOtp(mobile: String?, dateOfBirth: String?): JsonObject {
        if (mobile != signIn.str("mobile_number") || dateOfBirth != signIn.str("date_of_birth")) throw unauthorised("No customer has these details")
        return obj("rate_limit_exceeded" to false, "state_id" to UUID.randomUUID().toString().also { codes[it] = null })
    }

    fun validateOtp(stateId: String?, pin: String?): JsonObject {
        if (stateId == null || !codes.containsKey(stateId) || pin != signIn.str("one_time_pin")) throw unauthorised("The PIN is incorrect")
        codes.remove(stateId)
        return token(mapOf("grant_type" to "password", "username" to signIn.str("username")!!, "password" to signIn.str("password")!!))
    }

    fun updatePassword(newPassword: String?) {
        if (newPassword.isNullOrBlank() || newPassword.length < 8) throw invalid("The new password must have at least 8 characters")
        signIn.addProperty("password", newPassword)
    }

    // ---- customer ----

    fun customer(id: String): JsonObject {
        if (id != customerId) throw notFound("Customer $id")
        return customer
    }

    fun updateContacts(id: String, body: JsonObject): JsonObject {
        val customer = customer(id)
        val email = body.str("email")
        if (email != null && !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw invalid("The email address is not valid")
        body.entrySet().forEach { (key, value) -> customer.add(key, value) }
        return customer
    }

    fun updatePreferences(id: String, body: JsonObject): JsonObject {
        val preferences = customer(id).objAt("preferences")
        // the app sends {"preferences": {...}} (CustomerPreferences)
        (body.getAsJsonObject("preferences") ?: body).entrySet().forEach { (key, value) -> preferences.add(key, value) }
        return customer
    }

    fun deregister() {
        customer.addProperty("deregistered", today())
        synchronized(sessions) { sessions.clear() }
    }

    fun addFeedback(body: JsonObject) {
        if (body.entrySet().isEmpty()) throw invalid("The feedback is empty")
        data.list("feedback").add(body)
    }

    // ---- policies, documents and payments ----

    val policies get() = data.list("policies").objects()

    fun policy(id: String) = policies.firstOrNull { it.str("policy_number") == id || it.str("system_policy_number") == id }
        ?: throw notFound("Policy $id")

    /** The summary that lists carry: the policy without the store's own sub-records. */
    fun summary(policy: JsonObject) = policy.deepCopy().apply { listOf("details", "documents", "payments", "sections", "drafts").forEach { remove(it) } }

    /** The policies asked for; the list of all policies (its origin ALL_POLICIES) ends with a row that opens the cancelled ones, if any. */
    fun policies(includeActive: Boolean, includeCancelled: Boolean, origin: String? = null) = page(
        policies.filter { if (it.get("cancelled")?.asBoolean == true) includeCancelled else includeActive }.map { summary(it) },
        "cancelled_policies_message" to obj("title" to "Cancelled policies", "text" to "See the policies you have cancelled", "actions" to listOf(
            obj("type" to "app_link", "text" to "View cancelled policies", "enabled" to true, "configuration" to obj("screen_name" to "CANCELLED_POLICIES"))))
            .takeIf { origin == "ALL_POLICIES" && !includeCancelled && policies.any { it.get("cancelled")?.asBoolean == true } },
        "get_quote_action" to data.get("get_quote_action")
    )

    fun details(id: String): JsonObject = policy(id).let { policy -> summary(policy).apply { policy.objAt("details").entrySet().forEach { (k, v) -> add(k, v) } } }

    fun documents(id: String) = policy(id).let { policy ->
        obj("header" to obj("type" to policy.str("policy_type"), "description" to policy.str("description"), "trailing_label" to "What these documents mean"),
            "groups" to listOf(obj("name" to "Policy documents", "documents" to policy.list("documents"), "additional_component_fields" to emptyList<Any>())))
    }

    fun documentPolicies() = obj("contact_us_action" to JsonObject(), "policies" to policies.map {
        obj("policy_type" to it.str("policy_type"), "description" to it.str("description"), "registration_number" to it.str("registration_number"), "icon" to it.str("icon"))
    })

    fun document(documentId: String): JsonObject = policies.flatMap { it.list("documents").objects() }
        .firstOrNull { it.str("id") == documentId } ?: throw notFound("Document $documentId")

    /** Past and upcoming instalments, grouped by date as DataPolicyPayments reads them. */
    fun payments(includePast: Boolean, includeUpcoming: Boolean): JsonObject {
        val groups = JsonArray()
        for ((paid, label) in listOf(false to "Upcoming payments", true to "Past payments")) {
            if (if (paid) !includePast else !includeUpcoming) continue
            policies.flatMap { policy -> policy.list("payments").objects().filter { it.get("paid").asBoolean == paid }.map { policy to it } }
                .groupBy { it.second.str("date") }
                .entries.sortedBy { it.key }.let { if (paid) it.reversed() else it }
                .forEach { (date, entries) ->
                    groups.add(obj("label" to label, "date" to date, "payments" to entries.map { (policy, payment) ->
                        summary(policy).apply {
                            addProperty("payment_amount", payment.str("amount")); addProperty("payment_id", payment.str("payment_id"))
                        }
                    }))
                }
        }
        return obj("content" to groups, "header" to "Payments")
    }

    /**
     * A one-off payment pays the next unpaid instalment (or adds a paid one for the amount given)
     * and shows in past payments; a recurring one changes the policy's payment method.
     */
    fun pay(id: String, method: String?, body: JsonObject): JsonObject {
        val policy = policy(id)
        val intent = body.str("payment_intent").orEmpty()
        if (body.get("card_info") == null && body.get("wallet_info") == null && body.get("bank_account") == null && body.get("account_number") == null) {
            throw invalid("The payment details are missing")
        }
        if (intent.contains("RECURRING", ignoreCase = true)) {
            policy.objAt("details").addProperty("payment_method", method ?: "CREDIT_CARD")
            return obj("valid" to true, "tracking" to JsonObject())
        }
        val payments = policy.list("payments")
        val amount = body.getAsJsonObject("payment_amount")?.get("value")?.asBigDecimal
        val payment = payments.objects().firstOrNull { !it.get("paid").asBoolean && (amount == null || it.str("amount")?.removePrefix("$")?.toBigDecimal()?.compareTo(amount) == 0) }
            ?: obj("payment_id" to nextId("PAY"), "amount" to "$" + (amount ?: throw invalid("The payment amount is missing")).setScale(2)).also { payments.add(it) }
        payment.addProperty("paid", true)
        payment.addProperty("date", today())
        payment.addProperty("method", method)
        val receipt = obj("receipt_number" to nextId("R"), "amount_paid" to payment.str("amount"), "policy_number" to policy.str("policy_number"),
            "payment_date" to today(), "payment_method" to (method ?: "CREDIT_CARD"))
        payment.add("receipt", receipt)
        val receiptFields = listOf("Receipt number" to "receipt_number", "Amount paid" to "amount_paid", "Policy number" to "policy_number", "Payment date" to "payment_date")
            .map { (title, key) -> obj("title" to title, "details" to receipt.str(key)) }
        return obj("valid" to true, "title" to "Payment successful", "payment_data" to receipt,
            "payment_groups" to obj("groups" to listOf(obj("display_name" to "Receipt", "fields" to receiptFields))), "tracking" to JsonObject())
    }

    /** The payment-day, payment-date, card and bank changes of the legacy client; the day and date move the next instalment. */
    fun updatePaymentSetting(id: String, setting: String, body: JsonObject): JsonObject {
        if (body.entrySet().isEmpty()) throw invalid("The $setting is missing")
        val policy = policy(id)
        val next = policy.list("payments").objects().firstOrNull { !it.get("paid").asBoolean }
        // the next instalment moves to the new date, or to the new day of its month
        body.str("next_instalment_date")?.let { date ->
            next?.addProperty("date", runCatching { LocalDate.parse(date) }.getOrElse { throw invalid("The date $date is not valid") }.toString())
        }
        body.get("payment_day")?.asInt?.let { day ->
            if (day !in 1..28) throw invalid("The payment day must be between 1 and 28")
            next?.addProperty("date", LocalDate.parse(next.str("date")).withDayOfMonth(day).toString())
        }
        policy.objAt("details").add(setting, body)
        // the policy's payment details, which the app reads again after a change, hold the new method, day or date
        val details = policy.objAt("details").objAt("payment_details")
        if (setting == "bank-account" || setting == "credit-card") {
            listOf("bank_account_details", "credit_card_details").forEach { details.remove(it) }
            policy.objAt("details").addProperty("payment_method", if (setting == "bank-account") "BANK_ACCOUNT" else "CREDIT_CARD")
        }
        body.entrySet().forEach { (key, value) -> details.add(key, value) }
        if (setting == "day" || setting == "date") next?.let { details.addProperty("next_instalment_date", it.str("date")) }
        return obj("affected_policies" to listOf(summary(policy)), "payment_id" to next?.str("payment_id"), "policy_number" to policy.str("policy_number"))
    }

    fun bsb(bsb: String): JsonObject = data.list("banks").objects().firstOrNull { it.str("bsb") == bsb.filter(Char::isDigit) }
        ?: throw notFound("BSB $bsb")

    fun policyBySecureCode(code: String): JsonObject =
        (policies.firstOrNull { it.str("secure_code") == code } ?: throw notFound("Secure code $code")).let { obj("policy_number" to it.str("policy_number"), "postcode" to it.str("postcode")) }

    // ---- amendments: effective date opens a draft, sections change it, the POST commits it ----

    fun openAmendment(policyId: String, body: JsonObject): JsonObject {
        val policy = policy(policyId)
        val changeNumber = nextId("CHG")
        val token = UUID.randomUUID().toString()
        policy.objAt("drafts").add(changeNumber, obj("token" to token, "effective_date" to (body.str("effective_date") ?: today()), "sections" to JsonObject()))
        return obj("amendment_id" to changeNumber, "amendment_token" to token)
    }

    private fun draft(policyId: String, changeNumber: String, token: String?): JsonObject {
        val draft = policy(policyId).objAt("drafts").getAsJsonObject(changeNumber) ?: throw notFound("Change $changeNumber")
        if (token != null && token != draft.str("token")) throw unauthorised("The amendment session does not match")
        return draft
    }

    /** A section as the draft holds it, else as the policy holds it. */
    fun section(policyId: String, changeNumber: String?, token: String?, name: String): JsonObject {
        val policy = policy(policyId)
        val drafted = changeNumber?.let { draft(policyId, it, token).objAt("sections").getAsJsonObject(name) }
        return drafted ?: policy.objAt("sections").getAsJsonObject(name) ?: throw notFound("Section $name of policy $policyId")
    }

    /** The draft keeps the section it served with the request's chosen values set in it (the request holds only those). */
    fun putSection(policyId: String, changeNumber: String, token: String?, name: String, body: JsonObject): JsonObject {
        val served = section(policyId, changeNumber, token, name)
        checkRequired(served, body)
        val saved = chosen(served, body)
        draft(policyId, changeNumber, token).objAt("sections").add(name, saved)
        return saved.deepCopy().apply { addProperty("valid", true) }
    }

    /**
     * [served] with [request]'s values set in it: an option set keeps its options, those the request names selected
     * (the app sends the chosen ones only); a list keeps the request's entries, each on the served entry of the same id;
     * any other value replaces the served one.
     */
    private fun chosen(served: JsonObject, request: JsonObject): JsonObject = served.deepCopy().apply {
        request.entrySet().forEach { (key, value) ->
            val was = get(key)
            add(key, when {
                key == "options" && value.isJsonArray && was?.isJsonArray == true -> was.asJsonArray.deepCopy().apply {
                    val picked = value.asJsonArray.filter { it.isJsonObject && it.asJsonObject.get("selected")?.asBoolean != false }.map { it.asJsonObject.get("value") }
                    filter { it.isJsonObject }.forEach { it.asJsonObject.addProperty("selected", it.asJsonObject.get("value") in picked) }
                }
                value.isJsonObject && was?.isJsonObject == true -> chosen(was.asJsonObject, value.asJsonObject)
                value.isJsonArray && was?.isJsonArray == true -> JsonArray().apply {
                    value.asJsonArray.forEach { entry ->
                        val same = (entry as? JsonObject)?.let { e -> was.asJsonArray.filterIsInstance<JsonObject>().firstOrNull { sameEntry(it, e) } }
                        add(if (same != null) chosen(same, entry.asJsonObject) else entry)
                    }
                }
                else -> value
            })
        }
    }

    private fun sameEntry(served: JsonObject, entry: JsonObject) =
        entry.entrySet().any { (key, value) -> (key == "id" || key == "value" || key.endsWith("_id")) && value.isJsonPrimitive && served.get(key) == value }

    /**
     * The service's validation: a field that the served section marks required (wherever it stands, e.g. the add-driver
     * template's first name) and that the request carries with no value or no option chosen is refused: the request
     * comes back with valid false and the field's error, as the app's section models read it. A field the request leaves
     * out is not asked for (the app sends a hidden field as none), nor one whose toggle beside it is off
     * (email_address_input beside email_address_toggle). A served section that holds "unprocessable" (a message) is one
     * the service cannot change now: any change to it is refused with 422 and that message.
     */
    fun checkRequired(served: JsonObject, request: JsonObject) {
        served.str("unprocessable")?.let { throw invalid(it) }
        val required = mutableMapOf<String, String?>()
        fun collect(element: JsonElement) {
            if (element.isJsonArray) element.asJsonArray.forEach(::collect)
            if (element.isJsonObject) element.asJsonObject.entrySet().forEach { (key, value) ->
                if (value.isJsonObject && value.asJsonObject.get("required")?.asBoolean == true) required[key] = value.asJsonObject.str("label")
                collect(value)
            }
        }
        collect(served)
        val answer = request.deepCopy()
        var valid = true
        fun check(element: JsonElement) {
            if (element.isJsonArray) element.asJsonArray.forEach(::check)
            if (element.isJsonObject) element.asJsonObject.entrySet().forEach { (key, value) ->
                val toggle = element.asJsonObject.getAsJsonObject(key.removeSuffix("_input") + "_toggle")?.get("selected")?.asBoolean
                val field = value.takeIf { key in required && it.isJsonObject && toggle != false }?.asJsonObject
                if (field != null && field.str("value").isNullOrBlank() &&
                    field.getAsJsonArray("options")?.any { it.isJsonObject && it.asJsonObject.get("selected")?.asBoolean == true } != true) {
                    field.addProperty("error", "${required[key] ?: "This field"} is required"); valid = false
                }
                check(value)
            }
        }
        check(answer)
        if (!valid) throw StubError(400, answer.apply { addProperty("valid", false) })
    }

    fun draftDetails(policyId: String, changeNumber: String): JsonObject =
        details(policyId).apply { applySections(this, draft(policyId, changeNumber, null).objAt("sections")) }

    /** The change's summary: one entry per section the draft changes. */
    fun amendmentSummary(policyId: String, changeNumber: String, token: String?): JsonObject =
        obj("title" to "Review your changes", "amendments" to draft(policyId, changeNumber, token).objAt("sections").entrySet().map { (name, section) ->
            obj("type" to name, "title" to (section.asJsonObject.str("title") ?: policy(policyId).objAt("sections").getAsJsonObject(name)?.str("title")))
        })

    fun commitAmendment(policyId: String, changeNumber: String, token: String?): JsonObject {
        val policy = policy(policyId)
        val draft = draft(policyId, changeNumber, token)
        val sections = draft.objAt("sections")
        if (sections.entrySet().isEmpty()) throw invalid("The change has nothing to submit")
        sections.entrySet().forEach { (name, value) -> policy.objAt("sections").add(name, value) }
        applySections(policy, sections)
        applySections(policy.objAt("details"), sections)
        policy.getAsJsonObject("drafts").remove(changeNumber)
        return obj("valid" to true, "title" to "Your policy has been updated", "change_number" to changeNumber, "effective_date" to draft.str("effective_date"))
    }

    /** A section's "<field>_input" values stand for the policy's "<field>" (registration_number_input → registration_number). */
    private fun applySections(target: JsonObject, sections: JsonObject) {
        sections.entrySet().forEach { (_, section) ->
            section.asJsonObject.entrySet().filter { it.key.endsWith("_input") && it.value.isJsonObject }.forEach { (key, input) ->
                input.asJsonObject.str("value")?.let { target.addProperty(key.removeSuffix("_input"), it) }
            }
        }
    }

    // ---- claims ----

    val claims get() = data.list("claims").objects()

    fun claim(number: String) = claims.firstOrNull { it.str("claim_number") == number } ?: throw notFound("Claim $number")

    fun claims(includeCurrent: Boolean, includeFinished: Boolean, includeDraft: Boolean) = page(claims.filter {
        when {
            it.str("status") == "Draft" -> includeDraft
            it.get("finalised")?.asBoolean == true -> includeFinished
            else -> includeCurrent
        }
    }, "can_lodge_claims" to true, "make_claim_action" to obj("type" to "app_link", "text" to "Make a claim",
        "configuration" to obj("screen_name" to "CLAIM_POLICIES")))

    fun claimsOfPolicy(policyNumber: String) = page(claims.filter { it.str("policy_number") == policy(policyNumber).str("policy_number") }, "can_lodge_claims" to true)

    /**
     * The policies a claim can be made on, with the seeded claims phone contacts. A motor policy's claim is lodged in
     * the app (the native lodgement action, which starts at the consent step); a policy seeded with a claim_link (also a
     * cancelled one, for an event while it was in force) has its claim made on the web: that link; the others have none.
     */
    fun claimPolicies() = page(policies.filter { it.get("cancelled")?.asBoolean != true || it.has("claim_link") }.map { policy ->
        summary(policy).apply {
            remove("claim_link")?.let { add("link", it) }
            if (policy.str("risk_type") == "MOTOR") add("action", obj("type" to "app_link", "text" to "Make a claim", "configuration" to obj(
                "screen_name" to "NATIVE_MOTOR_CLAIM_LODGE", "parameters" to listOf(obj("name" to "POLICY", "value" to policy.str("policy_number")),
                    obj("name" to "ASSET", "value" to policy.str("registration_number"))))))
        }
    }, "contacts" to data.get("claim_contacts"))

    fun tracker(number: String): JsonObject = claim(number).let {
        obj("claim_number" to number, "title" to it.str("type"), "description" to it.str("status"), "tracker_available" to true,
            "tracked_items" to it.list("stages").map { stage -> obj("tracked_item_stages" to stage) })
    }

    fun deleteClaim(number: String) {
        val claim = claim(number)
        if (claim.str("status") != "Draft") throw invalid("Only a draft claim can be deleted")
        data.list("claims").remove(claim)
    }

    /**
     * One motor lodgement step: the answers are kept per policy, the reply is the seeded screen
     * named by the path, and the last screen lodges the claim.
     */
    fun lodgementStep(screen: String, request: JsonObject?): JsonObject {
        val steps = data.list("lodgement_screens").objects()
        val index = steps.indexOfFirst { it.str("current_screen") == screen }
        if (index < 0) throw notFound("Lodgement screen $screen")
        val step = steps[index].deepCopy()
        val policyNumber = request?.str("policy") ?: throw invalid("The policy is missing")
        val policy = policy(policyNumber)
        val answers = data.objAt("lodgements").list(policy.str("policy_number")!!)
        request.getAsJsonArray("fields")?.forEach { answers.add(it) }
        if (step.str("next_screen") == null) {
            val claim = obj("claim_number" to nextId("CLM"), "policy_number" to policy.str("policy_number"), "asset" to policy.str("registration_number"),
                "risk_type" to policy.str("risk_type"), "type" to "Motor", "status" to "Lodged", "finalised" to false, "deletable" to false,
                "icon" to policy.str("icon"), "lodged_date" to today(), "answers" to answers, "stages" to JsonArray())
            claim.add("fields", json(listOf(obj("label_name" to "Claim number", "label_value" to listOf(claim.str("claim_number"))))))
            data.list("claims").add(claim)
            data.getAsJsonObject("lodgements").remove(policy.str("policy_number"))
            step.addProperty("title", step.str("title") + " " + claim.str("claim_number"))
            step.addProperty("claim_number", claim.str("claim_number"))
        }
        step.add("lodge_claim_data", request.getAsJsonArray("lodge_claim_data") ?: JsonArray())
        return step
    }

    /** The repairers, with the action that adds one by hand for the searched claim. */
    fun repairers(claimNumber: String?) = page(data.list("repairers").objects(), "add_repairer_action" to obj("type" to "app_link",
        "configuration" to obj("screen_name" to "CLAIM_ALLOCATE_REPAIRER_ADD_MANUALLY", "parameters" to listOf(obj("name" to "CLAIM", "value" to claimNumber)))))

    fun addRepairer(body: JsonObject): JsonObject {
        // The app sends the repairer's name and address as repairer_name and repairer_address.
        val name = body.str("repairer_name") ?: body.str("name")
        if (name.isNullOrBlank()) throw invalid("The repairer's name is missing")
        data.list("repairers").add(body.deepCopy().apply { addProperty("supplier_id", nextId("REP")); addProperty("repairer_type", "ADDRESS")
            addProperty("name", name); body.str("repairer_address")?.let { addProperty("display_address", it) } })
        return confirmation("Repairer added", name)
    }

    fun bookTransport(claimNumber: String, body: JsonObject): JsonObject {
        claim(claimNumber).list("service_requests").add(body)
        return confirmation("Transport booked", "Claim $claimNumber")
    }

    private fun confirmation(title: String, detail: String) =
        obj("groups" to obj("title" to title, "groups" to listOf(obj("display_name" to title, "fields" to listOf(obj("title" to detail))))))

    // ---- branches and appointments ----

    val branches get() = data.list("branches").objects()
    val appointments get() = data.list("appointments").objects()

    fun branches(appointmentOnly: Boolean) = obj("branches" to branches.filter { !appointmentOnly || it.get("appointments")?.asBoolean != false }
        .map { it.deepCopy().apply { remove("slots") } })

    /** The branch's seeded slot times (HH:mm labels, HH:mm:ss values) less those that an appointment already holds on that date. */
    fun timeSlots(branchId: String, date: String?): JsonObject {
        val branch = branches.firstOrNull { it.str("id") == branchId } ?: throw notFound("Branch $branchId")
        val day = date ?: today()
        val taken = appointments.filter { it.getAsJsonObject("branch")?.str("id") == branchId && it.str("date") == day }.map { it.str("time")?.take(5) }
        val slots = branch.list("slots").map { it.asString }.filter { it !in taken }.map { obj("label" to it, "value" to "$it:00") }
        return obj("groups" to listOf(obj("label" to day, "time_slots" to slots)))
    }

    fun book(body: JsonObject): JsonObject {
        val branchId = body.getAsJsonObject("branch")?.str("id")
        if (body.str("date").isNullOrBlank() || body.str("time").isNullOrBlank() || body.str("name").isNullOrBlank()) throw invalid("The date, time and name are needed")
        if (branchId != null) {
            val free = timeSlots(branchId, body.str("date")).getAsJsonArray("groups")[0].asJsonObject.list("time_slots").map { it.asJsonObject.str("label") }
            if (body.str("time")?.take(5) !in free) throw invalid("The time ${body.str("time")} is no longer free")
        }
        val appointment = body.deepCopy().apply {
            addProperty("id", nextId("APT"))
            if (branchId != null) add("branch", branches.first { it.str("id") == branchId }.deepCopy().apply { remove("slots") })
        }
        data.list("appointments").add(appointment)
        return appointment
    }

    fun appointment(id: String) = appointments.firstOrNull { it.str("id") == id } ?: throw notFound("Appointment $id")

    fun searchAppointments(ids: List<String>) = obj("appointments" to appointments.filter { it.str("id") in ids }, "disclaimers" to emptyList<Any>())

    fun reschedule(body: JsonObject): JsonObject {
        val old = appointment(body.str("id") ?: throw invalid("The appointment id is missing"))
        data.list("appointments").remove(old)
        return try {
            book(body).apply { addProperty("id", old.str("id")) }
        } catch (e: StubError) {
            data.list("appointments").add(old)
            throw e
        }
    }

    fun cancel(body: JsonObject): JsonObject {
        val appointment = appointment(body.str("id") ?: throw invalid("The appointment id is missing"))
        data.list("appointments").remove(appointment)
        return appointment
    }

    // ---- roadside ----

    fun requestRoadside(body: JsonObject): JsonObject {
        val policy = policy(body.str("policy_number") ?: throw invalid("The policy is missing"))
        val location = body.getAsJsonObject("geographic_location") ?: throw invalid("The breakdown location is missing")
        if (body.str("breakdown_type").isNullOrBlank()) throw invalid("The vehicle issue is missing")
        // a contact number the patrol can't call is refused in the service's validation result, field by field
        if (body.str("phone_number")?.replace(" ", "")?.matches(Regex("(0|\\+61)[2-478]\\d{8}")) == false)
            throw StubError(400, obj("valid" to false, "validation_errors" to listOf(obj("field_name" to "phone_number", "error_message" to "Enter a phone number we can call you on"))))
        val request = obj("rego" to policy.str("registration_number"), "vehicle" to policy.str("description"), "breakdown_issue" to body.str("breakdown_type"),
            "vehicle_colour" to body.str("vehicle_colour"), "phone_number" to body.str("phone_number"), "note" to body.str("note"), "address" to location.str("address"),
            "latitude" to location.str("latitude"), "longitude" to location.str("longitude"), "requestedTime" to System.currentTimeMillis(), "closed" to false)
        data.list("roadside_requests").add(request)
        return request.deepCopy().apply { addProperty("valid", true) }
    }

    fun roadsideStatus(rego: String): JsonObject {
        val request = data.list("roadside_requests").objects().lastOrNull { it.str("rego").equals(rego, ignoreCase = true) }
            ?: throw notFound("Roadside request for $rego")
        val closed = request.get("closed").asBoolean
        val steps = data.list("roadside_steps").objects().mapIndexed { i, step ->
            step.deepCopy().apply { addProperty("status", if (closed || i == 0) "FINISHED" else if (i == 1) "IN_PROGRESS" else "PENDING") }
        }
        return obj("rego" to request.str("rego"), "steps" to steps, "message" to if (closed) "Your request is closed" else "Help is on the way", "closed" to closed)
    }

    // ---- notifications ----

    fun notifications(id: String) = obj("content" to customer(id).let { data.list("notifications") }, "other_content" to emptyList<Any>(), "policies" to policies.map { summary(it) })

    /** The home dashboard: greeting (home shows the customer's name under it), policy summaries, open claims and messages. */
    fun dashboard(id: String) = obj(
        "header" to obj("greeting" to "Hi", "header_image_url" to ""),
        // an open roadside request comes as a tracker message with its rego, whose status home then asks for
        "messages" to obj("content" to data.list("notifications").objects() + data.list("roadside_requests").objects().filter { !it.get("closed").asBoolean }.map {
            obj("identifiers" to listOf("roadside-${it.str("rego")}"), "title" to "Roadside assistance", "text" to it.str("rego"), "alert_style" to "Tracker")
        }), "footers" to (data.get("footers") ?: obj("footer_card_list" to emptyList<Any>())),
        "quick_actions" to data.get("quick_actions"), "promotions" to data.get("promotions"),
        "policies" to obj("policy_summaries" to policies.filter { it.get("cancelled")?.asBoolean != true }.map { policy ->
            val next = policy.list("payments").objects().filter { !it.get("paid").asBoolean }.minByOrNull { it.str("date")!! }
            obj("policy_number" to policy.str("policy_number"), "risk_type" to policy.str("risk_type"), "asset" to (policy.str("registration_number") ?: policy.str("description")),
                "product" to policy.str("policy_type"), "next_payment_due" to next?.str("date"), "next_payment_amount" to next?.str("amount"))
        }),
        "claims" to obj("claim_list" to claims.filter { it.get("finalised")?.asBoolean != true && it.str("status") != "Draft" }.map {
            obj("claim_number" to it.str("claim_number"), "asset" to it.str("asset"), "risk_type" to it.str("risk_type"), "claim_type" to it.str("type"), "icon" to it.str("icon"),
                "action" to it.get("claim_action"))
        })
    )

    // ---- rewards ----

    val member get() = data.objAt("member")

    private fun activeMember(): JsonObject {
        if (member.str("status") != "ACTIVE") throw StubError(403, obj("errors" to listOf(obj("code" to "MEMBER_NOT_ACTIVE", "summary" to "The member is not active"))))
        return member
    }

    fun profile() = member.deepCopy().apply { remove("gift_cards") }

    fun eligibility() = obj("eligible" to (member.str("status") != "DECLINED"), "reasonCode" to null, "reasonDetails" to null)

    fun register(): JsonObject {
        if (member.str("status") == "ACTIVE") throw StubError(409, obj("errors" to listOf(obj("code" to "ALREADY_REGISTERED", "summary" to "Already a member"))))
        member.addProperty("status", "ACTIVE")
        return obj("memberNumber" to member.str("memberNumber"), "loyaltyCustomerId" to customerId, "id" to member.str("id"))
    }

    fun setMemberStatus(status: String) { member.addProperty("status", status) }

    fun consents(type: String) = data.objAt("consents").getAsJsonObject(type) ?: throw notFound("Consent $type")

    fun updateConsents(type: String, body: JsonObject): JsonObject {
        val status = body.str("status")
        if (status !in listOf("GRANTED", "REVOKED")) throw invalid("The consent answer must be GRANTED or REVOKED")
        consents(type).addProperty("status", status)
        return obj("category" to type)
    }

    val offers get() = data.list("offers").objects()

    fun offer(id: String) = obj("data" to obj("list" to obj("items" to listOf(offers.firstOrNull { it.str("id") == id } ?: throw notFound("Offer $id")))))

    fun activateOffer(id: String?) {
        val offer = offers.firstOrNull { it.str("id") == id } ?: throw notFound("Offer $id")
        activeMember()
        if (offer.get("requiresActivation")?.asBoolean != true) throw invalid("This offer needs no activation")
        offer.addProperty("memberActivationStatus", "activated")
    }

    /** Completing a pending challenge credits its points once. */
    fun updateChallenge(sku: String?, status: String?): JsonObject {
        val challenge = data.objAt("challenges").list("challenges").objects().firstOrNull { it.str("sku") == sku } ?: throw notFound("Challenge $sku")
        if (status != "COMPLETED") throw invalid("A challenge can only be completed")
        if (challenge.str("status") != "COMPLETED") {
            challenge.addProperty("status", "COMPLETED")
            addPoints(challenge.get("rewardPoints")?.asInt ?: 0)
        }
        return obj("sku" to sku, "rewardPointsExpiryDate" to LocalDate.now().plusYears(1).toString())
    }

    private fun addPoints(points: Int) {
        for (key in listOf("availablePointsBalance", "totalPointsBalance")) member.addProperty(key, member.get(key).asInt + points)
    }

    /** The member's points activity, newest first, one page (numbered from 1) at a time. */
    fun activityStatement(page: Int, pageSize: Int): JsonObject {
        val all = data.list("points_activities").objects().sortedByDescending { it.str("createDateTime") }
        return obj("pointsActivities" to all.drop((page - 1) * pageSize).take(pageSize), "page" to page, "perPage" to pageSize, "total" to all.size)
    }

    private fun store(id: String) = data.list("stores").objects().firstOrNull { it.str("id") == id } ?: throw notFound("Store $id")

    fun categories(storeId: String) = obj("categories" to store(storeId).list("categories").map { it.asJsonObject.deepCopy().apply { remove("items") } })

    fun items(storeId: String, categoryId: String) = obj("items" to (store(storeId).list("categories").objects().firstOrNull { it.str("id") == categoryId }
        ?: throw notFound("Category $categoryId")).list("items"))

    private fun item(itemId: String) = data.list("stores").objects().flatMap { it.list("categories").objects() }.flatMap { it.list("items").objects() }
        .firstOrNull { it.str("id") == itemId } ?: throw notFound("Item $itemId")

    fun itemDetails(itemId: String) = obj("item" to item(itemId))

    /** A gift-card order spends value ÷ the supplier's rate (dollars a point, as the app reads it) and adds the card to my gift cards. */
    fun orderGiftCard(body: JsonObject): JsonObject {
        val member = activeMember()
        val item = item(body.str("itemId") ?: throw invalid("The item is missing"))
        val increment = body.str("fixedIncrementItemId")?.let { id -> item.list("allowedIncrements").objects().firstOrNull { it.str("id") == id } ?: throw notFound("Increment $id") }
        val value = increment?.getAsJsonObject("amount") ?: body.getAsJsonObject("originalValue") ?: throw invalid("The value is missing")
        val supplier = item.getAsJsonObject("supplier")
        val currency = value.str("currencyCode") ?: "AUD"
        val points = Math.round(value.get("value").asDouble / supplier.getAsJsonObject("pointConversionRate").get(currency).asDouble).toInt()
        if (points > member.get("availablePointsBalance").asInt) throw StubError(422, obj("errors" to listOf(obj("code" to "INSUFFICIENT_POINTS", "summary" to "Not enough points"))))
        addPoints(-points)
        member.list("gift_cards").add(obj("orderReferenceNumber" to nextId("ORD"), "itemId" to item.str("id"), "fixedIncrementItemId" to increment?.str("id"),
            "supplier" to supplier, "receivedDate" to today(), "expiryDate" to LocalDate.now().plusYears(3).toString(),
            "originalValue" to obj("currencyCode" to currency, "value" to value.get("value")), "status" to "ALLOCATED", "sku" to (increment?.str("sku") ?: item.str("sku")),
            "cardNumber" to (6000000000L + ids.incrementAndGet()).toString(), "pin" to "%04d".format(ids.get() % 10000),
            "cardUrl" to "", "downloadUrl" to "", "termsAndConditionsUrl" to item.str("termsAndConditionsUrl"),
            "balanceValue" to obj("currencyCode" to currency, "value" to value.get("value")), "pointsSpent" to points))
        return obj("status" to "SUCCESS")
    }

    fun giftCards(statuses: List<String>) = obj("giftCards" to member.list("gift_cards").objects().filter { statuses.isEmpty() || it.str("status") in statuses })

    fun giftCard(reference: String) = member.list("gift_cards").objects().firstOrNull { it.str("orderReferenceNumber") == reference } ?: throw notFound("Gift card $reference")

    fun updateGiftCard(reference: String, status: String?) {
        if (status != "ARCHIVED" && status != "ALLOCATED") throw invalid("A gift card can be archived or restored only")
        giftCard(reference).addProperty("status", status)
    }

    val features get() = data.list("features").objects()

    private fun feature(featureId: Int) = features.firstOrNull { it.get("id").asInt == featureId } ?: throw notFound("Feature $featureId")

    fun subscribe(body: JsonObject): JsonObject {
        val feature = feature(body.get("featureId")?.asInt ?: throw invalid("The feature is missing"))
        activeMember()
        if (!feature.get("isEligible").asBoolean) throw invalid("The member is not eligible for this feature")
        val id = ids.incrementAndGet()
        feature.addProperty("subscriptionId", id)
        feature.addProperty("subscriptionStatus", true)
        feature.add("subscription", riskAddress(body))
        return obj("id" to id)
    }

    private fun riskAddress(body: JsonObject): JsonObject {
        val address = body.getAsJsonObject("details")?.getAsJsonObject("riskAddress") ?: throw invalid("The risk address is missing")
        if (data.list("risk_addresses").objects().none { it.str("fullAddress") == address.str("fullAddress") }) throw invalid("The address is not one of the member's risk addresses")
        return address
    }

    /** The member's risk addresses, with the subscribed one marked. */
    fun subscription(featureId: Int, id: Int): JsonObject {
        val feature = feature(featureId)
        if (feature.get("subscriptionId")?.takeIf { !it.isJsonNull }?.asInt != id) throw notFound("Subscription $id")
        val subscribed = feature.getAsJsonObject("subscription").str("fullAddress")
        return obj("isSubscribedRiskAddressValid" to true, "riskAddresses" to data.list("risk_addresses").objects().map {
            it.deepCopy().apply { addProperty("isSubscribed", it.str("fullAddress") == subscribed) }
        })
    }

    fun updateSubscription(featureId: Int, id: Int, body: JsonObject): JsonObject {
        subscription(featureId, id)
        feature(featureId).add("subscription", riskAddress(body))
        return subscription(featureId, id)
    }

    fun unsubscribe(featureId: Int, id: Int) {
        subscription(featureId, id)
        feature(featureId).apply { add("subscriptionId", null); addProperty("subscriptionStatus", false); remove("subscription") }
    }

    fun loyaltyNotification(id: String) = data.list("loyalty_notifications").objects().firstOrNull { it.str("id") == id } ?: throw notFound("Notification $id")

    /**
     * A deep link is valid when any policy it names is the customer's and its type has a screen to open with what the
     * link names; it comes back with the action that opens that screen: the policy's details, its payment (the next
     * unpaid one, else the last), its renewal or its document delivery (these need the link's policy), or home; an
     * invalid link comes back with the message that the deep-link screen shows.
     */
    fun verifyDeepLink(body: JsonObject): JsonObject {
        val type = body.str("type")
        val parameters = body.getAsJsonArray("parameters")?.objects().orEmpty()
        val policyKnown = parameters.filter { it.str("name")?.contains("POLICY", ignoreCase = true) == true }
            .all { p -> policies.any { it.str("policy_number") == p.str("value") } }
        val policy = parameters.firstOrNull { it.str("name") == "POLICY" }?.str("value")
        fun action(screen: String, vararg parameters: Pair<String, String?>) = obj("type" to "app_link", "configuration" to obj("screen_name" to screen,
            "parameters" to parameters.map { obj("name" to it.first, "value" to it.second) }))
        val action = if (!policyKnown) null else when (type) {
            "POLICY", "POLICY_DETAILS" -> policy?.let { action("POLICY", "POLICY" to it) }
            "POLICY_PAYMENT" -> policy?.let { policy(it).list("payments").objects() }?.let { payments ->
                payments.filter { !it.get("paid").asBoolean }.minByOrNull { it.str("date")!! } ?: payments.maxByOrNull { it.str("date")!! }
            }?.let { action("PAYMENT_DETAILS", "POLICY" to policy, "PAYMENT" to it.str("payment_id"), "PAYMENT_STATUS" to if (it.get("paid").asBoolean) "PAID" else "UNPAID") }
            "PAYMENT_RENEWAL" -> policy?.let { action("VIEW_RENEWAL", "POLICY" to it) }
            "EDOCS_SWITCH" -> policy?.let { action("POLICY_EDIT_CORRESPONDENCE_PREFERENCE", "POLICY" to it) }
            "DASHBOARD", "APP" -> action("DASHBOARD")
            else -> null
        }
        return obj("valid" to (action != null), "action" to action, "message" to if (action != null) null else
            obj("title" to "This link can't be opened", "text" to "It may have expired, or be for a policy that isn't yours."))
    }

    // ---- contact history and address search ----

    fun recordContact(kind: String, body: JsonObject): JsonObject {
        data.list("contact_history").add(body.deepCopy().apply { addProperty("kind", kind) })
        return obj("contactId" to data.list("contact_history").size())
    }

    fun searchAddresses(text: String) = obj("addresses" to data.list("addresses").objects().filter { address ->
        text.split(Regex("\\W+")).filter { it.isNotBlank() }.all { address.str("display_address")!!.contains(it, ignoreCase = true) }
    })

    /**
     * An address search as the app's search body asks it: the seeded addresses holding the words of its address, or,
     * for a point (reverse geocode), the seeded address nearest it within about 200 m, or no list when none is.
     */
    fun searchAddresses(body: JsonObject): JsonObject {
        val latitude = body.str("latitude")?.toDoubleOrNull()
        val longitude = body.str("longitude")?.toDoubleOrNull()
        if (latitude == null || longitude == null) return searchAddresses(body.str("address").orEmpty())
        fun distance(address: JsonObject) = Math.hypot(address.str("latitude")!!.toDouble() - latitude, address.str("longitude")!!.toDouble() - longitude)
        // Nothing near the point: the answer holds no address list at all.
        val nearest = data.list("addresses").objects().filter { distance(it) < 0.002 }.minByOrNull(::distance) ?: return JsonObject()
        return obj("addresses" to listOf(nearest))
    }

    /**
     * A seeded server-driven page (status, links, terms, AEM content and the like) by its path, or the error it stands
     * for when it holds an `http_status` (e.g. an outage's 503 with its message).
     */
    fun page(path: String): JsonElement? = data.objAt("pages").get(path)
        ?.also { page -> (page as? JsonObject)?.get("http_status")?.let { throw StubError(it.asInt, page) } }

    private fun page(content: List<JsonObject>, vararg extra: Pair<String, Any?>) = obj(
        "content" to content, "first" to true, "last" to true, "number" to 0, "number_of_elements" to content.size,
        "size" to content.size, "total_elements" to content.size, "total_pages" to 1, *extra
    )

    companion object {
        const val SEED = "/stubserver/seed.json"

        /** The seed file that ships with the server, or a data file given by path. */
        fun seeded(path: String? = null): StubStore = StubStore(JsonParser.parseString(
            path?.let { File(it).readText() } ?: StubStore::class.java.getResource(SEED)!!.readText()
        ).asJsonObject)
    }
}
