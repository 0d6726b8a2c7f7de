/*
 * Builds a domain RetrieveEmail from RetrieveEmailEntity. It copies id directly and takes the
 * entity's emailId as email.
 */
package com.prisalin.domain.model.authorize

import com.prisalin.data.model.authorize.RetrieveEmailEntity
import com.prisalin.utils.functions.OptionalMapperFunction

class RetrieveEmailMapper: OptionalMapperFunction<RetrieveEmailEntity, RetrieveEmail>() {

    override fun createObject(t: RetrieveEmailEntity): RetrieveEmail {
        return RetrieveEmail(t.id, t.emailId)
    }
}
