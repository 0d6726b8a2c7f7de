/*
 * Turns a data-layer AccountValidateInfoEntity into the domain AccountValidateInfo. It copies all
 * ten fields unchanged, in the constructor's order.
 */
package com.prisalin.domain.model.authorize

import com.prisalin.data.model.authorize.AccountValidateInfoEntity
import com.prisalin.utils.functions.OptionalMapperFunction

class AccountValidateInfoMapper: OptionalMapperFunction<AccountValidateInfoEntity, AccountValidateInfo>() {

    override fun createObject(t: AccountValidateInfoEntity): AccountValidateInfo {
        return AccountValidateInfo(t.consumerVerificationId, t.consumerActionTypeId,
                t.consumerId, t.otpCode, t.otpExpiryDate, t.attribute, t.valid, t.workStationId, t.createdBy, t.modifiedBy)
    }
}
