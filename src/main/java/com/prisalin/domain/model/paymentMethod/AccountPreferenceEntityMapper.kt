/*
 * Copies an AccountPreference's five fields in order, nulls included, into an
 * AccountPreferenceEntity; ComposedPaymentEntityMapper uses it for the nested preference.
 */
package com.prisalin.domain.model.paymentMethod

import com.prisalin.data.model.paymentMethod.AccountPreferenceEntity
import io.reactivex.functions.Function

class AccountPreferenceEntityMapper : Function<AccountPreference, AccountPreferenceEntity> {

    override fun apply(t: AccountPreference): AccountPreferenceEntity {
        return AccountPreferenceEntity(t.cardNumber,
            t.cardType,
            t.deductMode,
            t.mcmAccountNumber,
            t.paymentMethodType
        )
    }
}
