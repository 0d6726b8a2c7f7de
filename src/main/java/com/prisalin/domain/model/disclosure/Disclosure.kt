/*
 * Holds one disclosure's identifiers, language, use case, header and text; only the text and the
 * required flag are non-null.
 */
package com.prisalin.domain.model.disclosure

data class Disclosure(val accountNumber: String?,
                      val disclosureCode: String?,
                      val disclosureVersionsID: Long?,
                      val language: String?,
                      val disclosureUseCase: String?,
                      val disclosureRequired: Boolean,
                      val disclosureHeader: String?,
                      val disclosureText: String)
