/*
 * Sealed root for response statuses, so subclasses can only be declared in this package and
 * module.
 */
package com.prisalin.data.model.common

sealed class ResponseStatus
