/*
 * Converts an AccountEntity into the Account domain model by copying each field across unchanged.
 * As an RxJava Function, it can be passed straight to an operator such as map.
 */
package com.prisalin.domain.model.authorize

import com.prisalin.data.model.authorize.AccountEntity
import io.reactivex.functions.Function

class AccountMapper: Function<AccountEntity, Account> {
    override fun apply(entity: AccountEntity): Account {
        // Arguments are positional and many are adjacent Strings, so they must follow the Account
        // constructor order exactly: a swap still compiles but puts values in the wrong fields.
        return Account(
                entity.id,
                entity.accountNumber,
                entity.secondaryAccountNumber,
                entity.originalCreditorName,
                entity.originalCreditorAccountNumber,
                entity.assignedAccountManager,
                entity.assignedAccountManagerExt,
                entity.serviceProvider,
                entity.webEligible,
                entity.currency,
                entity.currencySymbol,
                entity.currentBalance,
                entity.paidSoFar,
                entity.formattedCurrentBalance,
                entity.platform,
                entity.type,
                entity.solDate,
                entity.cbrFlag,
                entity.consumerZip,
                entity.consumerState,
                entity.disclosureType,
                entity.deliquencyDate
        )
    }
}
