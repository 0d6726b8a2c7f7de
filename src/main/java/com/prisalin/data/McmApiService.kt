/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface in which each method
 * describes one request: its verb, relative path, query parameters, optional header and body
 * object. Retrofit builds the implementation at runtime, and each method returns an RxJava Single
 * or Completable that sends its request only when subscribed, and again on each new subscription.
 * Paths have no leading slash, so they resolve beneath the base URL's own path, under three
 * service prefixes. Every query, path and header name comes from the companion constants, so
 * editing a constant changes the wire key for every method that uses it.
 */
package com.prisalin.data

import com.prisalin.data.model.appconfig.ApplicationConfigResponse
import com.prisalin.data.model.authorize.AccountValidateInfoResponse
import com.prisalin.data.model.authorize.ResetPwdRequestEntity
import com.prisalin.data.model.authorize.RetrieveEmailResponse
import com.prisalin.data.model.authorize.SignInResponse
import com.prisalin.data.model.config.ConfigEntity
import com.prisalin.data.model.disclosure.DisclosureResponse
import com.prisalin.data.model.featureToggle.ServicingPlatformFeatureResponse
import com.prisalin.data.model.media.MediaResponse
import com.prisalin.data.model.offers.OffersRequestBody
import com.prisalin.data.model.offers.OffersResponse
import com.prisalin.data.model.payment.SecTokenResponse
import com.prisalin.data.model.payment.TranIdResponse
import com.prisalin.data.model.paymentMethod.PaymentMethodsResponse
import com.prisalin.data.model.paymentPlan.MakeAPaymentRequest
import com.prisalin.data.model.paymentPlan.PaymentHistoryResponse
import com.prisalin.data.model.paymentPlan.PaymentPlanCreatedResponse
import com.prisalin.data.model.paymentPlan.PaymentPlanResponse
import com.prisalin.data.model.paymentPlan.PaymentTransactionsRequest
import com.prisalin.data.model.paymentPlan.PaymentTransactionsResponse
import com.prisalin.data.model.paymentPlan.UpdatePaymentPlanRequest
import com.prisalin.data.model.paymentPlan.VoidPaymentPlanRequest
import com.prisalin.data.model.profile.ConsumerAddressEntity
import com.prisalin.data.model.profile.ConsumerAddressResponse
import com.prisalin.data.model.profile.ConsumerEmailResponse
import com.prisalin.data.model.profile.ConsumerPhoneEntity
import com.prisalin.data.model.profile.ConsumerPhoneResponse
import com.prisalin.data.model.profile.SaveDetailsResponse
import com.prisalin.data.model.profile.SaveYourAccountRequestEntity
import com.prisalin.data.model.profile.UpdateEmailConsentRequestEntity
import com.prisalin.data.model.profile.ValidateConsumerAddressResponse
import com.prisalin.data.model.routingNumber.ValidateRoutingNumberRequest
import com.prisalin.data.model.routingNumber.ValidateRoutingNumberResponse
import com.prisalin.data.model.solDisclosure.SolDisclosureResponse
import com.prisalin.data.model.solDisclosure.SolDisclosuresRequestEntity
import com.prisalin.data.model.states.ConsumerStatesResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Methods returning Single<T> of a model type emit the converted body on a 2xx status and an error
 * otherwise. Methods returning Response<ResponseBody> emit for any status, so the caller must
 * check the code itself. A nullable platform argument passed as null is left out of the query
 * string instead of being sent empty.
 */
interface McmApiService {

    /**
     * Both credentials travel as query parameters under the AccountNumber and SSN keys and are
     * URL-encoded by Retrofit.
     */
    @GET("mcmpay/api/v0/accounts-login")
    fun accountNumberLogin(
        @Query(QUERY_ACCOUNT_NUMBER) accountNumber: String,
        @Query(QUERY_SSN) ssn: String
    ): Single<SignInResponse>

    /**
     * The raw Response wrapper means a non-2xx status arrives as a value, not an error. Callers
     * read the status code and the unconverted body directly.
     */
    @GET(value = "mcmpay/api/v0/terms-of-use")
    fun checkTOUStatusLogin(@Query(QUERY_EMAILID) email: String): Single<Response<ResponseBody>>

