/*
 * Wires the app's HTTP stack for Dagger. A Jackson mapper feeds a converter factory, and
 * interceptors feed two OkHttp clients. Those clients, together with the converter and the RxJava2
 * call adapter, build three Retrofit instances, one per base URL given to the constructor. Dagger
 * tells same-typed Interceptor, OkHttpClient and Retrofit bindings apart by the @Named strings in
 * the companion, so a provider and its consumer must use the same constant. The MCM and Bluefin
 * Retrofits share one singleton client with the session and common-parameter interceptors, while
 * Check21 gets its own client, and each Retrofit yields one singleton service interface.
 */
package com.prisalin.di

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.prisalin.data.BluefinApiEndpoints
import com.prisalin.data.BluefinApiService
import com.prisalin.data.Check21ApiService
import com.prisalin.data.McmApiEndpoints
import com.prisalin.data.McmApiService
import com.prisalin.data.interceptor.CommonRequestParamsInterceptor
import com.prisalin.data.interceptor.ConnectivityInterceptor
import com.prisalin.data.interceptor.SessionInterceptor
import com.prisalin.domain.managers.PreferencesManager
import com.prisalin.domain.managers.SessionManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

/**
 * The constructor takes the three base URLs, so Dagger cannot create this module itself and it
 * must be passed to the component builder.
 */
