package com.prisalin.domain.managers

import android.content.SharedPreferences
import android.util.Base64
import com.fasterxml.jackson.databind.ObjectMapper
import com.prisalin.Constants
import com.prisalin.data.McmApiService
import com.prisalin.data.model.authorize.SignInResponse
import com.prisalin.di.user.UserScopeController
import com.prisalin.domain.model.authorize.User
import com.prisalin.domain.model.authorize.UserMapper
import com.prisalin.utils.extensions.mapResponse
import com.prisalin.utils.functions.Optional
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import okhttp3.ResponseBody
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the signed-in user, whose token the closed endpoints carry. A successful sign-in makes the
 * session active; initSession then opens the user scope and saves the session, so that it survives
 * a restart until its token expires.
 */
@Singleton
class SessionManager @Inject constructor(
    private val mcmApiService: McmApiService,
    private val sharedPreferences: SharedPreferences,
    private val objectMapper: ObjectMapper,
    private val userScopeController: UserScopeController
) : Session {

    /**
     * Carries the server's message each time a response says the session has expired.
     */
    val sessionHasBeenExpiredMessageBus: PublishSubject<String> = PublishSubject.create()

    /**
     * Callers read it both as user and as getUser(), so the getter takes another JVM name.
     */
    var user: User? = null
        @JvmName("user") get
        private set

    val tokenType: String?
        get() = user?.tokenType

    val accessToken: String?
        get() = user?.accessToken

    /**
     * The pair the opened endpoints carry: the app's own client, with no secret.
     */
    val defaultTokenType = BASIC

    val defaultAccessToken = basicCredentials(Constants.MCM_CHANEL, "")

    fun getUser(): User? = user

    fun signInEmail(email: String, password: String): Single<Optional<User>> =
        mcmApiService.emailLogin("$BASIC ${basicCredentials(email, password)}").signIn()

    fun signInAccountNumber(accountNumber: String, ssn: String): Single<Optional<User>> =
        mcmApiService.accountNumberLogin(accountNumber, ssn).signIn()

    /**
     * The date of birth goes out as month followed by year, e.g. "051980".
     */
    fun signInUserData(
        lastName: String,
        monthOfBirth: String,
        yearOfBirth: String,
        ssn: String,
        recaptchaToken: String
    ): Single<Optional<User>> =
        mcmApiService.dateOfBirthLogin(lastName, monthOfBirth + yearOfBirth, ssn, recaptchaToken).signIn()

    fun getTOUStatus(email: String): Single<Response<ResponseBody>> = mcmApiService.checkTOUStatusLogin(email)

    fun initSession() {
        userScopeController.createUserScope(user)
        with(sharedPreferences.edit()) {
            putString(SP_SESSION_USER, objectMapper.writeValueAsString(user))
            apply()
        }
    }

    override fun clearSession() {
        user = null
        userScopeController.clearUserScope()
        with(sharedPreferences.edit()) {
            remove(SP_SESSION_USER)
            apply()
        }
    }

    override fun isSessionActive(): Boolean = user != null

    /**
     * A saved session whose token has not expired becomes the current one; an expired one is
     * dropped.
     */
    fun tryToRestoreSession() {
        val savedUser = sharedPreferences.getString(SP_SESSION_USER, null)
            ?.let { objectMapper.readValue(it, User::class.java) }
            ?: return
        if (savedUser.tokenExpirationTimeMillis > System.currentTimeMillis()) {
            user = savedUser
            userScopeController.createUserScope(savedUser)
        } else {
            clearSession()
        }
    }

    private fun Single<SignInResponse>.signIn(): Single<Optional<User>> =
        mapResponse(UserMapper()).doOnSuccess { user = it.get() }

    private fun basicCredentials(name: String, password: String): String =
        Base64.encodeToString("$name:$password".toByteArray(), Base64.NO_WRAP)

    companion object {
        private const val BASIC = "Basic"
        private const val SP_SESSION_USER = "sp_session_user"
    }
}
