/*
 * Stands in for the app's API server (and the Bluefin card service): the in-memory data and the
 * rules behind each answer. Seeded from stubs/apiserver/data.json and cms.json; ApiServer.kt
 * carries the HTTP side.
 */
package com.prisalin.apiserver

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Base64
import java.util.Locale
import java.util.UUID

/** An answer other than 200: the HTTP code and the key of its message in data.json "messages". */
class ApiException(val httpCode: Int, val messageKey: String, vararg val args: Any) : RuntimeException(messageKey)

/** A file answered as raw bytes (documents). */
class ApiFile(val bytes: ByteArray, val contentType: String, val fileName: String, val download: Boolean)

class ApiStore(private val mapper: ObjectMapper, private val dataDir: File) {

    private class Session(val consumerId: Long, val expiresAtMillis: Long)
    private class Otp(val code: String, val expiresAtMillis: Long)

    private val data = mapper.readTree(File(dataDir, "data.json"))
    private val cmsTexts = mapper.readTree(File(dataDir, "cms.json"))
    private val consumers = data["consumers"].map { it as ObjectNode }
    private val accounts = data["accounts"].associateBy({ it.str("accountNumber")!! }, { it as ObjectNode })
    private val appConfig = data["applicationConfiguration"]
    private val tokenExpiresInSec = data["tokenExpiresInSec"].asLong()

    private val sessions = HashMap<String, Session>()
    private val otps = HashMap<Long, Otp>()
    private val secTokens = HashMap<String, String>()
    private val tranIds = HashSet<String>()
    private val plans = HashMap<String, MutableList<ObjectNode>>()
    private val history = HashMap<String, MutableList<ObjectNode>>()
    private val savedMethods = HashMap<String, MutableList<ObjectNode>>()
    private val random = SecureRandom()
    private var lastId = 100000L

    init {
        accounts.values.forEach { it.put("formattedCurrentBalance", money(it.decimal("currentBalance"))) }
        data["paymentHistory"].fields().forEach { (accountNumber, entries) ->
            entries.forEach { addHistory(accountNumber, LocalDate.parse(it.str("date")), it.decimal("amount")) }
        }
        // A seeded plan runs from a date relative to today, so some of its payments are already paid.
        data["paymentPlans"].forEach { seed ->
            val account = accounts.getValue(seed.str("accountNumber")!!)
            val start = LocalDate.now().plusDays(seed["startDaysFromToday"].asLong())
            val plan = buildPlan(account, seed["offerId"].asLong(), seed["numberOfPayments"].asInt(), start, null, "en-US")
            storePlan(account, plan, seed["paymentMethod"] as ObjectNode)
        }
        data["savedPaymentMethods"]?.fields()?.forEach { (accountNumber, methods) ->
            methods.forEach { saveMethod(accountNumber, it as ObjectNode) }
        }
    }

    // region Common

    fun message(language: String, key: String, vararg args: Any): String {
        val messages = data["messages"]
        val text = messages[language]?.str(key) ?: messages["en-US"].str(key) ?: key
        return if (args.isEmpty()) text else String.format(Locale.US, text, *args)
    }

    fun error(e: ApiException, language: String): ObjectNode =
        obj("status" to obj("code" to e.httpCode, "message" to message(language, e.messageKey, *e.args)))

    private fun ok(data: Any?): ObjectNode = obj("status" to obj("code" to 200), "data" to data)

    private fun obj(vararg fields: Pair<String, Any?>): ObjectNode {
        val node = mapper.createObjectNode()
        for ((name, value) in fields) {
            if (value != null) node.set<JsonNode>(name, value as? JsonNode ?: mapper.valueToTree(value))
        }
        return node
    }

    private fun newId() = ++lastId

    // endregion

    // region Configuration, CMS, terms of use

    fun appConfiguration(): ObjectNode = ok(appConfig)

    /**
     * Every CMS text in the language (English where Spanish lacks one). The app URL-decodes each
     * value (ConfigMapper), so "%" and "+" go out escaped.
     */
    fun cms(facetId: String?, language: String): ObjectNode {
        val texts = LinkedHashMap<String, String>()
        for (lang in listOf("en-US", language).distinct()) {
            cmsTexts[lang].fields().forEach { (key, value) -> texts[key] = value.asText() }
        }
        return obj("data" to texts.map { (key, value) ->
            obj("facetId" to (facetId ?: ""), "attributeName" to key,
                "attributeValue" to value.replace("%", "%25").replace("+", "%2B"))
        })
    }

    /** Read by the app with Gson: the status fields are strings. */
    fun touStatus(email: String?): ObjectNode {
        val consumer = consumers.firstOrNull { it.registered() && it.str("email").equals(email?.trim(), true) }
        return obj(
            "data" to obj("isTOUAccepted" to (consumer?.get("touAccepted")?.asBoolean() ?: false)),
            "status" to obj("cmsMessageKey" to "", "code" to "200", "message" to "", "messageCode" to "", "uniqueErrorId" to "")
        )
    }

    // endregion

    // region Log-ins, sessions, forgotten details