    /**
     * Platform goes in the query string and the payment details go in the body, through the
     * converter configured on the Retrofit instance.
     */
    @POST(value = "mcmpay-sec-svc/api/v0/payment/make-payment")
    fun createPaymentPlan(
        @Query(QUERY_PLATFORM) platform: String?,
        @Body makeAPaymentRequest: MakeAPaymentRequest
    ): Single<PaymentPlanCreatedResponse>

    /**
     * Sends four query keys: LastName, DateOfBirth, SSN and RecaptchaResponse. The mmyyyy value is
     * forwarded unchanged, so its format must match what the server expects.
     */
    @GET("mcmpay/api/v0/accounts-login-dob")
    fun dateOfBirthLogin(
        @Query(QUERY_LAST_NAME) lastName: String,
        @Query(QUERY_DATE_OF_BIRTH) mmyyyy: String,
        @Query(QUERY_SSN) ssn: String,
        @Query(QUERY_RECAPCHA_RESPONSE) recaptchaResponse: String
    ): Single<SignInResponse>

    /**
     * The credential is sent as the Authorization request header, not as a query parameter, even
     * though the constant that names it carries the QUERY_ prefix.
     */
    @POST("mcmpay-sec-svc/api/v0/login")
    fun emailLogin(
        @Header(QUERY_AUTHORIZATION) authHeader: String
    ): Single<SignInResponse>

    @GET("mcmpay/api/v0/application-configuration")
    fun fetchAppConfig(): Single<ApplicationConfigResponse>

    @GET(value = "mcmpay/api/v0/cms/facet-menu-feature-portlet/attribute-value")
    fun fetchConfig(
        @Query(value = QUERY_FACETID_ID) facetId: String,
        @Query(value = QUERY_FEATURE_ID) featureId: String
    ): Single<ConfigEntity>

    /**
     * Like the other platform-scoped calls, a null platform drops the Platform key entirely.
     */
    @GET("mcmpay-sec-svc/api/v0/consumer-states")
    fun fetchConsumerStates(
        @Query(QUERY_PLATFORM) platform: String?
    ): Single<ConsumerStatesResponse>

    /**
     * The Long consumer id is converted with toString, so it goes out in decimal under the
     * ConsumerId key.
     */
    @GET("mcmpay-sec-svc/api/v0/consumers/address")
    fun fetchConsumersAddress(
        @Query(value = CONSUMER_ID) consumerId: Long
    ): Single<ConsumerAddressResponse>

    @GET("mcmpay-sec-svc/api/v0/consumers/email")
    fun fetchConsumersEmail(
        @Query(value = CONSUMER_ID) consumerId: Long
    ): Single<ConsumerEmailResponse>

    @GET("mcmpay-sec-svc/api/v0/consumers/phone")
    fun fetchConsumersPhone(
        @Query(value = CONSUMER_ID) consumerId: Long
    ): Single<ConsumerPhoneResponse>

    @GET(value = "ssc-media/api/v0/media/documents/{$PATH_DOCUMENT_ID}")
    fun fetchDocument(
        @Path(value = PATH_DOCUMENT_ID) documentId: String, @Query(value = QUERY_LOCATION) location: String,
        @Query(value = QUERY_FILE_NAME) fileName: String,
        @Query(value = QUERY_ACCOUNT_NUMBER) accountNumber: String,
        @Query(value = QUERY_DOWNLOAD) download: String
    ): Single<Response<ResponseBody>>

    /**
     * Lists documents for one account and is the only call here under the ssc-media prefix apart
     * from fetchDocument.
     */
    @GET(value = "ssc-media/api/v0/media/documents")
    fun fetchDocuments(
        @Query(value = QUERY_ACCOUNT_NUMBER) accountNumber: String,
        @Query(QUERY_PLATFORM) platform: String?
    ): Single<MediaResponse>

    /**
     * Uses POST so it can carry a request body. A null secondary account number is omitted from
     * the query string.
     */
    @POST("mcmpay-sec-svc/api/v0/account-offers")
    fun fetchOffers(
        @Query(QUERY_PLATFORM) platform: String?,
        @Query(QUERY_ACCOUNT_NUMBER) accountNumber: String,
        @Query(QUERY_SECONDARY_ACCOUNT_NUMBER) secondaryAccountNumber: String?,
        @Body offersRequestBody: OffersRequestBody
    ): Single<OffersResponse>

