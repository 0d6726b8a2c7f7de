/*
 * Stands in for the app's API server (McmApiService: mcmpay/, mcmpay-sec-svc/, ssc-media/) and for
 * the Bluefin card service (BluefinApiService), on 127.0.0.1 for tests and local runs. Point the app
 * at it with the system properties mcm.api.url and mcm.bluefin.url (see McmApplication).
 */
package com.prisalin.apiserver

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class ApiServer(private val dataDir: File = File(System.getProperty("mcm.apiserver.dir", "stubs/apiserver"))) {

    private val mapper = ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL)
    private var httpServer: HttpServer? = null
    private lateinit var store: ApiStore

    /** "http://127.0.0.1:<port>/" once started. */
    var baseUrl: String? = null
        private set

    /** Starts on the loopback address (port 0: a free one) with the seed data; returns the base URL. */
    fun start(port: Int = 0): String {
        store = ApiStore(mapper, dataDir)
        val loopback = InetAddress.getLoopbackAddress()
        val server = HttpServer.create(InetSocketAddress(loopback, port), 0)
        server.createContext("/") { exchange -> respond(exchange) }
        server.start()
        httpServer = server
        val host = loopback.hostAddress.let { if (it.contains(':')) "[$it]" else it }
        return "http://$host:${server.address.port}/".also { baseUrl = it }
    }

    fun stop() {
        httpServer?.stop(0)
        httpServer = null
    }

    /** Drops every change since the start: the data is seeded again from the data files. */
    fun reset() {
        store = ApiStore(mapper, dataDir)
        requestLog.clear()
    }

    private val requestLog = java.util.Collections.synchronizedList(mutableListOf<String>())

    /** The requests answered since the start or the last reset, in order: "METHOD path?query". */
    fun requests(): List<String> = synchronized(requestLog) { requestLog.toList() }

    /** Every session token stops being valid, as when it expires: closed endpoints answer 401. */
    fun expireSessions() = synchronized(store) { store.expireSessions() }

    private class Request(val method: String, val path: String, val query: Map<String, String>, val exchange: HttpExchange, val body: JsonNode) {
        fun param(name: String): String? = query[name]
        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    }

    private fun respond(exchange: HttpExchange) {
        try {
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
                .map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
                .groupBy({ it.first }, { it.second }).mapValues { it.value.first() }
            val language = query["Language"]?.takeIf { it == "es-ES" } ?: "en-US"
            val answer: Any = try {
                val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val body = if (text.isBlank()) mapper.createObjectNode() else mapper.readTree(text)
                val request = Request(exchange.requestMethod, exchange.requestURI.path.trimStart('/'), query, exchange, body)
                requestLog += "${request.method} ${request.path}" + (exchange.requestURI.rawQuery?.let { "?$it" } ?: "")
                synchronized(store) { route(request, language) }
            } catch (e: ApiException) {
                e
            } catch (e: JsonProcessingException) {
                ApiException(400, "badRequest")
            }
            when (answer) {
                is ApiFile -> {
                    exchange.responseHeaders.add("Content-Type", answer.contentType)
                    exchange.responseHeaders.add("Content-Disposition",
                        (if (answer.download) "attachment" else "inline") + "; filename=\"${answer.fileName}\"")
                    send(exchange, 200, answer.bytes)
                }
                is ApiException -> sendJson(exchange, answer.httpCode, synchronized(store) { store.error(answer, language) })
                else -> sendJson(exchange, 200, answer)
            }
        } finally {
            exchange.close()
        }
    }

    private fun sendJson(exchange: HttpExchange, code: Int, value: Any) {
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        send(exchange, code, mapper.writeValueAsBytes(value))
    }

    private fun send(exchange: HttpExchange, code: Int, bytes: ByteArray) {
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(r: Request, language: String): Any {
        val path = r.path
        // Closed endpoints (@Closed in McmApiEndpoints) need a session token; the opened ones take any Authorization.
        val closed = (path.startsWith(SEC) && path != "$SEC/login") || path.startsWith(MEDIA)
        val consumer = if (closed) store.sessionConsumer(r.header("Authorization")) else null
        fun consumer() = consumer!!
        fun account() = store.account(consumer(), r.param("AccountNumber"))
        fun consumerId() = store.checkConsumer(consumer(), r.param("ConsumerId"))

        if (r.method == "GET" && path.startsWith("$SEC/iframe/generate-sectoken/")) {
            return store.generateSecToken(store.account(consumer(), path.substringAfterLast('/')))
        }
        if (r.method == "GET" && path.startsWith("$MEDIA/")) {
            return store.document(account(), path.substringAfterLast('/'), r.param("fileName"), r.param("download") == "1")
        }
        return when ("${r.method} $path") {
            "GET $OPEN/application-configuration" -> store.appConfiguration()
            "GET $OPEN/cms/facet-menu-feature-portlet/attribute-value" -> store.cms(r.param("FacetId"), language)
            "GET $OPEN/terms-of-use" -> store.touStatus(r.param("EmailId"))
            "POST $SEC/login" -> store.emailLogin(r.header("Authorization"), language)
            "GET $OPEN/accounts-login" -> store.accountNumberLogin(r.param("AccountNumber"), r.param("SSN"), language)
            "GET $OPEN/accounts-login-dob" -> store.dateOfBirthLogin(
                r.param("LastName"), r.param("DateOfBirth"), r.param("SSN"), r.param("RecaptchaResponse"), language)
            "GET $OPEN/accounts-forgot-email-id" -> store.forgotEmail(r.param("AccountNumber"), r.param("SSN"))
            "GET $OPEN/accounts-forgot-password-validate-account" ->
                store.validateAccountForPassword(r.param("AccountNumber"), r.param("SSN"))
            "POST $OPEN/accounts-set-new-password" -> store.setNewPassword(r.body)

            "GET $SEC/servicing-platform-feature-toggle" -> store.featureToggles(r.param("Platform"))
            "POST $SEC/sol-disclosure" -> store.solDisclosure(account(), r.body, language)
            "POST $SEC/account-offers" -> store.offers(account(), language)
            "GET $SEC/fetch-payment-plan" -> store.paymentPlans(account(), language)
            "POST $SEC/payment/payment-transactions" ->
                store.paymentTransactions(store.account(consumer(), r.body.str("mcmAccountNumber")), r.body, language)
            "POST $SEC/payment/make-payment" -> store.makePayment(consumer(), r.body, language)
            "PUT $SEC/void-payment-plan" -> store.voidPaymentPlan(consumer(), r.body)
            "PUT $SEC/payment/update-payment-plan" -> store.updatePaymentPlan(consumer(), r.body)
            "GET $SEC/payment/saved-payment-methods" -> store.savedPaymentMethods(account())
            "GET $SEC/payment-history" -> store.paymentHistory(account())
            "POST $SEC/payment/validate-routing-number" -> store.validateRoutingNumber(r.body, language)
            "GET $SEC/generate-tranid" -> store.generateTranId()
            "GET $SEC/consumer-states" -> store.states()
            "GET $SEC/consumers/address" -> consumerId().let { store.address(consumer()) }
            "PUT $SEC/consumers/address" -> consumerId().let { store.updateAddress(consumer(), r.body) }
            "POST $SEC/address-validation" -> consumerId().let { store.validateAddress(consumer(), r.body) }
            "GET $SEC/consumers/phone" -> consumerId().let { store.phone(consumer()) }
            "PUT $SEC/consumers/phone" -> consumerId().let { store.updatePhone(consumer(), r.body) }
            "GET $SEC/consumers/email" -> consumerId().let { store.email(consumer()) }
            "PUT $SEC/consumers/save-your-details" -> store.saveYourDetails(consumer(), r.body, language)
            "GET $MEDIA" -> store.documents(account())

            // Bluefin: x-auth-token must be a sectoken this server issued.
            "POST bluefin-card-validation-service/api/validate-card" ->
                store.checkSecToken(r.header("x-auth-token")).let { store.validateCard(r.body) }
            "POST bluefin-payment-service/api/v0/payment" ->
                store.checkSecToken(r.header("x-auth-token")).let { store.cardPayment(r.body, language) }
            else -> throw ApiException(404, "notFound")
        }
    }

    private companion object {
        const val OPEN = "mcmpay/api/v0"
        const val SEC = "mcmpay-sec-svc/api/v0"
        const val MEDIA = "ssc-media/api/v0/media/documents"
    }
}

/** Runs the stand-in alone: `ApiServerKt [port]`; prints its base URL. */
fun main(args: Array<String>) {
    println(ApiServer().start(args.firstOrNull()?.toInt() ?: 0))
}