    /** Authorization: Basic base64(email:password). */
    fun emailLogin(authorization: String?, language: String): ObjectNode {
        val credentials = authorization?.trim()
            ?.takeIf { it.startsWith("Basic ", true) }
            ?.let { runCatching { String(Base64.getDecoder().decode(it.substring(6).trim()), Charsets.UTF_8) }.getOrNull() }
            ?: throw ApiException(401, "wrongEmailOrPassword")
        val email = credentials.substringBefore(':')
        val password = credentials.substringAfter(':', "")
        val consumer = consumers.firstOrNull {
            it.registered() && it.str("email").equals(email, true) && it.str("password") == password
        } ?: throw ApiException(401, "wrongEmailOrPassword")
        return ok(userEntity(consumer, language))
    }

    fun accountNumberLogin(accountNumber: String?, ssn: String?, language: String): ObjectNode =
        ok(userEntity(consumerBy(accountNumber, ssn) ?: throw ApiException(400, "wrongDetails"), language))

    /** DateOfBirth is the birth month and year as digits, "mmyyyy" (a one-digit month is taken too). */
    fun dateOfBirthLogin(lastName: String?, dateOfBirth: String?, ssn: String?, recaptcha: String?, language: String): ObjectNode {
        if (appConfig["isCaptchaEnabled"].asBoolean() && recaptcha.isNullOrBlank()) throw ApiException(400, "captchaRequired")
        val digits = dateOfBirth.orEmpty().filter(Char::isDigit)
        val year = digits.takeLast(4).toIntOrNull()
        val month = digits.dropLast(4).toIntOrNull()
        val consumer = consumers.firstOrNull {
            it.str("lastName").equals(lastName?.trim(), true) && it.str("ssnLast4") == ssn?.trim() &&
                    it["birthMonth"].asInt() == month && it["birthYear"].asInt() == year
        } ?: throw ApiException(400, "wrongDetails")
        return ok(userEntity(consumer, language))
    }

    fun expireSessions() = sessions.clear()

    /** The consumer of a closed endpoint's session token ("<tokenType> <accessToken>"), else 401. */
    fun sessionConsumer(authorization: String?): ObjectNode {
        val token = authorization?.trim()?.substringAfterLast(' ')
        val session = sessions[token]
        if (session == null || session.expiresAtMillis < System.currentTimeMillis()) {
            sessions.remove(token)
            throw ApiException(401, "sessionExpired")
        }
        return consumers.first { it["consumerId"].asLong() == session.consumerId }
    }

    fun forgotEmail(accountNumber: String?, ssn: String?): ObjectNode {
        val consumer = consumerBy(accountNumber, ssn) ?: throw ApiException(404, "wrongDetails")
        val email = consumer.str("email") ?: throw ApiException(404, "noEmail")
        return ok(obj("id" to consumer["consumerId"].asLong(), "emailId" to email))
    }

    /** Issues a one-time code (valid 15 minutes) for set-new-password. */
    fun validateAccountForPassword(accountNumber: String?, ssn: String?): ObjectNode {
        val consumer = consumerBy(accountNumber, ssn) ?: throw ApiException(404, "wrongDetails")
        if (!consumer.registered()) throw ApiException(404, "noLogin")
        val consumerId = consumer["consumerId"].asLong()
        val otp = Otp(String.format("%06d", random.nextInt(1000000)), System.currentTimeMillis() + 15 * 60 * 1000)
        otps[consumerId] = otp
        return ok(obj("consumerId" to consumerId, "otpCode" to otp.code, "otpExpiryDate" to otp.expiresAtMillis))
    }

    fun setNewPassword(body: JsonNode): ObjectNode {
        val consumerId = body.str("consumerId")?.toLongOrNull()
        val otp = otps[consumerId]
        if (otp == null || otp.code != body.str("otpCode") || otp.expiresAtMillis < System.currentTimeMillis()) {
            throw ApiException(400, "invalidOtp")
        }
        val password = body.str("newPassword")?.takeIf { it.isNotBlank() } ?: throw ApiException(400, "passwordRequired")
        consumers.first { it["consumerId"].asLong() == consumerId }.put("password", password)
        otps.remove(consumerId)
        return ok(null)
    }

    private fun ObjectNode.registered() = str("email") != null && str("password") != null

    private fun consumerBy(accountNumber: String?, ssn: String?): ObjectNode? = consumers.firstOrNull { consumer ->
        consumer.str("ssnLast4") == ssn?.trim() && consumer["accounts"].any { it.asText() == accountNumber?.trim() }
    }