@Module
class ApiModule(
    private val baseUrl: String,
    private val bluefinBaseUrl: String,
    private val check21BaseUrl: String
) {

    /**
     * Runs when the module is constructed, so the MCM and Bluefin service classes are handed to
     * their endpoint objects before Dagger calls any provider below; Check21 has no such
     * registration.
     */
    init {
        McmApiEndpoints.setApiServiceClass(McmApiService::class)
        BluefinApiEndpoints.setApiServiceClass(BluefinApiService::class)
    }

    /**
     * Unscoped, so every injection of ObjectMapper gets a freshly configured instance.
     */
    @Provides
    fun provideJacksonObjectMapper(): ObjectMapper {
        val mapper = ObjectMapper()
        // Response fields with no matching Kotlin property are skipped instead of failing the
        // whole parse.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // Properties that are null are left out of request bodies rather than sent as JSON null.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
        mapper.registerModule(KotlinModule())
        // Dates are written and read as year-month-day joined by hyphens, with no time part, and
        // Locale.ENGLISH keeps this independent of the device locale.
        mapper.dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
        return mapper
    }

    @Provides
    fun provideConverterFactory(objectMapper: ObjectMapper): JacksonConverterFactory =
        JacksonConverterFactory.create(objectMapper)

    @Provides
    fun provideCallAdapterFactory(): RxJava2CallAdapterFactory =
        RxJava2CallAdapterFactory.create()

    @Provides
    @Named(LOGGING_INTERCEPTOR)
    fun provideLoggingInterceptor(): Interceptor = HttpLoggingInterceptor().apply {
        // BODY level records headers and full bodies of both requests and responses.
        level = HttpLoggingInterceptor.Level.BODY
    }

    @Provides
    @Named(CONNECTIVITY_INTERCEPTOR)
    fun provideConnectivityInterceptor(): Interceptor = ConnectivityInterceptor()

    /**
     * Lazy defers building the PreferencesManager until the interceptor first calls get(), so
     * creating the client does not build it.
     */
    @Provides
    @Named(COMMON_REQUEST_PARAMS_INTERCEPTOR)
    fun provideCommonRequestParamsInterceptor(preferencesManager: Lazy<PreferencesManager>): Interceptor =
        CommonRequestParamsInterceptor(preferencesManager)

    @Provides
    @Named(SESSION_INTERCEPTOR)
    fun provideSessionInterceptor(sessionManager: Lazy<SessionManager>): Interceptor =
        SessionInterceptor(sessionManager)

    /**
     * Application interceptors run in the order added: connectivity first, then session, then
     * common parameters, so the last one sees any changes the session interceptor made to the
     * request.
     */
    @Provides
    @Singleton
    @Named(DEFAULT_OKHTTP_CLIENT)
    fun provideDefaultOkHttpClient(
        @Named(CONNECTIVITY_INTERCEPTOR) connectivityInterceptor: Interceptor,
        @Named(LOGGING_INTERCEPTOR) loggingInterceptor: Interceptor,
        @Named(SESSION_INTERCEPTOR) sessionInterceptor: Interceptor,
        @Named(COMMON_REQUEST_PARAMS_INTERCEPTOR) commonQueryParamsInterceptor: Interceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(connectivityInterceptor)
            .addInterceptor(sessionInterceptor)
            .addInterceptor(commonQueryParamsInterceptor)
            .build()


    /**
     * Check21 calls use a separate client whose only interceptor is the connectivity one, so they
     * get no session or common parameters; its timeouts match the default client.
     */
    @Provides
    @Singleton
    @Named(CHECK_21_OKHTTP_CLIENT)
    fun provideCheck21OkHttpClient(
        @Named(CONNECTIVITY_INTERCEPTOR) connectivityInterceptor: Interceptor,
        @Named(LOGGING_INTERCEPTOR) loggingInterceptor: Interceptor
    ): OkHttpClient {

        return OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(connectivityInterceptor)
            .build()
    }


    /**
     * MCM and Bluefin Retrofits differ only in base URL and share the singleton default client, so
     * they also share its connection pool and interceptors; Retrofit.Builder.baseUrl throws
     * IllegalArgumentException if the URL cannot be parsed or its path does not end in a slash.
     */
    @Provides
    @Singleton
    @Named(MCM_API_CLIENT)
    fun provideMcmRetrofit(
        @Named(DEFAULT_OKHTTP_CLIENT) okHttpClient: OkHttpClient,
        converterFactory: JacksonConverterFactory,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    @Named(BLUEFIN_API_CLIENT)
    fun provideBluefinRetrofit(
        @Named(DEFAULT_OKHTTP_CLIENT) okHttpClient: OkHttpClient,
        converterFactory: JacksonConverterFactory,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(bluefinBaseUrl)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    @Named(CHECK_21_API_CLIENT)
    fun provideCheck21Retrofit(
        @Named(CHECK_21_OKHTTP_CLIENT) okHttpClient: OkHttpClient,
        converterFactory: JacksonConverterFactory,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(check21BaseUrl)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideMcmApi(@Named(MCM_API_CLIENT) retrofit: Retrofit): McmApiService =
        retrofit.create(McmApiService::class.java)

    @Provides
    @Singleton
    fun provideBluefinApi(@Named(BLUEFIN_API_CLIENT) retrofit: Retrofit): BluefinApiService =
        retrofit.create(BluefinApiService::class.java)

    @Provides
    @Singleton
    fun provideCheck21Api(@Named(CHECK_21_API_CLIENT) retrofit: Retrofit): Check21ApiService =
        retrofit.create(Check21ApiService::class.java)

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val CONNECT_TIMEOUT = 10L // seconds
        private const val READ_TIMEOUT = 30L // seconds
        private const val WRITE_TIMEOUT = 30L // seconds
        const val MCM_API_CLIENT = "MCM_API_CLIENT"
        const val BLUEFIN_API_CLIENT = "BLUEFIN_API_CLIENT"
        const val CHECK_21_API_CLIENT = "CHECK_21_API_CLIENT"
        const val LOGGING_INTERCEPTOR = "LOGGING_INTERCEPTOR"
        const val CONNECTIVITY_INTERCEPTOR = "CONNECTIVITY_INTERCEPTOR"
        const val SESSION_INTERCEPTOR = "SESSION_INTERCEPTOR"
        const val COMMON_REQUEST_PARAMS_INTERCEPTOR = "COMMON_REQUEST_PARAMS_INTERCEPTOR"
        const val DEFAULT_OKHTTP_CLIENT = "DEFAULT_OKHTTP_CLIENT"
        const val CHECK_21_OKHTTP_CLIENT = "CHECK_21_OKHTTP_CLIENT"
    }
}
