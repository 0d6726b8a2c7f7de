/*
 * Converts a UserEntity into a User. createObject copies the fields in constructor order and falls
 * back to false when registeredUser is absent. It turns the relative expiresIn into an absolute
 * expiry time and maps the accounts through AccountMapper.
 */
package com.prisalin.domain.model.authorize

import com.prisalin.data.model.authorize.AccountEntity
import com.prisalin.data.model.authorize.UserEntity
import com.prisalin.utils.functions.OptionalMapperFunction

class UserMapper : OptionalMapperFunction<UserEntity, User>() {
    override fun createObject(t: UserEntity): User {
        return User(
            t.user,
            t.firstName,
            t.middleName,
            t.email,
            t.status,
            t.type,
            t.theme,
            t.locale,
            t.timeZone,
            t.dateFormat,
            t.accessToken,
            t.expiresIn,
            getTokenExpirationTimeMillis(t.expiresIn),
            t.tokenType,
            t.optimizelyVariationId,
            t.consumerId,
            t.currency,
            t.timeFormat,
            t.use24HourFormat,
            t.idleTimeOutInSec,
            t.registeredUser ?: false,
            t.mcmAccountNumber,
            t.ssn,
            t.firstTimeLogin,
            t.secondaryAccountNumber,
            mapAccountsList(t.accounts)
        )
    }

    // expiresIn is in seconds; a missing value means the token never expires
    private fun getTokenExpirationTimeMillis(expiresIn: Long?): Long {
        // The expiry is measured from when the mapping runs, so an expiresIn of 3600 read at time
        // T gives T + 3,600,000 ms.
        return expiresIn?.let { System.currentTimeMillis() + (it * 1000) } ?: Long.MAX_VALUE
    }

    private fun mapAccountsList(accountEntities: List<AccountEntity>?): List<Account> {
        // A null account list becomes an empty list, and a single AccountMapper is reused for
        // every entity.
        return accountEntities?.let {
            val mapper = AccountMapper()
            it.map { entity -> mapper.apply(entity) }
        } ?: emptyList()
    }
}
