/*
 * One configuration entry pairing an attribute name with its value, grouped by facetId.
 */
package com.prisalin.data.model.config

data class PropertyEntity(
    val facetId: String,
    val attributeName: String,
    val attributeValue: String
)