    /** Opens a session: a fresh Bearer token in the consumer's UserEntity. */
    private fun userEntity(consumer: ObjectNode, language: String): ObjectNode {
        val token = UUID.randomUUID().toString()
        val consumerId = consumer["consumerId"].asLong()
        sessions[token] = Session(consumerId, System.currentTimeMillis() + tokenExpiresInSec * 1000)
        val consumerAccounts = consumer["accounts"].map { accounts.getValue(it.asText()) }
        return obj(
            "user" to fullName(consumer), "firstName" to consumer.str("firstName"), "middleName" to consumer.str("middleName"),
            "email" to consumer.str("email"), "locale" to language,
            "accessToken" to token, "expiresIn" to tokenExpiresInSec, "tokenType" to "Bearer", "consumerId" to consumerId,
            "currency" to consumerAccounts.first().str("currency"), "registeredUser" to consumer.registered(),
            "mcmAccountNumber" to consumerAccounts.first().str("accountNumber"), "ssn" to consumer.str("ssnLast4"),
            "secondaryAccountNumber" to consumerAccounts.first().str("secondaryAccountNumber"),
            "accounts" to consumerAccounts
        )
    }

    private fun fullName(consumer: JsonNode) =
        listOfNotNull(consumer.str("firstName"), consumer.str("middleName"), consumer.str("lastName")).joinToString(" ")

    // endregion

    // region Accounts: feature toggles, disclosures, offers

    fun account(consumer: JsonNode, accountNumber: String?): ObjectNode =
        consumer["accounts"].firstOrNull { it.asText() == accountNumber }?.let { accounts.getValue(it.asText()) }
            ?: throw ApiException(404, "accountNotFound")

    /** Without a platform, the toggles of every platform (the app then matches the account's). */
    fun featureToggles(platform: String?): ObjectNode {
        val list = data["features"].fields().asSequence()
            .filter { platform.isNullOrEmpty() || it.key == platform }
            .flatMap { (platformName, features) ->
                val platformId = data["platforms"][platformName].asLong()
                features.fields().asSequence().mapIndexed { index, (featureName, enabled) ->
                    obj(
                        "servicingPlatformFeatureId" to platformId * 100 + index + 1, "servicingPlatformId" to platformId,
                        "servicingPlatformName" to platformName, "featureName" to featureName,
                        "startDate" to data.str("featureStartDate"), "enabled" to enabled.asBoolean()
                    )
                }
            }.toList()
        return ok(list)
    }

    /** Statute-of-limitations disclosure built from the account's state, SOL date, balance and reporting flag. */
    fun solDisclosure(account: ObjectNode, body: JsonNode, language: String): ObjectNode {
        val texts = data["solDisclosure"][language] ?: data["solDisclosure"]["en-US"]
        val state = body.str("consumerState") ?: account.str("consumerState")
        val solDate = (body.str("solDate") ?: account.str("solDate"))?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        val balance = body["currentBalance"]?.takeIf { it.isNumber }?.decimalValue() ?: account.decimal("currentBalance")
        val reported = body["cbrFlag"]?.takeIf { it.isBoolean }?.asBoolean() ?: account["cbrFlag"].asBoolean()
        val paragraphs = listOfNotNull(
            texts.str("universal"),
            if (solDate != null && solDate.isBefore(LocalDate.now())) texts.str("timeBarred")
            else String.format(texts.str("notTimeBarred")!!, account.str("currencySymbol") + money(balance), solDate?.toString() ?: ""),
            if (reported) texts.str("reported") else texts.str("notReported"),
            texts["state"]?.str(state ?: "")
        )
        return ok(obj(
            "universalDisclosure" to texts.str("universal"),
            "disclosure" to paragraphs.joinToString("") { "<p>$it</p>" },
            "solId" to account["id"].asLong()
        ))
    }

    fun offers(account: ObjectNode, language: String): ObjectNode = ok(offersFor(account, language))

    /**
     * The offers whose minimum balance the account's balance reaches (and whose platform, if any,
     * is the account's): the amount after discount follows the balance; a good-faith payment may be
     * any amount up to the balance, proposed at the rule's amount.
     */
    private fun offersFor(account: ObjectNode, language: String): List<ObjectNode> {
        val balance = account.decimal("currentBalance")
        return data["offerRules"].filter { rule ->
            balance >= rule.decimal("minBalance") && (rule.str("platform") == null || rule.str("platform") == account.str("platform"))
        }.map { rule ->
            val type = rule.str("offerType")
            val afterDiscount = if (type == "GF") balance else balance.percent(100 - rule["discountPercentage"].asInt())
            val goodFaith = if (type == "GF") rule.decimal("goodFaithAmount").min(balance) else afterDiscount
            obj(
                "offerId" to rule["offerId"].asInt(), "offerType" to type,
                "offerTypeDisplayName" to (rule["displayName"][language] ?: rule["displayName"]["en-US"]).asText(),
                "afterDiscountAmount" to afterDiscount.toDouble(), "formattedAfterDiscountAmount" to money(afterDiscount),
                "goodFaithAmount" to goodFaith.toDouble(), "formattedGoodFaithAmount" to money(goodFaith),
                "currentBalance" to balance.toDouble(), "downPayFlexibleinDays" to rule["downPayFlexibleinDays"].asInt(),
                "flexibleMonths" to rule["flexibleMonths"].asBoolean(), "discountPercentage" to rule["discountPercentage"].asInt(),
                "numberOfMonths" to rule["numberOfMonths"].asInt()
            )
        }
    }

    // endregion

    // region Payment plans

