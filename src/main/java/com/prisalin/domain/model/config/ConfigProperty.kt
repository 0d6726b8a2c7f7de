/*
 * Holds one config attribute's facet id, name and decoded value.
 */
package com.prisalin.domain.model.config

data class ConfigProperty(val facetId: String, val attribute: String, val value: String)
