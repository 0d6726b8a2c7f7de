package com.prisalin

import android.app.Activity
import android.content.Context

import com.prisalin.data.McmApiService
import com.prisalin.di.ApiModule
import com.prisalin.di.user.UserComponent
import com.prisalin.di.user.UserScopeController
import com.prisalin.domain.managers.SessionManager
import com.prisalin.domain.model.authorize.User

import dagger.Lazy
import dagger.android.DispatchingAndroidInjector

import okhttp3.OkHttpClient

import org.robolectric.RuntimeEnvironment

import java.util.Collections

/** Jane Sample's email log-in in the API replacement's seed data (stubs/apiserver/data.json). */
const val EMAIL = "jane.sample@mail.example"
const val PASSWORD = "Sample#2024"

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
 * client, against the API replacement at baseUrl; [authorizations] keeps the Authorization header
 * that each request went out with. Each instance shares the app's preferences, as after a restart.
 */
class AppSession(baseUrl: String, val userScopeController: RecordingUserScopeController = RecordingUserScopeController()) {

    val authorizations: MutableList<String?> = Collections.synchronizedList(mutableListOf())

    private val apiModule = ApiModule(baseUrl, baseUrl, baseUrl)

    lateinit var sessionManager: SessionManager
        private set

    private val client = OkHttpClient.Builder()
        .addInterceptor(apiModule.provideSessionInterceptor(Lazy { sessionManager }))
        .addInterceptor { chain -> chain.proceed(chain.request().also { authorizations += it.header("Authorization") }) }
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
