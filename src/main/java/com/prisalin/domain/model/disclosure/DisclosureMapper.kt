/*
 * Copies each DisclosureEntity field into a Disclosure unchanged, except the required flag, which
 * is turned from a string into a Boolean.
 */
package com.prisalin.domain.model.disclosure

import com.prisalin.data.model.disclosure.DisclosureEntity
import com.prisalin.utils.functions.OptionalMapperFunction

class DisclosureMapper : OptionalMapperFunction<DisclosureEntity, Disclosure>() {

    override fun createObject(t: DisclosureEntity): Disclosure {
        return Disclosure(accountNumber = t.accountNumber,
                disclosureCode = t.disclosureCode,
                disclosureVersionsID = t.disclosureVersionsID,
                language = t.language,
                disclosureUseCase = t.disclosureUseCase,
                disclosureRequired = t.disclosureRequired != "0",
                disclosureHeader = t.disclosureHeader,
                disclosureText = t.disclosureText)
    }
}