    /** payment-transactions: the schedule of an offer for a number of payments from a start date. */
    fun paymentTransactions(account: ObjectNode, body: JsonNode, language: String): ObjectNode {
        val offer = body["offer"] ?: throw ApiException(400, "badRequest")
        val offerId = offer["offerId"]?.takeIf { it.isNumber }?.asLong() ?: throw ApiException(400, "offerNotFound")
        val start = date(body["startDate"]) ?: LocalDate.now()
        val plan = buildPlan(account, offerId, offer["numberOfMonths"]?.asInt() ?: 0, start, body.str("amountToPay"), language)
        return ok(localized(plan, language))
    }

    /**
     * Monthly payments from the start date. The total is the offer's amount after discount, or for
     * a good-faith offer the amount to pay (1 up to the balance); it is split into equal payments,
     * any odd cents going to the first, so the payments add up to the total.
     */
    private fun buildPlan(account: ObjectNode, offerId: Long, numberOfPayments: Int, start: LocalDate, amountToPay: String?, language: String): ObjectNode {
        val offer = offersFor(account, language).firstOrNull { it["offerId"].asLong() == offerId }
            ?: throw ApiException(400, "offerNotFound")
        val type = offer.str("offerType")
        val maxPayments = offer["numberOfMonths"].asInt()
        val minPayments = when (type) { "MULTIPLE" -> minOf(2, maxPayments); "CUSTOM" -> maxPayments; else -> 1 }
        if (numberOfPayments !in minPayments..maxPayments) throw ApiException(400, "numberOfPayments", minPayments, maxPayments)
        val total = if (type == "GF") {
            val balance = account.decimal("currentBalance")
            amountToPay?.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.takeIf { it >= BigDecimal.ONE && it <= balance }
                ?: throw ApiException(400, "amountRange", money(BigDecimal.ONE), money(balance))
        } else {
            offer.decimal("afterDiscountAmount")
        }
        val cents = total.movePointRight(2).toLong()
        val monthly = cents / numberOfPayments
        val first = cents - monthly * (numberOfPayments - 1)
        val transactions = (0 until numberOfPayments).map { index ->
            val amount = BigDecimal.valueOf(if (index == 0) first else monthly, 2)
            obj(
                "formattedPaymentAmount" to money(amount), "transactionDate" to start.plusMonths(index.toLong()).toString(),
                "transactionStatus" to "SCHEDULED", "paymentAmount" to amount.toDouble()
            )
        }
        return obj(
            "mcmAccountNumber" to account.str("accountNumber"), "firstDueDate" to start.toString(),
            "finalDueDate" to start.plusMonths(numberOfPayments - 1L).toString(), "numberOfMonths" to numberOfPayments,
            "formattedDownPayment" to money(BigDecimal.valueOf(first, 2)), "formattedMonthlyPayment" to money(BigDecimal.valueOf(monthly, 2)),
            "currencySymbol" to account.str("currencySymbol"), "transactions" to transactions,
            "downPayment" to BigDecimal.valueOf(first, 2).toPlainString(), "monthlyPayment" to BigDecimal.valueOf(monthly, 2).toPlainString(),
            "paymentPlanType" to if (numberOfPayments == 1) "SINGLE" else "INSTALLMENT", "offerId" to offerId, "offerType" to type,
            "lastDay" to (start.dayOfMonth == start.lengthOfMonth()), "monthlyDueDay" to start.dayOfMonth.toString(),
            "currency" to account.str("currency"), "offer" to offer, "ilAccount" to false
        )
    }

    /**
     * make-payment: the schedule is built again from the plan's offer, number of payments and first
     * date (a good-faith total from its payments), takes the payment method, and becomes the
     * account's plan (in place of any earlier one); payments due by today are paid at once.
     */
    fun makePayment(consumer: ObjectNode, body: JsonNode, language: String): ObjectNode {
        val sent = body.path("createPaymentPlanRequest").path("createPaymentPlan")
        val account = account(consumer, sent.str("mcmAccountNumber"))
        val method = sent["paymentMethod"] as? ObjectNode ?: throw ApiException(400, "paymentMethodRequired")
        val transactions = sent["transactions"]?.takeIf { it.size() > 0 } ?: throw ApiException(400, "badRequest")
        val offerId = sent["offerId"]?.takeIf { it.isNumber }?.asLong() ?: sent.path("offer")["offerId"]?.takeIf { it.isNumber }?.asLong()
            ?: throw ApiException(400, "offerNotFound")
        val start = date(sent["firstDueDate"]) ?: date(transactions[0]["transactionDate"]) ?: LocalDate.now()
        val total = transactions.fold(BigDecimal.ZERO) { sum, t -> sum + (t["paymentAmount"]?.decimalValue() ?: BigDecimal.ZERO) }
        val plan = buildPlan(account, offerId, sent["numberOfMonths"]?.asInt() ?: transactions.size(), start, total.toPlainString(), language)
        storePlan(account, plan, method)
        return ok(obj(
            "success" to true, "confirmationNumber" to plan.str("id"), "paidTo" to account.str("originalCreditorName"),
            "paidFrom" to methodLabel(method), "paymentDate" to plan.str("firstDueDate"),
            "registrationStatus" to obj(
                "registeredUser" to consumer.registered(), "registrationAttempted" to false, "message" to "", "messageCode" to ""
            )
        ))
    }

