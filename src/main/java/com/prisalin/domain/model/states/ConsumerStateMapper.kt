/*
 * Converts a data-layer ConsumerStateEntity into the domain ConsumerState by copying id, code and
 * name, as an RxJava Function.
 */
package com.prisalin.domain.model.states

import com.prisalin.data.model.states.ConsumerStateEntity

import io.reactivex.functions.Function

class ConsumerStateMapper : Function<ConsumerStateEntity, ConsumerState> {
    override fun apply(t: ConsumerStateEntity) = ConsumerState(t.id, t.code, t.name)
}
