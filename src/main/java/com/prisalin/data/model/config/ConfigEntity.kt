/*
 * Wraps a list of configuration property entries under one data field.
 */
package com.prisalin.data.model.config

data class ConfigEntity(val data: List<PropertyEntity>)