    private fun storePlan(account: ObjectNode, plan: ObjectNode, method: ObjectNode) {
        val accountNumber = account.str("accountNumber")!!
        val today = LocalDate.now()
        plan.put("id", "PP${newId()}")
        plan.set<JsonNode>("paymentMethod", method)
        plan.set<JsonNode>("accountPmtMethodList", mapper.createArrayNode().add(composedMethod(method, accountNumber)))
        plan["transactions"].forEach { transaction ->
            setMethod(transaction as ObjectNode, method)
            val date = LocalDate.parse(transaction.str("transactionDate"))
            if (!date.isAfter(today)) {
                transaction.put("transactionStatus", "PAID")
                addHistory(accountNumber, date, transaction.decimal("paymentAmount"))
            }
        }
        plans[accountNumber] = mutableListOf(plan)
        if (method["saveThisMethod"]?.asBoolean() == true) saveMethod(accountNumber, method)
    }

    fun paymentPlans(account: ObjectNode, language: String): ObjectNode =
        ok(plans[account.str("accountNumber")].orEmpty().map { localized(it, language) })

    /** void-payment-plan: the plan (the account's, of that offer) ends, its scheduled payments cancelled. */
    fun voidPaymentPlan(consumer: ObjectNode, body: JsonNode): ObjectNode {
        val account = account(consumer, body.str("mcmAccountNumber"))
        val offerId = body["offerId"]?.takeIf { it.isNumber }?.asLong()
        val accountPlans = plans[account.str("accountNumber")].orEmpty().toMutableList()
        val plan = accountPlans.firstOrNull { offerId == null || it["offerId"].asLong() == offerId }
            ?: throw ApiException(404, "noPaymentPlan")
        plan["transactions"].filter { it.str("transactionStatus") == "SCHEDULED" }
            .forEach { (it as ObjectNode).put("transactionStatus", "CANCELED") }
        plans[account.str("accountNumber")!!] = accountPlans.apply { remove(plan) }
        return ok(null)
    }

    /** update-payment-plan: the given scheduled payments (by date) are paid with the new method. */
    fun updatePaymentPlan(consumer: ObjectNode, body: JsonNode): ObjectNode {
        val account = account(consumer, body.str("mcmAccountNumber"))
        val plan = plans[account.str("accountNumber")]?.firstOrNull() ?: throw ApiException(404, "noPaymentPlan")
        val method = body["paymentMethod"] as? ObjectNode ?: throw ApiException(400, "paymentMethodRequired")
        val changes = body["transactions"]?.takeIf { it.size() > 0 } ?: throw ApiException(400, "badRequest")
        val targets = changes.map { change ->
            plan["transactions"].firstOrNull {
                it.str("transactionStatus") == "SCHEDULED" && date(it["transactionDate"]) == date(change["transactionDate"])
            } ?: throw ApiException(400, "notScheduled")
        }
        targets.forEach { setMethod(it as ObjectNode, method) }
        if (method["saveThisMethod"]?.asBoolean() == true) saveMethod(account.str("accountNumber")!!, method)
        return ok(null)
    }

    fun savedPaymentMethods(account: ObjectNode): ObjectNode = ok(obj(
        "id" to account["id"].asLong(), "accountNumber" to account.str("accountNumber"),
        "paymentMethodsList" to savedMethods[account.str("accountNumber")].orEmpty()
    ))

    fun paymentHistory(account: ObjectNode): ObjectNode =
        ok(history[account.str("accountNumber")].orEmpty().sortedByDescending { it.str("date") })

    private fun addHistory(accountNumber: String, date: LocalDate, amount: BigDecimal) {
        val account = accounts.getValue(accountNumber)
        history.getOrPut(accountNumber) { mutableListOf() }.add(obj(
            "id" to newId().toInt(), "date" to date.toString(), "formattedPayment" to money(amount),
            "currency" to account.str("currency"), "currencySymbol" to account.str("currencySymbol")
        ))
    }

    private fun setMethod(transaction: ObjectNode, method: JsonNode) {
        transaction.remove(listOf("cardTransactionDetails", "checkTransactionDetails"))
        method["cardDetails"]?.takeIf { it.isObject }?.let { transaction.set<JsonNode>("cardTransactionDetails", it) }
        method["checkDetails"]?.takeIf { it.isObject }?.let { transaction.set<JsonNode>("checkTransactionDetails", it) }
        method.str("paymentMethodType")?.let { transaction.put("type", it) }
    }

    private fun saveMethod(accountNumber: String, method: ObjectNode) {
        val list = savedMethods.getOrPut(accountNumber) { mutableListOf() }
        if (list.any { methodLabel(it) == methodLabel(method) }) return
        list.add(method.deepCopy().apply { if (str("id") == null) put("id", newId()) })
    }

