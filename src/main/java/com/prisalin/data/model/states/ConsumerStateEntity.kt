/*
 * Holds one consumer state record made of a numeric id, a code string and a display name.
 */
package com.prisalin.data.model.states

data class ConsumerStateEntity(
    val id : Long,
    val code : String,
    val name : String
)