    @GET("mcmpay-sec-svc/api/v0/payment-history")
    fun fetchPaymentHistory(
        @Query(QUERY_PLATFORM) platform: String?,
        @Query(QUERY_ACCOUNT_NUMBER) accountNumber: String,
        @Query(QUERY_SECONDARY_ACCOUNT_NUMBER) secondaryAccountNumber: String?
    ): Single<PaymentHistoryResponse>

    /**
     * The endpoint and method names differ from the response type, PaymentTransactionsResponse, so
     * check the model before changing the mapping.
     */
    @GET("mcmpay-sec-svc/api/v0/fetch-payment-plan")
    fun fetchPaymentPlan(
        @Query(QUERY_PLATFORM) platform: String?,
        @Query(QUERY_ACCOUNT_NUMBER) accountNumber: String
    ): Single<PaymentTransactionsResponse>

    /**
     * Returns PaymentPlanResponse, so its return type is swapped in name with that of
     * fetchPaymentPlan.
     */
    @POST(value = "mcmpay-sec-svc/api/v0/payment/payment-transactions")
    fun fetchPaymentTransactions(
        @Query(QUERY_PLATFORM) platform: String?,
        @Body requestBody: PaymentTransactionsRequest
    ): Single<PaymentPlanResponse>

    /**
     * The Boolean is sent as the text true or false under IsExistingPaymentPlan.
     */
    @GET("mcmpay-sec-svc/api/v0/payment/saved-payment-methods")
    fun fetchSavedPaymentMethods(
        @Query(QUERY_PLATFORM) platform: String?,
        @Query(QUERY_ACCOUNT_NUMBER) accountNumber: String,
        @Query(QUERY_IS_EXISTING_PAYMENT_PLAN) isExistingPaymentPlan: Boolean
    ): Single<PaymentMethodsResponse>

    @GET("mcmpay-sec-svc/api/v0/servicing-platform-feature-toggle")
    fun fetchServicingPlatformFeatureToggle(
        @Query(QUERY_PLATFORM) platform: String?
    ): Single<ServicingPlatformFeatureResponse>

    @POST("mcmpay-sec-svc/api/v0/sol-disclosure")
    fun fetchSolDisclosure(
        @Query(QUERY_PLATFORM) platform: String?,
        @Query(QUERY_ACCOUNT_NUMBER) accountNumber: String,
        @Query(QUERY_SECONDARY_ACCOUNT_NUMBER) secondaryAccountNumber: String?,
        @Body body: SolDisclosuresRequestEntity
    ): Single<SolDisclosureResponse>

    @GET("mcmpay-sec-svc/api/v0/disclosure")
    fun fetchStateDisclosure(
        @Query(QUERY_PLATFORM) platform: String?,
        @Query(QUERY_ACCOUNT_NUMBER) accountNumber: String
    ): Single<DisclosureResponse>

    /**
     * The account number fills the {AccountNumber} path segment, reusing the query-name constant
     * as the placeholder, so the two names must stay equal.
     */
    @GET(value = "mcmpay-sec-svc/api/v0/iframe/generate-sectoken/{$QUERY_ACCOUNT_NUMBER}")
    fun generateSecToken(
        @Path(value = QUERY_ACCOUNT_NUMBER) accountNumber: String,
        @Query(QUERY_PLATFORM) platform: String?
    ): Single<SecTokenResponse>

    @GET("mcmpay-sec-svc/api/v0/generate-tranid")
    fun generateTranId(
        @Query(QUERY_PLATFORM) platform: String?
    ): Single<TranIdResponse>

    /**
     * A Completable ignores any response body. It completes on a 2xx status and errors on any
     * other.
     */
    @POST(value = "mcmpay/api/v0/accounts-set-new-password")
    fun resetPassword(
        @Body request: ResetPwdRequestEntity
    ): Completable

    @GET("mcmpay/api/v0/accounts-forgot-password-validate-account")
    fun resetPasswordValidateAccount(
        @Query(QUERY_ACCOUNT_NUMBER) accountNumber: String,
        @Query(QUERY_SSN) ssn: String
    ): Single<AccountValidateInfoResponse>

    @GET("mcmpay/api/v0/accounts-forgot-email-id")
    fun restoreEmail(
        @Query(QUERY_ACCOUNT_NUMBER) accountNumber: String,
        @Query(QUERY_SSN) ssn: String
    ): Single<RetrieveEmailResponse>

