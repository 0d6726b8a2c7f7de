/*
 * Relative paths for the main payments backend, each tagged @Opened or @Closed through the
 * ApiEndpoints base. Paths under mcmpay-sec-svc are @Closed except for the email login. Paths
 * under mcmpay are all @Opened.
 */
package com.prisalin.data

import uk.co.sysatro.opencloseapi.ApiEndpoints
import uk.co.sysatro.opencloseapi.Closed
import uk.co.sysatro.opencloseapi.Opened

object McmApiEndpoints : ApiEndpoints() {
    @Opened
    const val EMAIL_LOGIN = "mcmpay-sec-svc/api/v0/login"

    @Opened
    const val FETCH_CONFIG = "mcmpay/api/v0/cms/facet-menu-feature-portlet/attribute-value"

    @Opened
    const val FETCH_APP_CONFIG = "mcmpay/api/v0/application-configuration"

    @Opened
    const val GET_USER_TOU_STATUS = "mcmpay/api/v0/terms-of-use"

    @Closed
    const val PAYMENT_TRANSACTIONS = "mcmpay-sec-svc/api/v0/payment/payment-transactions"

    @Closed
    const val SAVE_YOUR_DETAILS = "mcmpay-sec-svc/api/v0/consumers/save-your-details"

    @Closed
    const val GENERATE_TRAN_ID = "mcmpay-sec-svc/api/v0/generate-tranid"

    @Closed
    const val ACCOUNT_OFFERS = "mcmpay-sec-svc/api/v0/account-offers"

    @Closed
    const val GENERATE_SEC_TOKEN = "mcmpay-sec-svc/api/v0/iframe/generate-sectoken"

    @Closed
    const val MAKE_PAYMENT = "mcmpay-sec-svc/api/v0/payment/make-payment"

    @Closed
    const val PAYMENT_HISTORY = "mcmpay-sec-svc/api/v0/payment-history"

    @Closed
    const val PAYMENT_METHODS = "mcmpay-sec-svc/api/v0/payment/saved-payment-methods"

    @Closed
    const val CONSUMERS_ADDRESS = "mcmpay-sec-svc/api/v0/consumers/address"

    @Closed
    const val CONSUMERS_PHONE = "mcmpay-sec-svc/api/v0/consumers/phone"

    @Closed
    const val CONSUMERS_EMAIL = "mcmpay-sec-svc/api/v0/consumers/email"

    @Closed
    const val CONSUMER_STATES = "mcmpay-sec-svc/api/v0/consumer-states"

    @Closed
    const val VALIDATE_CONSUMERS_ADDRESS = "mcmpay-sec-svc/api/v0/address-validation"

    @Closed
    const val VALIDATE_ROUTING_NUMBER = "mcmpay-sec-svc/api/v0/payment/validate-routing-number"

    @Closed
    const val PAYMENT_PLAN = "mcmpay-sec-svc/api/v0/fetch-payment-plan"

    @Closed
    const val UPDATE_PAYMENT_PLAN = "mcmpay-sec-svc/api/v0/payment/update-payment-plan"

    @Closed
    const val UPDATE_EMAIL_CONSENT = "mcmpay-sec-svc/api/v0/consumers/email-consent"

    @Closed
    const val VOID_PAYMENT_PLAN = "mcmpay-sec-svc/api/v0/void-payment-plan"

    @Opened
    const val RESTORE_EMAIL = "mcmpay/api/v0/accounts-forgot-email-id"

    @Opened
    const val RESTORE_PWD_VALIDATE_ACCOUNT = "mcmpay/api/v0/accounts-forgot-password-validate-account"

    @Opened
    const val RESTORE_PWD = "mcmpay/api/v0/accounts-set-new-password"

    @Closed
    const val SOL_DISCLOSURE = "mcmpay-sec-svc/api/v0/sol-disclosure"

    @Closed
    const val STATE_DISCLOSURE = "mcmpay-sec-svc/api/v0/disclosure"

    @Closed
    const val SERVICING_PLATFORM_FEATURE_TOGGLE = "mcmpay-sec-svc/api/v0/servicing-platform-feature-toggle"

    @Opened
    const val DATE_OF_BIRTH_LOGIN = "mcmpay/api/v0/accounts-login-dob"

    @Opened
    const val ACCOUNT_NUMBER_LOGIN = "mcmpay/api/v0/accounts-login"

    @Closed
    const val SSC_MEDIA = "ssc-media/api/v0/media/documents"
}
