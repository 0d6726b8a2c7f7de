/*
 * Converts a domain disclosure request into its data-layer entity as an RxJava Function, passing
 * all seven fields by position with nulls kept.
 */
package com.prisalin.domain.model.solDisclosure

import com.prisalin.data.model.solDisclosure.SolDisclosuresRequestEntity

import io.reactivex.functions.Function

class SolDisclosuresRequestEntityMapper: Function<SolDisclosuresRequest, SolDisclosuresRequestEntity>
{
	override fun apply(t: SolDisclosuresRequest) = SolDisclosuresRequestEntity(
		t.deliquencyDate,
		t.disclosureType,
		t.consumerState,
		t.solDate,
		t.cbrFlag,
		t.consumerZip,
		t.currentBalance
	)
}