    /**
     * PUT with only a body: no consumer id or platform is sent in the query string.
     */
    @PUT(value = "mcmpay-sec-svc/api/v0/consumers/save-your-details")
    fun saveYourDetails(
        @Body saveYourAccountRequestEntity: SaveYourAccountRequestEntity
    ): Single<SaveDetailsResponse>

    /**
     * updateConsumersAddress and validateConsumersAddress take the same ConsumerId and body,
     * differing only in verb, path and response type.
     */
    @PUT(value = "mcmpay-sec-svc/api/v0/consumers/address")
    fun updateConsumersAddress(
        @Query(value = CONSUMER_ID) consumerId: Long,
        @Body consumerAddressEntity: ConsumerAddressEntity
    ): Single<ConsumerAddressResponse>

    @PUT("mcmpay-sec-svc/api/v0/consumers/phone")
    fun updateConsumersPhone(
        @Query(value = CONSUMER_ID) consumerId: Long,
        @Body consumersPhone: ConsumerPhoneEntity
    ): Single<ConsumerPhoneResponse>

    /**
     * Like the other Completable calls, success is signalled only by completion, with no data
     * returned.
     */
    @PUT("mcmpay-sec-svc/api/v0/consumers/email-consent")
    fun updateEmailConsent(@Body body: UpdateEmailConsentRequestEntity): Completable

    @PUT("mcmpay-sec-svc/api/v0/payment/update-payment-plan")
    fun updatePaymentPlan(
        @Query(QUERY_PLATFORM) platform: String?,
        @Body updatePaymentPlanRequest: UpdatePaymentPlanRequest
    ): Completable

    /**
     * Checks an address with POST before or apart from the PUT in updateConsumersAddress. The
     * order of calls is left to the caller.
     */
    @POST(value = "mcmpay-sec-svc/api/v0/address-validation")
    fun validateConsumersAddress(
        @Query(value = CONSUMER_ID) consumerId: Long,
        @Body consumerAddressEntity: ConsumerAddressEntity
    ): Single<ValidateConsumerAddressResponse>

    @POST("mcmpay-sec-svc/api/v0/payment/validate-routing-number")
    fun validateRoutingNumber(
        @Query(QUERY_PLATFORM) platform: String?,
        @Body routingNumberRequest: ValidateRoutingNumberRequest
    ): Single<ValidateRoutingNumberResponse>

    /**
     * Uses PUT, not DELETE, and carries its parameters in a body object together with the Platform
     * query key.
     */
    @PUT(value = "mcmpay-sec-svc/api/v0/void-payment-plan")
    fun voidPaymentPlan(
        @Query(QUERY_PLATFORM) platform: String?,
        @Body voidPaymentPlanRequest: VoidPaymentPlanRequest
    ): Completable

    /**
     * The names must be compile-time const values, because annotation arguments and the path
     * templates above need constants.
     */
    companion object {

        /**
         * The values are the exact keys the server sees, so letter case matters: most are
         * capitalised, while location, fileName and download are lower camel case.
         */
        const val CONSUMER_ID = "ConsumerId"
        const val PATH_DOCUMENT_ID = "documentId"
        /**
         * Used as a header name in emailLogin, despite the QUERY_ prefix.
         */
        const val QUERY_AUTHORIZATION = "Authorization"
        const val QUERY_PLATFORM = "Platform"

        /**
         * Used both as a query key and as a path placeholder name in generateSecToken.
         */
        const val QUERY_ACCOUNT_NUMBER = "AccountNumber"
        const val QUERY_EMAILID = "EmailId"
        const val QUERY_LAST_NAME = "LastName"

        const val QUERY_DATE_OF_BIRTH = "DateOfBirth"
        const val QUERY_RECAPCHA_RESPONSE = "RecaptchaResponse"

        const val QUERY_SSN = "SSN"
        const val QUERY_LOCATION = "location"
        const val QUERY_FILE_NAME = "fileName"
        const val QUERY_DOWNLOAD = "download"
        const val QUERY_FACETID_ID = "FacetId"
        const val QUERY_FEATURE_ID = "FeatureId"
        const val QUERY_SECONDARY_ACCOUNT_NUMBER = "SecondaryAccountNumber"
        const val QUERY_IS_EXISTING_PAYMENT_PLAN = "IsExistingPaymentPlan"
    }
}
