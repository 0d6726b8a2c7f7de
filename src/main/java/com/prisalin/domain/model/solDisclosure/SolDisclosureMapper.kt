/*
 * Maps a disclosure entity to the domain SolDisclosure by copying its universal text, specific
 * text and id in order.
 */
package com.prisalin.domain.model.solDisclosure

import com.prisalin.data.model.solDisclosure.SolDisclosureEntity
import com.prisalin.utils.functions.OptionalMapperFunction

class SolDisclosureMapper: OptionalMapperFunction<SolDisclosureEntity, SolDisclosure>()
{
	override fun createObject(t: SolDisclosureEntity) = SolDisclosure(t.universalDisclosure, t.disclosure, t.solId)
}
