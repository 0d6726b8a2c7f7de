/*
 * Starts an ApiServer per test and talks to it with plain OkHttp requests, reading every reply as
 * a JSON tree. signIn builds on call, and the schedule test chains sign-in, offers and payment
 * plan, each request using values from the previous reply. tearDown stops the server after each
 * test.
 */
package com.prisalin.apiserver

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

import java.math.BigDecimal
import java.time.LocalDate

/**
 * Direct HTTP checks of the API stand-in's rules that the jobs rest on.
 */
class ApiServerTest {

    private val server = ApiServer()
    private val client = OkHttpClient()
    private val mapper = ObjectMapper()
    /**
     * Runs at construction, and JUnit builds a new instance for each test, so every test gets its
     * own started server.
     */
    private val baseUrl = server.start()

    @After
    fun tearDown() = server.stop()

    private fun call(method: String, path: String, authorization: String?, body: String? = null): Pair<Int, JsonNode> {
        // Paths are appended to baseUrl as they are, so they carry no leading slash. A POST with
        // no body gets an empty one, because OkHttp refuses a POST without a body. Other methods
        // with no body send none.
        val request = Request.Builder().url("$baseUrl$path")
            .method(method, body?.toRequestBody("application/json".toMediaType()) ?: if (method == "POST") "".toRequestBody() else null)
            .apply { authorization?.let { header("Authorization", it) } }
            .build()
        // The body is parsed as JSON whatever the status, so 401 replies can be checked too. use
        // closes the response.
        return client.newCall(request).execute().use { it.code to mapper.readTree(it.body!!.string()) }
    }

    /**
     * Basic credentials for the seeded email log-in. Only the password varies.
     */
    private fun signIn(password: String) =
        call("POST", "mcmpay-sec-svc/api/v0/login", Credentials.basic("jane.sample@mail.example", password))

    @Test
    fun wrongPasswordIsRefused() {
        val (code, body) = signIn("not-the-password")
        assertEquals(401, code)
        assertTrue(body["status"]["message"].asText().isNotEmpty())
        // A refused attempt does not block a later correct one.
        assertEquals(200, signIn("Sample#2024").first)
    }

    @Test
    fun closedEndpointWithoutSessionTokenGives401() {
        val (code, body) = call("GET", "mcmpay-sec-svc/api/v0/consumer-states", null)
        assertEquals(401, code)
        // The error body repeats the HTTP status in status.code.
        assertEquals(401, body["status"]["code"].asInt())
    }

    @Test
    fun scheduleAddsUpToTheAmountDue() {
        val user = signIn("Sample#2024").second["data"]
        // The header value joins tokenType and accessToken from the sign-in reply with one space.
        val token = "${user["tokenType"].asText()} ${user["accessToken"].asText()}"
        val (_, offers) = call("POST", "mcmpay-sec-svc/api/v0/account-offers?Platform=MCM&AccountNumber=4100000001", token,
            """{"currentBalance":"2468.1"}""")
        // Takes the instalment offer. first throws if the reply has none.
        val offer = offers["data"].first { it["offerType"].asText() == "MULTIPLE" }
        val (code, plan) = call("POST", "mcmpay-sec-svc/api/v0/payment/payment-transactions?Platform=MCM", token,
            """{"currentBalance":2468.1,"mcmAccountNumber":"4100000001","amountToPay":"0",""" +
                    """"offer":{"offerId":${offer["offerId"]},"numberOfMonths":4},"startDate":"${LocalDate.now()}"}""")
        assertEquals(200, code)
        val transactions = plan["data"]["transactions"]
        assertEquals(4, transactions.size())
        val sum = transactions.fold(BigDecimal.ZERO) { total, t -> total + t["paymentAmount"].decimalValue() }
        // Both sides are scaled to two decimals because BigDecimal equality counts scale. For
        // example, 617.5 and 617.50 would otherwise differ.
        assertEquals(offer["afterDiscountAmount"].decimalValue().setScale(2), sum.setScale(2))
    }
}