    private fun composedMethod(method: JsonNode, accountNumber: String): ObjectNode {
        val card = method["cardDetails"]?.takeIf { it.isObject }
        val check = method["checkDetails"]?.takeIf { it.isObject }
        val expiry = card?.str("expiryMonth")?.split('/')
        return obj(
            "id" to (method["id"]?.takeIf { it.isNumber }?.asLong() ?: newId()),
            "address1" to check?.str("address1"), "address2" to check?.str("address2"), "city" to check?.str("city"),
            "state" to check?.str("state"), "zipCode" to check?.str("zipCode"), "defaultMethod" to true, "enabled" to true,
            "firstName" to card?.str("cardFirstName"), "lastName" to card?.str("cardLastName"),
            "cardGroupType" to card?.str("cardGroupType"),
            "cardMaskedNumber" to card?.let { it.str("cardMaskedNumber") ?: "XXXXXXXXXXXX" + it.str("cardNumber").orEmpty().takeLast(4) },
            "cardType" to method.str("paymentMethodType"), "expiryMonth" to expiry?.getOrNull(0), "expiryYear" to expiry?.getOrNull(1),
            "accountPreference" to obj(
                "cardNumber" to card?.str("cardNumber"), "cardType" to method.str("paymentMethodType"), "deductMode" to "AUTO",
                "mcmAccountNumber" to accountNumber, "paymentMethodType" to method.str("paymentMethodType")
            )
        )
    }

    private fun methodLabel(method: JsonNode): String {
        val card = method["cardDetails"]?.takeIf { it.isObject }
        val check = method["checkDetails"]?.takeIf { it.isObject }
        return when {
            card != null -> "${card.str("cardGroupName") ?: card.str("cardGroupType")} ${card.str("cardNumber").orEmpty().takeLast(4)}"
            check != null -> "${check.str("bankName")}-${check.str("bankAccountNumber").orEmpty().takeLast(4)}"
            else -> method.str("paymentMethodName").orEmpty()
        }
    }

    /** A copy with each payment's display status in the language. */
    private fun localized(plan: ObjectNode, language: String): ObjectNode {
        val statuses = data["transactionStatus"][language] ?: data["transactionStatus"]["en-US"]
        return plan.deepCopy().apply {
            get("transactions").forEach { (it as ObjectNode).put("transactionDisplayStatus", statuses.str(it.str("transactionStatus")!!)) }
        }
    }

    // endregion

    // region Payment codes, bank accounts, cards

    fun generateTranId(): ObjectNode {
        val id = "TRAN${System.currentTimeMillis()}${newId()}"
        tranIds.add(id)
        return ok(obj("id" to id))
    }

    fun generateSecToken(account: ObjectNode): ObjectNode {
        val token = UUID.randomUUID().toString()
        secTokens[token] = account.str("accountNumber")!!
        return ok(obj("token" to token))
    }

    /** ABA routing number: nine digits whose 3-7-1 weighted sum is a multiple of 10. */
    fun validateRoutingNumber(body: JsonNode, language: String): ObjectNode {
        val number = body.str("routingNumber").orEmpty().trim()
        val weights = intArrayOf(3, 7, 1, 3, 7, 1, 3, 7, 1)
        val valid = number.length == 9 && number.all(Char::isDigit) &&
                number.mapIndexed { i, c -> (c - '0') * weights[i] }.sum() % 10 == 0
        return ok(obj(
            "valid" to valid,
            "bankName" to if (valid) data["banks"].str(number) ?: data.str("defaultBankName") else "",
            "paymentMethodType" to "ACH", "paymentMethodName" to message(language, "checkingAccount")
        ))
    }

    fun checkSecToken(token: String?) {
        if (token == null || token !in secTokens) throw ApiException(403, "invalidSecToken")
    }

    /** Bluefin validate-card: the BIN details of the card number, debit or credit (a Luhn failure is refused when asked). */
    fun validateCard(body: JsonNode): ObjectNode {
        val number = body.str("cardNumber").orEmpty().filter(Char::isDigit)
        if (number.length !in 12..19) throw ApiException(400, "invalidCardNumber")
        if (body["checkLuhn"]?.asBoolean() != false && !luhn(number)) throw ApiException(400, "invalidCardNumber")
        val debit = data["debitCardPrefixes"].any { number.startsWith(it.asText()) }
        return obj("bin-details" to obj("bin" to number.take(6), "type" to if (debit) "DEBIT" else "CREDIT"))
    }

    /** Bluefin payment (TOKENIZE): answers from the card sent; a refusal comes with errorMessage. */
    fun cardPayment(body: JsonNode, language: String): ObjectNode {
        val number = body.str("cardNumber").orEmpty().filter(Char::isDigit)
        val refusal = when {
            body.str("transactionId") !in tranIds -> "unknownTransaction"
            number.length !in 12..19 || !luhn(number) -> "invalidCardNumber"
            !expiryValid(body.str("expiryDate").orEmpty()) -> "cardExpired"
            body.str("cvv2").orEmpty().let { it.length !in 3..4 || !it.all(Char::isDigit) } -> "invalidCvv"
            else -> null
        }
        return obj(
            "saveFlag" to (body["saveFlag"]?.asBoolean() ?: false), "transactionId" to body.str("transactionId").orEmpty(),
            "success" to (refusal == null), "cardFirst6Digits" to number.take(6), "cardLast4Digits" to number.takeLast(4),
            "firstName" to body.str("firstName").orEmpty(), "lastName" to body.str("lastName").orEmpty(),
            "errorMessage" to refusal?.let { message(language, it) }
        )
    }

