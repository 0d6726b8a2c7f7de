/*
 * Loads the SOL disclosure for one account and publishes it through a response LiveData for the
 * payment plan document screen. Callers set account before calling fetchSolDisclosure. The fetch
 * builds a request from the account's fields and emits loading, then success or error. A
 * successful result is kept, so later calls do nothing.
 */
package com.prisalin.presentation.main.viewPaymentPlanDocument

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SOLDisclosureManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.authorize.User
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.domain.model.solDisclosure.SolDisclosure
import com.prisalin.domain.model.solDisclosure.SolDisclosuresRequest
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers

class ViewPaymentPlanDocumentViewModel(
  globalConfigManager: GlobalConfigManager,
  private val solDisclosureManager: SOLDisclosureManager,
  val user: User
) : GlobalConfigViewModel(globalConfigManager) {

  /**
   * Must be assigned before fetchSolDisclosure runs, since its fields are read there; reading it
   * unset throws.
   */
  lateinit var account: Account
  lateinit var paymentPlan: PaymentPlan
  /**
   * Set only on success, so after an error the next call fetches again; a call made while a
   * request is still pending also starts a new one.
   */
  private var solDisclosure: SolDisclosure? = null

  val solDisclosureResponse = ResponseLiveData<SolDisclosure>()

  fun fetchSolDisclosure() {
    if (solDisclosure != null) return

    val platform = account.platform
    val accountIdentifier = account.accountNumber
    val secondaryAccountIdentifier = account.secondaryAccountNumber
    val deliquencyDate = account.deliquencyDate
    val disclosureType = account.disclosureType
    val consumerState = account.consumerState
    val solDate = account.solDate
    val cbrFlag = account.cbrFlag
    val consumerZip = account.consumerZip
    val currentBalance = account.currentBalance

    val solDisclosuresRequest = SolDisclosuresRequest(
      deliquencyDate,
      disclosureType,
      consumerState,
      solDate,
      cbrFlag,
      consumerZip,
      currentBalance
    )

    solDisclosureResponse.value = Response.loading()
    // Platform and both account identifiers go as separate arguments and the other account fields
    // go in the request body; get() unwraps each result before it is cached and published.
    solDisclosureManager.fetch(
      platform,
      accountIdentifier,
      solDisclosuresRequest,
      secondaryAccountIdentifier
    )
      .applySchedulers()
      .map { it.get() }
      .subscribe(
        { solDisclosureList ->
          solDisclosure = solDisclosureList
          solDisclosureResponse.value = Response.success(solDisclosureList)
        },
        { error -> solDisclosureResponse.value = Response.error(error) })
      .registerDisposable()

  }

}
