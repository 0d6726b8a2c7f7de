/*
 * Maps a domain ResetPwdRequest to ResetPwdRequestEntity field for field. As an RxJava Function,
 * it can be passed straight to map operators.
 */
package com.prisalin.domain.model.authorize

import com.prisalin.data.model.authorize.ResetPwdRequestEntity

import io.reactivex.functions.Function

class ResetPwdRequestEntityMapper: Function<ResetPwdRequest, ResetPwdRequestEntity> {

    override fun apply(t: ResetPwdRequest): ResetPwdRequestEntity {
        return ResetPwdRequestEntity(t.newPassword, t.otpCode, t.consumerId)
    }
}
