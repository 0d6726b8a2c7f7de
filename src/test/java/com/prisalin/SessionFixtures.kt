package com.prisalin

import android.app.Activity
import android.content.Context

import com.prisalin.data.McmApiEndpoints
import com.prisalin.data.McmApiService
import com.prisalin.di.ApiModule
import com.prisalin.di.user.UserComponent
import com.prisalin.di.user.UserScopeController
import com.prisalin.domain.managers.SessionManager
import com.prisalin.domain.model.authorize.User
import com.sun.net.httpserver.HttpServer

import dagger.Lazy
import dagger.android.DispatchingAndroidInjector

import okhttp3.OkHttpClient

import org.robolectric.RuntimeEnvironment

import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

const val EMAIL = "jane.sample@mail.example"
const val PASSWORD = "Sample#2024"
const val SESSION_TOKEN = "session-token"

/**
 * A server on the loopback address that keeps the Authorization headers of every request and
 * answers a log-in with a session whose token lasts expiresInSec, anything else with "{}".
 */
class LocalServer(private val expiresInSec: Long = 1800) {

    val authorizations: MutableList<List<String>?> = Collections.synchronizedList(mutableListOf())

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            authorizations += exchange.requestHeaders["Authorization"]
            val body = (if (exchange.requestURI.path.endsWith(McmApiEndpoints.EMAIL_LOGIN)) signIn() else "{}").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    val url: String = InetAddress.getLoopbackAddress().hostAddress
        .let { if (it.contains(':')) "[$it]" else it }
        .let { "http://$it:${server.address.port}/" }

    fun stop() = server.stop(0)

    private fun signIn() = """{"status":{"code":200},"data":{"user":"Jane Sample","email":"$EMAIL",
        |"accessToken":"$SESSION_TOKEN","tokenType":"Bearer","expiresIn":$expiresInSec,"consumerId":1001,
        |"accounts":[]}}""".trimMargin()
}

class RecordingUserScopeController : UserScopeController {

    var user: User? = null

    override fun createUserScope(user: User?) {
        this.user = user
    }

    override fun isUserScopeInitialized(): Boolean = user != null

    override fun activityInjector(): DispatchingAndroidInjector<Activity> = throw UnsupportedOperationException()

    override fun userComponent(): UserComponent? = null

    override fun clearUserScope() {
        user = null
    }
}

/**
 * The app's MCM API and session manager as ApiModule wires them, the session interceptor on the
 * client, against the given server. Each instance shares the app's preferences, as after a restart.
 */
class AppSession(server: LocalServer, val userScopeController: RecordingUserScopeController = RecordingUserScopeController()) {

    private val apiModule = ApiModule(server.url, server.url, server.url)

    lateinit var sessionManager: SessionManager
        private set

    private val client = OkHttpClient.Builder()
        .addInterceptor(apiModule.provideSessionInterceptor(Lazy { sessionManager }))
        .build()

    val api: McmApiService = apiModule.provideMcmApi(apiModule.provideMcmRetrofit(
        client,
        apiModule.provideConverterFactory(apiModule.provideJacksonObjectMapper()),
        apiModule.provideCallAdapterFactory()))

    init {
        val sharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("app_shared_prefs", Context.MODE_PRIVATE)
        sessionManager = SessionManager(api, sharedPreferences, apiModule.provideJacksonObjectMapper(), userScopeController)
    }
}
