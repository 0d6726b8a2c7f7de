/*
 * Copies an AccountPreferenceEntity's five fields in order, nulls included, into an
 * AccountPreference; ComposedPaymentMapper uses it for the nested preference.
 */
package com.prisalin.domain.model.paymentMethod

import com.prisalin.data.model.paymentMethod.AccountPreferenceEntity
import io.reactivex.functions.Function

class AccountPreferenceMapper : Function<AccountPreferenceEntity, AccountPreference> {

    override fun apply(t: AccountPreferenceEntity): AccountPreference {
        return AccountPreference(t.cardNumber,
            t.cardType,
            t.deductMode,
            t.mcmAccountNumber,
            t.paymentMethodType
        )
    }
}