    private fun luhn(number: String) = number.reversed().mapIndexed { i, c ->
        val d = (c - '0') * (if (i % 2 == 1) 2 else 1)
        if (d > 9) d - 9 else d
    }.sum() % 10 == 0

    /** "MM/YYYY", not before the current month. */
    private fun expiryValid(expiry: String): Boolean {
        val month = expiry.substringBefore('/').toIntOrNull() ?: return false
        val year = expiry.substringAfter('/').toIntOrNull() ?: return false
        return month in 1..12 && year in 1000..9999 && !YearMonth.of(year, month).isBefore(YearMonth.now())
    }

    // endregion

    // region Consumer profile

    fun checkConsumer(consumer: JsonNode, consumerId: String?) {
        if (consumerId?.toLongOrNull() != consumer["consumerId"].asLong()) throw ApiException(404, "consumerNotFound")
    }

    fun states(): ObjectNode = ok(data["states"])

    /** No data while the consumer has no address. */
    fun address(consumer: ObjectNode): ObjectNode = ok(consumer["address"]?.let { addressEntity(consumer) })

    /** A first address gets an id. */
    fun updateAddress(consumer: ObjectNode, body: JsonNode): ObjectNode {
        val address = consumer["address"] as? ObjectNode ?: consumer.putObject("address").put("consumerAddressId", newId().toString())
        listOf("address1", "address2", "city", "postalCode").forEach { name ->
            body.str(name)?.let { address.put(name, it) } ?: address.remove(name)
        }
        body["stateId"]?.takeIf { it.isNumber }?.let { address.put("stateId", it.asLong()) }
        body["countryId"]?.takeIf { it.isNumber }?.let { address.put("countryId", it.asLong()) }
        flag(body, "isStandardized")?.let { address.put("isStandardized", it) }
        return ok(addressEntity(consumer))
    }

    /**
     * address-validation: the address sent and its standard form (upper case, single spaces, street
     * words abbreviated); only one entry when the two are the same.
     */
    fun validateAddress(consumer: ObjectNode, body: JsonNode): ObjectNode {
        val abbreviations = data["streetAbbreviations"]
        fun standard(text: String?) = text?.trim()?.uppercase(Locale.US)?.split(Regex("\\s+"))
            ?.joinToString(" ") { word -> word.trimEnd('.', ',').let { abbreviations.str(it) ?: it } }
        val consumerId = consumer["consumerId"].asLong()
        fun entry(address1: String?, address2: String?, city: String?, postalCode: String?, original: Boolean, standardized: Boolean) = obj(
            "consumerAddressId" to body.str("consumerAddressId"), "address1" to address1, "address2" to address2, "city" to city,
            "stateId" to body["stateId"]?.takeIf { it.isNumber }?.asLong(), "postalCode" to postalCode,
            "countryId" to (body["countryId"]?.takeIf { it.isNumber }?.asLong() ?: 1L), "consumerId" to consumerId,
            "isStandardized" to standardized, "isOriginal" to original
        )
        val sent = listOf(body.str("address1"), body.str("address2")?.takeIf { it.isNotBlank() }, body.str("city"), body.str("postalCode")?.trim())
        val std = listOf(standard(sent[0]), standard(sent[1]), standard(sent[2]), sent[3])
        return ok(if (sent == std) {
            listOf(entry(sent[0], sent[1], sent[2], sent[3], original = true, standardized = true))
        } else {
            listOf(entry(sent[0], sent[1], sent[2], sent[3], original = true, standardized = false),
                entry(std[0], std[1], std[2], std[3], original = false, standardized = true))
        })
    }

    private fun addressEntity(consumer: ObjectNode): ObjectNode = (consumer["address"] as ObjectNode).deepCopy().apply {
        put("consumerId", consumer["consumerId"].asLong())
        if (get("isStandardized") == null) put("isStandardized", true)
        put("isOriginal", true)
    }

    /** No data while the consumer has no phone. */
    fun phone(consumer: ObjectNode): ObjectNode = ok(consumer["phone"]?.let { phoneEntity(consumer) })

    /** A number left empty removes that phone; a new number gets an id. */
    fun updatePhone(consumer: ObjectNode, body: JsonNode): ObjectNode {
        val preferred = body.str("preferred")
        if (preferred != "HOME" && preferred != "MOBILE") throw ApiException(400, "preferredPhone")
        val phone = consumer["phone"] as? ObjectNode ?: consumer.putObject("phone")
        for (kind in listOf("home", "mobile")) {
            val number = body.str("${kind}PhoneNumber")?.filter(Char::isDigit).orEmpty()
            if (number.isEmpty()) {
                phone.remove(listOf("${kind}PhoneNumber", "${kind}PhoneId"))
            } else {
                phone.put("${kind}PhoneNumber", number)
                if (phone["${kind}PhoneId"] == null) phone.put("${kind}PhoneId", newId())
            }
        }
        phone.put("preferred", preferred)
        return ok(phoneEntity(consumer))
    }

    private fun phoneEntity(consumer: ObjectNode): ObjectNode =
        (consumer["phone"] as ObjectNode).deepCopy().apply { put("consumerId", consumer["consumerId"].asLong()) }

    /** No data while the consumer has no email. */
    fun email(consumer: ObjectNode): ObjectNode {
        val email = consumer.str("email") ?: return ok(null)
        val consumerId = consumer["consumerId"].asLong()
        return ok(obj(
            "email" to obj(
                "consumerEmailId" to consumerId * 10 + 1, "consumerId" to consumerId, "emailAddress" to email,
                "consent" to (consumer["emailConsent"]?.asBoolean() ?: false), "consentDate" to (consumer["consentDate"]?.asLong() ?: 0L)
            ),
            "accountUpdatesConsent" to (consumer["accountUpdatesConsent"]?.asBoolean() ?: false),
            "paperlessBillingConsent" to (consumer["paperlessBillingConsent"]?.asBoolean() ?: false)
        ))
    }

    /** save-your-details: the session's consumer gets an email log-in. */
    fun saveYourDetails(consumer: ObjectNode, body: JsonNode, language: String): ObjectNode {
        val email = body.str("emailId")?.trim().orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiException(400, "invalidEmail")
        val password = body.str("password")?.takeIf { it.isNotBlank() } ?: throw ApiException(400, "passwordRequired")
        if (consumers.any { it !== consumer && it.str("email").equals(email, true) }) throw ApiException(400, "emailTaken")
        val consent = body["emailConsent"]?.asBoolean() ?: false
        consumer.put("email", email).put("password", password).put("emailConsent", consent)
            .put("consentDate", System.currentTimeMillis())
        val text = message(language, "registered")
        return obj(
            "data" to obj("message" to text, "messageCode" to "REGISTERED", "registeredUser" to true, "registrationAttempted" to true),
            "status" to obj("cmsMessageKey" to "", "code" to "200", "message" to text, "messageCode" to "", "uniqueErrorId" to "")
        )
    }

    // endregion

    // region Documents

    fun documents(account: ObjectNode): ObjectNode {
        val accountNumber = account.str("accountNumber")!!
        val lender = data["documents"][accountNumber]?.map { doc ->
            val href = "ssc-media/api/v0/media/documents/${doc.str("docId")}?location=${encode(doc.str("location"))}" +
                    "&fileName=${encode(doc.str("fileName"))}&AccountNumber=$accountNumber"
            obj(
                "cmskey" to doc.str("cmskey"), "documentDate" to doc.str("documentDate"), "location" to doc.str("location"),
                "docId" to doc["docId"].asLong(), "fileName" to doc.str("fileName"), "docType" to doc.str("docType"),
                "links" to listOf(obj("rel" to "view", "href" to href), obj("rel" to "download", "href" to "$href&download=1"))
            )
        }.orEmpty()
        return ok(obj("lender" to lender))
    }

    fun document(account: ObjectNode, documentId: String, fileName: String?, download: Boolean): ApiFile {
        val doc = data["documents"][account.str("accountNumber")]
            ?.firstOrNull { it.str("docId") == documentId && (fileName == null || it.str("fileName") == fileName) }
            ?: throw ApiException(404, "documentNotFound")
        return ApiFile(File(dataDir, doc.str("file")!!).readBytes(), "application/pdf", doc.str("fileName")!!.substringAfterLast('/'), download)
    }

    // endregion

    private fun encode(text: String?) = URLEncoder.encode(text.orEmpty(), "UTF-8")

    private fun money(amount: BigDecimal) = String.format(Locale.US, "%,.2f", amount)

    private fun BigDecimal.percent(percent: Int) = multiply(BigDecimal(percent)).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)

    private fun JsonNode.decimal(name: String): BigDecimal = get(name).decimalValue().setScale(2, RoundingMode.HALF_UP)

    /** A date as the app writes it ("yyyy-MM-dd"), or as epoch milliseconds. */
    private fun date(node: JsonNode?): LocalDate? = when {
        node == null || node.isNull -> null
        node.isNumber -> Instant.ofEpochMilli(node.asLong()).atZone(ZoneId.systemDefault()).toLocalDate()
        else -> runCatching { LocalDate.parse(node.asText().take(10)) }.getOrNull()
    }

    /** A Kotlin `is…` Boolean may arrive with or without its prefix, depending on the app's Jackson. */
    private fun flag(node: JsonNode, name: String): Boolean? =
        (node[name] ?: node[name.removePrefix("is").replaceFirstChar { it.lowercase() }])?.takeIf { it.isBoolean }?.asBoolean()
}

internal fun JsonNode?.str(name: String): String? = this?.get(name)?.takeIf { !it.isNull }?.asText()
